package cloud.sdk.control.auth;

/**
 * Stand-in for AuthController of the vendor's control SDK, which tells the vendor's server which
 * room users may control the cloud phone. Keeps the last list.
 */
public final class AuthController {
    public static volatile int[] authorizedUsers = new int[0];

    public static void setAuthorizedUsers(int[] userIds) {
        authorizedUsers = userIds;
    }
}

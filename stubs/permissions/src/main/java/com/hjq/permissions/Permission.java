// Stands in for XXPermissions' Permission constants (com.hjq.permissions), which no registry serves.
// Written from what the app's permission requests name.
package com.hjq.permissions;

/** Names of the permissions the app asks for. */
public final class Permission {

    /** All-files access: a special permission granted in the system settings (Android 11+). */
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";

    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private Permission() {
    }
}

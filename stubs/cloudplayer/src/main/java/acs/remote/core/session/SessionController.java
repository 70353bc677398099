package acs.remote.core.session;

import org.json.JSONObject;

/**
 * Stand-in for SessionController of the vendor's remote session core (commands sent to the cloud
 * phone over the vendor's server). Nothing is sent; the last message is kept.
 */
public final class SessionController {
    public static volatile String lastMessage;

    public static void switchTracks(int[] tracks) {
    }

    public static void sendCustomMessage(String message) {
        lastMessage = message;
    }

    public static void sendRemoteEvent(JSONObject event) {
        lastMessage = String.valueOf(event);
    }

    public static void setFrameSize(int width, int height) {
    }

    public static void setFrameAspect(int aspect, Object callback) {
    }
}

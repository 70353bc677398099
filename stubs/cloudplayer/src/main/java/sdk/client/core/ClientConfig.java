package sdk.client.core;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for ClientConfig of the vendor's cloud-phone client core: the player's preferences
 * file and its tuning switches (progress bar shown, no texture transform).
 */
public final class ClientConfig {
    public static class VideoConfig {
        public boolean transformEnabled;
    }

    private static final ClientConfig INSTANCE = new ClientConfig();
    private final VideoConfig videoConfig = new VideoConfig();

    public static ClientConfig getInstance() {
        return INSTANCE;
    }

    public static SharedPreferences getPreferences() {
        return ActivityThread.currentApplication().getSharedPreferences("acs_client", Context.MODE_PRIVATE);
    }

    public boolean disablesProgressBar() {
        return false;
    }

    public VideoConfig getVideoConfig() {
        return videoConfig;
    }
}

package cloud.phone.core;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for CoreSdk of the vendor's cloud-phone core (native libraries, workspace, version).
 * Keeps what it is given.
 */
public final class CoreSdk {
    public static volatile boolean initialized;
    public static volatile File workspace;
    public static volatile String version;

    public static void init(Context context, Object options) {
        initialized = true;
    }

    public static void setWorkspace(Context context, File dir, boolean clean) {
        workspace = dir;
    }

    public static void setVersion(String value) {
        version = value;
    }
}

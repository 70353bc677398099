package sdk.cloud.config;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for CloudConfig of the vendor's cloud config, which the vendor's server fills in. Holds
 * the defaults and a preferences file.
 */
public final class CloudConfig {
    private static final CloudConfig INSTANCE = new CloudConfig();
    private final CloudSettings.PerfSettings perf = new CloudSettings.PerfSettings();
    private final CloudSettings.MicPerf mic = new CloudSettings.MicPerf();
    private final CloudSettings.Runtime runtime = new CloudSettings.Runtime();

    public static CloudConfig getInstance() {
        return INSTANCE;
    }

    public static SharedPreferences getSharedPreferences() {
        return ActivityThread.currentApplication().getSharedPreferences("acs_cloud", Context.MODE_PRIVATE);
    }

    public CloudSettings.PerfSettings getPerfSettings() {
        return perf;
    }

    public CloudSettings.MicPerf getMicPerf() {
        return mic;
    }

    public CloudSettings.Runtime getRuntime() {
        return runtime;
    }
}

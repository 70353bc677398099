package sdk.cloud.config;

/**
 * Stand-in for CloudSettings of the vendor's cloud config: the server-given performance settings
 * (-1 leaves a setting alone).
 */
public final class CloudSettings {
    public static class PerfSettings {
        public int ctrlPerf = -1;
        public int audioPerf = -1;
        public int videoPerf = -1;
    }

    public static class MicPerf {
        public int mode;
    }

    public static class Runtime {
        public int cameraMode;
    }
}

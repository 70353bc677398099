package com.cylara.acsdk.core;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the cloud-stream player core's native config store (AcsConfig of the player library): keeps what
 * it is given in memory so a test can read it back.
 */
public final class AcsConfig {
    private static final Map<String, String> INFO = new HashMap<>();
    private static File rootDir = new File(System.getProperty("java.io.tmpdir"), "acsdk");

    public static String getVersion() {
        return "stub";
    }

    public static synchronized void nativePutInfo(String key, String value) {
        if (value == null) {
            INFO.remove(key);
        } else {
            INFO.put(key, value);
        }
    }

    public static synchronized String getInfo(String key) {
        return INFO.get(key);
    }

    public static File getRootDir() {
        return rootDir;
    }
}

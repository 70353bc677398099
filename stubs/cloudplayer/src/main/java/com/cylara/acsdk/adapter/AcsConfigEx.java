package com.cylara.acsdk.adapter;

import com.cylara.acsdk.core.MediaInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AcsConfigEx, the native player's configuration (JNI). Values are kept in memory;
 * the network record holds the address and ports of the cloud phone being played.
 */
public final class AcsConfigEx {
    public static class AcsCfgNetwork {
        public String address;
        public int audioPort;
        public int videoPort;
        public String aSockType = "tcp";
        public String vSockType = "tcp";
        public int mtu = 1380;
    }

    private static final Map<String, Object> VALUES = new HashMap<>();
    private static final AcsCfgNetwork NETWORK = new AcsCfgNetwork();

    public static synchronized void setValue(String key, Object value) {
        VALUES.put(key, value);
    }

    public static synchronized Object getValue(String key) {
        return VALUES.get(key);
    }

    public static AcsCfgNetwork getNetworkConfig() {
        return NETWORK;
    }

    public static String getDeviceInfo() {
        return "";
    }

    public static String nativeGetPushProducer() {
        return "";
    }

    public static String nativeMakeConsumer() {
        return "";
    }

    public static MediaInfo nativeReadProfile(int pid) {
        return new MediaInfo();
    }

    public static void nativeVerifySockType() {
    }
}

package com.cylara.acsdk.adapter;

/**
 * Stand-in for DeviceInfo, the native player's device identity (read from the device by JNI).
 */
public final class DeviceInfo {
    public static String getSerialNo() {
        return "stub-serial";
    }

    public static String getBoxId() {
        return getSerialNo();
    }
}

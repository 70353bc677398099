package com.yd.yunapp.gameboxlib;

/** Stand-in for the yunapp SDK's device state listener. */
public interface DeviceStateListener {
    void onStateCodeCallback(int code);
    void onErrorCodeCallback(int code);
}

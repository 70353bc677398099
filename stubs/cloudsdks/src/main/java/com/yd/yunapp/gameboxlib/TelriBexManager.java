package com.yd.yunapp.gameboxlib;

import android.content.Context;

/** Stand-in for the yunapp SDK's manager: no device can be applied for (code -1, no device). */
public class TelriBexManager {
    public interface ApplyDeviceCallback {
        void onResult(Object device, int code);
    }

    private static final TelriBexManager INSTANCE = new TelriBexManager();

    public static TelriBexManager getInstance(Context context) { return INSTANCE; }

    public void init(String appId, int serverType) {}

    public void applyMarketingDeviceWithToken(String token, ApplyDeviceCallback callback) {
        if (callback != null) callback.onResult(null, -1);
    }
}

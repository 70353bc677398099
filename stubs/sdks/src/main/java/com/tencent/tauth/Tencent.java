// Stands in for the QQ SDK's Tencent entry point (com.tencent.tauth), which no registry serves.
// QQ sign-in is not rebuilt: a login answers "not available" through the listener it is given.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** QQ login for one app id. No QQ app is there to answer, so every login fails at once. */
public class Tencent {

    /** The code a login's listener gets: QQ login is not available in this build. */
    public static final int CODE_NOT_AVAILABLE = -1;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public String getAppId() {
        return appId;
    }

    /** Answers listener.onError with CODE_NOT_AVAILABLE and returns that code. */
    public int login(Activity activity, String scope, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(CODE_NOT_AVAILABLE, "QQ login is not available", null));
        }
        return CODE_NOT_AVAILABLE;
    }

    /** Hands an activity result from QQ to listener; QQ never answers here, so none is handled. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /** Hands QQ's result data to listener; there is none here. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}

// Stands in for the game events of ByteDance's ad-attribution log (com.bytedance.applog), which no
// registry serves. On a phone it tells the ad channel that a user it brought registered or logged in;
// this stand-in writes each event to the log.
package com.bytedance.applog.game;

import android.util.Log;

/** Registration and login events for the ad channel. */
public final class GameReportHelper {

    private static final String TAG = "GameReportHelper";

    private GameReportHelper() {
    }

    /** A registration, by the way it was made (e.g. "phoneNum"). */
    public static void onEventRegister(String method, boolean isSuccess) {
        Log.i(TAG, "register " + method + " " + isSuccess);
    }

    /** A login, by the way it was made or the user. */
    public static void onEventLogin(String method, boolean isSuccess) {
        Log.i(TAG, "login " + method + " " + isSuccess);
    }
}

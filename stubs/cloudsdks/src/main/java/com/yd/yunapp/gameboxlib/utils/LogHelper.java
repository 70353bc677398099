package com.yd.yunapp.gameboxlib.utils;

import android.content.Context;

/** Stand-in for the yunapp SDK's log set-up. */
public final class LogHelper {
    public static void init(Context context) {}
}

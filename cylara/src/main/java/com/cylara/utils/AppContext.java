/*
 * Stores one process-wide Context and the uid of its package, both written by initialize; until
 * that runs, get returns null and uid stays 0.
 */
package com.cylara.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Process;

public final class AppContext {

    private static Context context;
    private static int uid;

    /**
     * 检查系统uid
     */
    public static boolean checkSystemUid() {
        return uid == Process.SYSTEM_UID;
    }

    public static Context get() {
        return context;
    }

    public static synchronized void initialize(Context context) {
        try {
            AppContext.context = context;
            // If the package lookup throws, the exception is swallowed, so context is already set
            // but uid keeps its previous value.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), 0);
            uid = info.uid;
        } catch (Exception e) {}
    }

}

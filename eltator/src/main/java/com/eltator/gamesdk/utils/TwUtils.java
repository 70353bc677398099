package com.eltator.gamesdk.utils;

import android.content.Context;

import com.eltator.gamesdk.net.status.TwBaseInfo;

public class TwUtils {

    /** 按名称取资源id (type: layout, id, drawable, xml, ...); 0 when absent */
    public static int addRInfo(String type, String name) {
        Context context = TwBaseInfo.gContext;
        if (context == null) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static void setSharePreferences(Context context, String key, String value) {
        SPUtils.put(context, key, value);
    }

    public static String getSharePreferences(Context context, String key) {
        return (String) SPUtils.get(context, key, "");
    }
}

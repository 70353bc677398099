package com.eltator.gamesdk.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 渠道信息: agent and site ids from the app's manifest meta-data (eltator_agent_id, eltator_site_id).
 */
public class CommonFunctionUtils {

    public static String getAgentId(Context context) {
        return getMetaData(context, "eltator_agent_id");
    }

    public static String getSiteId(Context context) {
        return getMetaData(context, "eltator_site_id");
    }

    private static String getMetaData(Context context, String key) {
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }
}

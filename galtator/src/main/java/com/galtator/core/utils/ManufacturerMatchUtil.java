package com.galtator.core.utils;

import android.os.Build;

/**
 * Device models whose screen metrics need special handling in ScreenUtil.
 */
public class ManufacturerMatchUtil {

    public static boolean isASUS_Z01RD() {
        return "asus".equalsIgnoreCase(Build.MANUFACTURER) && "ASUS_Z01RD".equalsIgnoreCase(Build.MODEL);
    }

    public static boolean isOnePlusA6() {
        return "oneplus".equalsIgnoreCase(Build.MANUFACTURER) && Build.MODEL != null
                && Build.MODEL.toUpperCase().startsWith("ONEPLUS A6");
    }
}

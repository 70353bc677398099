package com.galtator.api.arg;

import android.app.Activity;

/**
 * Stand-in for the engine's GPU probe, which reads the GL vendor and renderer of the device's
 * GPU through a GL surface in the activity. There is no GPU here: nothing is probed and the
 * values stay empty.
 */
public class GpuArg {
    public static String glVendor = "";
    public static String glRenderer = "";

    public static void initGpuArg(Activity activity) {
    }
}

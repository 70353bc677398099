/*
 * Launches four services that receive the same data directory, ROM root directory, engine number
 * and bitness flag, differing only in the isZygote64 extra. startHWService hands its arguments to
 * a named background thread, while StartStep1 starts the four services directly on the caller's
 * thread in order, one through four.
 */
package com.galtator.core.vmos71;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.galtator.core.hwservice.HWService1;
import com.galtator.core.hwservice.HWService2;
import com.galtator.core.hwservice.HWService3;
import com.galtator.core.hwservice.HWService4;

public class HWServiceHelper {
    public static String marker = "SHENG";

    /**
     * Returns at once; whatever StartServiceThread does runs on a thread named HWService, so
     * callers get no result or failure back from this method.
     */
    public static void startHWService(Context context, String datadir, String ROM_ROOT_DIR, boolean is64) {
        Thread startThread = new StartServiceThread(context, datadir, ROM_ROOT_DIR, is64);
        startThread.setName("HWService");
        startThread.start();
    }

    public static void StartStep1(Context context, String datadir, String ROM_ROOT_DIR, int engine, boolean is64) {
        Intent intent1 = new Intent(context, HWService1.class);
        intent1.putExtra("name", "m1");
        intent1.putExtra("engine", engine);
        // The first two services get isZygote64 set to 0 and the last two get 1, while the is64bit
        // extra carries the caller's flag separately.
        intent1.putExtra("isZygote64", 0);
        intent1.putExtra("dataDir", datadir);
        intent1.putExtra("romRootDir", ROM_ROOT_DIR);
        intent1.putExtra("is64bit", is64);
        // From API 26 a background app must use startForegroundService, and each service started
        // this way must then call startForeground soon, or the system stops it.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent1);
        } else {
            context.startService(intent1);
        }
        Intent intent2 = new Intent(context, HWService2.class);
        intent2.putExtra("name", "m1");
        intent2.putExtra("engine", engine);
        intent2.putExtra("isZygote64", 0);
        intent2.putExtra("dataDir", datadir);
        intent2.putExtra("romRootDir", ROM_ROOT_DIR);
        intent2.putExtra("is64bit", is64);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent2);
        } else {
            context.startService(intent2);
        }
        Intent intent3 = new Intent(context, HWService3.class);
        intent3.putExtra("name", "m1");
        intent3.putExtra("engine", engine);
        intent3.putExtra("isZygote64", 1);
        intent3.putExtra("dataDir", datadir);
        intent3.putExtra("romRootDir", ROM_ROOT_DIR);
        intent3.putExtra("is64bit", is64);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent3);
        } else {
            context.startService(intent3);
        }
        Intent intent4 = new Intent(context, HWService4.class);
        intent4.putExtra("name", "m1");
        intent4.putExtra("engine", engine);
        intent4.putExtra("isZygote64", 1);
        intent4.putExtra("dataDir", datadir);
        intent4.putExtra("romRootDir", ROM_ROOT_DIR);
        intent4.putExtra("is64bit", is64);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent4);
        } else {
            context.startService(intent4);
        }
    }
}

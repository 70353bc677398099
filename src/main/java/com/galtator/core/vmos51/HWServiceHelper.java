/*
 * Starts four hardware service classes with one shared set of launch extras, and can also start
 * work on a separately named background thread. The two public methods share no state and neither
 * calls the other, so callers choose an entry point.
 */
package com.galtator.core.vmos51;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.galtator.core.hwservice.HWService1;
import com.galtator.core.hwservice.HWService2;
import com.galtator.core.hwservice.HWService3;
import com.galtator.core.hwservice.HWService4;

public class HWServiceHelper {

    public static String tag = "SHENG";

    public static void startHWService(final Context context, final String str, final String str2) {
        // ProgressMessageCallback is a Thread built from the same three arguments; setName runs
        // before start so the thread has its name from the start.
        Thread thread = new ProgressMessageCallback(context, str, str2);
        thread.setName("HWService");
        thread.start();
    }

    public static void StartStep1(Context context, String str, String str2) {

        // Each service gets identical extras, with str as "dataDir", str2 as "romRootDir", and
        // fixed "name" and "engine" values.
        Intent intent1 = new Intent(context, HWService1.class);
        intent1.putExtra("name", "m1");
        intent1.putExtra("engine", 5);
        intent1.putExtra("dataDir", str);
        intent1.putExtra("romRootDir", str2);
        // On API 26 and later, startForegroundService is needed to start a service from the
        // background, and the service must then promptly call startForeground.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent1);
        } else {
            context.startService(intent1);
        }

        Intent intent2 = new Intent(context, HWService2.class);
        intent2.putExtra("name", "m1");
        intent2.putExtra("engine", 5);
        intent2.putExtra("dataDir", str);
        intent2.putExtra("romRootDir", str2);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent2);
        } else {
            context.startService(intent2);
        }

        Intent intent3 = new Intent(context, HWService3.class);
        intent3.putExtra("name", "m1");
        intent3.putExtra("engine", 5);
        intent3.putExtra("dataDir", str);
        intent3.putExtra("romRootDir", str2);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent3);
        } else {
            context.startService(intent3);
        }
        // Services start in order 1 to 4; if an earlier start call throws, the later ones never
        // run.
        Intent intent4 = new Intent(context, HWService4.class);
        intent4.putExtra("name", "m1");
        intent4.putExtra("engine", 5);
        intent4.putExtra("dataDir", str);
        intent4.putExtra("romRootDir", str2);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent4);
        } else {
            context.startService(intent4);
        }

    }
}

/*
 * Starts four hardware service components with identical extras, and can hand that work to a named
 * background thread. StartStep1 builds one Intent per service class, in the order HWService1 to
 * HWService4. Each Intent carries a name, an engine number, the per-VM data directory and the ROM
 * root, and is started as soon as it is built. startHWService wraps the same kind of arguments in
 * a ProgressMessageCallback thread and starts it. The work that thread does is defined by that
 * class.
 */
package com.galtator.core.vmos44;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.galtator.core.hwservice.HWService1;
import com.galtator.core.hwservice.HWService2;
import com.galtator.core.hwservice.HWService3;
import com.galtator.core.hwservice.HWService4;

public class HWServiceHelper {
    public static String engineTag = "SHENG";
    public static void StartStep1(Context mContext, String dataDir, String mChroot) {

        Intent i_sTC = new Intent(mContext, HWService1.class);
        i_sTC.putExtra("name", "m1");
        i_sTC.putExtra("engine", 5);
        i_sTC.putExtra("dataDir", dataDir);
        i_sTC.putExtra("romRootDir", mChroot);

        // From Android O on, a background app must use startForegroundService, and the started
        // service then has to call startForeground within a short deadline or the system stops it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startForegroundService(i_sTC);
        } else {
            mContext.startService(i_sTC);
        }

        Intent i_sTC2 = new Intent(mContext, HWService2.class);
        i_sTC2.putExtra("name", "m1");
        i_sTC2.putExtra("engine", 5);
        i_sTC2.putExtra("dataDir", dataDir);
        i_sTC2.putExtra("romRootDir", mChroot);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startForegroundService(i_sTC2);
        } else {
            mContext.startService(i_sTC2);
        }

        Intent i_sTC3 = new Intent(mContext, HWService3.class);
        i_sTC3.putExtra("name", "m1");
        i_sTC3.putExtra("engine", 5);
        i_sTC3.putExtra("dataDir", dataDir);
        i_sTC3.putExtra("romRootDir", mChroot);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startForegroundService(i_sTC3);
        } else {
            mContext.startService(i_sTC3);
        }

        Intent i_sTC4 = new Intent(mContext, HWService4.class);
        i_sTC4.putExtra("name", "m1");
        i_sTC4.putExtra("engine", 5);
        i_sTC4.putExtra("dataDir", dataDir);
        i_sTC4.putExtra("romRootDir", mChroot);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startForegroundService(i_sTC4);
        } else {
            mContext.startService(i_sTC4);
        }

    }
    /**
     * Returns right after start(); the thread is not joined, so the caller gets no result or
     * exception from the service start.
     */
    public static void startHWService(Context context, String mDataDir, String chroot) {
        Thread mt = new ProgressMessageCallback(context, mDataDir, chroot);
        mt.setName("HWService");
        mt.start();
    }
}

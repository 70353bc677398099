/*
 * Keeps a set of VM ids in a started service and walks them on each sensor event. Ids in state
 * 1002 get persistConfig called with an empty Bundle, and ids in state 1000 are dropped from the
 * set. Ids arrive through startSenser, whose explicit Intent carries a command Bundle.
 * onStartCommand checks that Bundle for command 100 and a positive romid. Binding yields no
 * binder, so the service is driven only by start commands.
 */
package com.galtator.api.senser;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Bundle;
import android.os.IBinder;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.galtator.api.multi.MultiVMsManager;
import com.galtator.api.util.LogUtils;
import com.galtator.core.VMOSSettings;

import java.util.Iterator;
import java.util.Map;

public class SenserCenterService extends Service implements SensorEventListener {

    public static final String SERVICE_INTERFACE = "com.galtator.core.SENSER_CENTER_ERVICE";

    public static final int ACTION_BIND_VM_PROC = 100;
    public static final String KEY_ACTION = "CMD";
    public static final String KEY_ROM_ID = "romid";
    public static final String KEY_CMD_BUNDLE = "args";

    /**
     * Used as a set, with each id mapped to itself. Entries are added in onStartCommand and
     * removed during sendToAllVms.
     */
    public ArrayMap<Integer, Integer> allVms = new ArrayMap<>();


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null gives bindService callers no binder; the service is reached only through
        // start intents such as the one startSenser sends.
        return null;
    }

    /**
     * Ends the service and then kills the whole process, so anything else running in this process
     * stops too.
     */
    private void stopSenser() {
        stopSelf();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        sendToAllVms();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }


    private void sendToAllVms() {
        Iterator<Map.Entry<Integer, Integer>> iterator = allVms.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Integer> item = iterator.next();
            Integer vmId = item.getKey();
            // Skips null or non-positive ids, matching onStartCommand's rule that only ids above
            // zero are stored.
            if (vmId != null && vmId > 0) {
                int runState = MultiVMsManager.getSingleton().getVmRunningState(vmId);
                if (runState == 1002) {
                    Bundle bundle = new Bundle();
                    MultiVMsManager.getSingleton().persistConfig(vmId,bundle);
                } else if (runState == 1000) {
                    // Removal goes through the iterator so the walk continues correctly after the
                    // entry is dropped.
                    iterator.remove();
                }

            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && SERVICE_INTERFACE.equals(intent.getAction())) {
            Bundle bundle = intent.getBundleExtra(KEY_CMD_BUNDLE);
            // Acts only on command 100. A missing romid leaves the id at 0, which is then
            // rejected. Example: romid 3 stores 3 -> 3, while romid 0 or -1 only logs.
            if (bundle != null && bundle.containsKey(KEY_ACTION) && bundle.getInt(KEY_ACTION) == ACTION_BIND_VM_PROC) {
                int romId = 0;
                if (bundle.containsKey(KEY_ROM_ID)) {
                    romId = bundle.getInt(KEY_ROM_ID);
                }
                if (romId > 0) {
                    allVms.put(romId, romId);
                    VMOSSettings vmosSettings = new VMOSSettings();
                    vmosSettings.mRomId = romId;
                } else {
                    LogUtils.d("invalid romid " + romId);
                }
            }
        }
        // Whatever the command, the default start result from Service is returned.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Wraps the given Bundle under the args key in an explicit Intent with the action that
     * onStartCommand checks. The caller's Bundle must hold CMD 100 and a romid for the id to be
     * recorded.
     */
    public static void startSenser(Context context, Bundle bundle) {
        ComponentName componentName = new ComponentName(context, SenserCenterService.class);

        Intent service = new Intent(SERVICE_INTERFACE);
        service.setComponent(componentName);
        service.putExtra(KEY_CMD_BUNDLE, bundle);
        context.startService(service);
    }


}

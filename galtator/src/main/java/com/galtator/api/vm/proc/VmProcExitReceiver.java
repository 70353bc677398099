package com.galtator.api.vm.proc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.galtator.api.util.LogUtils;

/**
 * Ends this VM process on "com.galtator.core.FORCE_VM_SHUTDOWN" when the broadcast's "clz" names
 * this service's class (the broadcast reaches every VM process).
 */
public class VmProcExitReceiver extends BroadcastReceiver {
    private final VmEngineService service;

    public VmProcExitReceiver(VmEngineService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !VmEngineService.ACTION_FORCE_VM_PROC_EXIT.equals(intent.getAction())) {
            return;
        }
        String clz = intent.getStringExtra("clz");
        if (!service.getClass().getName().equals(clz)) {
            return;
        }
        LogUtils.e("rom:" + intent.getIntExtra("romid", 0) + " force vm proc exit " + clz);
        if (service.mEngineWrap != null) {
            service.mEngineWrap.powerOff();
        }
        service.stopSelf();
        Process.killProcess(Process.myPid());
    }
}

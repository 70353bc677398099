package com.galtator.api.vm.proc;

import android.os.Bundle;

import com.galtator.api.callback.AnimProcedureObserver;

/**
 * Boot progress of the VM engine, sent to the clients subscribed to "boot_p".
 */
public class BootObserver extends AnimProcedureObserver {
    private final VmEngineService service;

    public BootObserver(VmEngineService service, int procedureType) {
        super(procedureType);
        this.service = service;
    }

    @Override
    public void onProcedureProgress(int progressCode, int state, Bundle transfer) {
        service.notifyAllSubscriptions(VMEngineProxy.VMSubscriptionCallback.SUBSCRIBE_BOOT,
                ProcedureBundles.of(progressCode, state, transfer));
    }
}

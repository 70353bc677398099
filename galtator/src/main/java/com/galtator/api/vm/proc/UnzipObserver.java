package com.galtator.api.vm.proc;

import android.os.Bundle;

import com.galtator.api.callback.AnimProcedureObserver;

/**
 * Unpacking progress of the rom image, sent to the clients subscribed to "seven_unzip_p".
 */
public class UnzipObserver extends AnimProcedureObserver {
    private final VmEngineService service;

    public UnzipObserver(VmEngineService service, int procedureType) {
        super(procedureType);
        this.service = service;
    }

    @Override
    public void onProcedureProgress(int progressCode, int state, Bundle transfer) {
        service.notifyAllSubscriptions(VMEngineProxy.VMSubscriptionCallback.SUBSCRIBE_UNZIP,
                ProcedureBundles.of(progressCode, state, transfer));
    }
}

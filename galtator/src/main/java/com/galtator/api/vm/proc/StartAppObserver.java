package com.galtator.api.vm.proc;

import android.os.Bundle;

import com.galtator.api.callback.DefaultProcedureObserver;

/**
 * The app started as the guest boots, sent to the clients subscribed to "start_app_as_boot".
 */
public class StartAppObserver extends DefaultProcedureObserver {
    private final VmEngineService service;

    public StartAppObserver(VmEngineService service) {
        this.service = service;
    }

    @Override
    public void onNotifyAllSubscriptions(Bundle bundle) {
        service.notifyAllSubscriptions(VMEngineProxy.VMSubscriptionCallback.SUBSCRIBE_START_APP, bundle);
    }
}

package com.galtator.api.vm.proc;

import android.os.Bundle;

import com.galtator.api.callback.DefaultProcedureObserver;

/**
 * Frame rate statistics of the guest screen, sent to the clients subscribed to "vm_fps_update".
 */
public class FpsUpdateObserver extends DefaultProcedureObserver {
    private final VmEngineService service;

    public FpsUpdateObserver(VmEngineService service) {
        this.service = service;
    }

    @Override
    public void onNotifyAllSubscriptions(Bundle bundle) {
        service.notifyAllSubscriptions(VMEngineProxy.VMSubscriptionCallback.SUBSCRIBE_FPS_UPDATE, bundle);
    }
}

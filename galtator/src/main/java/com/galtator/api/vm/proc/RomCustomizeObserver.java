package com.galtator.api.vm.proc;

import android.os.Bundle;

import com.galtator.api.callback.DefaultProcedureObserver;

/**
 * Rom customizing (files replaced in the guest image), sent to the clients subscribed to "rom_file_cust".
 */
public class RomCustomizeObserver extends DefaultProcedureObserver {
    private final VmEngineService service;

    public RomCustomizeObserver(VmEngineService service) {
        this.service = service;
    }

    @Override
    public void onNotifyAllSubscriptions(Bundle bundle) {
        service.notifyAllSubscriptions(VMEngineProxy.VMSubscriptionCallback.SUBSCRIBE_ROM_CUSTOMIZE, bundle);
    }
}

package com.galtator.api.vm.proc;

import android.os.Bundle;

import com.galtator.api.callback.DefaultProcedureObserver;

/**
 * Crash and ANR reports from the guest's error socket, sent to the clients subscribed to "log_socket_error".
 */
public class SocketLogErrorObserver extends DefaultProcedureObserver {
    private final VmEngineService service;

    public SocketLogErrorObserver(VmEngineService service) {
        this.service = service;
    }

    @Override
    public void onNotifyAllSubscriptions(Bundle bundle) {
        service.notifyAllSubscriptions(VMEngineProxy.VMSubscriptionCallback.SUBSCRIBE_SOCKET_ERROR_LOG, bundle);
    }
}

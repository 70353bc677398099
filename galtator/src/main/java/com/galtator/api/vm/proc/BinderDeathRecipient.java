package com.galtator.api.vm.proc;

import android.os.IBinder;

import com.galtator.api.IVMEngineProxyCallback;
import com.galtator.api.IVMEngineService;
import com.galtator.api.util.LogUtils;

/**
 * Watches a connected client's callback binder: when the client's process dies, it is
 * disconnected as if it had called disconnect.
 */
public class BinderDeathRecipient implements IBinder.DeathRecipient {
    private final IVMEngineService service;
    private final IVMEngineProxyCallback callback;

    public BinderDeathRecipient(IVMEngineService service, IVMEngineProxyCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void binderDied() {
        LogUtils.e("vm client died, disconnect it");
        try {
            callback.asBinder().unlinkToDeath(this, 0);
            service.disconnect(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

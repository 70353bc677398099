package com.galtator.api.vm.proc;

import com.galtator.api.util.LogUtils;

/**
 * Started by disconnectVM before the VM process is told to go: waits up to timeout ms for
 * binderDied to report the process's death, then lets enhanceKillVm force a shutdown when no death
 * was seen.
 */
public class ProcDeathReceiptTask implements Runnable {
    private final VMEngineProxy proxy;
    private final long timeout;

    public ProcDeathReceiptTask(VMEngineProxy proxy, long timeout) {
        this.proxy = proxy;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        synchronized (proxy.killVmProcLock) {
            if (proxy.vmProcDead.get() == 0 && timeout > 0) {
                try {
                    proxy.killVmProcLock.wait(timeout);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        LogUtils.e("ProcDeathReceiptTask vmProcDead " + proxy.vmProcDead.get());
        proxy.enhanceKillVm(proxy.vmProcDead.get());
    }
}

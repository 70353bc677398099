/*
 * When no IPC handler exists, reports IPC_DISCONNECT for the pending message to the caller's
 * ISendMessageCallback, then clears proxy.callback so no later event reaches the caller.
 */
package io.rong.imlib;

public class RongCoreClient$58$1 implements Runnable {
    public final RongCoreClient$58 this$1;

    public RongCoreClient$58$1(RongCoreClient$58 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        if (this.this$1.proxy.callback != null) {
            ((IRongCoreCallback.ISendMessageCallback) this.this$1.proxy.callback).onError(this.this$1.message, IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
            this.this$1.proxy.callback = null;
        }
    }
}

/*
 * Delivers a plain message send's success to the caller on the IPC thread, then clears
 * proxy.callback so a later error event for the same send finds null and is dropped.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongCoreClient$58$1_$2__ implements Runnable {
    public final RongCoreClient$58$1_ this$2;
    public final Message val$message;

    public RongCoreClient$58$1_$2__(RongCoreClient$58$1_ this$2, Message message) {
        this.this$2 = this$2;
        this.val$message = message;
    }

    @Override
    public void run() {
        if (this.this$2.this$1.proxy.callback != null) {
            ((IRongCoreCallback.ISendMessageCallback) this.this$2.this$1.proxy.callback).onSuccess(this.val$message);
            this.this$2.this$1.proxy.callback = null;
        }
    }
}

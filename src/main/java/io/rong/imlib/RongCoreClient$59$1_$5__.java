/*
 * Delivers a directional media send's cancellation to the caller as its final event, then clears
 * proxy.callback so later progress or result events are dropped.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongCoreClient$59$1_$5__ implements Runnable {
    public final RongCoreClient$59$1_ this$2;
    public final Message val$message;

    public RongCoreClient$59$1_$5__(RongCoreClient$59$1_ this$2, Message message) {
        this.this$2 = this$2;
        this.val$message = message;
    }

    @Override
    public void run() {
        if (this.this$2.this$1.proxy.callback != null) {
            ((IRongCoreCallback.ISendMediaMessageCallback) this.this$2.this$1.proxy.callback).onCanceled(this.val$message);
            this.this$2.this$1.proxy.callback = null;
        }
    }
}

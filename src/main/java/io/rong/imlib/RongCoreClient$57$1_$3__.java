/*
 * Delivers a media send's success to the caller on the IPC thread as a final event.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongCoreClient$57$1_$3__ implements Runnable {
    public final RongCoreClient$57$1_ this$2;
    public final Message val$message;

    public RongCoreClient$57$1_$3__(RongCoreClient$57$1_ this$2, Message message) {
        this.this$2 = this$2;
        this.val$message = message;
    }

    @Override
    public void run() {
        if (this.this$2.this$1.proxy.callback != null) {
            ((IRongCoreCallback.ISendMediaMessageCallback) this.this$2.this$1.proxy.callback).onSuccess(this.val$message);
            // After clearing, any later error or cancel posted for the same send finds null and
            // does nothing.
            this.this$2.this$1.proxy.callback = null;
        }
    }
}

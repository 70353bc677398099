/*
 * Delivers the remote onAttached event for a directional media send to the caller's
 * ISendMediaMessageCallback on the IPC thread.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongCoreClient$59$1_$1 implements Runnable {
    public final RongCoreClient$59$1_ this$2;
    public final Message val$message;

    public RongCoreClient$59$1_$1(RongCoreClient$59$1_ this$2, Message message) {
        this.this$2 = this$2;
        this.val$message = message;
    }

    @Override
    public void run() {
        // The callback is not cleared here, so it stays set for the progress and result events
        // that follow.
        if (this.this$2.this$1.proxy.callback != null) {
            ((IRongCoreCallback.ISendMediaMessageCallback) this.this$2.this$1.proxy.callback).onAttached(this.val$message);
        }
    }
}

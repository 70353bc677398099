/*
 * Forwards one upload progress value for a media send to the caller's ISendMediaMessageCallback on
 * the IPC thread.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongCoreClient$57$1_$2__ implements Runnable {
    public final RongCoreClient$57$1_ this$2;
    public final Message val$message;
    public final int val$progress;

    public RongCoreClient$57$1_$2__(RongCoreClient$57$1_ this$2, Message message, int progress) {
        this.this$2 = this$2;
        this.val$message = message;
        this.val$progress = progress;
    }

    @Override
    public void run() {
        // Progress leaves proxy.callback set. After success, error or cancel has cleared it, a
        // late progress event is dropped.
        if (this.this$2.this$1.proxy.callback != null) {
            ((IRongCoreCallback.ISendMediaMessageCallback) this.this$2.this$1.proxy.callback).onProgress(this.val$message, this.val$progress);
        }
    }
}

/*
 * Converts the remote integer error code with CoreErrorCode.valueOf. It delivers that code with
 * the message as the final error of a directional media send, then clears proxy.callback.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongCoreClient$59$1_$4__ implements Runnable {
    public final RongCoreClient$59$1_ this$2;
    public final Message val$message;
    public final int val$errorCode;

    public RongCoreClient$59$1_$4__(RongCoreClient$59$1_ this$2, Message message, int errorCode) {
        this.this$2 = this$2;
        this.val$message = message;
        this.val$errorCode = errorCode;
    }

    @Override
    public void run() {
        // The conversion and the report happen only while the callback is still set, so a second
        // error after a final event is ignored.
        if (this.this$2.this$1.proxy.callback != null) {
            ((IRongCoreCallback.ISendMediaMessageCallback) this.this$2.this$1.proxy.callback).onError(this.val$message, IRongCoreEnum.CoreErrorCode.valueOf(this.val$errorCode));
            this.this$2.this$1.proxy.callback = null;
        }
    }
}

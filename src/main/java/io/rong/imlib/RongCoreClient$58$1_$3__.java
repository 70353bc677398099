/*
 * Handles the final error of a plain message send on the IPC thread. It writes a send-failure log
 * record. Then, if the caller's callback is still set, it converts the integer code with
 * CoreErrorCode.valueOf, reports it and clears proxy.callback.
 */
package io.rong.imlib;

import io.rong.common.fwlog.FwLog;
import io.rong.imlib.model.Message;

public class RongCoreClient$58$1_$3__ implements Runnable {
    public final RongCoreClient$58$1_ this$2;
    public final Message val$message;
    public final int val$errorCode;

    public RongCoreClient$58$1_$3__(RongCoreClient$58$1_ this$2, Message message, int errorCode) {
        this.this$2 = this$2;
        this.val$message = message;
        this.val$errorCode = errorCode;
    }

    @Override
    public void run() {
        // The record is written even when the callback was already cleared. Its values follow the
        // pipe-separated key list: message id, raw error code, the MessageTag value, and the
        // canonical class name of the sent content.
        FwLog.write(3, 1, FwLog.LogTag.L_SEND_MESSAGES_S.getTag(), "messageId|errorCode|objName|className", Integer.valueOf(this.val$message.getMessageId()), Integer.valueOf(this.val$errorCode), this.this$2.this$1.tag.value(), this.this$2.this$1.message.getContent().getClass().getCanonicalName());
        if (this.this$2.this$1.proxy.callback != null) {
            ((IRongCoreCallback.ISendMessageCallback) this.this$2.this$1.proxy.callback).onError(this.val$message, IRongCoreEnum.CoreErrorCode.valueOf(this.val$errorCode));
            this.this$2.this$1.proxy.callback = null;
        }
    }
}

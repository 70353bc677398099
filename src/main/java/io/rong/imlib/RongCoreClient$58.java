/*
 * Starts one plain message send through the IPC handler's sendMessageOption, passing the push
 * content, the push data and the SendMessageOption. A RongCoreClient$58$1_ stub relays the remote
 * events back. The caller's ISendMessageCallback lives in proxy.callback, and whichever path
 * reports the final result clears it. Among the shown code, the tag is read only by the failure
 * log in the stub's error runnable.
 */
package io.rong.imlib;

import io.rong.common.fwlog.FwLog;
import io.rong.common.rlog.RLog;
import io.rong.imlib.ipc.IpcCallbackProxy;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.SendMessageOption;

public class RongCoreClient$58 implements Runnable {
    public final RongCoreClient this$0;
    public final IpcCallbackProxy proxy;
    public final Message message;
    public final String pushContent;
    public final String pushData;
    public final SendMessageOption option;
    public final MessageTag tag;

    public RongCoreClient$58(RongCoreClient rongCoreClient, IpcCallbackProxy ipcCallbackProxy, Message message, String str, String str2, SendMessageOption sendMessageOption, MessageTag messageTag) {
        this.this$0 = rongCoreClient;
        this.proxy = ipcCallbackProxy;
        this.message = message;
        this.pushContent = str;
        this.pushData = str2;
        this.option = sendMessageOption;
        this.tag = messageTag;
    }

    @Override
    public void run() {
        // With no handler, the IPC_DISCONNECT error is posted to the IPC thread and not raised
        // here.
        if (RongCoreClient.getIpcHandler(this.this$0) == null) {
            RongCoreClient.postToIpcThread(this.this$0, new RongCoreClient$58$1(this));
            return;
        }
        try {
            RongCoreClient.getIpcHandler(this.this$0).sendMessageOption(this.message, this.pushContent, this.pushData, this.option, new RongCoreClient$58$1_(this));
        } catch (Exception e) {
            RLog.e("RongCoreClient", "sendMessage exception : ", e);
            // The failure log and the error report both happen only while the callback is still
            // set. The log records the message id and the IPC_DISCONNECT value.
            if (this.proxy.callback != null) {
                FwLog.write(3, 1, FwLog.LogTag.L_SEND_MESSAGES_S.getTag(), "messageId|errorCode", this.message.getMessageId(), IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT.getValue());
                ((IRongCoreCallback.ISendMessageCallback) this.proxy.callback).onError(this.message, IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                this.proxy.callback = null;
            }
        }
    }
}

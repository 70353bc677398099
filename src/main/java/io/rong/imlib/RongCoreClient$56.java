/*
 * Runs one recall request for a sent message. It first checks that the IPC handler exists and that
 * the message has a conversation type and a target id. It then builds a RecallCommandMessage from
 * the message's UID, conversation type, target id, sent time and the content's user info, and
 * encodes it. The bytes go to the IPC handler together with the command's tag value, the push
 * content and the original message, and a RongCoreClient$56$1 callback receives the answer.
 * Failures before that hand-off are reported through val$resultCallback, when one was given, and
 * run then returns.
 */
package io.rong.imlib;

import android.text.TextUtils;

import io.rong.common.rlog.RLog;
import io.rong.imlib.model.Message;
import io.rong.message.RecallCommandMessage;

public class RongCoreClient$56 implements Runnable {
    public final RongCoreClient this$0;
    public final IRongCoreCallback.ResultCallback val$resultCallback;
    public final Message val$message;
    public final String val$pushContent;

    public RongCoreClient$56(RongCoreClient rongCoreClient, IRongCoreCallback.ResultCallback resultCallback, Message message, String str) {
        this.this$0 = rongCoreClient;
        this.val$resultCallback = resultCallback;
        this.val$message = message;
        this.val$pushContent = str;
    }

    @Override
    public void run() {
        // Without a handler nothing is built or sent, and the caller gets IPC_DISCONNECT.
        if (RongCoreClient.getIpcHandler(this.this$0) == null) {
            RLog.e("RongCoreClient", "recallMessage .IPC process is not yet running。");
            if (this.val$resultCallback != null) {
                this.val$resultCallback.onError(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
            }
            return;
        }
        String tag = ((MessageTag) RecallCommandMessage.class.getAnnotation(MessageTag.class)).value();
        // A null message, a null conversation type, or a null or empty target id is rejected as
        // PARAMETER_ERROR.
        if (this.val$message == null || this.val$message.getConversationType() == null || TextUtils.isEmpty(this.val$message.getTargetId())) {
            RLog.e("RongCoreClient", "recallMessage message is null");
            if (this.val$resultCallback != null) {
                this.val$resultCallback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        RecallCommandMessage recallCommandMessage = new RecallCommandMessage(this.val$message.getUId());
        if (this.val$message.getConversationType() != null) {
            recallCommandMessage.setConversationType(this.val$message.getConversationType().getValue());
        }
        recallCommandMessage.setTargetId(this.val$message.getTargetId());
        recallCommandMessage.setSentTime(this.val$message.getSentTime());
        recallCommandMessage.setUserInfo(this.val$message.getContent().getUserInfo());
        // Any exception thrown by encoding or by the IPC call is reported as IPC_DISCONNECT,
        // whatever its real cause.
        try {
            byte[] encode = recallCommandMessage.encode();
            // The callback is given this runnable and the built command, so the answer can be
            // matched to both.
            RongCoreClient$56$1 recallCallback = new RongCoreClient$56$1(this, recallCommandMessage);
            RongCoreClient.getIpcHandler(this.this$0).recallMessage(tag, encode, this.val$pushContent, this.val$message, recallCallback);
        } catch (Exception e) {
            RLog.e("RongCoreClient", "recallMessage", e);
            if (this.val$resultCallback != null) {
                this.val$resultCallback.onError(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
            }
        }
    }
}

/*
 * Clears the history of one conversation up to a given time, either only on this device or first
 * on the server and then locally. run first checks that the handler exists, then builds a
 * Conversation from the stored type, target id and channel id. When remote is set, it asks the
 * handler to clean the server copy, and ChannelClient.cleanLocalHistoryMessages runs only after
 * the server reports completion. Failures go to the proxy's OperationCallback, which is then
 * cleared so it fires at most once.
 */
package io.rong.imlib;

import io.rong.common.rlog.RLog;
import io.rong.imlib.IRongCoreEnum.CoreErrorCode;
import io.rong.imlib.ipc.IpcCallbackProxy;
import io.rong.imlib.model.Conversation;

public class ChannelClient$14 implements java.lang.Runnable {
    public final ChannelClient channelClient;
    public final IpcCallbackProxy proxy;
    public final Conversation.ConversationType conversationType;
    public final String targetId;
    public final String channelId;
    public final boolean remote;
    public final long time;

    public ChannelClient$14(ChannelClient channelClient, IpcCallbackProxy proxy,
                     Conversation.ConversationType conversationType, String targetId, String channelId,
                     boolean remote, long time) {
        this.channelClient = channelClient;
        this.proxy = proxy;
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.channelId = channelId;
        this.remote = remote;
        this.time = time;
    }

    @Override
    public void run() {
        // Without a handler no request can be sent, so the caller gets IPC_DISCONNECT at once and
        // nothing is cleared.
        if (ChannelClient.getHandler(channelClient) == null) {
            if (this.proxy.callback != null) {
                ((IRongCoreCallback.OperationCallback) this.proxy.callback).onFail(CoreErrorCode.IPC_DISCONNECT);
                this.proxy.callback = null;
            }
            io.rong.common.rlog.RLog.e("ChannelClient", "mLibHandler is null!");
            return;
        }
        final Conversation conversation = new Conversation();
        conversation.setConversationType(this.conversationType);
        conversation.setTargetId(this.targetId);
        conversation.setChannelId(this.channelId);
        if (this.remote) {
            try {
                ChannelClient.getHandler(channelClient).cleanRemoteHistoryMessages(conversation, this.time, new IOperationCallback.Stub() {
                    @Override
                    public void onComplete() throws android.os.RemoteException {
                        // The same proxy is handed on, so the local clean reports the final
                        // outcome to the caller.
                        ChannelClient.cleanLocalHistoryMessages(channelClient, conversation, time, proxy);
                    }

                    @Override
                    public void onFailure(int errorCode) throws android.os.RemoteException {
                        RLog.e("ChannelClient", "cleanHistoryMessages errorCode :" + errorCode);
                        if (proxy.callback != null) {
                            ((IRongCoreCallback.OperationCallback) proxy.callback).onFail(CoreErrorCode.valueOf(errorCode));
                            proxy.callback = null;
                        }
                    }
                });
            } catch (Exception e) {
                // An exception from the call itself, such as a broken connection, is reported as
                // IPC_DISCONNECT, and neither the server nor the local history is cleared.
                RLog.e("ChannelClient", "cleanHistoryMessages", e);
                if (this.proxy.callback != null) {
                    ((IRongCoreCallback.OperationCallback) this.proxy.callback).onFail(CoreErrorCode.IPC_DISCONNECT);
                    this.proxy.callback = null;
                }
            }
        } else {
            // With remote false the server is never contacted and only the local clean runs.
            ChannelClient.cleanLocalHistoryMessages(channelClient, conversation, this.time, this.proxy);
        }
    }
}

/*
 * Acts as the ResultCallback that receives a looked-up Message and turns it into the delivery time
 * of that message, reported to the caller's resultCallback as a Long. Only a message in the SEND
 * direction with status RECEIVED or READ qualifies. Anything else, including null or a lookup
 * error, ends with PARAMETER_ERROR. If a delivery time is already known locally it is returned at
 * once. Otherwise the executor runs a handler query keyed by targetId and messageUId, and its
 * answer or failure reaches the caller through an IpcCallbackProxy wrapping resultCallback.
 */
package io.rong.imlib;

import io.rong.common.rlog.RLog;
import io.rong.imlib.IRongCoreEnum.CoreErrorCode;
import io.rong.imlib.ipc.IpcCallbackProxy;
import io.rong.imlib.model.Message;

public class ChannelClient$50 extends IRongCoreCallback.ResultCallback<Message> {
    public final ChannelClient channelClient;
    public final IRongCoreCallback.ResultCallback resultCallback;
    public final String messageUId;
    public final String targetId;

    public ChannelClient$50(ChannelClient channelClient, IRongCoreCallback.ResultCallback resultCallback,
                     String messageUId, String targetId) {
        this.channelClient = channelClient;
        this.resultCallback = resultCallback;
        this.messageUId = messageUId;
        this.targetId = targetId;
    }

    @Override
    public void onSuccess(Message message) {
        if (message != null && message.getMessageDirection() == Message.MessageDirection.SEND) {
            // A sent message in any other state, for example SENT, is rejected as a parameter
            // error before any lookup.
            if (message.getSentStatus() != Message.SentStatus.RECEIVED && message.getSentStatus() != Message.SentStatus.READ) {
                if (this.resultCallback != null) {
                    this.resultCallback.onError(CoreErrorCode.PARAMETER_ERROR);
                }
                return;
            }
            // A locally known delivery time is returned directly; otherwise it is queried through the handler.
            long deliveryTime = ChannelClient.getLocalDeliverTime(channelClient, this.messageUId);
            // Only a positive local value counts as a result. For example, 0 falls through to the
            // handler query below, while 1700 is returned as is.
            if (deliveryTime > 0) {
                if (this.resultCallback != null) {
                    this.resultCallback.onSuccess(Long.valueOf(deliveryTime));
                }
                return;
            }
            // Wrapping resultCallback in a proxy lets the handler callbacks clear it after
            // reporting, so a second answer from the handler is dropped.
            final IpcCallbackProxy proxy = new IpcCallbackProxy<>(this.resultCallback);
            ChannelClient.getExecutor(channelClient).execute(new Runnable() {
                @Override
                public void run() {
                    // This check runs inside the executor task, so the handler is read when the
                    // query actually runs.
                    if (ChannelClient.getHandler(channelClient) == null) {
                        if (proxy.callback != null) {
                            ((IRongCoreCallback.ResultCallback) proxy.callback).onFail(CoreErrorCode.IPC_DISCONNECT);
                            proxy.callback = null;
                        }
                        return;
                    }
                    try {
                        IHandler handler = ChannelClient.getHandler(channelClient);
                        handler.getPrivateMessageDeliverTime(targetId, messageUId, new ILongCallback.Stub() {
                            public void onComplete(long time) throws android.os.RemoteException {
                                if (proxy.callback != null) {
                                    ((IRongCoreCallback.ResultCallback) proxy.callback).onCallback(Long.valueOf(time));
                                    proxy.callback = null;
                                }
                            }

                            public void onFailure(int code) throws android.os.RemoteException {
                                if (proxy.callback != null) {
                                    ((IRongCoreCallback.ResultCallback) proxy.callback).onFail(CoreErrorCode.valueOf(code));
                                    proxy.callback = null;
                                }
                            }
                        });
                    } catch (Exception e) {
                        // An exception thrown by the IPC call is logged and reported as
                        // IPC_DISCONNECT.
                        RLog.e("ChannelClient", "getPrivateMessageDeliverTime", e);
                        if (proxy.callback != null) {
                            ((IRongCoreCallback.ResultCallback) proxy.callback).onFail(CoreErrorCode.IPC_DISCONNECT);
                        }
                    }
                }
            });
            return;
        }
        // Reached for a null message or one whose direction is not SEND.
        if (this.resultCallback != null) {
            this.resultCallback.onError(CoreErrorCode.PARAMETER_ERROR);
        }
    }

    @Override
    public void onError(CoreErrorCode e) {
        if (this.resultCallback != null) {
            this.resultCallback.onError(CoreErrorCode.PARAMETER_ERROR);
        }
    }
}

/*
 * Acts as the ResultCallback that receives a looked-up Message and fetches from the handler the
 * list of users that message was delivered to. A message qualifies only when it is non-null, in
 * the SEND direction and in SENT, READ or RECEIVED status. Otherwise, and on any lookup error, the
 * listener gets PARAMETER_ERROR synchronously. A qualifying message starts an executor task that
 * queries the handler by targetId, messageUId and channelId. Each handler result or failure is
 * re-posted to the main thread before reaching listCallback. No proxy is used and listCallback is
 * never cleared, so every event the handler delivers is passed on.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.rlog.RLog;
import io.rong.imlib.IRongCoreEnum.CoreErrorCode;
import io.rong.imlib.model.GroupMessageDeliverUser;
import io.rong.imlib.model.Message;

import java.util.List;

public class ChannelClient$51 extends IRongCoreCallback.ResultCallback<Message> {
    public final ChannelClient channelClient;
    public final IRongCoreListener.IGetGroupMessageDeliverListCallback listCallback;
    public final String targetId;
    public final String messageUId;
    public final String channelId;

    public ChannelClient$51(ChannelClient channelClient, IRongCoreListener.IGetGroupMessageDeliverListCallback listCallback,
                     String targetId, String messageUId, String channelId) {
        this.channelClient = channelClient;
        this.listCallback = listCallback;
        this.targetId = targetId;
        this.messageUId = messageUId;
        this.channelId = channelId;
    }

    @Override
    public void onSuccess(Message message) {
        // SENT is accepted here as well as READ and RECEIVED, so a message qualifies as soon as it
        // has been sent.
        if (message == null || message.getMessageDirection() != Message.MessageDirection.SEND || (message.getSentStatus() != Message.SentStatus.SENT && message.getSentStatus() != Message.SentStatus.READ && message.getSentStatus() != Message.SentStatus.RECEIVED)) {
            if (this.listCallback != null) {
                this.listCallback.onError(CoreErrorCode.PARAMETER_ERROR);
            }
        } else {
            ChannelClient.getExecutor(channelClient).execute(new Runnable() {
                @Override
                public void run() {
                    // A missing handler is reported as IPC_DISCONNECT on the main thread, and is
                    // skipped entirely when no listener was given.
                    if (ChannelClient.getHandler(channelClient) == null) {
                        if (listCallback != null) {
                            ChannelClient.postToMainThread(channelClient, new Runnable() {
                                @Override
                                public void run() {
                                    listCallback.onError(CoreErrorCode.IPC_DISCONNECT);
                                }
                            });
                        }
                        return;
                    }
                    try {
                        IHandler handler = ChannelClient.getHandler(channelClient);
                        handler.getGroupMessageDeliverList(targetId, messageUId, channelId, new IGetGroupMessageDeliverCallback.Stub() {
                            @Override
                            public void onSuccess(final int totalCount, final List<GroupMessageDeliverUser> users) {
                                if (listCallback != null) {
                                    ChannelClient.postToMainThread(channelClient, new Runnable() {
                                        @Override
                                        public void run() {
                                            listCallback.onSuccess(totalCount, users);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onError(final int errorCode) {
                                if (listCallback != null) {
                                    ChannelClient.postToMainThread(channelClient, new Runnable() {
                                        @Override
                                        public void run() {
                                            // The handler's int code is mapped to a CoreErrorCode
                                            // with valueOf inside the posted Runnable, on the main
                                            // thread.
                                            listCallback.onError(CoreErrorCode.valueOf(errorCode));
                                        }
                                    });
                                }
                            }
                        });
                    } catch (RemoteException e) {
                        // Only RemoteException is caught here; it is logged and turned into
                        // IPC_DISCONNECT for the listener.
                        RLog.e("ChannelClient", "getGroupMessageDeliverList, exception : ", e);
                        if (listCallback != null) {
                            ChannelClient.postToMainThread(channelClient, new Runnable() {
                                @Override
                                public void run() {
                                    listCallback.onError(CoreErrorCode.IPC_DISCONNECT);
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onError(CoreErrorCode e) {
        // The original lookup error is replaced by PARAMETER_ERROR, matching the rejection path in
        // onSuccess.
        if (this.listCallback != null) {
            this.listCallback.onError(CoreErrorCode.PARAMETER_ERROR);
        }
    }
}

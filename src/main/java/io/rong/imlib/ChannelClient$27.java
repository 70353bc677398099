/*
 * Sends a message to a chosen set of user ids within a conversation named by target and channel
 * ids, through the handler. run checks for a handler, then passes the message with an
 * ISendMessageCallback stub. Each stub event is re-posted to the main thread before it reaches the
 * caller's ISendMessageCallback held in the proxy. The attach event leaves that callback in place,
 * while success and error clear it, so later events find no callback and are dropped. A missing
 * handler or an exception from the send call is reported as IPC_DISCONNECT, also on the main
 * thread.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.rlog.RLog;
import io.rong.imlib.IRongCoreEnum.CoreErrorCode;
import io.rong.imlib.ipc.IpcCallbackProxy;
import io.rong.imlib.model.Message;

public class ChannelClient$27 implements java.lang.Runnable {
    public final ChannelClient channelClient;
    public final IpcCallbackProxy proxy;
    public final Message message;
    public final String targetId;
    public final String channelId;
    public final String[] userIds;

    public ChannelClient$27(ChannelClient channelClient, IpcCallbackProxy proxy, Message message,
                     String targetId, String channelId, String[] userIds) {
        this.channelClient = channelClient;
        this.proxy = proxy;
        this.message = message;
        this.targetId = targetId;
        this.channelId = channelId;
        this.userIds = userIds;
    }

    @Override
    public void run() {
        if (ChannelClient.getHandler(channelClient) == null) {
            // postToMainThread makes the caller's callback run on the main thread even when the
            // handler is missing.
            ChannelClient.postToMainThread(channelClient, new Runnable() {
                @Override
                public void run() {
                    if (proxy.callback != null) {
                        ((IRongCoreCallback.ISendMessageCallback) proxy.callback).onError(message, CoreErrorCode.IPC_DISCONNECT);
                        proxy.callback = null;
                    }
                }
            });
            return;
        }
        try {
            IHandler handler = ChannelClient.getHandler(channelClient);
            // The stored message, ids and userIds are passed through unchanged, and results come
            // back through the stub below.
            handler.sendDirectionalMessage(message, targetId, channelId, userIds, new ISendMessageCallback.Stub() {

                @Override
                public void onAttached(final Message message) throws RemoteException {
                    // The callback is not cleared after an attach, so the same caller can still
                    // receive onSuccess or onError for this send.
                    if (proxy.callback != null) {
                        ChannelClient.postToMainThread(channelClient, new Runnable() {
                            @Override
                            public void run() {
                                ((IRongCoreCallback.ISendMessageCallback) proxy.callback).onAttached(message);
                            }
                        });
                    }
                }

                @Override
                public void onError(final Message message, final int code) throws RemoteException {
                    // The handler's int code is turned into a CoreErrorCode with valueOf before
                    // the caller sees it.
                    if (proxy.callback != null) {
                        ChannelClient.postToMainThread(channelClient, new Runnable() {
                            @Override
                            public void run() {
                                ((IRongCoreCallback.ISendMessageCallback) proxy.callback).onError(message, CoreErrorCode.valueOf(code));
                                proxy.callback = null;
                            }
                        });
                    }
                }

                @Override
                public void onSuccess(final Message message) throws RemoteException {
                    if (proxy.callback != null) {
                        ChannelClient.postToMainThread(channelClient, new Runnable() {
                            @Override
                            public void run() {
                                ((IRongCoreCallback.ISendMessageCallback) proxy.callback).onSuccess(message);
                                // Clearing the proxy after success means any further event from
                                // the handler for this send is ignored.
                                proxy.callback = null;
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            // Any exception from sendDirectionalMessage ends the send with IPC_DISCONNECT for the
            // stored message, delivered on the main thread.
            RLog.e("ChannelClient", "sendDirectionalMessage exception : ", e);
            ChannelClient.postToMainThread(channelClient, new Runnable() {
                @Override
                public void run() {
                    if (proxy.callback != null) {
                        ((IRongCoreCallback.ISendMessageCallback) proxy.callback).onError(message, CoreErrorCode.IPC_DISCONNECT);
                        proxy.callback = null;
                    }
                }
            });
        }
    }
}

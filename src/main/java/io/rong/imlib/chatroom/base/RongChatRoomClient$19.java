/*
 * Forcibly writes one chat-room key/value pair over IPC and reports the result through the
 * operation callback kept in the shared proxy. run() calls ChatRoomIpcManager.setKv with the same
 * arguments as the plain set, except that the seventh flag is true. The stub forwards completion
 * or the remote int error code to the proxied callback and logs it under the forced-set tag. If
 * the call throws, the caller gets IPC_DISCONNECT. Clearing the callback after each delivery means
 * the caller is notified at most once.
 */
package io.rong.imlib.chatroom.base;

import android.os.RemoteException;

import io.rong.common.fwlog.FwLog;
import io.rong.imlib.IOperationCallback;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.ipc.IpcCallbackProxy;

import internal.core.ipc.chatroom.kv.ChatRoomIpcManager;

public class RongChatRoomClient$19 implements Runnable {
    public final RongChatRoomClient client;
    public final String key;
    public final String value;
    public final String chatRoomId;
    /**
     * Unlike the removal tasks, the notification flag here is a primitive boolean, so it cannot be
     * null.
     */
    public final boolean sendNotification;
    public final String notificationExtra;
    /**
     * The auto-delete flag is forwarded to setKv unchanged; this class does not act on it.
     */
    public final boolean autoDelete;
    public final IpcCallbackProxy ipcCallbackProxy;

    public RongChatRoomClient$19(RongChatRoomClient rongChatRoomClient, String key, String value, String chatRoomId, boolean sendNotification, String notificationExtra, boolean autoDelete, IpcCallbackProxy ipcCallbackProxy) {
        this.client = rongChatRoomClient;
        this.key = key;
        this.value = value;
        this.chatRoomId = chatRoomId;
        this.sendNotification = sendNotification;
        this.notificationExtra = notificationExtra;
        this.autoDelete = autoDelete;
        this.ipcCallbackProxy = ipcCallbackProxy;
    }

    @Override
    public void run() {
        try {
            // true: forced set
            ChatRoomIpcManager.getInstance().setKv(this.key, this.value, this.chatRoomId, this.sendNotification, this.notificationExtra, this.autoDelete, true, new IOperationCallback.Stub() {
                @Override
                public void onComplete() throws RemoteException {
                    // The caller is invoked only if no earlier path has already consumed the
                    // callback. Nulling it afterward blocks a second delivery from onFailure or
                    // the catch block.
                    if (RongChatRoomClient$19.this.ipcCallbackProxy.callback != null) {
                        ((IRongCoreCallback.OperationCallback) RongChatRoomClient$19.this.ipcCallbackProxy.callback).onCallback();
                        RongChatRoomClient$19.this.ipcCallbackProxy.callback = null;
                    }
                    // Success is logged with code 0 after notification, so the log reflects a
                    // delivered result.
                    FwLog.write(3, 1, FwLog.LogTag.A_FORCE_SET_CHATROOM_KV_R.getTag(), "roomId|key|code", RongChatRoomClient$19.this.chatRoomId, RongChatRoomClient$19.this.key, Integer.valueOf(0));
                }

                @Override
                public void onFailure(int coreErrorCode) throws RemoteException {
                    if (RongChatRoomClient$19.this.ipcCallbackProxy.callback != null) {
                        ((IRongCoreCallback.OperationCallback) RongChatRoomClient$19.this.ipcCallbackProxy.callback).onFail(coreErrorCode);
                        // Clearing the field here also keeps a later exception path from reporting
                        // IPC_DISCONNECT on top of the remote failure.
                        RongChatRoomClient$19.this.ipcCallbackProxy.callback = null;
                    }
                    FwLog.write(2, 1, FwLog.LogTag.A_FORCE_SET_CHATROOM_KV_R.getTag(), "roomId|key|code", RongChatRoomClient$19.this.chatRoomId, RongChatRoomClient$19.this.key, Integer.valueOf(coreErrorCode));
                }
            });
        } catch (Exception e) {
            // This is reached when setKv throws synchronously; the caller receives the enum form
            // of IPC_DISCONNECT, and the log records its int code.
            if (this.ipcCallbackProxy.callback != null) {
                ((IRongCoreCallback.OperationCallback) this.ipcCallbackProxy.callback).onFail(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                this.ipcCallbackProxy.callback = null;
            }
            FwLog.write(2, 1, FwLog.LogTag.A_FORCE_SET_CHATROOM_KV_R.getTag(), "roomId|key|code", this.chatRoomId, this.key, Integer.valueOf(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT.code));
        }
    }
}

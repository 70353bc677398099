/*
 * Writes one chat-room key/value pair over IPC and relays the outcome to the caller's operation
 * callback, which is kept in the shared proxy. run() passes the key, value, room id, notification
 * flag, extra and auto-delete flag to ChatRoomIpcManager.setKv, along with a stub whose onComplete
 * or onFailure forwards the result to the proxied callback and logs it. If setKv itself throws,
 * the catch block reports IPC_DISCONNECT instead. Each path clears the proxy's callback after
 * firing it, so the caller hears from whichever path reaches it first.
 */
package io.rong.imlib.chatroom.base;

import android.os.RemoteException;

import io.rong.common.fwlog.FwLog;
import io.rong.imlib.IOperationCallback;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.ipc.IpcCallbackProxy;

import internal.core.ipc.chatroom.kv.ChatRoomIpcManager;

public class RongChatRoomClient$1 implements Runnable {
    /**
     * Every captured value is fixed at construction; afterward only ipcCallbackProxy.callback
     * changes, and it is shared by both stub methods and the catch block.
     */
    public final RongChatRoomClient client;
    public final String key;
    public final String value;
    public final String chatRoomId;
    public final boolean sendNotification;
    public final String notificationExtra;
    public final boolean autoDelete;
    public final IpcCallbackProxy ipcCallbackProxy;

    public RongChatRoomClient$1(RongChatRoomClient rongChatRoomClient, String key, String value, String chatRoomId, boolean sendNotification, String notificationExtra, boolean autoDelete, IpcCallbackProxy ipcCallbackProxy) {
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
            // false: plain set, not forced
            ChatRoomIpcManager.getInstance().setKv(this.key, this.value, this.chatRoomId, this.sendNotification, this.notificationExtra, this.autoDelete, false, new IOperationCallback.Stub() {
                @Override
                public void onComplete() throws RemoteException {
                    // The null check and the reset below let the caller be notified at most once:
                    // a later onFailure or catch path finds null and skips it.
                    if (RongChatRoomClient$1.this.ipcCallbackProxy.callback != null) {
                        ((IRongCoreCallback.OperationCallback) RongChatRoomClient$1.this.ipcCallbackProxy.callback).onCallback();
                        RongChatRoomClient$1.this.ipcCallbackProxy.callback = null;
                    }
                    // Success is logged with code 0 after the caller is told, using the same
                    // roomId|key|code layout as the failure entries.
                    FwLog.write(3, 1, FwLog.LogTag.A_SET_CHATROOM_KV_R.getTag(), "roomId|key|code", RongChatRoomClient$1.this.chatRoomId, RongChatRoomClient$1.this.key, Integer.valueOf(0));
                }

                @Override
                public void onFailure(int coreErrorCode) throws RemoteException {
                    // The remote int code goes to onFail unchanged, with no mapping to the enum.
                    if (RongChatRoomClient$1.this.ipcCallbackProxy.callback != null) {
                        ((IRongCoreCallback.OperationCallback) RongChatRoomClient$1.this.ipcCallbackProxy.callback).onFail(coreErrorCode);
                        RongChatRoomClient$1.this.ipcCallbackProxy.callback = null;
                    }
                    FwLog.write(2, 1, FwLog.LogTag.A_SET_CHATROOM_KV_R.getTag(), "roomId|key|code", RongChatRoomClient$1.this.chatRoomId, RongChatRoomClient$1.this.key, Integer.valueOf(coreErrorCode));
                }
            });
        } catch (Exception e) {
            // This path is reached when setKv throws before any stub method runs. Here the log
            // entry is written before the caller is notified, and the caller gets the
            // IPC_DISCONNECT enum rather than its int code.
            FwLog.write(2, 1, FwLog.LogTag.A_SET_CHATROOM_KV_R.getTag(), "roomId|key|code", this.chatRoomId, this.key, Integer.valueOf(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT.code));
            if (this.ipcCallbackProxy.callback != null) {
                ((IRongCoreCallback.OperationCallback) this.ipcCallbackProxy.callback).onFail(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                this.ipcCallbackProxy.callback = null;
            }
        }
    }
}

/*
 * Removes one chat-room key over IPC without forcing and reports the result through the operation
 * callback held in the shared proxy. run() calls ChatRoomIpcManager.removeKv with the key, no
 * value, the room id, the boxed notification flag, the extra, and two false flags. Its stub
 * forwards completion or the remote int code to the proxied callback and logs it under the removal
 * tag. An exception from the call itself becomes IPC_DISCONNECT. The callback is cleared after
 * each delivery, so the caller is notified at most once.
 */
package io.rong.imlib.chatroom.base;

import android.os.RemoteException;

import io.rong.common.fwlog.FwLog;
import io.rong.imlib.IOperationCallback;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.ipc.IpcCallbackProxy;

import internal.core.ipc.chatroom.kv.ChatRoomIpcManager;

public class RongChatRoomClient$6 implements Runnable {
    public final RongChatRoomClient client;
    public final String key;
    public final String chatRoomId;
    /**
     * This boxed Boolean is forwarded to removeKv as is, with no null check in this class.
     */
    public final Boolean sendNotification;
    public final String notificationExtra;
    public final IpcCallbackProxy ipcCallbackProxy;

    public RongChatRoomClient$6(RongChatRoomClient rongChatRoomClient, String key, String chatRoomId, Boolean sendNotification, String notificationExtra, IpcCallbackProxy ipcCallbackProxy) {
        this.client = rongChatRoomClient;
        this.key = key;
        this.chatRoomId = chatRoomId;
        this.sendNotification = sendNotification;
        this.notificationExtra = notificationExtra;
        this.ipcCallbackProxy = ipcCallbackProxy;
    }

    @Override
    public void run() {
        try {
            // false: plain removal, not forced
            ChatRoomIpcManager.getInstance().removeKv(this.key, null, this.chatRoomId, this.sendNotification, this.notificationExtra, false, false, new IOperationCallback.Stub() {
                @Override
                public void onComplete() throws RemoteException {
                    // The null check and the reset together ensure that only the first of
                    // onComplete, onFailure or the catch path reaches the caller.
                    if (RongChatRoomClient$6.this.ipcCallbackProxy.callback != null) {
                        ((IRongCoreCallback.OperationCallback) RongChatRoomClient$6.this.ipcCallbackProxy.callback).onCallback();
                        RongChatRoomClient$6.this.ipcCallbackProxy.callback = null;
                    }
                    FwLog.write(3, 1, FwLog.LogTag.A_REMOVE_CHATROOM_KV_R.getTag(), "roomId|key|code", RongChatRoomClient$6.this.chatRoomId, RongChatRoomClient$6.this.key, Integer.valueOf(0));
                }

                @Override
                public void onFailure(int coreErrorCode) throws RemoteException {
                    if (RongChatRoomClient$6.this.ipcCallbackProxy.callback != null) {
                        ((IRongCoreCallback.OperationCallback) RongChatRoomClient$6.this.ipcCallbackProxy.callback).onFail(coreErrorCode);
                        RongChatRoomClient$6.this.ipcCallbackProxy.callback = null;
                    }
                    // The log records the remote int code exactly as received, so it matches what
                    // onFail was given.
                    FwLog.write(2, 1, FwLog.LogTag.A_REMOVE_CHATROOM_KV_R.getTag(), "roomId|key|code", RongChatRoomClient$6.this.chatRoomId, RongChatRoomClient$6.this.key, Integer.valueOf(coreErrorCode));
                }
            });
        } catch (Exception e) {
            // This is reached if removeKv throws, so no stub method ran. The caller is notified
            // before the log entry is written.
            if (this.ipcCallbackProxy.callback != null) {
                ((IRongCoreCallback.OperationCallback) this.ipcCallbackProxy.callback).onFail(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                this.ipcCallbackProxy.callback = null;
            }
            FwLog.write(2, 1, FwLog.LogTag.A_REMOVE_CHATROOM_KV_R.getTag(), "roomId|key|code", this.chatRoomId, this.key, Integer.valueOf(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT.code));
        }
    }
}

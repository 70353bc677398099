/*
 * Runs one chat-room info request: it asks the ChatRoomServiceProxy singleton for the room's info
 * using the room id, member count and member order captured at construction, and passes a
 * RongChatRoomClient$7$1 built around this object as the reply handler. If the call throws, it
 * logs the error. If a callback is still attached to the proxy, it then fails that callback with
 * IPC_DISCONNECT.
 */
package io.rong.imlib.chatroom.base;

import io.rong.common.rlog.RLog;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.ipc.IpcCallbackProxy;
import io.rong.imlib.model.ChatRoomInfo;

import core.ipc.chatroom.service.proxy.ChatRoomServiceProxy;

public class RongChatRoomClient$7 implements Runnable {
    public final String val$chatRoomId;
    public final int val$defMemberCount;
    public final IpcCallbackProxy val$ipcCallbackProxy;
    public final ChatRoomInfo.ChatRoomMemberOrder val$order;
    public final RongChatRoomClient this$0;

    public RongChatRoomClient$7(RongChatRoomClient this$0, String chatRoomId, int defMemberCount, ChatRoomInfo.ChatRoomMemberOrder order, IpcCallbackProxy ipcCallbackProxy) {
        this.this$0 = this$0;
        this.val$chatRoomId = chatRoomId;
        this.val$defMemberCount = defMemberCount;
        this.val$order = order;
        this.val$ipcCallbackProxy = ipcCallbackProxy;
    }

    @Override
    public void run() {
        try {
            // The order enum goes across as its getValue() result, not as the enum itself.
            ChatRoomServiceProxy.getInstance().getChatRoomInfo(this.val$chatRoomId, this.val$defMemberCount, this.val$order.getValue(), new RongChatRoomClient$7$1(this));
        } catch (Exception e) {
            RLog.e("RongChatRoomClient", "getChatRoomInfo", e);
            if (this.val$ipcCallbackProxy.callback != null) {
                ((IRongCoreCallback.ResultCallback) this.val$ipcCallbackProxy.callback).onFail(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                // Clearing the callback means any later code that checks it for null will not
                // report again through this proxy.
                this.val$ipcCallbackProxy.callback = null;
            }
        }
    }
}

/*
 * Receives the result of a chat-room info query over IPC and forwards it to the caller's result
 * callback, which lives in the outer task's proxy. On completion, it unwraps the ChatRoomInfo from
 * the RemoteModelWrap, sets the member order taken from the outer task, and delivers it. On
 * failure, it forwards the int code.
 */
package io.rong.imlib.chatroom.base;

import android.os.RemoteException;

import io.rong.imlib.IResultCallback;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.RemoteModelWrap;

public class RongChatRoomClient$7$1 extends IResultCallback.Stub {
    public final RongChatRoomClient$7 outer;

    public RongChatRoomClient$7$1(RongChatRoomClient$7 outer) {
        this.outer = outer;
    }

    @Override
    public void onComplete(RemoteModelWrap content) throws RemoteException {
        // This stays null when no wrap arrives, in which case the caller receives null.
        ChatRoomInfo result = null;
        if (content != null) {
            result = (ChatRoomInfo) content.getContent();
            result.setMemberOrder(this.outer.val$order);
        }
        // The callback is cleared after use, so only the first of onComplete or onFailure reaches
        // the caller.
        if (this.outer.val$ipcCallbackProxy.callback != null) {
            ((IRongCoreCallback.ResultCallback) this.outer.val$ipcCallbackProxy.callback).onCallback(result);
            this.outer.val$ipcCallbackProxy.callback = null;
        }
    }

    @Override
    public void onFailure(int coreErrorCode) throws RemoteException {
        if (this.outer.val$ipcCallbackProxy.callback != null) {
            ((IRongCoreCallback.ResultCallback) this.outer.val$ipcCallbackProxy.callback).onFail(coreErrorCode);
            this.outer.val$ipcCallbackProxy.callback = null;
        }
    }
}

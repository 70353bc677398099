/*
 * Reads one chat-room key over IPC and hands it back as a one-entry map. run() calls
 * ChatRoomIpcManager.getKv with a string stub. On completion, the key and the returned value are
 * wrapped in a HashMap, passed to resultCallback.onSuccess, and logged with the map's text form. A
 * remote failure is mapped from int to CoreErrorCode, and an exception from the call itself
 * becomes IPC_DISCONNECT.
 */
package io.rong.imlib.chatroom.base;

import io.rong.common.SystemUtils;
import io.rong.common.fwlog.FwLog;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.IStringCallback;

import java.util.HashMap;
import java.util.Map;

import internal.core.ipc.chatroom.kv.ChatRoomIpcManager;

public class RongChatRoomClient$4 implements Runnable {
    public final RongChatRoomClient client;
    public final String chatRoomId;
    public final String key;
    /**
     * Unlike the write and removal tasks, this callback is held directly rather than through a
     * proxy, and it is neither null-checked nor cleared here.
     */
    public final IRongCoreCallback.ResultCallback resultCallback;

    public RongChatRoomClient$4(RongChatRoomClient rongChatRoomClient, String chatRoomId, String key, IRongCoreCallback.ResultCallback resultCallback) {
        this.client = rongChatRoomClient;
        this.chatRoomId = chatRoomId;
        this.key = key;
        this.resultCallback = resultCallback;
    }

    @Override
    public void run() {
        try {
            ChatRoomIpcManager.getInstance().getKv(this.chatRoomId, this.key, new IStringCallback.Stub() {
                @Override
                public void onComplete(String value) {
                    // A new map is built per result. A null value still yields one entry; for
                    // example, key "k" with no value gives {"k": null}.
                    Map<String, String> result = new HashMap<>();
                    result.put(RongChatRoomClient$4.this.key, value);
                    RongChatRoomClient$4.this.resultCallback.onSuccess(result);
                    FwLog.write(3, 1, FwLog.LogTag.A_GET_CHATROOM_KV_R.getTag(), "roomId|key|code|kv", RongChatRoomClient$4.this.chatRoomId, RongChatRoomClient$4.this.key, Integer.valueOf(0), SystemUtils.mapToString(result));
                }

                @Override
                public void onFailure(int errorCode) {
                    // The int code is converted with CoreErrorCode.valueOf before it reaches the
                    // caller.
                    RongChatRoomClient$4.this.resultCallback.onError(IRongCoreEnum.CoreErrorCode.valueOf(errorCode));
                    FwLog.write(2, 1, FwLog.LogTag.A_GET_CHATROOM_KV_R.getTag(), "roomId|key|code", RongChatRoomClient$4.this.chatRoomId, RongChatRoomClient$4.this.key, Integer.valueOf(errorCode));
                }
            });
        } catch (Exception e) {
            // This runs when getKv throws before the stub is registered, so no stub method will
            // report for this request.
            this.resultCallback.onFail(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
            FwLog.write(2, 1, FwLog.LogTag.A_GET_CHATROOM_KV_R.getTag(), "roomId|key|code", this.chatRoomId, this.key, Integer.valueOf(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT.code));
        }
    }
}

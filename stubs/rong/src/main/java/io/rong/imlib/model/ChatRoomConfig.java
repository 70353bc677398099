// Stand-in for the RongCloud SDK's io.rong.imlib.model.ChatRoomConfig.
package io.rong.imlib.model;

public class ChatRoomConfig {
    private boolean clearMessagesAndKVWhenJoin;

    /** 加入聊天室前是否清除本地消息和KV (default false) */
    public boolean shouldClearMessagesAndKVWhenJoin() {
        return clearMessagesAndKVWhenJoin;
    }

    public void setClearMessagesAndKVWhenJoin(boolean clear) {
        this.clearMessagesAndKVWhenJoin = clear;
    }
}

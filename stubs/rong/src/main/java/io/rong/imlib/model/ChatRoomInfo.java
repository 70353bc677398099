// Stand-in for the RongCloud SDK's io.rong.imlib.model.ChatRoomInfo.
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomInfo {

    public enum ChatRoomMemberOrder {
        RC_CHAT_ROOM_MEMBER_ASC(1), RC_CHAT_ROOM_MEMBER_DESC(2);

        private final int value;

        ChatRoomMemberOrder(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private String chatRoomId;
    private int totalMemberCount;
    private List<String> memberIds = new ArrayList<>();

    public ChatRoomInfo(String chatRoomId, int totalMemberCount, List<String> memberIds) {
        this.chatRoomId = chatRoomId;
        this.totalMemberCount = totalMemberCount;
        this.memberIds = memberIds;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public int getTotalMemberCount() {
        return totalMemberCount;
    }

    public List<String> getMemberIds() {
        return memberIds;
    }
}

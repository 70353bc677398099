// Stand-in for the RongCloud SDK's io.rong.imlib.model.ChatRoomMemberAction.
package io.rong.imlib.model;

public class ChatRoomMemberAction {
    private final String userId;
    private final boolean joined;

    public ChatRoomMemberAction(String userId, boolean joined) {
        this.userId = userId;
        this.joined = joined;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isJoined() {
        return joined;
    }
}

/*
 * Holds the app-side form of a chat message, which MessageConvertor builds from SDK messages and
 * turns back into them. Every field except messageContent has a default, so the content is the
 * only required argument.
 */
package com.zx.im.msg

data class BoxMessage(
    var conversationType: ConversationType = ConversationType.GROUP,
    var targetId: String? = "",
    var senderUserId: String? = "",
    var messageId: String? = "",
    var direction: Direction? = Direction.RECEIVE,
    var messageContent: BoxMessageContent,
    var uId: String? = "",
    var sentStatus: SentStatus = SentStatus.SENT,
    var sendTime: Long = 0
) {
    enum class ConversationType {
        PRIVATE, GROUP, CHATROOM
    }

    enum class Direction {
        SEND, RECEIVE
    }

    enum class SentStatus {
        SENDING, FAILED, SENT, DESTROYED
    }
}

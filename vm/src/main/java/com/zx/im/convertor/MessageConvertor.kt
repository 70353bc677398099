/*
 * Translates messages between the Rong IM SDK model and the app's own BoxMessage model, in both
 * directions. Incoming SDK messages go through toBoxMsg, which maps the conversation type,
 * direction and sent status enums and hands the content to toBoxMessageContent. There, the JSON
 * route field of a text message picks the concrete Box content class. Outgoing messages go through
 * toRongMsg, which rebuilds an SDK Message from the target id, the conversation type and the
 * content, serializing the text-like Box contents back into JSON text. The object keeps no state,
 * so its methods can be called in any order.
 */
package com.zx.im.convertor

import android.net.Uri
import com.zx.box.common.util.ParseUtils
import com.zx.im.msg.BoxGameCardMessage
import com.zx.im.msg.BoxImageMessage
import com.zx.im.msg.BoxMemberQuitMessage
import com.zx.im.msg.BoxMessage
import com.zx.im.msg.BoxMessageContent
import com.zx.im.msg.BoxNewerMessage
import com.zx.im.msg.BoxNoticeMessage
import com.zx.im.msg.BoxRecallNotificationMessage
import com.zx.im.msg.BoxRecallTipMessage
import com.zx.im.msg.BoxTextMessage
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage
import io.rong.message.RecallNotificationMessage
import io.rong.message.TextMessage

object MessageConvertor {

    /**
     * Any SDK conversation type other than private, group or chatroom falls back to GROUP, so
     * converting back cannot restore the original type.
     */
    private fun toBoxConversationType(type: Conversation.ConversationType): BoxMessage.ConversationType {
        return when (type) {
            Conversation.ConversationType.PRIVATE -> BoxMessage.ConversationType.PRIVATE
            Conversation.ConversationType.GROUP -> BoxMessage.ConversationType.GROUP
            Conversation.ConversationType.CHATROOM -> BoxMessage.ConversationType.CHATROOM
            else -> BoxMessage.ConversationType.GROUP
        }
    }

    /**
     * Any exception thrown while building the content, such as from malformed JSON, is printed and
     * replaced by an empty BoxTextMessage, so callers never see the exception.
     */
    private fun toBoxMessageContent(content: MessageContent): BoxMessageContent {
        return try {
            var boxContent: BoxMessageContent
            when (content) {
                is TextMessage -> {
                    // The JSON payload's route selects the concrete content type
                    boxContent = ParseUtils.json2Obj(content.content, BoxMessageContent::class.java)
                    // A route not listed here, for example 1005, keeps the generic
                    // BoxMessageContent parsed just above; routes 1006 and 1007 both map to
                    // BoxMemberQuitMessage.
                    when (boxContent.route) {
                        1001 -> boxContent =
                            ParseUtils.json2Obj(content.content, BoxTextMessage::class.java)
                        1003 -> boxContent =
                            ParseUtils.json2Obj(content.content, BoxGameCardMessage::class.java)
                        1004 -> boxContent =
                            ParseUtils.json2Obj(content.content, BoxNewerMessage::class.java)
                        1006, 1007 ->
                            boxContent = ParseUtils.json2Obj(content.content, BoxMemberQuitMessage::class.java)
                        1008 -> boxContent =
                            ParseUtils.json2Obj(content.content, BoxRecallTipMessage::class.java)
                    }
                }
                is ImageMessage -> {
                    // SDK images become route 1002 with both the media URL and extra copied, while
                    // cloud images below get route 3001 and no extra.
                    boxContent = BoxImageMessage()
                    boxContent.imgPath = content.mediaUrl
                    boxContent.route = 1002
                    boxContent.extra = content.extra
                }
                is CloudImageMessage -> {
                    boxContent = BoxImageMessage()
                    boxContent.imgPath = content.mediaUrl
                    boxContent.route = 3001
                }
                is NoticeMessage -> boxContent = ParseUtils.json2Obj(content.content, BoxNoticeMessage::class.java)
                else -> boxContent = BoxTextMessage()
            }
            boxContent
        } catch (e: Exception) {
            e.printStackTrace()
            BoxTextMessage()
        }
    }

    /**
     * Every direction other than SEND, including RECEIVE, maps to RECEIVE.
     */
    private fun toBoxDirection(direction: Message.MessageDirection): BoxMessage.Direction {
        return if (direction == Message.MessageDirection.SEND) {
            BoxMessage.Direction.SEND
        } else {
            BoxMessage.Direction.RECEIVE
        }
    }

    /**
     * Any SDK status outside these four is reported as SENT.
     */
    private fun toBoxSentStatus(sentStatus: Message.SentStatus): BoxMessage.SentStatus {
        return when (sentStatus) {
            Message.SentStatus.SENDING -> BoxMessage.SentStatus.SENDING
            Message.SentStatus.FAILED -> BoxMessage.SentStatus.FAILED
            Message.SentStatus.SENT -> BoxMessage.SentStatus.SENT
            Message.SentStatus.DESTROYED -> BoxMessage.SentStatus.DESTROYED
            else -> BoxMessage.SentStatus.SENT
        }
    }

    /**
     * The when covers all three Box types, so it needs no else branch, and adding a Box type will
     * not compile until a branch is added here.
     */
    private fun toRongConversationType(type: BoxMessage.ConversationType): Conversation.ConversationType {
        return when (type) {
            BoxMessage.ConversationType.GROUP -> Conversation.ConversationType.GROUP
            BoxMessage.ConversationType.PRIVATE -> Conversation.ConversationType.PRIVATE
            BoxMessage.ConversationType.CHATROOM -> Conversation.ConversationType.CHATROOM
        }
    }

    /**
     * Text-like contents are turned into JSON inside a TextMessage, which keeps their route field
     * so that toBoxMessageContent can pick the same class again on the way back; images are
     * rebuilt from imgPath and extra, and notices use NoticeMessage.
     */
    private fun toRongMessageContent(boxMsgContent: BoxMessageContent): MessageContent {
        return when (boxMsgContent) {
            is BoxTextMessage, is BoxNewerMessage, is BoxMemberQuitMessage, is BoxRecallTipMessage, is BoxGameCardMessage -> TextMessage.obtain(
                ParseUtils.obj2Json(boxMsgContent)
            )
            is BoxImageMessage -> ImageMessage.obtain(boxMsgContent.imgPath as Uri, true).apply {
                extra = boxMsgContent.extra
            }
            is BoxNoticeMessage -> NoticeMessage.obtain(ParseUtils.obj2Json(boxMsgContent))
            else -> TextMessage.obtain(ParseUtils.obj2Json(boxMsgContent))
        }
    }

    /**
     * The recalled message's original content is decoded with the same route logic as ordinary
     * message content, and the other recall fields are copied as they are.
     */
    fun notificationMsgToBoxMsg(rongMsg: RecallNotificationMessage): BoxRecallNotificationMessage {
        return BoxRecallNotificationMessage(
            rongMsg.operatorId,
            rongMsg.recallTime,
            rongMsg.originalObjectName,
            toBoxMessageContent(rongMsg.originalMessageContent),
            rongMsg.recallContent,
            rongMsg.recallActionTime
        )
    }

    /**
     * A null sent status from the SDK is treated as FAILED before mapping, and the numeric message
     * id is stored as a string.
     */
    fun toBoxMsg(rongMsg: Message): BoxMessage {
        return BoxMessage(
            conversationType = toBoxConversationType(rongMsg.conversationType),
            targetId = rongMsg.targetId,
            senderUserId = rongMsg.senderUserId,
            messageId = rongMsg.messageId.toString(),
            direction = toBoxDirection(rongMsg.messageDirection),
            messageContent = toBoxMessageContent(rongMsg.content),
            uId = rongMsg.uId,
            sentStatus = toBoxSentStatus(rongMsg.sentStatus ?: Message.SentStatus.FAILED),
            sendTime = rongMsg.sentTime
        )
    }

    /**
     * Only the target id, conversation type and content are passed to Message.obtain, so the
     * sender, direction, uId, status and send time of the BoxMessage are not carried over.
     */
    fun toRongMsg(boxMsg: BoxMessage): Message {
        return Message.obtain(
            boxMsg.targetId,
            toRongConversationType(boxMsg.conversationType),
            toRongMessageContent(boxMsg.messageContent)
        )
    }
}

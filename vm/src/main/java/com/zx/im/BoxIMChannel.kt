package com.zx.im

import android.content.Context
import com.zx.im.callback.IBoxCallback
import com.zx.im.msg.BoxMessage
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.HistoryMessageOption
import io.rong.imlib.model.Message

/**
 * One IM backend behind BoxIMClient (RongIMChannel): connection, messages, chat rooms, unread
 * counts and listeners, in the Box types callers use.
 */
internal interface BoxIMChannel {

    fun addCPMessageReceiveListener(listener: BoxIMClient.ReceiveMessageListener)

    fun addMessageRecallListener(
        listener: BoxIMClient.RecallMessageListener,
        recallFromListener: Boolean,
    )

    fun addMessageReceiveListener(listener: BoxIMClient.ReceiveMessageListener)

    fun clearMessagesUnreadStatus(
        conversationType: Conversation.ConversationType,
        targetId: String,
        timestamp: Long,
        callback: IBoxCallback.IOperationCallback,
    )

    fun connect(reconnectKickEnable: Boolean)

    fun getHistoryMessages(
        conversationType: Conversation.ConversationType,
        targetId: String,
        oldestMessageId: Int,
        count: Int,
        callback: IBoxCallback.IHistoryMessageCallback,
    )

    fun getMessageByUid(uid: String?, callback: IRongCoreCallback.ResultCallback<Message>?)

    fun getMessages(
        conversationType: Conversation.ConversationType,
        targetId: String,
        option: HistoryMessageOption,
        callback: IBoxCallback.IHistoryMessageCallback,
    )

    fun getRemoteHistoryMessages(
        conversationType: Conversation.ConversationType,
        targetId: String,
        dateTime: Long,
        count: Int,
        callback: IBoxCallback.IHistoryMessageCallback,
    )

    fun getTotalUnreadCount(callback: (Int) -> Unit)

    fun getUnreadCount(
        conversationType: Conversation.ConversationType,
        targetId: String,
        callback: (Int) -> Unit,
    )

    fun init(applicationContext: Context, appKey: String)

    fun insertIncomingMessage(
        conversationType: Conversation.ConversationType,
        targetId: String,
        senderUserId: String,
        message: BoxMessage,
        receivedStatus: Message.SentStatus,
        callback: IBoxCallback.ISendMessageCallback,
    )

    fun joinChatRoom(
        chatroomId: String,
        defMessageCount: Int,
        callback: IBoxCallback.IOperationCallback,
    )

    fun logout()

    fun quitChatRoom(chatroomId: String, callback: IBoxCallback.IOperationCallback)

    fun recallMessage(message: Message, callback: IBoxCallback.IRecallMessageCallback)

    fun registerMessageType()

    fun removeCPMessageReceiveListener()

    fun removeOnRecallMessageListener()

    fun removeOnReceiveMessageListener()

    fun sendMediaMessage(
        message: BoxMessage,
        callback: IBoxCallback.ISendMediaMessageCallback,
    )

    fun sendMessage(
        message: BoxMessage,
        callback: IBoxCallback.ISendMessageCallback,
    )

    fun setChatRoomActionListener(
        callback: IBoxCallback.IChatRoomActionListener,
    )

    fun setConversationNotificationStatus(
        conversationType: Conversation.ConversationType,
        targetId: String?,
        states: Conversation.ConversationNotificationStatus,
        callback: RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>,
    )

    fun setOnConnectionStatusChangedListener(
        listener: BoxIMClient.IMConnectionStatusChangedListener,
    )
}

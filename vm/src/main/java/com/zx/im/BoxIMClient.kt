/*
 * Provides one app-wide entry point over an IM channel. Every public call lazily obtains one
 * shared BoxIMChannel and forwards its arguments unchanged, so history, unread counts, chat rooms,
 * sending, recall and listener registration all go to the same instance. Which implementation is
 * built depends on tag only at the moment the channel is first created. init sets tag and then
 * initialises the channel and registers message types, so it needs to run before any other call
 * for its tag to take effect. Listener interfaces and status enums used by callers are nested
 * here.
 */
package com.zx.im

import android.content.Context

import com.zx.im.callback.IBoxCallback
import com.zx.im.msg.BoxMessage
import com.zx.im.rong.RongIMChannel

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.HistoryMessageOption
import io.rong.imlib.model.Message
import io.rong.message.RecallNotificationMessage

object BoxIMClient {

    /**
     * Created once by getOrCreateChannel and reused afterwards; nothing here clears it, so later
     * tag changes never swap the instance.
     */
    private var channel: BoxIMChannel? = null
    const val PAGE_SIZE = 20
    /**
     * Read only when the channel is first created; with the current mapping, RONG and every other
     * value, including null, yield a RongIMChannel.
     */
    var tag: IMChannelTAG? = null

    /**
     * Values delivered through IMConnectionStatusChangedListener.onChanged.
     */
    enum class ConnectionStatus {
        CONNECTED, CONNECTING, DISCONNECTED, TOKEN_INCORRECT, TIMEOUT
    }

    enum class IMChannelTAG {
        RONG, AGORA, OTHER
    }

    interface IMConnectCallback {
        fun onSuccess(userId: String)
        fun onError()
        fun onDatabaseOpened()
    }

    /**
     * Passes the flag to the channel's connect, defaulting to true. Calling this before init
     * builds the channel with whatever tag is set at that moment.
     */
    fun connect(reconnectKickEnable: Boolean = true) {
        getOrCreateChannel()?.connect(reconnectKickEnable)
    }

    /**
     * Because count follows the defaulted oldestMessageId (-1), skipping that default requires
     * naming count, e.g. getHistoryMessages(type, id, count = PAGE_SIZE, callback = cb).
     */
    fun getHistoryMessages(
        conversationType: Conversation.ConversationType,
        targetId: String,
        oldestMessageId: Int = -1,
        count: Int,
        callback: IBoxCallback.IHistoryMessageCallback
    ) {
        getOrCreateChannel()?.getHistoryMessages(
            conversationType, targetId, oldestMessageId, count, callback
        )
    }

    /**
     * Same forwarding shape as getHistoryMessages, keyed by dateTime (default 0); count must be
     * named to use that default.
     */
    fun getRemoteHistoryMessages(
        conversationType: Conversation.ConversationType,
        targetId: String,
        dateTime: Long = 0,
        count: Int,
        callback: IBoxCallback.IHistoryMessageCallback
    ) {
        getOrCreateChannel()?.getRemoteHistoryMessages(
            conversationType, targetId, dateTime, count, callback
        )
    }

    /**
     * Stores tag first, so the channel built by the next line uses it; if an earlier call already
     * created the channel, the new tag is ignored. The channel is initialised with the context and
     * key before message types are registered on that same instance.
     */
    fun init(applicationContext: Context, appKey: String = "YOUR_RONG_APP_KEY", tag: IMChannelTAG = IMChannelTAG.RONG) {
        BoxIMClient.tag = tag
        getOrCreateChannel()?.init(applicationContext, appKey)
        getOrCreateChannel()?.registerMessageType()

    }

    /**
     * 设置会话通知状态
     */
    fun setConversationNotificationStatus(
        conversationType: Conversation.ConversationType,
        targetId: String? = null,
        states: Conversation.ConversationNotificationStatus,
        callback: RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>
    ) {
        getOrCreateChannel()?.setConversationNotificationStatus(conversationType, targetId, states, callback)
    }

    /**
     * Synchronized on the BoxIMClient object, so threads racing on first use build only one
     * channel.
     */
    @Synchronized
    private fun getOrCreateChannel(): BoxIMChannel {
        if (channel == null) {
            channel = when (tag) {
                IMChannelTAG.RONG -> RongIMChannel()
                else -> RongIMChannel()
            }
        }
        // Returns the cached channel; the elvis branch would build a new, uncached RongIMChannel
        // only if channel were still null here.
        return channel ?: RongIMChannel()
    }

    /**
     * 添加 CP 消息监听
     */
    fun addCPMessageReceiveListener(listener: ReceiveMessageListener) {
        getOrCreateChannel()?.addCPMessageReceiveListener(listener)
    }

    /**
     * 添加消息撤回监听
     */
    fun addMessageRecallListener(listener: RecallMessageListener, recallFromListener: Boolean) {
        getOrCreateChannel()?.addMessageRecallListener(listener, recallFromListener)
    }

    /**
     * 添加消息接收监听
     */
    fun addMessageReceiveListener(listener: ReceiveMessageListener) {
        getOrCreateChannel()?.addMessageReceiveListener(listener)
    }

    /**
     * 将指定会话中的消息设置为已读
     */
    fun clearMessagesUnreadStatus(
        conversationType: Conversation.ConversationType,
        targetId: String,
        timestamp: Long,
        callback: IBoxCallback.IOperationCallback
    ) {
        getOrCreateChannel()?.clearMessagesUnreadStatus(conversationType, targetId, timestamp, callback)
    }

    /**
     * 获取消息实体。
     */
    fun getMessageByUid(uid: String?, callback: IRongCoreCallback.ResultCallback<Message>?) {
        getOrCreateChannel()?.getMessageByUid(uid, callback)
    }

    /**
     * 获取历史消息
     */
    fun getMessages(
        conversationType: Conversation.ConversationType,
        targetId: String,
        option: HistoryMessageOption,
        callback: IBoxCallback.IHistoryMessageCallback
    ) {
        getOrCreateChannel()?.getMessages(conversationType, targetId, option, callback)
    }

    /**
     * 获取当前登录用户的所有会话中的未读消息总数
     */
    fun getTotalUnreadCount(callback: ((Int) -> Unit)) {
        getOrCreateChannel()?.getTotalUnreadCount(callback)
    }

    /**
     * 获取指定会话中的未读消息数
     */
    fun getUnreadCount(
        conversationType: Conversation.ConversationType,
        targetId: String,
        callback: ((Int) -> Unit)
    ) {
        getOrCreateChannel()?.getUnreadCount(conversationType, targetId, callback)
    }

    /**
     * 插入本地消息
     */
    fun insertIncomingMessage(
        conversationType: Conversation.ConversationType,
        targetId: String,
        senderUserId: String,
        message: BoxMessage,
        receivedStatus: Message.SentStatus,
        callback: IBoxCallback.ISendMessageCallback
    ) {
        getOrCreateChannel()?.insertIncomingMessage(
            conversationType, targetId, senderUserId, message, receivedStatus, callback
        )
    }

    /**
     * 加入聊天室
     */
    fun joinChatRoom(
        chatroomId: String,
        defMessageCount: Int,
        callback: IBoxCallback.IOperationCallback
    ) {
        getOrCreateChannel()?.joinChatRoom(chatroomId, defMessageCount, callback)
    }

    /**
     * 注销
     */
    fun logout() {
        getOrCreateChannel()?.logout()
    }

    /**
     * 退出聊天室
     */
    fun quitChatRoom(chatroomId: String, callback: IBoxCallback.IOperationCallback) {
        getOrCreateChannel()?.quitChatRoom(chatroomId, callback)
    }

    /**
     * 撤回消息
     */
    fun recallMessage(message: Message, callback: IBoxCallback.IRecallMessageCallback) {
        getOrCreateChannel()?.recallMessage(message, callback)
    }

    /**
     * 移除 CP Message 监听
     */
    fun removeCPMessageReceiveListener() {
        getOrCreateChannel()?.removeCPMessageReceiveListener()
    }

    /**
     * 移除消息撤回监听
     */
    fun removeOnRecallMessageListener() {
        getOrCreateChannel()?.removeOnRecallMessageListener()
    }

    /**
     * 移除消息接收监听
     */
    fun removeOnReceiveMessageListener() {
        getOrCreateChannel()?.removeOnReceiveMessageListener()
    }

    /**
     * 发送多媒体消息
     */
    fun sendMediaMessage(message: BoxMessage, callback: IBoxCallback.ISendMediaMessageCallback) {
        getOrCreateChannel()?.sendMediaMessage(message, callback)
    }

    /**
     * 发送消息
     */
    fun sendMessage(message: BoxMessage, callback: IBoxCallback.ISendMessageCallback) {
        getOrCreateChannel()?.sendMessage(message, callback)
    }

    /**
     * 设置聊天室监听器
     */
    fun setChatRoomActionListener(callback: IBoxCallback.IChatRoomActionListener) {
        getOrCreateChannel()?.setChatRoomActionListener(callback)
    }

    /**
     * 设置融云连接状态变化监听
     */
    fun setOnConnectionStatusChangedListener(listener: IMConnectionStatusChangedListener) {
        getOrCreateChannel()?.setOnConnectionStatusChangedListener(listener)
    }

    /**
     * Receives incoming messages already typed as BoxMessage.
     */
    interface ReceiveMessageListener {
        fun onReceived(message: BoxMessage)
    }

    /**
     * Both arguments are nullable, so implementations must handle a missing original message or a
     * missing recall notification.
     */
    interface RecallMessageListener {
        fun onMessageRecalled(message: Message?, recalledMessage: RecallNotificationMessage?)
    }

    interface IMConnectionStatusChangedListener {
        fun onChanged(status: ConnectionStatus)
    }

}

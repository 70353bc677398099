/*
 * Connects the app's IM layer to the RongCloud SDK: RongIMChannel implements BoxIMChannel by
 * forwarding each call to RongIMClient, RongCoreClient or RongChatRoomClient and converting
 * between BoxMessage types and Rong Message objects through MessageConvertor. Connecting runs
 * getRongToken, which fetches a token from IMRepository, then RongIMClient.connect. Token failures
 * and connect failures both count against the shared retryCount, and a connect success or
 * exhausted retries is posted on BoxBus as an IMConnectStates code. Message lists from history
 * queries pass through convertMessages, which reverses their order. The two receive listeners are
 * kept in fields so they can be unregistered later, while the recall, connection-status and chat
 * room listeners are set on the SDK directly.
 */
package com.zx.im.rong

import android.content.Context
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.model.IMConnectStates
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.log.BLog
import com.zx.im.BoxIMChannel
import com.zx.im.BoxIMClient
import com.zx.im.callback.IBoxCallback
import com.zx.im.convertor.CloudImageMessage
import com.zx.im.convertor.MessageConvertor
import com.zx.im.convertor.NoticeMessage
import com.zx.im.msg.BoxMessage
import com.zx.im.msg.BoxMessageContent
import com.zx.im.net.IMRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult4
import io.rong.imlib.IRongCallback
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.chatroom.base.RongChatRoomClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.HistoryMessageOption
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReceivedProfile
import io.rong.message.RecallNotificationMessage
import kotlinx.coroutines.delay

internal class RongIMChannel : BoxIMChannel {

    /**
     * Shared by the token retries in retryGetRongToken and the reconnect retries in toConnectIM's
     * onError, so failures of both kinds add up against maxRetryCount. Only a successful connect
     * sets it back to 0.
     */
    internal var retryCount = 0
    /**
     * Wrapper registered by addMessageReceiveListener, kept so that removeOnReceiveMessageListener
     * can unregister the same object from RongCoreClient.
     */
    private var messageReceiveListener: io.rong.imlib.listener.OnReceiveMessageWrapperListener? = null
    /**
     * Wrapper registered by addCPMessageReceiveListener. While it is non-null, further calls to
     * that method are ignored, and removeCPMessageReceiveListener sets it back to null.
     */
    private var cpReceiveListener: io.rong.imlib.listener.OnReceiveMessageWrapperListener? = null
    /**
     * The two retry paths compare against it differently. The token path increments before
     * checking, while the connect path checks before incrementing. So from a fresh counter the
     * token path retries twice and the connect path reconnects three times, posting ERROR on the
     * fourth failure.
     */
    internal val maxRetryCount: Int = 3 // 最多允许重试三次连接

    /**
     * Source of the Rong token, used only by getRongToken.
     */
    private val repository: IMRepository = IMRepository()

    /**
     * 只返回Token的接口
     */
    private fun getRongToken(callback: (token: String) -> Unit) {
        // A success whose body is null or has an empty token is handled like a request error, and
        // both go to retryGetRongToken. So callback only ever receives a non-empty token.
        launchResult4(
            block = { repository.getRongCloudToken() },
            onComplete = {
                it.adapterUiFromResponseSingle2(
                    success = { vo ->
                        if (vo != null && vo.token.isNotEmpty())
                            callback(vo.token)
                        else retryGetRongToken(callback)
                    },
                    error = { _, _ ->
                        retryGetRongToken(callback)
                    },
                )
            },
        )
    }

    /**
     * 重试获取token
     */
    private fun retryGetRongToken(callback: (token: String) -> Unit) {
        retryCount += 1
        // The counter goes up before this check. With maxRetryCount 3 and a fresh counter,
        // failures 1 and 2 schedule a retry and failure 3 stops. Once stopped, the callback is
        // never invoked and ERROR is posted instead.
        if (retryCount < maxRetryCount) {
            println(" --->. 连接失败 重试次数: $retryCount")
            // The next attempt waits 3000 ms and then calls getRongToken again with the same
            // callback, so a later success still reaches the original caller.
            scope {
                delay(3000)
                getRongToken(callback)
            }
        } else {
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .COMMON_IM_CONNECT_STATUS().post(IMConnectStates.ERROR.code)
        }
    }

    /**
     * [msgs] 消息列表，发送来的消息也可以直接来这
     */
    private fun convertMessages(msgs: List<Message>?): List<BoxMessageContent> {
        val arrays: ArrayList<BoxMessageContent> = arrayListOf()
        // A null list gives an empty result. Each Rong message is converted, its uId is copied
        // onto the content, and the converted message's sentStatus and sendTime are copied there
        // too, so callers that only receive BoxMessageContent still have those fields.
        msgs?.forEach {
            MessageConvertor.toBoxMsg(it).let { msg ->
                msg.messageContent.uId = it.uId
                msg.messageContent.sentStatus =
                    msg.sentStatus // 当前的消息状态是否是发送成功/失败
                msg.messageContent.sendTime =
                    msg.sendTime
                arrays.add(msg.messageContent)
            }
        }
        // The output is reversed relative to the SDK's order: messages [a, b, c] come back as [c,
        // b, a]. An empty list is returned as it is.
        return if (arrays.isEmpty()) arrays else arrays.reversed() as MutableList<BoxMessageContent>
    }

    /**
     * 连接IM
     */
    private fun toConnectIM() {
        // With no logged-in user, no token is fetched and no connect status is posted.
        if (UserInfoUtils.isNotLogin()) {
            return
        }

        // The connection only starts once getRongToken delivers a token. If the token retries run
        // out, this block never runs.
        getRongToken {
            RongIMClient.connect(it, object : RongIMClient.ConnectCallback() {
                override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {
                    if (code == RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS) {
                        BLog.d("IM连接 onDatabaseOpened")
                    }
                }

                override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                    BLog.d("IM连接失败")
                    // Each failed connect waits 3000 ms and then, while retryCount is below
                    // maxRetryCount, restarts the whole toConnectIM sequence. That includes the
                    // login check and a new token request.
                    scopeIo {
                        delay(3000)
                        if (retryCount < maxRetryCount) {
                            retryCount++
                            toConnectIM()
                        } else {
                            // Posted from the connect path when its retries are used up, with the
                            // same ERROR code the token path posts when its retries run out.
                            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                                .COMMON_IM_CONNECT_STATUS().post(IMConnectStates.ERROR.code)
                        }
                    }
                }

                override fun onSuccess(userId: String) {
                    BLog.d("IM连接成功 userId:$userId")
                    // Resetting here gives the next connection a full retry budget for both token
                    // and connect retries.
                    retryCount = 0
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                        .COMMON_IM_CONNECT_STATUS().post(IMConnectStates.SUCCESS.code)
                }
            })
        }
    }

    /**
     * Only the first listener is kept. A second call, even with a different listener, is ignored
     * until removeCPMessageReceiveListener clears the field. Messages are converted with toBoxMsg
     * alone, without the field copies that convertMessages adds.
     */
    override fun addCPMessageReceiveListener(listener: BoxIMClient.ReceiveMessageListener) {
        if (cpReceiveListener != null) return
        cpReceiveListener = object : io.rong.imlib.listener.OnReceiveMessageWrapperListener() {
            override fun onReceivedMessage(message: Message, profile: ReceivedProfile?) {
                listener.onReceived(MessageConvertor.toBoxMsg(message))
            }
        }
        io.rong.imlib.RongCoreClient.addOnReceiveMessageListener(cpReceiveListener)
    }

    /**
     * 添加消息撤回监听者
     * @param listener OnRecallMessageListener
     */
    override fun addMessageRecallListener(
        listener: BoxIMClient.RecallMessageListener,
        recallFromListener: Boolean,
    ) {
        // Clears any recall listener first and then sets the new one through the static setter, so
        // only the listener from the latest call is invoked. The lambda returns false after
        // forwarding.
        removeOnRecallMessageListener()
        RongIMClient.setOnRecallMessageListener { message, recallNotification ->
            listener.onMessageRecalled(message, recallNotification)
            false
        }
    }

    /**
     * 添加消息接收监听者
     * @param listener OnReceiveMessageListener
     */
    override fun addMessageReceiveListener(listener: BoxIMClient.ReceiveMessageListener) {
        // Unregisters the previous wrapper before creating a new one, so repeated calls leave one
        // registered wrapper for this field. This wrapper is registered separately from the CP
        // wrapper.
        removeOnReceiveMessageListener()
        messageReceiveListener = object : io.rong.imlib.listener.OnReceiveMessageWrapperListener() {
            override fun onReceivedMessage(message: Message, profile: ReceivedProfile?) {
                listener.onReceived(MessageConvertor.toBoxMsg(message))
            }
        }
        io.rong.imlib.RongCoreClient.addOnReceiveMessageListener(messageReceiveListener)
    }


    /**
     * 清空此会话所有消息的未读状态
     * @param conversationType 会话类型
     * @param targetId 会话Id
     * @param timestamp 此会话中的该时间戳之前的所有消息会被更新为已读
     * @param callback IOperationCallback
     */
    override fun clearMessagesUnreadStatus(
        conversationType: Conversation.ConversationType,
        targetId: String,
        timestamp: Long,
        callback: IBoxCallback.IOperationCallback,
    ) {
        // The error code and message are forwarded as nullable values because errorCode itself may
        // be null.
        RongIMClient.getInstance().clearMessagesUnreadStatus(
            conversationType,
            targetId,
            timestamp,
            object : RongIMClient.OperationCallback() {
                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    callback.onError(errorCode?.code, errorCode?.msg)
                }

                override fun onSuccess() {
                    callback.onSuccess()
                }
            },
        )
    }

    /**
     * Always starts the token-then-connect sequence in toConnectIM.
     */
    override fun connect(reconnectKickEnable: Boolean) {
        toConnectIM()
    }

    /**
     * 获取历史消息
     * @param conversationType 会话类型
     * @param targetId 会话Id
     * @param oldestMessageId 起始的消息ID，-1表示最新消息
     * @param count 需要获取的消息数量
     * @param callback IHistoryMessageCallback
     */
    override fun getHistoryMessages(
        conversationType: Conversation.ConversationType,
        targetId: String,
        oldestMessageId: Int,
        count: Int,
        callback: IBoxCallback.IHistoryMessageCallback,
    ) {
        // The result goes through convertMessages, so the caller receives the page in reversed
        // order, and an empty list when the SDK returns null.
        RongIMClient.getInstance()
            .getHistoryMessages(
                conversationType,
                targetId,
                oldestMessageId,
                count,
                object : RongIMClient.ResultCallback<List<Message>?>() {
                    override fun onError(errorCode: RongIMClient.ErrorCode?) {
                        callback.onError(errorCode?.code, errorCode?.msg)
                    }

                    override fun onSuccess(t: List<Message>?) {
                        callback.onSuccess(convertMessages(t))
                    }
                },
            )
    }

    /**
     * Forwarded unchanged, so the caller receives the raw Rong Message rather than a converted
     * one.
     */
    override fun getMessageByUid(uid: String?, callback: IRongCoreCallback.ResultCallback<Message>?) {
        RongCoreClient.getInstance().getMessageByUid(uid, callback)
    }

    override fun getMessages(
        conversationType: Conversation.ConversationType,
        targetId: String,
        option: HistoryMessageOption,
        callback: IBoxCallback.IHistoryMessageCallback,
    ) {
        // A failing coreErrorCode is forwarded to onError. Otherwise the callback receives
        // onSuccess, with an empty list when t is null.
        RongCoreClient.getInstance()
            .getMessages(conversationType, targetId, option) { t, coreErrorCode ->
                if (coreErrorCode != null && coreErrorCode != IRongCoreEnum.CoreErrorCode.SUCCESS) {
                    callback.onError(coreErrorCode.code, coreErrorCode.msg)
                } else {
                    callback.onSuccess(convertMessages(t))
                }
            }
    }

    /**
     * 从远端分页获取历史消息记录
     * @param conversationType 会话类型
     * @param targetId 会话Id
     * @param dateTime 起始的消息发送时间戳，0 表示从最新消息开始获取
     * @param count 需要获取的消息数量
     * @param callback IHistoryMessageCallback
     */
    override fun getRemoteHistoryMessages(
        conversationType: Conversation.ConversationType,
        targetId: String,
        dateTime: Long,
        count: Int,
        callback: IBoxCallback.IHistoryMessageCallback,
    ) {
        // Converted the same way as in getHistoryMessages: results are reversed and null becomes
        // an empty list.
        RongIMClient.getInstance()
            .getRemoteHistoryMessages(
                conversationType,
                targetId,
                dateTime,
                count,
                object : RongIMClient.ResultCallback<List<Message>?>() {
                    override fun onError(errorCode: RongIMClient.ErrorCode?) {
                        callback.onError(errorCode?.code, errorCode?.msg)
                    }

                    override fun onSuccess(t: List<Message>?) {
                        callback.onSuccess(convertMessages(t))
                    }
                },
            )
    }

    /**
     * 获取融云所有的会话未读数量总和
     */
    override fun getTotalUnreadCount(callback: (Int) -> Unit) {
        // Errors are logged and reported as 0, and a null count also becomes 0. The callback
        // therefore cannot tell a failure from having no unread messages.
        RongIMClient.getInstance().getTotalUnreadCount(object : RongIMClient.ResultCallback<Int>() {
            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                BLog.d(" --->. errorCode: ${errorCode?.code}")
                callback(0)
            }

            override fun onSuccess(num: Int?) {
                callback(num ?: 0)
            }
        })
    }

    /**
     * 获取当前会话的未读数
     */
    override fun getUnreadCount(
        conversationType: Conversation.ConversationType,
        targetId: String,
        callback: (Int) -> Unit,
    ) {
        // Uses the same fallback as getTotalUnreadCount: any error or null count reaches the
        // callback as 0.
        RongIMClient.getInstance()
            .getUnreadCount(conversationType, targetId, object : RongIMClient.ResultCallback<Int>() {
                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    BLog.d(" --->. errorCode: ${errorCode?.code}")
                    callback(0)
                }

                override fun onSuccess(num: Int?) {
                    callback(num ?: 0)
                }
            })
    }

    /**
     * 初始化融云SDK
     */
    override fun init(applicationContext: Context, appKey: String) {
        // 开启重连踢出
        RongIMClient.getInstance().setReconnectKickEnable(true)

        RongIMClient.init(applicationContext, appKey)
    }

    /**
     * 将消息插入到本地消息数据库中
     * @param conversationType  会话类型
     * @param targetId  targetId
     * @param receivedStatus     将该消息设置成此状态
     * @param message BoxMessage
     */
    override fun insertIncomingMessage(
        conversationType: Conversation.ConversationType,
        targetId: String,
        senderUserId: String,
        message: BoxMessage,
        receivedStatus: Message.SentStatus,
        callback: IBoxCallback.ISendMessageCallback,
    ) {
        // Only the content of the converted message is stored, as received from senderUserId; a
        // receivedStatus of READ marks it read. On error the callback receives the original message.
        MessageConvertor.toRongMsg(message).let {
            RongIMClient.getInstance().insertIncomingMessage(
                conversationType,
                targetId,
                senderUserId,
                Message.ReceivedStatus(if (receivedStatus == Message.SentStatus.READ) 1 else 0),
                it.content,
                object : RongIMClient.ResultCallback<Message>() {
                    override fun onSuccess(msg: Message) {
                        callback.onSuccess(MessageConvertor.toBoxMsg(msg))
                    }

                    override fun onError(code: RongIMClient.ErrorCode) {
                        callback.onError(message, code.code, code.msg)
                    }
                },
            )
        }
    }

    /**
     * 加入当前聊天室
     * @param chatroomId 聊天室 Id
     * @param defMessageCount 进入聊天室拉取消息数目
     * @param callback IOperationCallback
     */
    override fun joinChatRoom(
        chatroomId: String,
        defMessageCount: Int,
        callback: IBoxCallback.IOperationCallback,
    ) {
        // defMessageCount is handed to the SDK unchanged, and the core error code and message are
        // passed straight through to the callback.
        RongChatRoomClient.getInstance()
            .joinChatRoom(chatroomId, defMessageCount, object : IRongCoreCallback.OperationCallback() {
                override fun onError(errorCode: IRongCoreEnum.CoreErrorCode) {
                    callback.onError(errorCode.code, errorCode.msg)
                }

                override fun onSuccess() {
                    callback.onSuccess()
                }
            })
    }


    /**
     * 退出当前帐号
     */
    override fun logout() {
        // Only logs out of RongIMClient. retryCount and the stored listener fields are left as
        // they are.
        RongIMClient.getInstance().logout()
    }


    /**
     * 退出聊天室
     * @param chatroomId 聊天室 Id
     * @param callback IOperationCallback
     */
    override fun quitChatRoom(chatroomId: String, callback: IBoxCallback.IOperationCallback) {
        RongChatRoomClient.getInstance()
            .quitChatRoom(chatroomId, object : IRongCoreCallback.OperationCallback() {
                override fun onError(errorCode: IRongCoreEnum.CoreErrorCode) {
                    callback.onError(errorCode.code, errorCode.msg)
                }

                override fun onSuccess() {
                    callback.onSuccess()
                }
            })
    }


    /**
     * 撤回消息
     * @param message 需要撤回的消息
     * @param callback 撤回结果的回调 IRecallMessageCallback
     */
    override fun recallMessage(message: Message, callback: IBoxCallback.IRecallMessageCallback) {
        // On success, the notification is converted with notificationMsgToBoxMsg rather than
        // toBoxMsg. On failure, only the numeric code is reported.
        RongIMClient.getInstance().recallMessage(
            message,
            null,
            object : RongIMClient.ResultCallback<RecallNotificationMessage>() {
                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    callback.onError(errorCode.code)
                }

                override fun onSuccess(msg: RecallNotificationMessage) {
                    callback.onSuccess(MessageConvertor.notificationMsgToBoxMsg(msg))
                }
            },
        )
    }

    /**
     * 注册自定义消息类型
     */
    override fun registerMessageType() {
        RongIMClient.registerMessageType(arrayListOf(NoticeMessage::class.java, CloudImageMessage::class.java))
    }


    /**
     * 移除修改和添加的监听事件
     */
    override fun removeCPMessageReceiveListener() {
        // Unregisters the stored wrapper if there is one and clears the field, which lets
        // addCPMessageReceiveListener register again.
        cpReceiveListener?.let {
            io.rong.imlib.RongCoreClient.removeOnReceiveMessageListener(it)
        }
        cpReceiveListener = null
    }

    override fun removeOnRecallMessageListener() {
        // Clearing the SDK's recall listener removes whatever addMessageRecallListener installed.
        io.rong.imlib.RongIMClient.setOnRecallMessageListener(null)
    }

    override fun removeOnReceiveMessageListener() {
        // Unregisters the current wrapper from RongCoreClient. A call with no stored wrapper does
        // nothing.
        messageReceiveListener?.let {
            io.rong.imlib.RongCoreClient.removeOnReceiveMessageListener(it)
        }
    }

    /**
     * 发送媒体文件消息
     * @param message 待发送的消息
     * @param callback ISendMediaMessageCallback
     */
    override fun sendMediaMessage(
        message: BoxMessage,
        callback: IBoxCallback.ISendMediaMessageCallback,
    ) {
        // Each callback converts the Message the SDK passes back with toBoxMsg. Callers therefore
        // see the SDK's view of the message rather than the BoxMessage they passed in.
        RongIMClient.getInstance().sendMediaMessage(
            MessageConvertor.toRongMsg(message), null, null, object : IRongCallback.ISendMediaMessageCallback {
                override fun onAttached(message: Message) {
                    callback.onAttached(MessageConvertor.toBoxMsg(message))
                }

                override fun onCanceled(message: Message) {
                    callback.onCanceled(MessageConvertor.toBoxMsg(message))
                }

                /**
                 * 消息发送失败
                 * @param message RongMessage,发送失败的消息
                 * @param errorCode ErrorCode
                 */
                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                    callback.onError(MessageConvertor.toBoxMsg(message), errorCode.code, errorCode.msg)
                }

                override fun onProgress(message: Message, progress: Int) {
                    callback.onProgress(MessageConvertor.toBoxMsg(message), progress)
                }

                override fun onSuccess(message: Message) {
                    callback.onSuccess(MessageConvertor.toBoxMsg(message))
                }
            },
        )
    }

    /**
     * 发送消息
     * @param message 消息
     * @param callback ISendMessageCallback
     */
    override fun sendMessage(
        message: BoxMessage,
        callback: IBoxCallback.ISendMessageCallback,
    ) {
        // Converted the same way as sendMediaMessage, but this callback has no cancel or progress
        // events.
        RongIMClient.getInstance().sendMessage(
            MessageConvertor.toRongMsg(message), null, null, object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message) {
                    callback.onAttached(MessageConvertor.toBoxMsg(message))
                }

                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                    callback.onError(MessageConvertor.toBoxMsg(message), errorCode.code, errorCode.msg)
                }

                override fun onSuccess(message: Message) {
                    callback.onSuccess(MessageConvertor.toBoxMsg(message))
                }
            },
        )
    }

    override fun setChatRoomActionListener(
        callback: IBoxCallback.IChatRoomActionListener,
    ) {
        // Each chat room event is forwarded to the callback with the same room id the SDK
        // reported.
        RongChatRoomClient.setChatRoomAdvancedActionListener(object :
            RongChatRoomClient.ChatRoomAdvancedActionListener {
            override fun onDestroyed(
                chatRoomId: String?,
                type: IRongCoreEnum.ChatRoomDestroyType?,
            ) {
                callback.onDestroyed(
                    chatRoomId,
                    when (type) {
                        // A null destroy type, or any type other than MANUAL and AUTO, is reported
                        // as UNKNOWN.
                        IRongCoreEnum.ChatRoomDestroyType.MANUAL -> IBoxCallback.ChatRoomDestroyType.MANUAL
                        IRongCoreEnum.ChatRoomDestroyType.AUTO -> IBoxCallback.ChatRoomDestroyType.AUTO
                        else -> IBoxCallback.ChatRoomDestroyType.UNKNOWN
                    },
                )
            }

            override fun onError(
                chatRoomId: String?,
                code: IRongCoreEnum.CoreErrorCode?,
            ) {
                // The code and message are nullable because the SDK may pass a null error code.
                callback.onError(chatRoomId, code?.code, code?.msg)
            }

            override fun onJoined(chatRoomId: String?) {
                callback.onJoined(chatRoomId)
            }

            override fun onJoining(chatRoomId: String?) {
                callback.onJoining(chatRoomId)
            }

            override fun onQuited(chatRoomId: String?) {
                callback.onQuited(chatRoomId)
            }

            override fun onReset(chatRoomId: String?) {
                callback.onReset(chatRoomId)
            }
        })
    }

    /**
     * 设置会话消息提醒方式
     * @param conversationType 会话类型
     * @param targetId 会话Id
     * @param states 是否接收消息提醒
     * @param callback ResultCallback<ConversationNotificationStatus>
     */
    override fun setConversationNotificationStatus(
        conversationType: Conversation.ConversationType,
        targetId: String?,
        states: Conversation.ConversationNotificationStatus,
        callback: RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>,
    ) {
        // A null targetId applies the status to every conversation in the local list, using each
        // conversation's own type. The callback then fires once per conversation, and
        // a failure to load the list reaches the callback's onError.
        if (targetId == null) {
            RongIMClient.getInstance()
                .getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
                    override fun onSuccess(conversations: List<Conversation>) {
                        // An empty conversation list makes no calls, so the callback never fires
                        // in that case.
                        for (conversation in conversations) {
                            RongIMClient.getInstance()
                                .setConversationNotificationStatus(conversation.conversationType, conversation.targetId, states, callback)
                        }
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode) {
                        callback.onError(errorCode)
                    }
                })
        } else {
            RongIMClient.getInstance()
                .setConversationNotificationStatus(conversationType, targetId, states, callback)
        }
    }

    override fun setOnConnectionStatusChangedListener(
        listener: BoxIMClient.IMConnectionStatusChangedListener,
    ) {
        RongIMClient.setConnectionStatusListener {
            listener.onChanged(
                when (it) {
                    // Only CONNECTED, CONNECTING, TOKEN_INCORRECT and TIMEOUT are mapped one to
                    // one. Every other Rong status, whatever its cause, reaches the listener as
                    // DISCONNECTED.
                    RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED -> BoxIMClient.ConnectionStatus.CONNECTED
                    RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING -> BoxIMClient.ConnectionStatus.CONNECTING
                    RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT -> BoxIMClient.ConnectionStatus.TOKEN_INCORRECT
                    RongIMClient.ConnectionStatusListener.ConnectionStatus.TIMEOUT -> BoxIMClient.ConnectionStatus.TIMEOUT
                    else -> BoxIMClient.ConnectionStatus.DISCONNECTED
                },
            )
        }
    }
}

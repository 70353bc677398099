package com.zx.im.callback

import com.zx.im.msg.BoxMessage
import com.zx.im.msg.BoxMessageContent
import com.zx.im.msg.BoxRecallNotificationMessage

/** The callbacks of the IM clients (BaseBoxIMClient and its channels), free of any IM SDK's types. */
interface IBoxCallback {

    /** An operation without a result (connect, join or quit a chat room, ...). */
    interface IOperationCallback {
        fun onSuccess()
        fun onError(code: Int?, msg: String?)
    }

    /** Messages of a history query, oldest first. */
    interface IHistoryMessageCallback {
        fun onSuccess(messages: List<BoxMessageContent>)
        fun onError(code: Int?, msg: String?)
    }

    /** A message being sent: stored locally, then sent or failed. */
    interface ISendMessageCallback {
        fun onAttached(message: BoxMessage) {}
        fun onSuccess(message: BoxMessage)
        fun onError(message: BoxMessage, code: Int?, msg: String?)
    }

    /** A media message being uploaded and sent. */
    interface ISendMediaMessageCallback : ISendMessageCallback {
        fun onProgress(message: BoxMessage, progress: Int) {}
        fun onCanceled(message: BoxMessage) {}
    }

    /** A recalled message: its recall notice. */
    interface IRecallMessageCallback {
        fun onSuccess(message: BoxRecallNotificationMessage)
        fun onError(code: Int?)
    }

    /** How a chat room ended. */
    enum class ChatRoomDestroyType { MANUAL, AUTO, UNKNOWN }

    /** The state of the chat room the user is in. */
    interface IChatRoomActionListener {
        fun onJoining(chatRoomId: String?) {}
        fun onJoined(chatRoomId: String?) {}
        fun onReset(chatRoomId: String?) {}
        fun onQuited(chatRoomId: String?) {}
        fun onDestroyed(chatRoomId: String?, type: ChatRoomDestroyType) {}
        fun onError(chatRoomId: String?, code: Int?, msg: String?) {}
    }
}

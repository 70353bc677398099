package com.zx.im.msg

/**
 * The content of an IM message, parsed from the JSON a text message carries; route names its kind
 * (1001 text, 1002 image, 1003 game card, 1004 newcomer, 1006/1007 member quit, 1008 recall tip,
 * 3001 image of another kind). uId, sentStatus and sendTime are copied from the message that holds it.
 */
open class BoxMessageContent {
    var route: Int = 0
    var extra: String? = null
    var uId: String? = null
    var sentStatus: BoxMessage.SentStatus? = null
    var sendTime: Long = 0
}

/** A text message (route 1001). */
class BoxTextMessage(var content: String? = null) : BoxMessageContent()

/** An image message (routes 1002 and 3001); imgPath is the image's Uri. */
class BoxImageMessage(var imgPath: Any? = null) : BoxMessageContent()

/** A game card (route 1003). */
class BoxGameCardMessage : BoxMessageContent()

/** A newcomer's greeting (route 1004). */
class BoxNewerMessage : BoxMessageContent()

/** A member left (routes 1006 and 1007). */
class BoxMemberQuitMessage : BoxMessageContent()

/** The tip left by a recalled message (route 1008). */
class BoxRecallTipMessage : BoxMessageContent()

/** A notice (the SDK's notice message). */
class BoxNoticeMessage : BoxMessageContent()

/** The notice that replaces a recalled message. */
class BoxRecallNotificationMessage(
    val operatorId: String?,
    val recallTime: Long,
    val originalObjectName: String?,
    val originalMessageContent: BoxMessageContent?,
    val recallContent: String?,
    val recallActionTime: Long,
)

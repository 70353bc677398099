package com.zx.im.convertor

import io.rong.imlib.model.MessageContent
import java.nio.charset.StandardCharsets

/**
 * The box's own Rong message type for notices: [content] is the notice as JSON (a
 * BoxNoticeMessage), sent and stored as it is.
 */
class NoticeMessage : MessageContent() {
    var content: String = ""

    override fun encode(): ByteArray = content.toByteArray(StandardCharsets.UTF_8)

    companion object {
        @JvmStatic
        fun obtain(content: String?): NoticeMessage = NoticeMessage().apply { this.content = content ?: "" }
    }
}

package com.zx.im.convertor

import android.net.Uri
import io.rong.message.MediaMessageContent
import java.nio.charset.StandardCharsets

/**
 * The box's own Rong message type for a picture sent from a cloud phone (a screenshot): only the
 * media URL travels.
 */
class CloudImageMessage : MediaMessageContent() {

    override fun encode(): ByteArray = (mediaUrl?.toString() ?: "").toByteArray(StandardCharsets.UTF_8)

    companion object {
        @JvmStatic
        fun obtain(mediaUrl: Uri?): CloudImageMessage = CloudImageMessage().apply { this.mediaUrl = mediaUrl }
    }
}

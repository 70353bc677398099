package com.zx.imageselector.core

/** A picture or video on the device: where it is, what it is, and whether it is picked. */
class MediaItem(
    var id: Long = 0,
    var path: String? = null,
    var name: String? = null,
    var mimeType: String? = null,
    var size: Long = 0,
    /** Milliseconds, for a video. */
    var duration: Int = 0,
    var bucketId: Long = 0,
    var bucketName: String? = null,
) {
    var isSelect: Boolean = false

    override fun equals(other: Any?): Boolean = other is MediaItem && other.path == path

    override fun hashCode(): Int = path?.hashCode() ?: 0
}

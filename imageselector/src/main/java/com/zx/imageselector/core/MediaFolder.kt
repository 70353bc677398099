package com.zx.imageselector.core

/** A folder of media (a bucket): its name, the first picture as cover, and its media. */
class MediaFolder(
    val id: Long,
    val name: String?,
    val coverPath: String?,
    val medias: MutableList<MediaItem> = ArrayList(),
)

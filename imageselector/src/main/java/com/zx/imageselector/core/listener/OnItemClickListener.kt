package com.zx.imageselector.core.listener

import com.zx.imageselector.core.MediaItem

/** A tile of the picker's grid was tapped; the media is null for the camera tile. */
interface OnItemClickListener {
    fun onItemClick(media: MediaItem?, position: Int)
}

package com.zx.imageselector.core

/**
 * The picker's shared state between its screens: the media picked so far, and the media the
 * detail pager shows.
 */
object MediaSelections {

    private val selected = ArrayList<MediaItem>()
    private var preview: List<MediaItem>? = null

    fun selectedMedias(): MutableList<MediaItem> = selected

    fun previewMedias(): List<MediaItem>? = preview

    fun setPreviewMedias(medias: List<MediaItem>?) {
        preview = medias
    }

    fun clear() {
        selected.clear()
        preview = null
    }
}

package com.zx.box.common.bean

/**
 * A search history word. controllerItem 0 is a word; other values are the fold/unfold controls
 * that the history list inserts. deleteVisible shows the word's delete icon (delete mode).
 */
class SearchHistoryVo {
    var searchTxt: String = ""
    var searchTime: Long = 0
    var controllerItem: Int = 0
    var deleteVisible: Boolean = false

    val isDeleteVisible: Boolean
        get() = deleteVisible

    /** Fills the word and its time (milliseconds as text; anything else counts as 0). */
    fun obtain(searchTxt: String?, searchTime: String?): SearchHistoryVo = apply {
        this.searchTxt = searchTxt ?: ""
        this.searchTime = searchTime?.toLongOrNull() ?: 0
    }
}

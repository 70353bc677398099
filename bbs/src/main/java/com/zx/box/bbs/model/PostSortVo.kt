/*
 * One selectable post sort option, with companion codes for reply, hot and release sorting.
 */
package com.zx.box.bbs.model

class PostSortVo(var sort: Int, var name: String, var isSelected :Boolean = false) {
    var isShowDivider: Boolean = true


    companion object {
        val SORT_TYPE_REPLY = 0
        val SORT_TYPE_HOT = 1
        val SORT_TYPE_RELEASE = 2
    }
}

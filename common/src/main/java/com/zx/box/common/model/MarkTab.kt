package com.zx.box.common.model

import android.graphics.drawable.Drawable

/**
 * Tab with a title; mark, subTitle and isSelector default to 0, empty text and false. isSelector
 * gives the title its light colours (tabs over a background). A tab with isShowIcon shows icon in
 * its marker view; isSelect tracks whether the tab is the selected one.
 */
class MarkTab(
    var title: String?,
    var mark: Int = 0,
    var subTitle: String? = "",
    var isSelector: Boolean = false,
    var isShowIcon: Boolean = false,
    var icon: Drawable? = null,
    var isSelect: Boolean = false
)

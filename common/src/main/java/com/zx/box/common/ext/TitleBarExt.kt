package com.zx.box.common.ext

import com.zx.box.common.widget.TitleBar

/** Puts the title bar's right side back to empty: no image and no text. */
fun resetView(titleBar: TitleBar) {
    titleBar.setRightImageResource(0)
    titleBar.setRightText("")
}

package com.zx.box.common.model

/** A picture inside a post's rich content: its url and size in px (0 when not given). */
class BbsImgVo(
    var url: String = "",
    var width: Int = 0,
    var height: Int = 0
) {
    /** Whether the picture is a GIF, by its url's extension (case ignored). */
    val isgif: Boolean
        get() = url.endsWith(".gif", ignoreCase = true)
}

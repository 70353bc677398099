package com.zx.box.bbs.model

/**
 * A post pinned to the top of a forum board: its id and its (span-marked) content.
 */
class ForumTopPostVo {
    var id: Long = 0
    var content: String = ""
}

package com.zx.box.bbs.enums

/**
 * A post's status flag as sent by postHide: shown normally or hidden by a moderator.
 */
enum class PostStatus(val value: Int) {
    Normal(0),
    Hide(1)
}

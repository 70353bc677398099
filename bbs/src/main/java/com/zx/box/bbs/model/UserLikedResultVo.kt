package com.zx.box.bbs.model

/**
 * The answer to a like toggle: 1 when the item is now liked, 0 when the like was removed.
 */
class UserLikedResultVo {
    var isLiked: Int = 0
}

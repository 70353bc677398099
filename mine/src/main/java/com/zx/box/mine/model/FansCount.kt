package com.zx.box.mine.model

/**
 * 我的粉丝: the fans count and whether the new fans have been seen (isChecked 0: unseen).
 */
class FansCount {
    var fansCount = 0
    var isChecked = 0
}

package com.zx.box.mine.model

/**
 * 反馈列表扩展信息: isChecked 1 when every feedback of the list is checked.
 */
class FeedBackExtVo {
    var isChecked = 0
}

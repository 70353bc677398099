/*
 * Holds one feedback record and its reply; the strings default to empty and the picture list
 * defaults to null.
 */
package com.zx.box.mine.model

/**
 * 反馈记录vo
 */
class FeedBackVo {

    var feedbackId: Long = 0

    var status: Int = 0

    // 反馈内容
    var content: String = ""

    // 反馈时间
    var createTime: String = ""

    // 回复内容
    var replyContent: String = ""

    // 图片
    var picList: List<String>? = null

    // 是否可以被删除的选框
    var isChecked = 0
}

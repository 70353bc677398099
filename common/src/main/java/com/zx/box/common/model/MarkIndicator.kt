package com.zx.box.common.model

/**
 *
 * 类描述 : 下标
 */
class MarkIndicator(
    var title: String,
    var mark: Int = 0
)

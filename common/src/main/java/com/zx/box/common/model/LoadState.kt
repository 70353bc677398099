package com.zx.box.common.model

/**
 *
 * 类描述 : 加载状态
 */
class LoadState(
    var state: Int = 0,
    var code: Int? = null,
    var hint: String? = null
)

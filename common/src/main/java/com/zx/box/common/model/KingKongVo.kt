package com.zx.box.common.model

import androidx.annotation.Keep

/**
 *
 * 类描述 : 金刚位
 */
@Keep
data class KingKongVo(
    val icon: String? = null,
    val title: String = "",
    val functionType: Int? = null,
    val commonId: Long? = null,
    val link: String? = null,
    /**
     * 跳转类型
     */
    val jumpType: Int? = null,
)

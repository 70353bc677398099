package com.zx.net

import com.zx.box.base.annotation.NotProguard

/**
 * 描述:扩展返回
 * @property surplusIntegral 剩余积分
 */
@NotProguard
data class PageResponseExtVo(
    val surplusIntegral: Int
)

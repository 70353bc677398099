package com.zx.box.bbs.model

import androidx.annotation.DrawableRes

/**
 * @description 更多dialog，item数据
 */
class PostMoreVo(var title: String, @DrawableRes var icon: Int = 0)

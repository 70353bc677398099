package com.zx.box.common.model

import androidx.annotation.Keep

/*
*粉丝信息
* */
@Keep
data class Fans(
    //粉丝数量
    val fansNum: Int? = null,
    //0、未关注 1、已关注 2、相互关注
    val status: Int? = null,
)

package com.zx.im.model

import androidx.annotation.Keep

/** The user's IM (RongCloud) login token. */
@Keep
data class IMTokenVo(val token: String = "")

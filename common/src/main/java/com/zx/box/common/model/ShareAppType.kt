package com.zx.box.common.model

import androidx.annotation.Keep

/**
 * Plain Int codes stored in ShareApp.type; zero is WX, its default.
 */
@Keep
object ShareAppType {
    const val WX = 0//微信
    const val WX_ZONE = 1//微信朋友圈
    const val QQ = 2//QQ好友
    const val QQ_ZONE = 3//QQ空间
}

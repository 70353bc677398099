package com.zx.im.agora

import com.zx.box.agora.TokenVo

/**
 * desc: 获取到 rtm token 成功回调处理
 * @param success token 获取结束回调
 */
class RtmTokenSuccess(private val success: (String?) -> Unit) : (TokenVo?) -> Unit {

    /**
     * Passes the token on, possibly null; nothing is cached or saved.
     */
    override fun invoke(vo: TokenVo?) {
        success(vo?.token)
    }
}

/*
 * Hands a token load state to adapterUiFromResponseSingle2 with an RtmTokenSuccess, which passes
 * the token, or null, to success; unlike the RTC path, nothing is stored.
 */
package com.zx.im.agora

import com.zx.box.agora.TokenVo
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

/**
 * desc: 处理获取token的不同状态
 * @param success token 获取结束回调 
 */
class RtmTokenResponseHandler(private val success: (String?) -> Unit) :
    (RequestLoadState<TokenVo?>) -> Unit {

    override fun invoke(state: RequestLoadState<TokenVo?>) {
        state.adapterUiFromResponseSingle2(RtmTokenSuccess(success))
    }
}

package com.zx.im.agora

import com.zx.box.agora.TokenVo
import com.zx.box.agora.util.VMMMKVUtil

/**
 * desc: 获取到 rtc token 成功回调处理
 * @param model ViewModel
 * @param phoneId 真机 id
 * @param success token 获取结束回调
 */
class RtcTokenSuccess(
    private val model: AgoraTokenViewModel,
    private val phoneId: String,
    private val success: (String?) -> Unit
) : (TokenVo?) -> Unit {
    override fun invoke(vo: TokenVo?) {
        model.lastFetchTime = System.currentTimeMillis()
        // A missing vo or token is passed to success as null without saving.
        val token = vo?.token
        if (token == null) {
            success(null)
            return
        }
        model.token = token
        VMMMKVUtil.setRtcToken(phoneId, token)
        success(token)
    }
}

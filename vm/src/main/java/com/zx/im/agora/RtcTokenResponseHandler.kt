package com.zx.im.agora

import com.zx.box.agora.TokenVo
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

/**
 * desc: 处理获取token的不同状态
 * @param model ViewMode
 * @param phoneId 真机 id
 * @param success token 获取结束回调 
 */
class RtcTokenResponseHandler(
  private val model: AgoraTokenViewModel,
  private val phoneId: String,
  private val success: (String?) -> Unit
) : (RequestLoadState<TokenVo?>) -> Unit {

  override fun invoke(state: RequestLoadState<TokenVo?>) {
    // Wraps the callback in RtcTokenSuccess, which caches the token on the model and saves it
    // under phoneId.
    state.adapterUiFromResponseSingle2(RtcTokenSuccess(model, phoneId, success))
  }
}

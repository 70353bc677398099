package com.zx.im.agora

import com.zx.box.agora.TokenVo
import com.zx.im.agora.AgoraTokenViewModel.Companion.repoOf
import com.zx.net.RequestLoadState
import kotlinx.coroutines.CoroutineScope

/**
 * desc: 获取 Rtc TOken
 * @param rtcUserId 当前用户 id
 * @param phoneId 真机设备 id
 */
class RtcTokenRequest(
  private val model: AgoraTokenViewModel,
  private val rtcUserId: Int,
  private val phoneId: String
) : suspend (CoroutineScope) -> RequestLoadState<TokenVo?> {

  /**
   * The scope receiver is unused; the fetch goes through the view model's repo.
   */
  override suspend fun invoke(scope: CoroutineScope): RequestLoadState<TokenVo?> {
    return with(model) { repoOf().getRtcToken(rtcUserId, phoneId) }
  }
}

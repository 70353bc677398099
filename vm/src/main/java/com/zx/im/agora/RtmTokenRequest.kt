/*
 * Suspending request that fetches an RTM token for one user from the view model's repository and
 * returns the load state as received.
 */
package com.zx.im.agora

import com.zx.box.agora.TokenVo
import com.zx.im.agora.AgoraTokenViewModel.Companion.repoOf
import com.zx.net.RequestLoadState
import kotlinx.coroutines.CoroutineScope

/**
 * desc: 获取 Rtm TOken
 * @param rtmUserId 当前用户 id
 */
class RtmTokenRequest(
  private val model: AgoraTokenViewModel,
  private val rtmUserId: String
) : suspend (CoroutineScope) -> RequestLoadState<TokenVo?> {

  override suspend fun invoke(scope: CoroutineScope): RequestLoadState<TokenVo?> {
    // with(model) brings the repoOf extension into scope.
    return with(model) { repoOf().getRtmToken(rtmUserId) }
  }
}

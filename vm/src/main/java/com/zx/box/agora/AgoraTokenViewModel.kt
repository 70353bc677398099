/*
 * Supplies Agora RTC and RTM tokens to callers through success callbacks. RTC tokens are first
 * read from a per-phoneId store and reused while younger than cacheValidMillis. Otherwise they are
 * fetched through AgoraTokenRepo, and a non-null result updates currentToken, lastUpdateTime and
 * the store. RTM tokens are always fetched.
 */
package com.zx.box.agora

import com.zx.box.agora.util.VMMMKVUtil
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

open class AgoraTokenViewModel : BaseViewModel() {
    
    /**
     * Holds the cached token's own updateTime on a cache hit, or the fetch time after a fresh
     * fetch.
     */
    var lastUpdateTime: Long = 0
    private val cacheValidMillis = 72000000  // 20小时
    private val agoraTokenRepo: AgoraTokenRepo by lazy { AgoraTokenRepo() }

    var currentToken: String = ""

    fun getRtcToken(rtcUserId: Int?, phoneId: String,isCache:Boolean = true, success: (String?) -> Unit = {}) {
        if(isCache) {
            val token = VMMMKVUtil.loadRtcToken(phoneId)
            if (token != null) {
                // A token saved 19 hours ago is 68,400,000 ms old, which is under the limit, so it
                // is reused without a request.
                if (System.currentTimeMillis() - token.updateTime < cacheValidMillis) { //缓存有效
                    lastUpdateTime = token.updateTime
                    currentToken = token.token!!
                    success(token.token)
                    return
                }
            }
        }
        // If rtcUserId is null and no valid cache exists, nothing is fetched and success is never
        // called.
        rtcUserId?.let {
            launchResult2({
                agoraTokenRepo.getRtcToken(rtcUserId, phoneId)
            }) { state ->
                state.adapterUiFromResponseSingle2(
                    success = {
                        val token = it?.token
                        if (token != null) {
                            lastUpdateTime = System.currentTimeMillis()
                            currentToken = token
                            VMMMKVUtil.setRtcToken(phoneId, token)
                        }
                        success(token)
                    }
                )
            }
        }
    }

    fun getRtmToken(rtmUserId: String, error: () -> Unit = {}, success: (String?) -> Unit = {}) {
        launchResult2({
            agoraTokenRepo.getRtmToken(rtmUserId)
        }) { state ->
            state.adapterUiFromResponseSingle2(
                success = {
                    success(it?.token)
                },
                error = { _, _ -> error() }
            )
        }
    }
}

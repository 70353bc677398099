/*
 * Keeps the latest token and fetch time, which the RTC success callback writes, and creates its
 * repository only on first use.
 */
package com.zx.im.agora

import com.zx.box.agora.AgoraTokenRepo
import com.zx.net.base.BaseViewModel

open class AgoraTokenViewModel : BaseViewModel() {

    // token validity: 20 hours
    protected val tokenValidMillis = 20 * 60 * 60 * 1000

    private val agoraTokenRepo by lazy {
        AgoraTokenRepo()
    }

    var token = ""
    var lastFetchTime = 0L

    companion object {
        /**
         * Lets the request classes reach the private repository.
         */
        internal fun AgoraTokenViewModel.repoOf() = agoraTokenRepo
    }
}

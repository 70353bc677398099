/*
 * Loads sign auto info on the IO dispatcher, then converts the remote result.
 */
package com.zx.box.bbs.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BBSRepository.getSignAutoInfo() =
    withContext(Dispatchers.IO) {
        convertResultVo2RequestState(bbsRemoteSource.getSignAutoInfo())
    }

/*
 * Extends BBSRepository with a suspending sign-in call that yields an untyped RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.net.RequestLoadState

suspend fun BBSRepository.signIn(): RequestLoadState<Any> = runInIO {
    convertResultVo2RequestState(
        bbsRemoteSource.signIn()
    )
}

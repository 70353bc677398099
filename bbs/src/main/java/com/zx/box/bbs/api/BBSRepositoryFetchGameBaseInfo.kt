/*
 * Fetches a game's base info by gameId inside runInIO, as a load state with nullable data.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.GameBaseInfoVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.getGameBaseInfo(gameId: Long): RequestLoadState<GameBaseInfoVo?> {
    return runInIO { convertResultVo2RequestState(bbsRemoteSource.getGameBaseInfo(gameId)) }
}

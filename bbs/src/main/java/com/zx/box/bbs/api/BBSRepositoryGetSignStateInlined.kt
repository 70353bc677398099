package com.zx.box.bbs.api

import com.zx.box.bbs.model.SignStateVo
import com.zx.net.RequestLoadState

/**
 * 获取签到信息
 */
suspend inline fun BBSRepository.getSignState(): RequestLoadState<SignStateVo> =
    runInIO { convertResultVo2RequestState(bbsRemoteSource.getSignState()) }

/*
 * Extension that fetches the buy notice and returns it as a RequestLoadState.
 */
package com.zx.box.vm.pay

import com.zx.box.vm.cloud.model.CpBuyNotice
import com.zx.net.RequestLoadState

/**
 * 类描述: 支付相关仓库
 */
suspend fun PayRepository.buyNotice(): RequestLoadState<CpBuyNotice> {
    // Calls remoteSource.buyNotice and converts its result inside runInIO.
    return runInIO { convertResultVo2RequestState(remoteSource.buyNotice()) }
}

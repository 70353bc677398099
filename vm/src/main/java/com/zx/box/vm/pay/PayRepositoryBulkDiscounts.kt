/*
 * Extension that fetches the bulk-discount list and returns it as a RequestLoadState.
 */
package com.zx.box.vm.pay

import com.zx.box.vm.cloud.model.BulkDiscountVo
import com.zx.net.RequestLoadState

/**
 * 类描述: 支付相关仓库
 */
suspend fun PayRepository.getBulkDiscountsList(): RequestLoadState<List<BulkDiscountVo>> {
    // The remote call and its conversion both run inside the runInIO block.
    return runInIO { convertResultVo2RequestState(remoteSource.getBulkDiscountsList()) }
}

/*
 * Declares a suspending frame icon edit that returns a request load state.
 */
package com.zx.box.common.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.zx.net.RequestLoadState

interface MineService : IProvider {

    suspend fun editFrameIcon(receiveId: Long, wearType: Int): RequestLoadState<*>


}

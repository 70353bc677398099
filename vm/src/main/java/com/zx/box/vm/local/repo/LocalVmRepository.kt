/*
 * Turns each LocalVmRemoteSource result into a RequestLoadState by running the request on
 * Dispatchers.IO and passing its ResultVo through convertResultVo2RequestState from
 * BaseRepository, so callers suspend without blocking their own thread.
 */
package com.zx.box.vm.local.repo

import com.zx.box.vm.local.model.LicenseVo
import com.zx.box.vm.local.model.VmGoodsVo
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalVmRepository : BaseRepository() {

    /**
     * Each repository owns its own source, so the lazy service is created once per repository
     * instance.
     */
    private val localVmRemoteSource = LocalVmRemoteSource()

    /**
     * get vm goods info
     */
    suspend fun getVmGoodsInfo(): RequestLoadState<VmGoodsVo> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(localVmRemoteSource.getVmGoodsInfo())
        }
    }

    /**
     * add order
     * @param goodsId goods id
     */
    suspend fun addOrder(goodsId: Int?): RequestLoadState<String> {
        // A null goodsId is passed on unchanged to the request body.
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(localVmRemoteSource.addOrder(goodsId))
        }
    }

    /**
     * get vm tips
     */
    suspend fun tipsInfo(): RequestLoadState<Array<String>> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(localVmRemoteSource.tipsInfo())
        }
    }

    suspend fun checkVmLicense(): RequestLoadState<LicenseVo> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(localVmRemoteSource.checkVmLicense())
        }
    }
}

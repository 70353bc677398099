/*
 * Wraps a network service built from LocalVmNetService and forwards each suspend call to one of
 * its requests, returning the raw ResultVo without conversion.
 */
package com.zx.box.vm.local.repo

import com.google.gson.JsonObject
import com.zx.box.vm.local.api.LocalVmNetService
import com.zx.box.vm.local.model.LicenseVo
import com.zx.box.vm.local.model.VmGoodsVo
import com.zx.net.NetEngine
import com.zx.net.ResultVo

class LocalVmRemoteSource {

    /**
     * Built by NetEngine on first access, then reused by every method here.
     */
    val vmApiService: LocalVmNetService by lazy {
        NetEngine.getInstance().create(LocalVmNetService::class.java)
    }

    suspend fun getVmGoodsInfo(): ResultVo<VmGoodsVo> {
        return vmApiService.getRequest()
    }

    suspend fun addOrder(goodsId: Int?): ResultVo<String> {
        // Sends goodsId in a JSON body; a null id is written as a JSON null.
        return vmApiService.postRequest(body = JsonObject().apply {
            addProperty("goodsId", goodsId)
        })
    }

    suspend fun tipsInfo(): ResultVo<Array<String>> {
        return vmApiService.getTips()
    }

    suspend fun checkVmLicense(): ResultVo<LicenseVo> {
        return vmApiService.checkLicense()
    }
}

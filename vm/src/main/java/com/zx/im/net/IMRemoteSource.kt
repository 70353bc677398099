/*
 * Requests an IM token by posting {"type":1} through a lazily created IMApi proxy.
 */
package com.zx.im.net

import com.google.gson.JsonObject
import com.zx.im.model.IMTokenVo
import com.zx.net.ResultVo

class IMRemoteSource {
    private val imApi: IMApi by lazy(
        ImApiInitializer
    )

    suspend fun getRongCloudToken(): ResultVo<IMTokenVo> {
        val params = JsonObject()
        params.addProperty("type", 1)
        return imApi.getRongCloudToken(params)
    }
}

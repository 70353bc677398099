/*
 * Asks the server for upgrade information, sending the channel code in a JSON body through an API
 * client built on first use.
 */
package com.zx.box.mine.module

import com.google.gson.JsonObject
import com.zx.box.common.model.UpGradeVo
import com.zx.net.NetEngine
import com.zx.net.ResultVo
import com.zx.box.mine.api.UpGradeApi

class UpGradeRemoteSource {

    val upGradeApi by lazy { NetEngine.getInstance().create(UpGradeApi::class.java) }

    suspend fun fetchUpGrade(uc: String?): ResultVo<UpGradeVo> {
        return upGradeApi.checkUpGrade(JsonObject().apply {
            // Gson stores a null uc as JSON null under channelCode instead of leaving the key out.
            addProperty("channelCode", uc)
        })
    }
}

package com.zx.box.mine.api

import com.google.gson.JsonObject
import com.zx.box.common.model.UpGradeVo
import com.zx.net.ResultVo
import retrofit2.http.Body
import retrofit2.http.POST

/** The app version check: the newest version published for the body's channelCode. */
interface UpGradeApi {
    @POST("/api/appVersion/checkUpGrade")
    suspend fun checkUpGrade(@Body body: JsonObject): ResultVo<UpGradeVo>
}

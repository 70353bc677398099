/*
 * Declares the Retrofit POST /init call; its skipInterceptor and isInit headers default to true so
 * the interceptors treat it as the init request.
 */
package com.zx.net.init.module

import com.google.gson.JsonObject
import com.zx.net.ResultVo
import com.zx.net.init.model.InitVo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiService {

    @POST("/init")
    fun init(
        @Header("data") data: String,
        @Header("skipInterceptor") isSkip: Boolean = true,
        @Header("isInit") isInit: Boolean = true,
        @Body json:JsonObject
    ): Call<ResultVo<InitVo>>
}

/*
 * Retrofit endpoint declarations for push binding, push-switch settings, cloud device details and
 * read markers. Each method is a suspend call that POSTs a JsonObject body and returns the
 * server's ResultVo.
 */
package com.zx.jpush.api

import com.google.gson.JsonObject
import com.zx.box.common.model.CloudDeviceVo
import com.zx.jpush.bean.JPushSettingData
import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PushApi {

    @POST("/api/appJpush/submit")
    suspend fun accountBindJPush(@Body body: JsonObject): ResultVo<Any?>

    @POST("/api/appJpush/delete")
    suspend fun accountUnBindJPush(@Body body: JsonObject): ResultVo<Any?>

    /**
     * The URL is a parameter, so this call goes to the phone domain rather than the base URL. The
     * default is evaluated on each call that omits it, so it uses whatever phoneDomain
     * ServerConfig holds at that moment.
     */
    @POST
    suspend fun getCloudDeviceDetails(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/phoneDetails"
    ):ResultVo<CloudDeviceVo>

    @POST("/api/jpushSetup/list")
    suspend fun getSetupJPushList(@Body body: JsonObject): ResultVo<out List<JPushSettingData?>?>

    @POST("/api/post/viewMyDynamicInfo")
    suspend fun myDynamicRead(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/userLiked/clearOneLikedRedDot")
    suspend fun myLikeRead(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/jpushSetup/submit")
    suspend fun setupJPush(@Body body: JsonObject): ResultVo<Any>
}

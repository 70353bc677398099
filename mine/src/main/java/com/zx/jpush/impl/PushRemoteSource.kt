/*
 * Builds the JSON bodies for every PushApi endpoint from typed arguments and returns the server's
 * ResultVo unchanged. The API proxy is created on first use, so constructing this class makes no
 * network or Retrofit setup calls. PushRepository is the caller in this code, and it runs these
 * calls on the IO dispatcher.
 */
package com.zx.jpush.impl

import com.google.gson.JsonObject
import com.zx.box.common.model.CloudDeviceVo
import com.zx.jpush.api.PushApi
import com.zx.jpush.bean.JPushSettingData
import com.zx.jpush.bean.PushType
import com.zx.jpush.bean.SwitchType
import com.zx.net.ResultVo

class PushRemoteSource {
    /**
     * Kotlin's lazy defaults to synchronized initialization, so concurrent first calls from
     * different coroutines share one proxy.
     */
    private val pushApi: PushApi by lazy(PushApiServiceInitializer)

    suspend fun accountBindJPush(registrationId: String): ResultVo<Any?> {
        val params = JsonObject()
        params.addProperty("registrationId", registrationId)
        return pushApi.accountBindJPush(params)
    }

    suspend fun accountUnBindJPush(registrationId: String): ResultVo<Any?> {
        val params = JsonObject()
        params.addProperty("registrationId", registrationId)
        return pushApi.accountUnBindJPush(params)
    }

    suspend fun getCloudDeviceDetails(phoneId: String, phoneSupplier: Int): ResultVo<CloudDeviceVo> {
        val params = JsonObject()
        params.addProperty("phoneId", phoneId)
        params.addProperty("phoneSupplier", phoneSupplier)
        return pushApi.getCloudDeviceDetails(params)
    }

    /**
     * The list takes no filters, but an empty JSON object is still sent because the endpoint
     * expects a body.
     */
    suspend fun getSetupJPushList(): ResultVo<out List<JPushSettingData?>?> {
        val params = JsonObject()
        return pushApi.getSetupJPushList(params)
    }

    suspend fun myDynamicRead(id: Long, createUserId: Long): ResultVo<Any> {
        val params = JsonObject()
        params.addProperty("id", id)
        params.addProperty("createUserId", createUserId)
        return pushApi.myDynamicRead(params)
    }

    /**
     * All five ids are always added to the body, since none of these parameters is nullable.
     */
    suspend fun myLikeRead(
        postId: Long,
        likedPostId: Long,
        likedType: Int,
        commentId: Long,
        commentReplyId: Long
    ): ResultVo<Any> {
        val params = JsonObject()
        params.addProperty("postId", postId)
        params.addProperty("likedPostId", likedPostId)
        params.addProperty("likedType", likedType)
        params.addProperty("commentId", commentId)
        params.addProperty("commentReplyId", commentReplyId)
        return pushApi.myLikeRead(params)
    }

    /**
     * Enums are sent as their integer codes, not their names. For example, PushType.Reply with a
     * switch value of 1 posts {"jpushType":2,"switchType":1}.
     */
    suspend fun setupJPush(jpushType: PushType, switchType: SwitchType): ResultVo<Any> {
        val params = JsonObject()
        params.addProperty("jpushType", jpushType.value)
        params.addProperty("switchType", switchType.value)
        return pushApi.setupJPush(params)
    }
}

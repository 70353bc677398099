package com.zx.box.common.api

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zx.box.base.vo.AppFilterVo
import com.zx.box.base.vo.AppGameVo
import com.zx.box.common.bean.CustomerUrlVo
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.model.CommonConfigVo
import com.zx.box.common.model.CommunityTopVo
import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.model.KingKongVo
import com.zx.box.common.model.NewsTopVo
import com.zx.box.common.model.NoticeVo
import com.zx.box.common.model.SectionAdVo
import com.zx.box.common.model.ShareDataVo
import com.zx.box.common.model.UserVmfaqNumVo
import com.zx.box.common.model.VmfaqPrivilegeVo
import com.zx.net.NetEngine
import com.zx.net.ResultVo
import com.zx.net.init.module.parseResponse
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Packs each call's arguments into a JSON body (or a multipart image) for [CommonApi]. A failed
 * request comes back as a failure ResultVo, except [uploadImageSync], which throws.
 */
class CommonRemoteSource {

    private val api: CommonApi by lazy { NetEngine.instance.create(CommonApi::class.java) }

    private fun shareBody(activityId: Long, shareCode: String?, gameId: Long?) = JsonObject().apply {
        addProperty("activityId", activityId)
        shareCode?.let { addProperty("shareCode", it) }
        gameId?.let { addProperty("gameId", it) }
    }

    fun addVmfaqActivityShare(activityId: Long, shareCode: String?, gameId: Long?): ResultVo<Any> =
        parseResponse { api.addVmfaqActivityShare(shareBody(activityId, shareCode, gameId)).execute() }

    fun reportShare(activityId: Long, shareCode: String?, gameId: Long?): ResultVo<Any> =
        parseResponse { api.reportShare(shareBody(activityId, shareCode, gameId)).execute() }

    fun addUserTaskOneVmfaqNum(): ResultVo<Any> =
        parseResponse { api.addUserTaskOneVmfaqNum(JsonObject()).execute() }

    fun getAppFilterList(): ResultVo<List<AppFilterVo>> =
        parseResponse { api.getAppFilterList(JsonObject()).execute() }

    fun getAdConfig(position: Int): ResultVo<List<GetAdConfigVo>> =
        parseResponse { api.getAdConfig(JsonObject().apply { addProperty("position", position) }).execute() }

    fun getAdvertBanner(type: Int): ResultVo<List<AdvertBannerVo>> =
        parseResponse { api.getAdvertBanner(JsonObject().apply { addProperty("type", type) }).execute() }

    fun getCommonConfig(): ResultVo<CommonConfigVo> =
        parseResponse { api.getCommonConfig(JsonObject()).execute() }

    fun getCommunityTop(): ResultVo<List<CommunityTopVo>> =
        parseResponse { api.getCommunityTop(JsonObject()).execute() }

    fun getNotice(noticePosition: Int): ResultVo<NoticeVo> =
        parseResponse { api.getNotice(JsonObject().apply { addProperty("position", noticePosition) }).execute() }

    fun getSectionAds(forumId: Long): ResultVo<List<SectionAdVo>> =
        parseResponse { api.getSectionAds(JsonObject().apply { addProperty("forumId", forumId) }).execute() }

    fun getShareData(activityId: Long): ResultVo<ShareDataVo> =
        parseResponse { api.getShareData(JsonObject().apply { addProperty("activityId", activityId) }).execute() }

    fun getUserVmfaqNum(): ResultVo<UserVmfaqNumVo> =
        parseResponse { api.getUserVmfaqNum(JsonObject()).execute() }

    fun getKingKongList(forumId: Long): ResultVo<List<KingKongVo>> =
        parseResponse { api.getKingKongList(JsonObject().apply { addProperty("forumId", forumId) }).execute() }

    fun getVmfaqPrivilege(): ResultVo<VmfaqPrivilegeVo> =
        parseResponse { api.getVmfaqPrivilege(JsonObject()).execute() }

    fun getCustomerUrl(): ResultVo<CustomerUrlVo> =
        parseResponse { api.getCustomerUrl(JsonObject()).execute() }

    fun getNewsTop(): ResultVo<NewsTopVo> =
        parseResponse { api.getNewsTop(JsonObject()).execute() }

    fun reportAppGames(appList: List<AppGameVo>): ResultVo<Any> =
        parseResponse {
            api.reportAppGames(JsonObject().apply { add("appList", Gson().toJsonTree(appList)) }).execute()
        }

    fun uploadImage(file: File): ResultVo<String> =
        parseResponse { api.uploadImage(imagePart(file.name, file.asRequestBody(IMAGE))).execute() }

    fun uploadImageBytes(bytes: ByteArray): ResultVo<String> =
        parseResponse { api.uploadImage(imagePart(imageName(), bytes.toRequestBody(IMAGE))).execute() }

    fun uploadImages(files: List<File>): ResultVo<List<String>> =
        parseResponse { api.uploadImages(files.map { imagePart(it.name, it.asRequestBody(IMAGE)) }).execute() }

    /** Uploads on the caller's thread; a request that fails to go through throws. */
    @Throws(IOException::class)
    fun uploadImageSync(bytes: ByteArray): ResultVo<String?> {
        val response = api.uploadImage(imagePart(imageName(), bytes.toRequestBody(IMAGE))).execute()
        val body = response.body()
        return if (response.isSuccessful && body != null) ResultVo(body.code, body.msg, body.data)
        else ResultVo(response.code(), response.message())
    }

    private fun imageName() = "image_${System.currentTimeMillis()}.jpg"

    private fun imagePart(name: String, body: okhttp3.RequestBody) =
        MultipartBody.Part.createFormData("file", name, body)

    private companion object {
        val IMAGE = "image/*".toMediaType()
    }
}

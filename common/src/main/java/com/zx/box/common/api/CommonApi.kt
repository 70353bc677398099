package com.zx.box.common.api

import com.google.gson.JsonObject
import com.zx.box.common.bean.CustomerUrlVo
import com.zx.box.base.vo.AppFilterVo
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
import com.zx.net.ResultVo
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** The backend calls of the common module (shares, ads, notices, config, image upload). */
interface CommonApi {
    @POST("/api/vmfaqActivity/addShare")
    fun addVmfaqActivityShare(@Body body: JsonObject): Call<ResultVo<Any>>

    @POST("/api/share/report")
    fun reportShare(@Body body: JsonObject): Call<ResultVo<Any>>

    @POST("/api/userTask/addOneVmfaqNum")
    fun addUserTaskOneVmfaqNum(@Body body: JsonObject): Call<ResultVo<Any>>

    @POST("/api/appFilter/list")
    fun getAppFilterList(@Body body: JsonObject): Call<ResultVo<List<AppFilterVo>>>

    @POST("/api/adConfig/list")
    fun getAdConfig(@Body body: JsonObject): Call<ResultVo<List<GetAdConfigVo>>>

    @POST("/api/advertBanner/list")
    fun getAdvertBanner(@Body body: JsonObject): Call<ResultVo<List<AdvertBannerVo>>>

    @POST("/api/commonConfig/get")
    fun getCommonConfig(@Body body: JsonObject): Call<ResultVo<CommonConfigVo>>

    @POST("/api/community/top")
    fun getCommunityTop(@Body body: JsonObject): Call<ResultVo<List<CommunityTopVo>>>

    @POST("/api/notice/get")
    fun getNotice(@Body body: JsonObject): Call<ResultVo<NoticeVo>>

    @POST("/api/sectionAd/list")
    fun getSectionAds(@Body body: JsonObject): Call<ResultVo<List<SectionAdVo>>>

    @POST("/api/share/getShareData")
    fun getShareData(@Body body: JsonObject): Call<ResultVo<ShareDataVo>>

    @POST("/api/userVmfaq/getNum")
    fun getUserVmfaqNum(@Body body: JsonObject): Call<ResultVo<UserVmfaqNumVo>>

    @POST("/api/kingKong/list")
    fun getKingKongList(@Body body: JsonObject): Call<ResultVo<List<KingKongVo>>>

    @POST("/api/vmfaq/getPrivilege")
    fun getVmfaqPrivilege(@Body body: JsonObject): Call<ResultVo<VmfaqPrivilegeVo>>

    @POST("/api/customerService/getUrl")
    fun getCustomerUrl(@Body body: JsonObject): Call<ResultVo<CustomerUrlVo>>

    @POST("/api/news/top")
    fun getNewsTop(@Body body: JsonObject): Call<ResultVo<NewsTopVo>>

    @POST("/api/userRealPhoneApp/report")
    fun reportAppGames(@Body body: JsonObject): Call<ResultVo<Any>>

    @Multipart
    @POST("/api/file/uploadImage")
    fun uploadImage(@Part file: MultipartBody.Part): Call<ResultVo<String>>

    @Multipart
    @POST("/api/file/uploadImages")
    fun uploadImages(@Part files: List<MultipartBody.Part>): Call<ResultVo<List<String>>>
}

package com.zx.box.mine.api

import com.google.gson.JsonObject
import com.zx.box.common.model.FrameVo
import com.zx.box.common.model.MessageVo
import com.zx.box.mine.model.FansAndFollowCount
import com.zx.box.mine.model.FansOrFollowVo
import com.zx.box.mine.model.FeedBackExtVo
import com.zx.box.mine.model.FeedBackVo
import com.zx.box.mine.model.GetAcquiredFrameListVo
import com.zx.box.mine.model.GetNotGainFrameListVo
import com.zx.box.mine.model.GetQQVo
import com.zx.box.mine.model.CloudExchangeLinkVo
import com.zx.box.mine.model.GetUserFrameVo
import com.zx.box.mine.model.IntegralInfoVo
import com.zx.box.mine.model.IntegralListVo
import com.zx.box.mine.model.LevelVo
import com.zx.box.mine.model.LogoutReasonVo
import com.zx.box.mine.model.MineBannerVo
import com.zx.box.mine.model.MyDynamicVo
import com.zx.box.mine.model.MyLikeVo
import com.zx.box.mine.model.QQKfVo
import com.zx.box.mine.model.TaskDetail
import com.zx.box.mine.model.TaskVo
import com.zx.box.mine.model.UserLevelBannerVo
import com.zx.box.mine.model.UserLevelRecordVo
import com.zx.net.PagedResultListVo
import com.zx.net.PagedResultListWithExtVo
import com.zx.net.ResultVo
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * The mine module's endpoints. The user-center ones take their full URL (userCenterDomain + the
 * literal path in MineRemoteSource); the others are named after the MineRepository method that
 * calls them.
 */
interface MineApiService {

    @POST("/api/mine/getUserFrameIcon")
    suspend fun getUserFrame(): ResultVo<GetUserFrameVo>

    @POST
    suspend fun checkVerifyCode(@Url url: String, @Body body: JsonObject): ResultVo<Any>

    @POST("/api/mine/messageRead")
    suspend fun readAppNews(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/mine/messageReadAll")
    suspend fun getMineInfo(): ResultVo<Any>

    @POST("/api/mine/mineBanner")
    suspend fun getMineBanner(): ResultVo<MineBannerVo>

    @POST("/api/mine/myDynamic")
    suspend fun getMyDynamicList(@Body body: JsonObject): PagedResultListVo<MyDynamicVo>

    @POST("/api/mine/myDynamicRead")
    suspend fun deleteDynamic(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/mine/myFansAndFollowCount")
    suspend fun getFansAndFollowCount(): ResultVo<FansAndFollowCount>

    @POST("/api/mine/myFeedbackList")
    suspend fun getFeedBackList(): ResultVo<List<FeedBackVo>>

    @POST("/api/mine/myFeedbackListNew")
    suspend fun getFeedBackPage(@Body body: JsonObject): PagedResultListWithExtVo<FeedBackVo, FeedBackExtVo>

    @POST("/api/mine/myFeedbackReadAll")
    suspend fun logout(): ResultVo<Any>

    @POST("/api/mine/myFollowOrFans")
    suspend fun getFansOrFollowList(@Body body: JsonObject): PagedResultListVo<FansOrFollowVo>

    @POST("/api/mine/myLike")
    suspend fun getMyLikeList(@Body body: JsonObject): PagedResultListVo<MyLikeVo>

    @POST("/api/mine/myLikeAllRead")
    suspend fun getUserStatus(): ResultVo<Any>

    @POST("/api/mine/myLikeRread")
    suspend fun likePost(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/mine/nameVerify")
    suspend fun nameVerify(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/mine/newsSet")
    suspend fun updateSetting(@Body body: JsonObject): ResultVo<Any>

    @POST
    suspend fun phoneBindRequest(@Url url: String, @Body body: JsonObject): ResultVo<Any>

    @POST("/api/mine/receiveFrameIcon")
    suspend fun getFrameDetail(@Body body: JsonObject): ResultVo<FrameVo>

    @POST("/api/mine/takeIntegral")
    suspend fun getTask(@Body body: JsonObject): ResultVo<TaskVo>

    @POST
    suspend fun updatePassword(@Url url: String, @Body body: JsonObject): ResultVo<Any>

    @POST("/api/mine/addFeedback")
    suspend fun submitFeedBack(@Body body: RequestBody): ResultVo<Any>

    @Multipart
    @POST("/api/mine/uploadLog")
    suspend fun uploadFile(@Part file: MultipartBody.Part): ResultVo<String>

    @POST("/api/mine/addLogoutUser")
    suspend fun logoutAccount(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/mine/userLevelBanner")
    suspend fun getUserLevelBanner(): ResultVo<UserLevelBannerVo>

    @POST("/api/mine/userLevelRecord")
    suspend fun getUserLevelRecordList(@Body body: JsonObject): PagedResultListVo<UserLevelRecordVo>

    @POST("/api/mine/cancelHeadFrameRedDot")
    suspend fun getSignInfo(): ResultVo<Any>

    @POST("/api/mine/cancelWearFrameIcon")
    suspend fun getSignInStatus(): ResultVo<Any>

    @POST("/api/mine/editFrameIcon")
    suspend fun wearFrame(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/mine/editUserInfo")
    suspend fun updateUserInfo(@Body body: JsonObject): ResultVo<Any>

    @POST
    suspend fun sendLoginCode(@Url url: String, @Body body: JsonObject): ResultVo<Any>

    @POST
    suspend fun sendLogoutCode(@Url url: String): ResultVo<Any>

    @POST
    suspend fun sendRebindCode(@Url url: String, @Body body: JsonObject): ResultVo<Any>

    @POST
    suspend fun checkPhoneCode(@Url url: String, @Body body: JsonObject): ResultVo<Any>

    @POST("/api/mine/fansStateAllRead")
    suspend fun getLogoutStatus(): ResultVo<Any>

    @POST("/api/mine/fansStateRead")
    suspend fun followUser(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/mine/getAcquiredFrameList")
    suspend fun getAcquiredFrameList(@Body body: JsonObject): ResultVo<GetAcquiredFrameListVo>

    @POST("/api/mine/getAllLevels")
    suspend fun getLevelList(): ResultVo<ArrayList<LevelVo>>

    @POST("/api/mine/getLogoutReasonList")
    suspend fun getLogoutReasonList(): ResultVo<List<LogoutReasonVo>>

    @POST("/api/mine/getMessageList")
    suspend fun getMessageList(@Body body: JsonObject): PagedResultListVo<MessageVo>

    @POST("/api/mine/getMyIntegral")
    suspend fun getIntegralList(@Body body: JsonObject): PagedResultListWithExtVo<IntegralListVo, IntegralInfoVo>

    @POST("/api/mine/getNotGainFrameList")
    suspend fun getNotGainFrameList(@Body body: JsonObject): ResultVo<GetNotGainFrameListVo>

    @POST("/api/mine/getQQ")
    suspend fun getQQList(): ResultVo<List<GetQQVo>>

    @POST("/api/mine/getQQKf")
    suspend fun getKfInfo(): ResultVo<QQKfVo>

    @POST("/api/mine/getTaskDetail")
    suspend fun getTaskDetail(): ResultVo<TaskDetail>

    @POST("/api/mine/getTaskList")
    suspend fun getTaskList(@Body body: JsonObject): ResultVo<ArrayList<TaskVo>>

    @POST("/api/mine/obtainCloudExchangeLink")
    suspend fun obtainCloudExchangeLink(): ResultVo<CloudExchangeLinkVo>
}

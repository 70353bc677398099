package com.zx.box.bbs.api

import com.google.gson.JsonObject
import com.zx.box.bbs.model.*
import com.zx.box.common.bean.BBSTagVo
import com.zx.box.common.bean.ForumTabVo
import com.zx.box.common.bean.GameVo
import com.zx.box.common.bean.MyIdentityVo
import com.zx.net.PagedResultListVo
import com.zx.net.PagedResultListWithExtVo
import com.zx.net.ResultVo
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The forum's endpoints, one per BBSRemoteSource call: every request is a POST to /api/bbs/<name>
 * carrying the JSON body the remote source builds (calls without arguments send no body).
 * getGameBaseInfo goes to the game centre's own domain, given as a full URL.
 */
interface BBSApi {

    @POST("/api/bbs/addUserSearchLog")
    suspend fun addUserSearchLog(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/bbs/cancelFollow")
    suspend fun cancelFollow(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/bbs/commentDelete")
    suspend fun commentDelete(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/bbs/floorManage")
    suspend fun floorManage(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/bbs/commentRelease")
    suspend fun commentRelease(@Body body: JsonObject): ResultVo<CommentInfoVo>

    @POST("/api/bbs/commentReply")
    suspend fun commentReply(@Body body: JsonObject): ResultVo<ReplyInfoVo>

    @POST("/api/bbs/deleteUserSearchLog")
    suspend fun deleteUserSearchLog(): ResultVo<Any>

    @POST("/api/bbs/follow")
    suspend fun follow(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/bbs/getAllForumList")
    suspend fun getAllForumList(@Body body: JsonObject): ResultVo<MutableList<ForumInfoVo>>

    @POST("/api/bbs/getCommentInfo")
    suspend fun getCommentInfo(@Body body: JsonObject): ResultVo<CommentInfoVo>

    @POST("/api/bbs/getCommentList")
    suspend fun getCommentList(@Body body: JsonObject): PagedResultListVo<CommentInfoVo>

    @POST("/api/bbs/getCurrentTopicRankList")
    suspend fun getCurrentTopicRankList(): ResultVo<List<TopicVo>>

    @POST("/api/bbs/getFloorPunishList")
    suspend fun getFloorPunishList(@Body body: JsonObject): PagedResultListVo<PunishInfoVo>

    @POST("/api/bbs/getFloorRewardList")
    suspend fun getFloorRewardList(@Body body: JsonObject): PagedResultListVo<RewardInfoVo>

    @POST("/api/bbs/getForumInfo")
    suspend fun getForumInfo(@Body body: JsonObject): ResultVo<ForumInfoVo>

    @POST("/api/bbs/getForumList")
    suspend fun getForumList(): ResultVo<GetForumListVo>

    @POST("/api/bbs/getForumPostList")
    suspend fun getForumPostList(@Body body: JsonObject): PagedResultListVo<PostInfoVo>

    @POST("/api/bbs/getForumPostTypeList")
    suspend fun getForumPostTypeList(): ResultVo<List<ForumPostTypeVo>>

    @POST("/api/bbs/getForumTopList")
    suspend fun getForumTopList(@Body body: JsonObject): ResultVo<List<ForumTopPostVo>>

    @POST
    suspend fun getGameBaseInfo(@Url url: String, @Body body: JsonObject): ResultVo<GameBaseInfoVo>

    @POST("/api/bbs/getGameDetailsNewPost")
    suspend fun getGameDetailsNewPost(@Body body: JsonObject): ResultVo<List<PostInfoVo>>

    @POST("/api/bbs/getHavePlayedGameList")
    suspend fun getHavePlayedGameList(@Body body: JsonObject): ResultVo<List<GameVo>>

    @POST("/api/bbs/getHofModeratorInfo")
    suspend fun getHofModeratorInfo(@Body body: JsonObject): ResultVo<GetHofModeratorInfoVo>

    @POST("/api/bbs/getHofRank")
    suspend fun getHofRank(@Body body: JsonObject): ResultVo<GetHofRankVo>

    @POST("/api/bbs/getHofTopInfo")
    suspend fun getHofTopInfo(@Body body: JsonObject): ResultVo<HofTopInfoVo>

    @POST("/api/bbs/getHonorList")
    suspend fun getHonorList(@Body body: JsonObject): ResultVo<List<HonorVo>>

    @POST("/api/bbs/getListCommentInfo")
    suspend fun getListCommentInfo(@Body body: JsonObject): ResultVo<CommentInfoVo>

    @POST("/api/bbs/getMyFollowUserPostList")
    suspend fun getMyFollowUserPostList(@Body body: JsonObject): PagedResultListVo<PostInfoVo>

    @POST("/api/bbs/getMyIdentity")
    suspend fun getMyIdentity(@Body body: JsonObject): ResultVo<List<MyIdentityVo>>

    @POST("/api/bbs/getNewsReminder")
    suspend fun getNewsReminder(): ResultVo<NewsReminderVo>

    @POST("/api/bbs/getPostInfo")
    suspend fun getPostInfo(@Body body: JsonObject): ResultVo<PostInfoVo>

    @POST("/api/bbs/getPostListByPostsId")
    suspend fun getPostListByPostsId(@Body body: JsonObject): PagedResultListVo<PostInfoVo>

    @POST("/api/bbs/getPostTypeList")
    suspend fun getPostTypeList(@Body body: JsonObject): ResultVo<List<BBSTagVo>>

    @POST("/api/bbs/getPostsTop")
    suspend fun getPostsTop(@Body body: JsonObject): ResultVo<PostsTopVo>

    @POST("/api/bbs/getPreviousTopicRankList")
    suspend fun getPreviousTopicRankList(@Body body: JsonObject): PagedResultListVo<TopicVo>

    @POST("/api/bbs/getRecommendPostList")
    suspend fun getRecommendPostList(@Body body: JsonObject): PagedResultListVo<PostInfoVo>

    @POST("/api/bbs/getReplyInfo")
    suspend fun getReplyInfo(@Body body: JsonObject): ResultVo<ReplyInfoVo>

    @POST("/api/bbs/getReplyList")
    suspend fun getReplyList(@Body body: JsonObject): PagedResultListVo<ReplyInfoVo>

    @POST("/api/bbs/getReportList")
    suspend fun getReportList(@Body body: JsonObject): PagedResultListVo<ReportInfoVo>

    @POST("/api/bbs/getReportReasonList")
    suspend fun getReportReasonList(): ResultVo<List<ReportReasonVo>>

    @POST("/api/bbs/getSearchRecommend")
    suspend fun getSearchRecommend(): ResultVo<MutableList<SearchRecommendVo>>

    @POST("/api/bbs/getSectionList")
    suspend fun getSectionList(): ResultVo<SectionListVo>

    @POST("/api/bbs/getSignAutoInfo")
    suspend fun getSignAutoInfo(): ResultVo<SigninAutoInfoVo>

    @POST("/api/bbs/getSignInDetails")
    suspend fun getSignInDetails(): ResultVo<SigninInfoVo>

    @POST("/api/bbs/getSignInRank")
    suspend fun getSignInRank(@Body body: JsonObject): PagedResultListWithExtVo<SignRankInfoVo, SignRankInfoVo>

    @POST("/api/bbs/getSignState")
    suspend fun getSignState(): ResultVo<SignStateVo>

    @POST("/api/bbs/getTopicInfo")
    suspend fun getTopicInfo(@Body body: JsonObject): ResultVo<TopicVo>

    @POST("/api/bbs/getTopicLeaderRank")
    suspend fun getTopicLeaderRank(@Body body: JsonObject): ResultVo<GetTopicLeaderRankVo>

    @POST("/api/bbs/getTopicList")
    suspend fun getTopicList(): ResultVo<List<TopicVo>>

    @POST("/api/bbs/getTopicPostList")
    suspend fun getTopicPostList(@Body body: JsonObject): PagedResultListVo<PostInfoVo>

    @POST("/api/bbs/getUserCommentReplyList")
    suspend fun getUserCommentReplyList(@Body body: JsonObject): PagedResultListVo<UserCommentReplyVo>

    @POST("/api/bbs/getUserCommonForum")
    suspend fun getUserCommonForum(@Body body: JsonObject): ResultVo<MutableList<ForumTabVo>>

    @POST("/api/bbs/getUserPostList")
    suspend fun getUserPostList(@Body body: JsonObject): PagedResultListVo<PostInfoVo>

    @POST("/api/bbs/getUserSearchLog")
    suspend fun getUserSearchLog(): ResultVo<List<UserSearchLogVo>>

    @POST("/api/bbs/getViewReportContent")
    suspend fun getViewReportContent(@Body body: JsonObject): ResultVo<ReportContentInfoVo>

    @POST("/api/bbs/postDelete")
    suspend fun postDelete(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/bbs/postHide")
    suspend fun postHide(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/bbs/postRelease")
    suspend fun postRelease(@Body body: JsonObject): ResultVo<PostInfoVo>

    @POST("/api/bbs/replyDelete")
    suspend fun replyDelete(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/bbs/report")
    suspend fun report(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/bbs/reportReview")
    suspend fun reportReview(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/bbs/searchToPost")
    suspend fun searchToPost(@Body body: JsonObject): PagedResultListVo<PostInfoVo>

    @POST("/api/bbs/searchToTopic")
    suspend fun searchToTopic(@Body body: JsonObject): PagedResultListVo<TopicVo>

    @POST("/api/bbs/searchToUser")
    suspend fun searchToUser(@Body body: JsonObject): PagedResultListVo<SearchUserVo>

    @POST("/api/bbs/setUserCommonForum")
    suspend fun setUserCommonForum(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/bbs/signIn")
    suspend fun signIn(): ResultVo<Any>

    @POST("/api/bbs/taboo")
    suspend fun taboo(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/bbs/userLiked")
    suspend fun userLiked(@Body body: JsonObject): ResultVo<UserLikedResultVo>

    @POST("/api/bbs/viewUserDownloadList")
    suspend fun viewUserDownloadList(@Body body: JsonObject): ResultVo<List<MyGame>>

    @POST("/api/bbs/viewUserInfo")
    suspend fun viewUserInfo(@Body body: JsonObject): ResultVo<ViewUserInfo>
}

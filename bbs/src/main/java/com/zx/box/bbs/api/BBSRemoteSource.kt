/*
 * Turns typed Kotlin arguments into Gson JsonObject request bodies for the forum service and
 * returns whatever the matching BBSApi call returns, unchanged. Each method builds a fresh
 * JsonObject, adds its keys and makes exactly one bbsApi call, so calls share no state apart from
 * the lazily created service. Some methods leave a key out when its argument is 0, null or empty,
 * so the server sees no key at all rather than a zero. Five methods (comment, floor, punish,
 * reward and reply management) post to the same floorManage endpoint and differ only in the id key
 * and optType they send.
 */
package com.zx.box.bbs.api

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zx.box.bbs.model.CommentInfoVo
import com.zx.box.bbs.model.ForumPostTypeVo
import com.zx.box.bbs.model.ForumTopPostVo
import com.zx.box.bbs.model.GameBaseInfoVo
import com.zx.box.bbs.model.GetForumListVo
import com.zx.box.bbs.model.GetHofModeratorInfoVo
import com.zx.box.bbs.model.GetHofRankVo
import com.zx.box.bbs.model.GetTopicLeaderRankVo
import com.zx.box.bbs.model.HofTopInfoVo
import com.zx.box.bbs.model.HonorVo
import com.zx.box.bbs.model.ManageOptType
import com.zx.box.bbs.model.MyGame
import com.zx.box.bbs.model.NewsReminderVo
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bbs.model.PostsTopVo
import com.zx.box.bbs.model.PunishInfoVo
import com.zx.box.bbs.model.ReplyInfoVo
import com.zx.box.bbs.model.ReportContentInfoVo
import com.zx.box.bbs.model.ReportInfoVo
import com.zx.box.bbs.model.ReportReasonVo
import com.zx.box.bbs.model.RewardInfoVo
import com.zx.box.bbs.model.SearchRecommendVo
import com.zx.box.bbs.model.SearchUserVo
import com.zx.box.bbs.model.SectionListVo
import com.zx.box.bbs.model.SignRankInfoVo
import com.zx.box.bbs.model.SignStateVo
import com.zx.box.bbs.model.SigninAutoInfoVo
import com.zx.box.bbs.model.SigninInfoVo
import com.zx.box.bbs.model.TopicVo
import com.zx.box.bbs.model.UserCommentReplyVo
import com.zx.box.bbs.model.UserLikedResultVo
import com.zx.box.bbs.model.UserSearchLogVo
import com.zx.box.bbs.model.ViewUserInfo
import com.zx.box.common.bean.BBSTagVo
import com.zx.box.bbs.model.ForumInfoVo
import com.zx.box.common.bean.ForumTabVo
import com.zx.box.common.bean.GameVo
import com.zx.box.common.bean.MyIdentityVo
import com.zx.net.PagedResultListVo
import com.zx.net.PagedResultListWithExtVo
import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig

class BBSRemoteSource {
    /**
     * Kotlin's default lazy mode is synchronized, so ServiceCreator.create runs once per
     * BBSRemoteSource instance. That happens on the first method call rather than at construction,
     * even if several coroutines make their first call together.
     */
    private val bbsApi: BBSApi by lazy {
        ServiceCreator.create(BBSApi::class.java)
    }

    /**
     * The body is just {"content": content}; the text is sent as given, with no trimming or empty
     * check.
     */
    suspend fun addUserSearchLog(content: String): ResultVo<Any> {
        return bbsApi.addUserSearchLog(JsonObject().apply {
            addProperty("content", content)
        })
    }

    /**
     * Both cancelFollow and follow send the target user under beFollowUserId; the caller's own id
     * is not part of the body.
     */
    suspend fun cancelFollow(userId: Long) = bbsApi.cancelFollow(JsonObject().apply {
        addProperty("beFollowUserId", userId)
    })

    /**
     * The comment id travels with its forumId and postId, so the caller must know which post and
     * forum the comment belongs to.
     */
    suspend fun commentDelete(id: Long, forumId: Long, postId: Long): ResultVo<Any> =
        bbsApi.commentDelete(JsonObject().apply {
            addProperty("id", id)
            addProperty("forumId", forumId)
            addProperty("postId", postId)
        })

    /**
     * The target comment goes under postCommentId, and optType is passed through unchecked. This
     * is the only difference from floorManageOpt and replyManageOpt, which use postId and
     * postCommentReplyId instead.
     */
    suspend fun commentManageOpt(
        gameId: Long,
        forumId: Long,
        optType: Int,
        postCommentId: Long
    ): ResultVo<Any> = bbsApi.floorManage(JsonObject().apply {
        addProperty("gameId", gameId)
        addProperty("forumId", forumId)
        addProperty("optType", optType)
        addProperty("postCommentId", postCommentId)
    })

    /**
     * All four fields are always sent; the returned CommentInfoVo comes straight from the service.
     */
    suspend fun commentRelease(
        gameId: Long,
        forumId: Long,
        postId: Long,
        content: String
    ): ResultVo<CommentInfoVo> =
        bbsApi.commentRelease(JsonObject().apply {
            addProperty("gameId", gameId)
            addProperty("forumId", forumId)
            addProperty("postId", postId)
            addProperty("content", content)
        })

    /**
     * The reply's target user, its post and its comment are always sent; parentId is optional, as
     * shown below.
     */
    suspend fun commentReply(
        repliedUserId: Long,
        gameId: Long,
        forumId: Long,
        postId: Long,
        postCommentId: Long,
        parentId: Long,
        content: String
    ): ResultVo<ReplyInfoVo> = bbsApi.commentReply(JsonObject().apply {
        addProperty("repliedUserId", repliedUserId)
        addProperty("gameId", gameId)
        addProperty("forumId", forumId)
        addProperty("postId", postId)
        addProperty("postCommentId", postCommentId)
        // A parentId of 0 is treated as absent. For example, commentReply(7, 1, 2, 3, 4, 0, "hi")
        // sends no parentId key, while parentId 9 adds "parentId": 9.
        if (parentId != 0L) {
            addProperty("parentId", parentId)
        }
        addProperty("content", content)
    })

    /**
     * Takes no arguments and sends no body, as do the other zero-argument wrappers such as
     * getNewsReminder, getSectionList and signIn.
     */
    suspend fun deleteUserSearchLog() = bbsApi.deleteUserSearchLog()

    /**
     * postType defaults to 0L, so callers that are not moving a post can leave it out.
     */
    suspend fun floorManageOpt(
        gameId: Long,
        forumId: Long,
        optType: Int,
        postId: Long,
        postType: Long = 0L
    ) = bbsApi.floorManage(JsonObject().apply {
        addProperty("gameId", gameId)
        addProperty("forumId", forumId)
        addProperty("optType", optType)
        addProperty("postId", postId)
        // Both conditions must hold. With optType == ManageOptType.MOVE and postType 3,
        // "postType": 3 is sent. MOVE with postType 0 sends no postType, and any other optType
        // drops it whatever its value.
        if (postType != 0L && optType == ManageOptType.MOVE) {
            addProperty("postType", postType)
        }
    })

    suspend fun floorManagePunish(
        gameId: Long,
        forumId: Long,
        postId: Long,
        businessId: Long,
        businessType: Int,
        userId: Long,
        score: Int,
        punishType: Int
    ) = bbsApi.floorManage(JsonObject().apply {
        addProperty("gameId", gameId)
        addProperty("forumId", forumId)
        // optType is fixed at 5 here, so callers cannot choose it; floorManageReward fixes it at 4
        // instead.
        addProperty("optType", 5)
        addProperty("postId", postId)
        addProperty("businessId", businessId)
        addProperty("businessType", businessType)
        addProperty("userId", userId)
        addProperty("score", score)
        // Negative punishType values are clamped to 0, so -1 is sent as 0 and 2 is sent as 2.
        addProperty("punishType", if (punishType < 0) 0 else punishType)
    })

    /**
     * Sends the same business, user and score keys as floorManagePunish, but with optType 4 and no
     * punishType key.
     */
    suspend fun floorManageReward(
        gameId: Long,
        forumId: Long,
        postId: Long,
        businessId: Long,
        businessType: Int,
        userId: Long,
        score: Int
    ) = bbsApi.floorManage(JsonObject().apply {
        addProperty("gameId", gameId)
        addProperty("forumId", forumId)
        addProperty("optType", 4)
        addProperty("postId", postId)
        addProperty("businessId", businessId)
        addProperty("businessType", businessType)
        addProperty("userId", userId)
        addProperty("score", score)
    })

    suspend fun follow(userId: Long) = bbsApi.follow(JsonObject().apply {
        addProperty("beFollowUserId", userId)
    })

    /**
     * Sends an empty JSON object "{}" as the body, not an absent body; getUserCommonForum does the
     * same.
     */
    suspend fun getAllForumList() = bbsApi.getAllForumList(JsonObject())

    suspend fun getCommentInfo(id: Long): ResultVo<CommentInfoVo> = bbsApi.getCommentInfo(
        JsonObject().apply {
            addProperty("id", id)
        })

    /**
     * Every paging and sorting value is sent as given, including createUserId, with no defaults
     * applied.
     */
    suspend fun getCommentList(
        postId: Long,
        createUserId: Long,
        pageNum: Int,
        pageSize: Int,
        sortFlag: Int,
        isViewFloor: Boolean
    ) = bbsApi.getCommentList(JsonObject().apply {
        addProperty("postId", postId)
        addProperty("createUserId", createUserId)
        addProperty("pageNum", pageNum)
        addProperty("pageSize", pageSize)
        addProperty("sortFlag", sortFlag)
        // The Boolean is sent as an integer flag: true becomes 1 and false becomes 0.
        addProperty("isViewFloor", if (isViewFloor) 1 else 0)
    })

    suspend fun getCurrentTopicRankList() =
        bbsApi.getCurrentTopicRankList()

    /**
     * getFloorPunishList and getFloorRewardList build identical forumId, pageNum and pageSize
     * bodies and differ only in the endpoint they call.
     */
    suspend fun getFloorPunishList(forumId: Long, pageNum: Int, pageSize: Int) =
        bbsApi.getFloorPunishList(JsonObject().apply {
            addProperty("forumId", forumId)
            addProperty("pageNum", pageNum)
            addProperty("pageSize", pageSize)
        })

    suspend fun getFloorRewardList(forumId: Long, pageNum: Int, pageSize: Int) =
        bbsApi.getFloorRewardList(JsonObject().apply {
            addProperty("forumId", forumId)
            addProperty("pageNum", pageNum)
            addProperty("pageSize", pageSize)
        })

    /**
     * The forumId argument is sent under the key "id".
     */
    suspend fun getForumInfo(forumId: Long) = bbsApi.getForumInfo(JsonObject().apply {
        addProperty("id", forumId)
    })

    suspend fun getForumList(): ResultVo<GetForumListVo> = bbsApi.getForumList()

    suspend fun getForumPostList(
        forumId: Long,
        pageNum: Int,
        pageSize: Int,
        sort: Int?,
        contentType: Long = 0L
    ) = bbsApi.getForumPostList(JsonObject().apply {
        addProperty("forumId", forumId)
        addProperty("pageNum", pageNum)
        addProperty("pageSize", pageSize)
        // A null sort leaves the key out, while contentType is always sent, as 0 when it is not
        // given.
        sort?.let { addProperty("sort", sort) }
        addProperty("contentType", contentType)
    })

    suspend fun getForumPostTypeList() = bbsApi.getForumPostTypeList()

    suspend fun getForumTopList(forumId: Long) = bbsApi.getForumTopList(JsonObject().apply {
        addProperty("forumId", forumId)
    })

    /**
     * The endpoint string is built on each call from ServerConfig.initVo.gameCenterDomain plus a
     * fixed path, so it uses whatever domain initVo holds at that moment. The string is passed to
     * getGameBaseInfo together with the body.
     */
    suspend fun getGameBaseInfo(id: Long) =
        bbsApi.getGameBaseInfo(
            ServerConfig.initVo.gameCenterDomain + "/api/game/gameBaseInfo",
            JsonObject().apply {
                addProperty("id", id)
            })

    suspend fun getGameDetailsNewPost(gameId: Long) =
        bbsApi.getGameDetailsNewPost(JsonObject().apply {
            addProperty("gameId", gameId)
        })

    suspend fun getHavePlayedGameList(userId: Long) =
        bbsApi.getHavePlayedGameList(JsonObject().apply {
            addProperty("userId", userId)
        })

    suspend fun getHofModeratorInfo(forumId: Long): ResultVo<GetHofModeratorInfoVo> =
        bbsApi.getHofModeratorInfo(JsonObject().apply {
            addProperty("forumId", forumId)
        })

    suspend fun getHofRank(forumId: Long) = bbsApi.getHofRank(JsonObject().apply {
        addProperty("forumId", forumId)
    })

    suspend fun getHofTopInfo(forumId: Long) = bbsApi.getHofTopInfo(JsonObject().apply {
        addProperty("forumId", forumId)
    })

    /**
     * The userId argument is sent under createUserId; getUserCommentReplyList and getUserPostList
     * use the same key.
     */
    suspend fun getHonorList(userId: Long) = bbsApi.getHonorList(JsonObject().apply {
        addProperty("createUserId", userId)
    })

    suspend fun getListCommentInfo(id: Long) = bbsApi.getListCommentInfo(JsonObject().apply {
        addProperty("id", id)
    })

    suspend fun getMyFollowUserPostList(pageNum: Int, pageSize: Int) =
        bbsApi.getMyFollowUserPostList(JsonObject().apply {
            addProperty("pageNum", pageNum)
            addProperty("pageSize", pageSize)
        })

    suspend fun getMyIdentity(userId: Long) = bbsApi.getMyIdentity(JsonObject().apply {
        addProperty("userId", userId)
    })

    suspend fun getNewsReminder() = bbsApi.getNewsReminder()

    /**
     * isView is passed through as an Int without translation.
     */
    suspend fun getPostInfo(id: Long, isView: Int): ResultVo<PostInfoVo> =
        bbsApi.getPostInfo(JsonObject().apply {
            addProperty("id", id)
            addProperty("isView", isView)
        })

    /**
     * The key is postsId, not postId; sort is non-null here and always sent.
     */
    suspend fun getPostListByPostsId(postsId: Long, pageNum: Int, pageSize: Int, sort: Int) =
        bbsApi.getPostListByPostsId(JsonObject().apply {
            addProperty("postsId", postsId)
            addProperty("pageNum", pageNum)
            addProperty("pageSize", pageSize)
            addProperty("sort", sort)
        })

    suspend fun getPostTypeList(forumId: Long): ResultVo<List<BBSTagVo>> =
        bbsApi.getPostTypeList(JsonObject().apply {
            addProperty("forumId", forumId)
        })

    suspend fun getPostsTop(postsId: Long): ResultVo<PostsTopVo> =
        bbsApi.getPostsTop(JsonObject().apply {
            addProperty("postsId", postsId)
        })

    suspend fun getPreviousTopicRankList(pageNum: Int, pageSize: Int) =
        bbsApi.getPreviousTopicRankList(JsonObject().apply {
            addProperty("pageNum", pageNum)
            addProperty("pageSize", pageSize)
        })

    suspend fun getRecommendPostList(pageNum: Int, pageSize: Int) =
        bbsApi.getRecommendPostList(JsonObject().apply {
            addProperty("pageNum", pageNum)
            addProperty("pageSize", pageSize)
        })

    suspend fun getReplyInfo(id: Long) = bbsApi.getReplyInfo(JsonObject().apply {
        addProperty("id", id)
    })

    suspend fun getReplyList(commentId: Long, pageNum: Int, pageSize: Int) =
        bbsApi.getReplyList(JsonObject().apply {
            // The commentId argument is sent under postCommentId.
            addProperty("postCommentId", commentId)
            addProperty("pageNum", pageNum)
            addProperty("pageSize", pageSize)
        })

    suspend fun getReportList(forumId: Long, pageNum: Int, pageSize: Int) =
        bbsApi.getReportList(JsonObject().apply {
            addProperty("forumId", forumId)
            addProperty("pageNum", pageNum)
            addProperty("pageSize", pageSize)
        })

    suspend fun getReportReasonList() = bbsApi.getReportReasonList()

    suspend fun getSearchRecommend() = bbsApi.getSearchRecommend()

    suspend fun getSectionList() = bbsApi.getSectionList()

    suspend fun getSignAutoInfo(): ResultVo<SigninAutoInfoVo> = bbsApi.getSignAutoInfo()

    suspend fun getSignInDetails(): ResultVo<SigninInfoVo> = bbsApi.getSignInDetails()

    /**
     * rankType, pageNum and pageSize are all sent without defaults.
     */
    suspend fun getSignInRank(rankType: Int, pageNum: Int, pageSize: Int) =
        bbsApi.getSignInRank(JsonObject().apply {
            addProperty("rankType", rankType)
            addProperty("pageNum", pageNum)
            addProperty("pageSize", pageSize)
        })

    suspend fun getSignState() = bbsApi.getSignState()

    suspend fun getTopicInfo(id: Long) = bbsApi.getTopicInfo(JsonObject().apply {
        addProperty("id", id)
    })

    suspend fun getTopicLeaderRank(topicId: Long) =
        bbsApi.getTopicLeaderRank(JsonObject().apply {
            addProperty("topicId", topicId)
        })

    suspend fun getTopicList() = bbsApi.getTopicList()

    /**
     * Same body shape as getPostListByPostsId, but keyed by topicId.
     */
    suspend fun getTopicPostList(topicId: Long, pageNum: Int, pageSize: Int, sort: Int) =
        bbsApi.getTopicPostList(JsonObject().apply {
            addProperty("topicId", topicId)
            addProperty("pageNum", pageNum)
            addProperty("pageSize", pageSize)
            addProperty("sort", sort)
        })

    suspend fun getUserCommentReplyList(userId: Long, pageNum: Int, pageSize: Int) =
        bbsApi.getUserCommentReplyList(JsonObject().apply {
            addProperty("createUserId", userId)
            addProperty("pageNum", pageNum)
            addProperty("pageSize", pageSize)
        })

    suspend fun getUserCommonForum() = bbsApi.getUserCommonForum(JsonObject())

    suspend fun getUserPostList(userId: Long, pageNum: Int, pageSize: Int) =
        bbsApi.getUserPostList(JsonObject().apply {
            addProperty("createUserId", userId)
            addProperty("pageNum", pageNum)
            addProperty("pageSize", pageSize)
        })

    suspend fun getUserSearchLog() = bbsApi.getUserSearchLog()

    /**
     * contentId and contentType together identify a post, comment or reply; both are always sent.
     */
    suspend fun getViewReportContent(contentId: Long, contentType: Int) =
        bbsApi.getViewReportContent(JsonObject().apply {
            addProperty("contentId", contentId)
            addProperty("contentType", contentType)
        })

    suspend fun postDelete(id: Long, forumId: Long): ResultVo<Any> =
        bbsApi.postDelete(JsonObject().apply {
            addProperty("id", id)
            addProperty("forumId", forumId)
        })

    /**
     * The postId argument is sent under "id", next to the caller's statusFlag.
     */
    suspend fun postHide(postId: Long, statusFlag: Int): ResultVo<Any> =
        bbsApi.postHide(JsonObject().apply {
            addProperty("id", postId)
            addProperty("statusFlag", statusFlag)
        })

    /**
     * topics and contentType are optional and default to null; content is always sent.
     */
    suspend fun postRelease(
        gameId: Long,
        forumId: Long,
        content: String,
        topics: String? = null,
        contentType: Long? = null
    ): ResultVo<PostInfoVo> = bbsApi.postRelease(JsonObject().apply {
        addProperty("gameId", gameId)
        addProperty("forumId", forumId)
        // Topics are omitted when null or empty. For example, topics = "" sends no topics key,
        // while "a,b" sends it unchanged.
        topics?.let {
            if (topics.isNotEmpty()) {
                addProperty("topics", topics)
            }
        }
        // Only null drops contentType; an explicit 0L is still sent, unlike the 0 checks elsewhere
        // in this class.
        contentType?.let {
            addProperty("contentType", it)
        }
        addProperty("content", content)
    })

    /**
     * A reply is deleted by its own id plus the id of the comment it belongs to.
     */
    suspend fun replyDelete(id: Long, postCommentId: Long): ResultVo<Any> =
        bbsApi.replyDelete(JsonObject().apply {
            addProperty("id", id)
            addProperty("postCommentId", postCommentId)
        })

    /**
     * Posts to floorManage like commentManageOpt, but targets a reply through postCommentReplyId.
     */
    suspend fun replyManageOpt(
        gameId: Long,
        forumId: Long,
        optType: Int,
        postCommentReplyId: Long
    ): ResultVo<Any> = bbsApi.floorManage(JsonObject().apply {
        addProperty("gameId", gameId)
        addProperty("forumId", forumId)
        addProperty("optType", optType)
        addProperty("postCommentReplyId", postCommentReplyId)
    })

    /**
     * All nine fields are always sent, including the reported user's nickname and the reason text
     * next to its id.
     */
    suspend fun report(
        gameId: Long,
        forumId: Long,
        postId: Long,
        userId: Long,
        userNickName: String,
        contentId: Long,
        contentType: Int,
        accusationReasonId: Long,
        accusationReason: String
    ) = bbsApi.report(JsonObject().apply {
        addProperty("gameId", gameId)
        addProperty("forumId", forumId)
        addProperty("postId", postId)
        addProperty("userId", userId)
        addProperty("userNickName", userNickName)
        addProperty("contentId", contentId)
        addProperty("contentType", contentType)
        addProperty("accusationReasonId", accusationReasonId)
        addProperty("accusationReason", accusationReason)
    })

    /**
     * isTrue and prohibitDays are sent as given; no range is checked here.
     */
    suspend fun reportReview(id: Long, isTrue: Int, prohibitDays: Int) =
        bbsApi.reportReview(JsonObject().apply {
            addProperty("id", id)
            addProperty("isTrue", isTrue)
            addProperty("prohibitDays", prohibitDays)
        })

    /**
     * searchToPost, searchToTopic and searchToUser send the same content and paging body and
     * differ only in the endpoint.
     */
    suspend fun searchToPost(content: String, pageNum: Int, pageSize: Int) =
        bbsApi.searchToPost(JsonObject().apply {
            addProperty("content", content)
            addProperty("pageNum", pageNum)
            addProperty("pageSize", pageSize)
        })

    suspend fun searchToTopic(content: String, pageNum: Int, pageSize: Int) =
        bbsApi.searchToTopic(JsonObject().apply {
            addProperty("content", content)
            addProperty("pageNum", pageNum)
            addProperty("pageSize", pageSize)
        })

    suspend fun searchToUser(content: String, pageNum: Int, pageSize: Int) =
        bbsApi.searchToUser(JsonObject().apply {
            addProperty("content", content)
            addProperty("pageNum", pageNum)
            addProperty("pageSize", pageSize)
        })

    /**
     * The ids are copied into a JsonArray under forumIdList, keeping the array's order.
     */
    suspend fun setUserCommonForum(forumIdList: Array<Any>) =
        bbsApi.setUserCommonForum(JsonObject().apply {
            val arr = JsonArray()
            forumIdList.forEach {
                // Every element must be a boxed Long. An element such as the Int 5 throws
                // ClassCastException here, before any request is made.
                arr.add(it as Long)
            }
            add("forumIdList", arr)
        })

    suspend fun signIn() = bbsApi.signIn()

    /**
     * The ReportReasonVo is split into accusationReasonId and accusationReason, the same keys that
     * report sends.
     */
    suspend fun taboo(
        forumId: Long,
        contentId: Long,
        contentType: Int,
        prohibitDays: Int,
        reason: ReportReasonVo
    ) = bbsApi.taboo(
        JsonObject().apply {
            addProperty("forumId", forumId)
            addProperty("contentId", contentId)
            addProperty("contentType", contentType)
            addProperty("prohibitDays", prohibitDays)
            addProperty("accusationReasonId", reason.id)
            addProperty("accusationReason", reason.content)
        })

    /**
     * commentId and commentReplyId default to 0L, so liking a post needs only likedType, postId
     * and likedUserId.
     */
    suspend fun userLiked(
        likedType: Int,
        postId: Long,
        likedUserId: Long,
        commentId: Long = 0L,
        commentReplyId: Long = 0L
    ): ResultVo<UserLikedResultVo> = bbsApi.userLiked(JsonObject().apply {
        addProperty("likedType", likedType)
        addProperty("postId", postId)
        // Zero ids are left out. For example, userLiked(1, 10, 20, commentId = 5) sends commentId
        // 5 but no commentReplyId key.
        if (commentId != 0L) {
            addProperty("commentId", commentId)
        }
        if (commentReplyId != 0L) {
            addProperty("commentReplyId", commentReplyId)
        }
        addProperty("likedUserId", likedUserId)
    })

    suspend fun viewUserDownloadList(userId: Long?) =
        bbsApi.viewUserDownloadList(JsonObject().apply {
            // Gson writes a null Number as JSON null, so a null userId still sends the key, as
            // "userId": null, rather than omitting it.
            addProperty("userId", userId)
        })

    /**
     * Unlike viewUserDownloadList, userId is non-null here, so the key always carries a number.
     */
    suspend fun viewUserInfo(userId: Long) = bbsApi.viewUserInfo(JsonObject().apply {
        addProperty("userId", userId)
    })
}

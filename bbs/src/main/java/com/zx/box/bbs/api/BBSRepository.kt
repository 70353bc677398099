/*
 * Exposes the forum backend as suspend functions that each return a RequestLoadState. Nearly every
 * method switches to Dispatchers.IO and calls the matching method of the single bbsRemoteSource,
 * keeping its arguments in the same order. It then hands the raw result to
 * convertResultVo2RequestState, which is inherited from BaseRepository. A few methods also adjust
 * arguments on the way, such as turning a Boolean into 1 or 0 or filling in default ids of 0. The
 * banner, ad, community-top and upload methods skip the remote source and delegate to
 * CommonRepository instead.
 */
package com.zx.box.bbs.api

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.bbs.model.CommentInfoVo
import com.zx.box.bbs.model.ForumInfoVo
import com.zx.box.bbs.model.ForumPostTypeVo
import com.zx.box.bbs.model.GameBaseInfoVo
import com.zx.box.bbs.model.GetForumListVo
import com.zx.box.bbs.model.GetHofModeratorInfoVo
import com.zx.box.bbs.model.GetHofRankVo
import com.zx.box.bbs.model.GetTopicLeaderRankVo
import com.zx.box.bbs.model.HofTopInfoVo
import com.zx.box.bbs.model.HonorVo
import com.zx.box.bbs.model.MyGame
import com.zx.box.bbs.model.NewsReminderVo
import com.zx.box.common.bean.BBSTagVo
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
import com.zx.box.bbs.model.ForumTopPostVo
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.bean.AdvertBannerType
import com.zx.box.common.bean.ForumTabVo
import com.zx.box.common.bean.GameVo
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.model.CommunityTopVo
import com.zx.box.common.model.KingKongVo
import com.zx.box.common.model.SectionAdVo
import com.zx.box.common.bean.MyIdentityVo
import com.zx.box.common.service.FollowService
import com.zx.net.PageResponseListVo
import com.zx.net.PageResponseListWithExtVo
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ARouter registers this class under this path, so a lookup of the follow service by this exact
 * path gets a BBSRepository instance, and a lookup by any other path will not find it.
 */
@Route(path = "/bbs_module/service/follow")
class BBSRepository : FollowService, BaseRepository() {

    /**
     * Every method of this instance uses this one remote source. It is built when the repository
     * is constructed, so it already exists before init is called, and each BBSRepository instance
     * gets its own.
     */
    val bbsRemoteSource = BBSRemoteSource()

    /**
     * The search text is forwarded unchanged. Any trimming, or skipping of empty input, must
     * happen before this call. Pairs with getUserSearchLog and deleteUserSearchLog.
     */
    suspend fun addUserSearchLog(content: String): RequestLoadState<Any> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.addUserSearchLog(content)) }

    /**
     * Together with follow, this fulfils the FollowService contract. Both run on Dispatchers.IO,
     * so a caller on the main thread can await them without blocking it.
     */
    override suspend fun cancelFollow(userId: Long): RequestLoadState<Any> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.cancelFollow(userId)) }

    /**
     * Deleting a comment needs the forum and post ids as well as the comment id. All three are
     * Long and are forwarded in the order id, forumId, postId, so swapping two at a call site
     * still compiles.
     */
    suspend fun commentDelete(id: Long, forumId: Long, postId: Long): RequestLoadState<Any> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.commentDelete(id, forumId, postId)) }

    /**
     * optType selects the moderator action and is passed through as a raw Int with no check here,
     * so an unknown value reaches the server unchanged.
     */
    suspend fun commentManageOpt(gameId: Long, forumId: Long, optType: Int, postCommentId: Long): RequestLoadState<Any> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(bbsRemoteSource.commentManageOpt(
                gameId,
                forumId,
                optType,
                postCommentId
            ))
        }

    /**
     * Unlike the delete and manage calls, which return Any, this returns the created
     * CommentInfoVo. The caller therefore has the new comment's data without a separate
     * getCommentInfo call.
     */
    suspend fun commentRelease(gameId: Long, forumId: Long, postId: Long, content: String): RequestLoadState<CommentInfoVo> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(bbsRemoteSource.commentRelease(
                gameId,
                forumId,
                postId,
                content
            ))
        }

    /**
     * Six Long ids and the text are forwarded in declaration order. Because most arguments share
     * the type Long, a swapped pair still compiles, so named arguments are the safer way to call
     * this.
     */
    suspend fun commentReply(
        repliedUserId: Long,
        gameId: Long,
        forumId: Long,
        postId: Long,
        postCommentId: Long,
        parentId: Long,
        content: String,
    ): RequestLoadState<ReplyInfoVo> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(bbsRemoteSource.commentReply(
                repliedUserId,
                gameId,
                forumId,
                postId,
                postCommentId,
                parentId,
                content
            ))
        }


    /**
     * No id or search term is sent, so a single log entry cannot be chosen through this method.
     */
    suspend fun deleteUserSearchLog(): RequestLoadState<Any> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.deleteUserSearchLog()) }

    /**
     * postType defaults to 0, so a call with only the first four arguments sends postType 0. A
     * caller acting on another post type must pass it explicitly.
     */
    suspend fun floorManageOpt(
        gameId: Long,
        forumId: Long,
        optType: Int,
        postId: Long,
        postType: Long = 0
    ): RequestLoadState<Any> = withContext(Dispatchers.IO) {

        convertResultVo2RequestState(bbsRemoteSource.floorManageOpt(
            gameId,
            forumId,
            optType,
            postId,
            postType
        ))
    }

    /**
     * Shares its first seven parameters with floorManageReward and adds punishType. Both score and
     * punishType are raw Ints forwarded without range checks.
     */
    suspend fun floorManagePunish(
        gameId: Long,
        forumId: Long,
        postId: Long,
        businessId: Long,
        businessType: Int,
        userId: Long,
        score: Int,
        punishType: Int
    ): RequestLoadState<Any> = withContext(Dispatchers.IO) {

        convertResultVo2RequestState(bbsRemoteSource.floorManagePunish(
            gameId,
            forumId,
            postId,
            businessId,
            businessType,
            userId,
            score,
            punishType
        ))
    }

    /**
     * Takes the same argument list as floorManagePunish without punishType. The result type is
     * Any, so success carries no data back to the caller.
     */
    suspend fun floorManageReward(
        gameId: Long,
        forumId: Long,
        postId: Long,
        businessId: Long,
        businessType: Int,
        userId: Long,
        score: Int
    ): RequestLoadState<Any> = withContext(Dispatchers.IO) {

        convertResultVo2RequestState(bbsRemoteSource.floorManageReward(
            gameId,
            forumId,
            postId,
            businessId,
            businessType,
            userId,
            score
        ))
    }

    /**
     * Nothing here remembers follow state, so repeated calls for the same userId are each
     * forwarded to the remote source.
     */
    override suspend fun follow(userId: Long): RequestLoadState<Any> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.follow(userId)) }

    /**
     * There are two remote calls for a single comment: this one and getListCommentInfo. Both take
     * an id and return CommentInfoVo, so switching between them changes only which remote method
     * runs.
     */
    suspend fun getCommentInfo(id: Long): RequestLoadState<CommentInfoVo> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getCommentInfo(id)) }

    /**
     * pageNum and pageSize go straight through, so the remote side decides whether pages count
     * from 0 or 1. isViewFloor stays a Boolean here, unlike getPostInfo, which turns its flag into
     * 1 or 0 first.
     */
    suspend fun getCommentList(
        postId: Long,
        createUserId: Long,
        pageNum: Int,
        pageSize: Int,
        sortFlag: Int,
        isViewFloor: Boolean
    ): RequestLoadState<PageResponseListVo<CommentInfoVo>> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(bbsRemoteSource.getCommentList(
            postId,
            createUserId,
            pageNum,
            pageSize,
            sortFlag,
            isViewFloor
        ))
    }

    /**
     * Returns a plain list with no paging. getPreviousTopicRankList is the paged counterpart.
     */
    suspend fun getCurrentTopicRankList(): RequestLoadState<List<TopicVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getCurrentTopicRankList()) }

    /**
     * Paged per forum. The same forumId, pageNum, pageSize shape is used by getFloorRewardList and
     * getReportList.
     */
    suspend fun getFloorPunishList(forumId: Long, pageNum: Int, pageSize: Int): RequestLoadState<PageResponseListVo<PunishInfoVo>> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(bbsRemoteSource.getFloorPunishList(
                forumId,
                pageNum,
                pageSize
            ))
        }

    /**
     * Mirrors getFloorPunishList with the same three arguments but returns RewardInfoVo rows.
     */
    suspend fun getFloorRewardList(forumId: Long, pageNum: Int, pageSize: Int): RequestLoadState<PageResponseListVo<RewardInfoVo>> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(bbsRemoteSource.getFloorRewardList(
                forumId,
                pageNum,
                pageSize
            ))
        }

    /**
     * Fetches one forum by id, whereas getForumList and getAllForumList return collections.
     */
    suspend fun getForumInfo(forumId: Long): RequestLoadState<ForumInfoVo> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getForumInfo(forumId)) }

    /**
     * Returns the GetForumListVo wrapper. getAllForumList instead returns a MutableList of
     * ForumInfoVo.
     */
    suspend fun getForumList(): RequestLoadState<GetForumListVo> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getForumList()) }

    /**
     * plateId narrows the listing. getForumPostListAll calls the same remote method name without
     * plateId.
     */
    suspend fun getForumPostList(
        forumId: Long,
        pageNum: Int,
        pageSize: Int,
        sort: Int,
        plateId: Long
    ): RequestLoadState<PageResponseListVo<PostInfoVo>> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(bbsRemoteSource.getForumPostList(
            forumId,
            pageNum,
            pageSize,
            sort,
            plateId
        ))
    }

    /**
     * sort is nullable and defaults to null, so a three-argument call forwards null and
     * BBSRemoteSource decides what that means. Besides the optional sort, the only difference from
     * getForumPostList is that plateId is omitted.
     */
    suspend fun getForumPostListAll(
        forumId: Long,
        pageNum: Int,
        pageSize: Int,
        sort: Int? = null
    ): RequestLoadState<PageResponseListVo<PostInfoVo>> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(bbsRemoteSource.getForumPostList(
            forumId,
            pageNum,
            pageSize,
            sort
        ))
    }

    suspend fun getForumPostTypeList(): RequestLoadState<List<ForumPostTypeVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getForumPostTypeList()) }

    suspend fun getGameBaseInfo(gameId: Long): RequestLoadState<GameBaseInfoVo> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getGameBaseInfo(gameId)) }

    /**
     * Takes a gameId rather than a forumId and returns an unpaged list of posts.
     */
    suspend fun getGameDetailsNewPost(gameId: Long): RequestLoadState<List<PostInfoVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getGameDetailsNewPost(gameId)) }

    suspend fun getHavePlayedGameList(userId: Long): RequestLoadState<List<GameVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getHavePlayedGameList(userId)) }

    /**
     * This and the next two methods each take only a forumId and return one object.
     */
    suspend fun getHofModeratorInfo(forumId: Long): RequestLoadState<GetHofModeratorInfoVo> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getHofModeratorInfo(forumId)) }

    suspend fun getHofRank(forumId: Long): RequestLoadState<GetHofRankVo> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getHofRank(forumId)) }

    suspend fun getHofTopInfo(forumId: Long): RequestLoadState<HofTopInfoVo> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getHofTopInfo(forumId)) }

    suspend fun getHonorList(userId: Long): RequestLoadState<List<HonorVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getHonorList(userId)) }

    /**
     * Same signature and result type as getCommentInfo, but it calls a different remote method.
     */
    suspend fun getListCommentInfo(id: Long): RequestLoadState<CommentInfoVo> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getListCommentInfo(id)) }

    /**
     * Takes no userId; only page values are forwarded.
     */
    suspend fun getMyFollowUserPostList(pageNum: Int, pageSize: Int): RequestLoadState<PageResponseListVo<PostInfoVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getMyFollowUserPostList(pageNum, pageSize)) }

    /**
     * A user can map to several MyIdentityVo entries, so the result is a list and may be empty.
     */
    suspend fun getMyIdentity(userId: Long): RequestLoadState<List<MyIdentityVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getMyIdentity(userId)) }

    suspend fun getNewsReminder(): RequestLoadState<NewsReminderVo> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getNewsReminder()) }

    /**
     * isView is sent as an Int: true becomes 1 and false becomes 0. The default is false, so
     * getPostInfo(id) alone sends 0.
     */
    suspend fun getPostInfo(id: Long, isView: Boolean = false): RequestLoadState<PostInfoVo> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getPostInfo(id, if (isView) 1 else 0)) }

    /**
     * Takes postsId as it stands and pairs with getPostsTop, which takes the same postsId.
     */
    suspend fun getPostListByPostsId(
        postsId: Long,
        pageNum: Int,
        pageSize: Int,
        sort: Int
    ): RequestLoadState<PageResponseListVo<PostInfoVo>> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(bbsRemoteSource.getPostListByPostsId(postsId, pageNum, pageSize, sort))
    }

    /**
     * Scoped to one forum, unlike getForumPostTypeList, which takes no argument.
     */
    suspend fun getPostTypeList(forumId: Long): RequestLoadState<List<BBSTagVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getPostTypeList(forumId)) }

    suspend fun getPostsTop(postsId: Long): RequestLoadState<PostsTopVo> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getPostsTop(postsId)) }

    /**
     * The paged counterpart of getCurrentTopicRankList.
     */
    suspend fun getPreviousTopicRankList(pageNum: Int, pageSize: Int): RequestLoadState<PageResponseListVo<TopicVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getPreviousTopicRankList(pageNum, pageSize)) }

    suspend fun getRecommendPostList(pageNum: Int, pageSize: Int): RequestLoadState<PageResponseListVo<PostInfoVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getRecommendPostList(pageNum, pageSize)) }

    suspend fun getReplyInfo(id: Long): RequestLoadState<ReplyInfoVo> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getReplyInfo(id)) }

    /**
     * Pages the replies under one comment, identified by commentId.
     */
    suspend fun getReplyList(commentId: Long, pageNum: Int, pageSize: Int): RequestLoadState<PageResponseListVo<ReplyInfoVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getReplyList(commentId, pageNum, pageSize)) }


    suspend fun getReportList(forumId: Long, pageNum: Int, pageSize: Int): RequestLoadState<PageResponseListVo<ReportInfoVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getReportList(forumId, pageNum, pageSize)) }

    suspend fun getReportReasonList(): RequestLoadState<List<ReportReasonVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getReportReasonList()) }

    /**
     * Returns a MutableList, so the caller can reorder or trim the result in place.
     */
    suspend fun getSearchRecommend(): RequestLoadState<MutableList<SearchRecommendVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getSearchRecommend()) }

    suspend fun getSectionList(): RequestLoadState<SectionListVo> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getSectionList()) }

    suspend fun getSignAutoInfo(): RequestLoadState<SigninAutoInfoVo> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getSignAutoInfo()) }

    suspend fun getSignInDetails(): RequestLoadState<SigninInfoVo> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getSignInDetails()) }

    /**
     * PageResponseListWithExtVo carries an extra SignRankInfoVo next to the page of SignRankInfoVo
     * rows. rankType is a raw Int forwarded unchanged.
     */
    suspend fun getSignInRank(rankType: Int, pageNum: Int, pageSize: Int): RequestLoadState<PageResponseListWithExtVo<SignRankInfoVo, SignRankInfoVo>> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(bbsRemoteSource.getSignInRank(
                rankType,
                pageNum,
                pageSize
            ))
        }

    /**
     * Along with getSignAutoInfo, getSignInDetails and signIn, this forms the sign-in group. None
     * of them take arguments.
     */
    suspend fun getSignState(): RequestLoadState<SignStateVo> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getSignState()) }

    /**
     * The body is empty and ignores the context. Since bbsRemoteSource is built by its
     * initializer, nothing in this class depends on init having run.
     */
    override fun init(context: Context) {
    }

    suspend fun getTopicInfo(id: Long): RequestLoadState<TopicVo> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getTopicInfo(id)) }

    suspend fun getTopicLeaderRank(topicId: Long): RequestLoadState<GetTopicLeaderRankVo> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getTopicLeaderRank(topicId)) }

    suspend fun getTopicList(): RequestLoadState<List<TopicVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getTopicList()) }

    /**
     * Has the same shape as getPostListByPostsId, but is keyed by topicId.
     */
    suspend fun getTopicPostList(topicId: Long, pageNum: Int, pageSize: Int, sort: Int): RequestLoadState<PageResponseListVo<PostInfoVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getTopicPostList(topicId, pageNum, pageSize, sort)) }

    suspend fun getUserCommentReplyList(userId: Long, pageNum: Int, pageSize: Int): RequestLoadState<PageResponseListVo<UserCommentReplyVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getUserCommentReplyList(userId, pageNum, pageSize)) }

    suspend fun getUserPostList(userId: Long, pageNum: Int, pageSize: Int): RequestLoadState<PageResponseListVo<PostInfoVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getUserPostList(userId, pageNum, pageSize)) }

    suspend fun getUserSearchLog(): RequestLoadState<List<UserSearchLogVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getUserSearchLog()) }

    /**
     * contentType is a raw Int that travels with contentId. The same pair appears in report and
     * taboo.
     */
    suspend fun getViewReportContent(contentId: Long, contentType: Int): RequestLoadState<ReportContentInfoVo> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getViewReportContent(contentId, contentType)) }

    /**
     * Needs forumId along with the post id, forwarded in the order id, forumId.
     */
    suspend fun postDelete(id: Long, forumId: Long): RequestLoadState<Any> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.postDelete(id, forumId)) }

    /**
     * topics and contentType default to null, so a call with only gameId, forumId and content
     * forwards two nulls. The created post comes back as PostInfoVo.
     */
    suspend fun postRelease(
        gameId: Long,
        forumId: Long,
        content: String,
        topics: String? = null,
        contentType: Long? = null
    ): RequestLoadState<PostInfoVo> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(bbsRemoteSource.postRelease(
            gameId,
            forumId,
            content,
            topics,
            contentType
        ))
    }

    /**
     * Deleting a reply needs the id of its comment, postCommentId, as well as the reply's own id.
     */
    suspend fun replyDelete(id: Long, postCommentId: Long): RequestLoadState<Any> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.replyDelete(id, postCommentId)) }

    /**
     * Has the same shape as commentManageOpt, but its last argument is a reply id. optType is
     * forwarded unchecked.
     */
    suspend fun replyManageOpt(
        gameId: Long,
        forumId: Long,
        optType: Int,
        postCommentReplyId: Long
    ): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(bbsRemoteSource.replyManageOpt(
            gameId,
            forumId,
            optType,
            postCommentReplyId
        ))
    }

    /**
     * Sends both accusationReasonId and the accusationReason text, with nine values forwarded in
     * declaration order. The reported user's nickname is passed as a String next to userId.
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
    ): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(bbsRemoteSource.report(
            gameId,
            forumId,
            postId,
            userId,
            userNickName,
            contentId,
            contentType,
            accusationReasonId,
            accusationReason
        ))
    }

    /**
     * isTrue is an Int, not a Boolean, so the caller supplies the exact number to send.
     * prohibitDays is forwarded as given.
     */
    suspend fun reportReview(id: Long, isTrue: Int, prohibitDays: Int): RequestLoadState<Any> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.reportReview(id, isTrue, prohibitDays)) }

    /**
     * This and the next two search methods share the signature content, pageNum, pageSize and
     * differ only in result type.
     */
    suspend fun searchToPost(content: String, pageNum: Int, pageSize: Int): RequestLoadState<PageResponseListVo<PostInfoVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.searchToPost(content, pageNum, pageSize)) }

    suspend fun searchToTopic(content: String, pageNum: Int, pageSize: Int): RequestLoadState<PageResponseListVo<TopicVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.searchToTopic(content, pageNum, pageSize)) }

    suspend fun searchToUser(content: String, pageNum: Int, pageSize: Int): RequestLoadState<PageResponseListVo<SearchUserVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.searchToUser(content, pageNum, pageSize)) }

    suspend fun signIn(): RequestLoadState<Any> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.signIn()) }

    /**
     * commentId and commentReplyId default to 0. For example, userLiked(likedType, postId,
     * likedUserId) sends 0 for both, and passing only commentId leaves commentReplyId at 0.
     */
    suspend fun userLiked(
        likedType: Int,
        postId: Long,
        likedUserId: Long,
        commentId: Long = 0,
        commentReplyId: Long = 0
    ): RequestLoadState<UserLikedResultVo> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(bbsRemoteSource.userLiked(
            likedType,
            postId,
            likedUserId,
            commentId,
            commentReplyId
        ))
    }

    /**
     * userId is nullable and a null is forwarded as is, unlike viewUserInfo, which requires a
     * value.
     */
    suspend fun viewUserDownloadList(userId: Long?): RequestLoadState<List<MyGame>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.viewUserDownloadList(userId)) }

    suspend fun viewUserInfo(userId: Long): RequestLoadState<ViewUserInfo> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.viewUserInfo(userId)) }

    suspend fun getAllForumList(): RequestLoadState<MutableList<ForumInfoVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getAllForumList()) }

    /**
     * Scoped to one forum and returns an unpaged list.
     */
    suspend fun getForumTopList(forumId: Long): RequestLoadState<List<ForumTopPostVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getForumTopList(forumId)) }

    /**
     * Returns a MutableList that setUserCommonForum can later overwrite with a chosen list of
     * forum ids.
     */
    suspend fun getUserCommonForum(): RequestLoadState<MutableList<ForumTabVo>> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getUserCommonForum()) }

    /**
     * The array is typed Array<Any> and is forwarded unchecked, so its element types are not
     * enforced here.
     */
    suspend fun setUserCommonForum(forumIdList: Array<Any>): RequestLoadState<Any> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.setUserCommonForum(forumIdList)) }

    /**
     * statusFlag is a raw Int forwarded unchanged. The result carries no data.
     */
    suspend fun postHide(postId: Long, statusFlag: Int): RequestLoadState<Any> =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.postHide(postId, statusFlag)) }

    /**
     * Takes a whole ReportReasonVo rather than separate id and text fields as report does, and
     * forwards it unchanged.
     */
    suspend fun taboo(forumId: Long, contentId: Long, contentType: Int, prohibitDays: Int, reason: ReportReasonVo): RequestLoadState<Any> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(bbsRemoteSource.taboo(forumId, contentId, contentType, prohibitDays, reason))
        }

    /** The forum's banners, ads, top communities and image uploads are served by the common module. */
    suspend fun getAdvertBanner(): RequestLoadState<List<AdvertBannerVo>> =
        CommonRepository.getAdvertBannerList(AdvertBannerType.BBS_ACTIVITY)

    /**
     * These CommonRepository calls are not wrapped in withContext(Dispatchers.IO) here, so any
     * thread switch is left to CommonRepository.
     */
    suspend fun getRecommendCommunityTop(): RequestLoadState<List<CommunityTopVo>> = CommonRepository.getCommunityTopList()

    /**
     * The forumId is forwarded to getVajraPositionList, and the result is typed List<KingKongVo>.
     */
    suspend fun getKingKongList(forumId: Long): RequestLoadState<List<KingKongVo>> = CommonRepository.getVajraPositionList(forumId)

    /**
     * The forumId is forwarded to getSectionAdvers unchanged.
     */
    suspend fun getSectionAdList(forumId: Long): RequestLoadState<List<SectionAdVo>> = CommonRepository.getSectionAdvers(forumId)

    /**
     * Calls the same CommonRepository.imageUpload as imgsUpload with the same paths, so the two
     * methods behave identically.
     */
    suspend fun postUpload(paths: List<String>): RequestLoadState<List<String>> = CommonRepository.imageUpload(paths)

    /**
     * Identical to postUpload: the paths go to CommonRepository.imageUpload, and a list of strings
     * comes back.
     */
    suspend fun imgsUpload(paths: List<String>): RequestLoadState<List<String>> = CommonRepository.imageUpload(paths)

}

/*
 * Turns a call into page navigation on BoxRouter: each nested object groups the helpers for one
 * area of the app, and each helper starts one route path. A jump helper first checks its arguments
 * and returns quietly when one is missing or zero. It then gets a request from
 * BoxRouter.buildRequest, may set requireLoginState or skipInterceptors on it, writes its
 * arguments onto the request's postcard under fixed string keys, and calls start() as its last
 * step. The fragment factories use BoxRouter.build instead, call navigation() and return the
 * result only when it is a Fragment. The objects hold no fields, so no call depends on an earlier
 * one.
 */
package com.zx.box.common.util

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.MarketUtils
import com.zx.box.common.bean.BBSTagVo
import com.zx.box.common.bean.PostSortVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.h5.H5GameVo
import com.zx.box.common.model.CloudDeviceGroupVo
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.TabInfo
import com.zx.box.common.ext.toastShort
import com.zx.box.downloader.GameBo
import com.zx.box.router.BoxRouter

/**
 * The nested objects only group helpers by area. Every method builds a new request or postcard for
 * each call, so helpers can be called again or from any of these objects without any reset.
 */
object RouterHelper {

    /**
     * 创建Fragment
     */
    fun newFragment(fragmentPath: String, pageType: Int = -1): Fragment? {
        // build() returns a bare postcard with no request wrapper, so no login or interceptor flag
        // can be set here; navigation() is called on it directly and hands back an object instead
        // of starting a page.
        val postcard = BoxRouter.build(fragmentPath)
        // -1 means that no page type was given. newFragment(path) puts no "key_page_type" extra,
        // while newFragment(path, 3) puts key_page_type = 3. This means -1 itself can never be
        // passed on as a real type.
        if (pageType != -1) {
            postcard.withInt("key_page_type", pageType)
        }
        val fragment = postcard.navigation()
        // navigation() returns an untyped result; anything that is not a Fragment, including null,
        // ends as null, so callers must handle a null return.
        return if (fragment is Fragment) {
            fragment
        } else null
    }

    /**
     * Share, payment result, payment web and plain web pages. The payment helpers flag the request
     * with requireLoginState(true), while share uses false and the web view sets no login flag at
     * all.
     */
    object Common {
        fun jump2Share(imgPath: String? = "", shareType: Int = 0, activityId: Long = 0) {
            // imgPath defaults to "", so jump2Share() with no arguments, or with null, returns
            // here and no page opens.
            if (imgPath.isNullOrEmpty()) {
                return
            }
            val request = BoxRouter.buildRequest("/common_module/activity/share")
            val postcard = request.postcard
            // The login flag is set on the request and the extras on its postcard; both must be in
            // place before start() below, which is the last call.
            request.requireLoginState(false)
            postcard.withString("imgPath", imgPath)
                .withInt("shareType", shareType)
                .withLong("activityId", activityId)
            request.start()
        }

        fun jump2PayFail(orderInfo: Parcelable?, couponId: Long = 0) {
            // Without an order there is nothing to show, so a null orderInfo ends the call before
            // any request is built.
            if (orderInfo == null) {
                return
            }
            val request = BoxRouter.buildRequest("/vm_module/activity/pay_fail")
            val postcard = request.postcard
            // Pay fail and pay success both pass the order under the key "orderInfo"; pay fail
            // also passes couponId, which defaults to 0.
            request.requireLoginState(true)
            postcard.withParcelable("orderInfo", orderInfo)
                .withLong("couponId", couponId)
            request.start()
        }

        fun jump2PaySuccess(orderInfo: Parcelable?) {
            if (orderInfo == null) {
                return
            }
            val request = BoxRouter.buildRequest("/vm_module/activity/pay_success")
            val postcard = request.postcard
            request.requireLoginState(true)
            postcard.withParcelable("orderInfo", orderInfo)
            request.start()
        }

        fun jump2PayWebView(orderInfo: Parcelable?, url: String?, referer: String?) {
            // All three values are required: a null order, or a url or referer that is null or "",
            // stops the jump. After this check the compiler treats url and referer as non-null
            // Strings.
            if (orderInfo == null || url.isNullOrEmpty() || referer.isNullOrEmpty()) {
                return
            }
            val request = BoxRouter.buildRequest("/vm_module/activity/pay_webview")
            val postcard = request.postcard
            request.requireLoginState(true)
            postcard.withParcelable("orderInfo", orderInfo)
                .withString("url", url)
                .withString("referer", referer)
            request.start()
        }

        fun jump2WebView(
            title: String? = null, url: String?, userX5: Boolean = true, cache: Boolean = true,
            updateTitle: Boolean = true, showProgressBar: Boolean = true
        ) {
            // Only url is checked; title may stay null and is still written under "title", so the
            // web page must accept a missing title.
            if (url.isNullOrEmpty()) {
                return
            }
            val request = BoxRouter.buildRequest("/common_module/activity/webview")
            val postcard = request.postcard
            // The four Boolean switches all default to true and are passed under their parameter
            // names, including the key spelled "userX5".
            postcard.withString("title", title)
                .withString("url", url)
                .withBoolean("userX5", userX5)
                .withBoolean("cache", cache)
                .withBoolean("updateTitle", updateTitle)
                .withBoolean("showProgressBar", showProgressBar)
            request.start()
        }
    }

    /**
     * Game pages. jump2AllGame, jump2DownloadList and jump2GameDetail do nothing while
     * MarketUtils.isMarket() is true; the other helpers here skip that check.
     */
    object Game {
        fun jump2AllGame(channelId: Long = -1) {
            // When the check is true the call returns before any request exists, so no page opens
            // and no extra is written.
            if (MarketUtils.isMarket()) {
                return
            }
            val request = BoxRouter.buildRequest("/game_module/activity/all_game")
            val postcard = request.postcard
            // channelId defaults to -1 and is passed unchanged; the target page gets -1 when the
            // caller gives no channel.
            postcard.withLong("channelId", channelId)
            request.start()
        }

        /**
         * No argument is checked: gameCloudId 0 and null name or icon are all passed as they are.
         */
        fun jump2CloudGame(gameCloudId: Long = 0, gameName: String? = null, gameIconUrl: String? = null) {
            val request = BoxRouter.buildRequest("/cloud_game_module/activity/cloud_game")
            val postcard = request.postcard
            postcard.withLong("gameCloudId", gameCloudId)
                .withString("gameName", gameName)
                .withString("gameIconUrl", gameIconUrl)
            request.start()
        }

        fun jump2DownloadList() {
            if (MarketUtils.isMarket()) {
                return
            }
            val request = BoxRouter.buildRequest("/game_module/activity/download_list")
            request.start()
        }

        fun jump2GameDetail(gameId: Long, tabPosition: Int = 0, isNotPause: Boolean = false) {
            // The id check runs before the market check, and both lead to the same silent return.
            // jump2GameDetail(0) stops here, while jump2GameDetail(5) with isMarket() true stops
            // at the next check.
            if (gameId == 0L) {
                return
            }
            if (MarketUtils.isMarket()) {
                return
            }
            val request = BoxRouter.buildRequest("/game_module/activity/game_detail")
            val postcard = request.postcard
            postcard.withLong("gameId", gameId)
                .withInt("tabPosition", tabPosition)
                .withBoolean("isNotPause", isNotPause)
            request.start()
        }

        /**
         * game is non-null here; isInitialized defaults to false and is passed next to it.
         */
        fun jump2H5GameLoading(game: H5GameVo, isInitialized: Boolean = false) {
            val request = BoxRouter.buildRequest("/game_module/activity/h5_game_loading")
            val postcard = request.postcard
            postcard.withParcelable("game", game)
                .withBoolean("isInitialized", isInitialized)
            request.start()
        }

        /**
         * game is nullable and has no guard, so null is written under "game" and the loading page
         * must handle it.
         */
        fun jump2VMLoading(game: GameBo?) {
            val request = BoxRouter.buildRequest("/game_module/activity/vm_loading")
            val postcard = request.postcard
            postcard.withParcelable("game", game)
            request.start()
        }

        /**
         * A factory with a fixed path and no extras; it returns null in the same way as
         * newFragment when navigation() gives no Fragment.
         */
        fun newWelfareFragment3(): Fragment? {
            val postcard = BoxRouter.build("/welfare_module/fragment/welfare3")
            val fragment = postcard.navigation()
            return if (fragment is Fragment) {
                fragment
            } else null
        }

        /**
         * Both arguments are non-null Strings, so no check is needed before they are passed as
         * "typeFlag" and "title".
         */
        fun jump2GameMore(typeFlag: String, title: String) {
            val request = BoxRouter.buildRequest("/game_module/activity/game_more")
            val postcard = request.postcard
            postcard.withString("typeFlag", typeFlag)
                .withString("title", title)
            request.start()
        }

        fun jump2GameSearch() {
            val request = BoxRouter.buildRequest("/game_module/activity/game_search")
            request.start()
        }

        /**
         * Unlike the other helpers, the route path comes from the caller, so one helper can open
         * different H5 pages with the same set of extras.
         */
        fun jumpH5Game(
            h5GameVo: H5GameVo? = null, path: String, title: String? = null, url: String?,
            userX5: Boolean = true, cache: Boolean = true, updateTitle: Boolean = true,
            hideTitleBar: Boolean = false, isLandscape: Boolean = false, isResumeFromWindow: Boolean = false
        ) {
            // url is the only required value; a null or "" url ends the call before the caller's
            // path is used.
            if (url.isNullOrEmpty()) {
                return
            }
            val request = BoxRouter.buildRequest(path)
            val postcard = request.postcard
            // h5GameVo defaults to null and is still written under "game"; the other values go out
            // as they are, with hideTitleBar, isLandscape and isResumeFromWindow false by default.
            postcard.withParcelable("game", h5GameVo)
                .withString("title", title)
                .withString("url", url)
                .withBoolean("userX5", userX5)
                .withBoolean("cache", cache)
                .withBoolean("updateTitle", updateTitle)
                .withBoolean("hideTitleBar", hideTitleBar)
                .withBoolean("isLandscape", isLandscape)
                .withBoolean("isResumeFromWindow", isResumeFromWindow)
            request.start()
        }
    }

    /**
     * Forum pages. Most helpers here return early when an id is 0L. The management, detail and
     * user pages have no such check and pass 0 through.
     */
    object BBS {

        /**
         * forumId is not checked, so 0 reaches the manage page; the request is flagged
         * requireLoginState(true).
         */
        fun jump2BbsManage(forumId: Long) {
            val request = BoxRouter.buildRequest("/bbs_module/activity/bbs_manage")
            val postcard = request.postcard
            request.requireLoginState(true)
            postcard.withLong("forumId", forumId)
            request.start()
        }

        /**
         * A page with no extras that still sets requireLoginState(false) on its request.
         */
        fun jump2BbsSearch() {
            val request = BoxRouter.buildRequest("/bbs_module/activity/bbs_search")
            request.requireLoginState(false)
            request.start()
        }

        fun jump2CommentAndReply(commentId: Long, replyId: Long) {
            // Both ids are needed: jump2CommentAndReply(7, 0) returns without opening anything.
            if (commentId == 0L || replyId == 0L) {
                return
            }
            val request = BoxRouter.buildRequest("/bbs_module/activity/comment_and_reply")
            val postcard = request.postcard
            request.requireLoginState(true)
            postcard.withLong("commentId", commentId)
                .withLong("replyId", replyId)
            request.start()
        }

        /**
         * commentId is not checked here, so 0 is passed on; the flag is requireLoginState(false).
         */
        fun jump2CommentDetail(commentId: Long) {
            val request = BoxRouter.buildRequest("/bbs_module/activity/comment_detail")
            val postcard = request.postcard
            request.requireLoginState(false)
            postcard.withLong("commentId", commentId)
            request.start()
        }

        /**
         * No zero check; this management page is flagged requireLoginState(true).
         */
        fun jump2CommentManage(commentId: Long) {
            val request = BoxRouter.buildRequest("/bbs_module/activity/comment_manage")
            val postcard = request.postcard
            request.requireLoginState(true)
            postcard.withLong("commentId", commentId)
            request.start()
        }

        fun jump2CommentPraise(commentId: Long) {
            // A commentId of 0 ends the call, so the praise page only ever gets a non-zero id.
            if (commentId == 0L) {
                return
            }
            val request = BoxRouter.buildRequest("/bbs_module/activity/comment_praise")
            val postcard = request.postcard
            request.requireLoginState(true)
            postcard.withLong("commentId", commentId)
            request.start()
        }

        fun jump2ForumDetail(forumId: Long) {
            // forumId 0 returns early; the detail page is flagged requireLoginState(false).
            if (forumId == 0L) {
                return
            }
            val request = BoxRouter.buildRequest("/bbs_module/activity/forum_detail")
            val postcard = request.postcard
            request.requireLoginState(false)
            postcard.withLong("forumId", forumId)
            request.start()
        }

        /**
         * isAdmin is passed with the id and has no default, so each caller must state it.
         */
        fun jump2ForumHof(forumId: Long, isAdmin: Boolean) {
            if (forumId == 0L) {
                return
            }
            val request = BoxRouter.buildRequest("/bbs_module/activity/forum_hof")
            val postcard = request.postcard
            request.requireLoginState(false)
            postcard.withLong("forumId", forumId)
                .withBoolean("isAdmin", isAdmin)
            request.start()
        }

        fun jump2PostAndComment(postId: Long, commentId: Long) {
            // Both postId and commentId must be non-zero before the combined page opens.
            if (postId == 0L || commentId == 0L) {
                return
            }
            val request = BoxRouter.buildRequest("/bbs_module/activity/post_and_comment")
            val postcard = request.postcard
            request.requireLoginState(true)
            postcard.withLong("postId", postId)
                .withLong("commentId", commentId)
            request.start()
        }

        /**
         * The parameter and the extra key are both spelled "postsId", not "postId" as in the other
         * post helpers; the target page must read that exact key.
         */
        fun jump2PostCollection(postsId: Long) {
            if (postsId == 0L) {
                return
            }
            val request = BoxRouter.buildRequest("/bbs_module/activity/post_collection")
            val postcard = request.postcard
            request.requireLoginState(false)
            postcard.withLong("postsId", postsId)
            request.start()
        }

        fun jump2PostDetail(postId: Long) {
            // postId 0 returns early; the detail page is flagged requireLoginState(false).
            if (postId == 0L) {
                return
            }
            val request = BoxRouter.buildRequest("/bbs_module/activity/post_detail")
            val postcard = request.postcard
            request.requireLoginState(false)
            postcard.withLong("postId", postId)
            request.start()
        }

        /**
         * No zero check, so 0 goes to the manage page; the flag is requireLoginState(true).
         */
        fun jump2PostManage(postId: Long) {
            val request = BoxRouter.buildRequest("/bbs_module/activity/post_manage")
            val postcard = request.postcard
            request.requireLoginState(true)
            postcard.withLong("postId", postId)
            request.start()
        }

        fun jump2PostPraise(postId: Long) {
            // Same pattern as the comment praise helper: a 0 id stops the call, and the page is
            // flagged requireLoginState(true).
            if (postId == 0L) {
                return
            }
            val request = BoxRouter.buildRequest("/bbs_module/activity/post_praise")
            val postcard = request.postcard
            request.requireLoginState(true)
            postcard.withLong("postId", postId)
            request.start()
        }

        fun jump2TopicDetail(topicId: Long) {
            // The id check runs before reporting, so a 0 topicId sends no report and opens
            // nothing.
            if (topicId == 0L) {
                return
            }
            // 埋点上报，上报对象为当前 BBS
            when {
                // when runs only its first true branch. If the game detail BBS check is true, the
                // recommend check is never made, and if neither is true no report is sent.
                UIUtils.isOnGameDetailBBS() -> with(BuryPointUtils) {
                    // with(BuryPointUtils) puts BuryPointUtils in scope as receiver, so these
                    // calls are made with the BBS object as receiver; params carries only the
                    // topicId.
                    this@BBS.reportBuryPoint("A03", "A0324", params = this@BBS.buildReportParams(topicId = topicId))
                }
                UIUtils.isOnBBSRecommend() -> with(BuryPointUtils) {
                    this@BBS.reportBuryPoint("D01", "D0117", params = this@BBS.buildReportParams(topicId = topicId))
                }
            }
            // The topic page opens after the report step whichever branch ran, including when no
            // report was sent.
            val request = BoxRouter.buildRequest("/bbs_module/activity/topic_detail")
            val postcard = request.postcard
            request.requireLoginState(false)
            postcard.withLong("topicId", topicId)
            request.start()
        }

        fun jump2UpgradeTip() {
            val request = BoxRouter.buildRequest("/bbs_module/activity/upgrade_tip")
            request.requireLoginState(false)
            request.start()
        }

        fun jump2UserCenter(userId: Long) {
            val request = BoxRouter.buildRequest("/bbs_module/activity/user_center")
            val postcard = request.postcard
            request.requireLoginState(false)
            postcard.withLong("userId", userId)
            request.start()
        }

        /**
         * activity is used only for the login and bind-phone checks. When it is null both checks
         * are skipped and the request below starts directly.
         */
        fun jump2PostRelease(activity: FragmentActivity?, forumId: Long? = null, topicId: Long? = null) {
            // 如果未登录跳转到登陆界面，登陆成功后不继续跳转到下一页
            if (UserInfoUtils.isNotLogin() && activity != null) {
                // The empty lambda passed to checkLogin is why nothing follows a successful login,
                // and the return stops the route from starting in this call.
                activity.checkLogin {  }
                return
            }
            // 绑定手机号
            if (UserInfoUtils.isLogin() && !UserInfoUtils.isUserBindPhone() && !UserInfoUtils.isCertificated() && activity != null) {
                DialogManager.showBindPhoneTipDialog(activity)
                return
            }
            val request = BoxRouter.buildRequest("/bbs_module/activity/post_release")
            val postcard = request.postcard
            request.requireLoginState(true)
            // A null forumId or topicId is sent as 0L, so the release page gets 0 when no forum or
            // topic was given.
            postcard.withLong("forumId", forumId ?: 0L)
                .withLong("topicId", topicId ?: 0L)
            request.start()
        }

        fun jump2ReplyAndReply(repliedReplyId: Long, replyId: Long) {
            // Both the replied reply and the new reply must be non-zero.
            if (repliedReplyId == 0L || replyId == 0L) {
                return
            }
            val request = BoxRouter.buildRequest("/bbs_module/activity/reply_and_reply")
            val postcard = request.postcard
            request.requireLoginState(true)
            postcard.withLong("repliedReplyId", repliedReplyId)
                .withLong("replyId", replyId)
            request.start()
        }

        /**
         * No zero check here; the manage page is flagged requireLoginState(true).
         */
        fun jump2ReplyManage(replyId: Long) {
            val request = BoxRouter.buildRequest("/bbs_module/activity/reply_manage")
            val postcard = request.postcard
            request.requireLoginState(true)
            postcard.withLong("replyId", replyId)
            request.start()
        }

        fun jump2ReplyPraise(replyId: Long) {
            // A replyId of 0 stops the call before the praise page opens.
            if (replyId == 0L) {
                return
            }
            val request = BoxRouter.buildRequest("/bbs_module/activity/reply_praise")
            val postcard = request.postcard
            request.requireLoginState(true)
            postcard.withLong("replyId", replyId)
            request.start()
        }

        /**
         * The sort and tag are passed as Parcelables, so each call can build a list fragment for
         * one forum with its own sort and tag.
         */
        fun newBBSPublicFragment(forumId: Long, postSort: PostSortVo, bbsTag: BBSTagVo): Fragment? {
            val postcard = BoxRouter.build("/bbs_module/fragment/public")
            postcard.withLong("forumId", forumId)
            postcard.withParcelable("postSort", postSort)
            postcard.withParcelable("bbsTag", bbsTag)
            // As in newFragment, a non-Fragment result of navigation() gives null, and the caller
            // must not expect a fragment every time.
            val fragment = postcard.navigation()
            return if (fragment is Fragment) {
                fragment
            } else null
        }
    }

    /**
     * Gift, record and mall pages. The detail helpers stop on a 0 giftInfoId; jump2GiftInfoList
     * passes gameId unchecked.
     */
    object Welfare {

        /**
         * 盲盒/礼包详情
         *
         * @param giftInfoId
         */
        fun jump2BoxGiftDetail(giftInfoId: Long) {
            // The id is the only extra, so a 0 id would leave the detail page with nothing to
            // load; the call returns instead.
            if (giftInfoId == 0L) {
                return
            }
            val request = BoxRouter.buildRequest("/welfare_module/activity/box_gift_detail")
            val postcard = request.postcard
            request.requireLoginState(false)
            postcard.withLong("giftInfoId", giftInfoId)
            request.start()
        }

        /**
         * 领取记录
         */
        fun jump2GetRecord() {
            // The get record page takes no extras and is flagged requireLoginState(true).
            val request = BoxRouter.buildRequest("/welfare_module/activity/get_record")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 礼包详情
         */
        fun jump2GiftDetail(giftInfoId: Long, state: Int = 0, receiveTime: String? = "") {
            // state defaults to 0 and receiveTime to "". A caller may still pass null for
            // receiveTime, and it is written as given.
            if (giftInfoId == 0L) {
                return
            }
            val request = BoxRouter.buildRequest("/welfare_module/activity/gift_detail")
            val postcard = request.postcard
            request.requireLoginState(false)
            postcard.withLong("giftInfoId", giftInfoId)
                .withInt("state", state)
                .withString("receiveTime", receiveTime)
            request.start()
        }

        /**
         * 游戏的礼包列表
         */
        fun jump2GiftInfoList(gameId: Long) {
            // gameId is not checked, so 0 reaches the list page; the request is flagged
            // requireLoginState(false).
            val request = BoxRouter.buildRequest("/welfare_module/activity/gift_info_list")
            val postcard = request.postcard
            request.requireLoginState(false)
            postcard.withLong("gameId", gameId)
            request.start()
        }

        /**
         * 盲盒抽奖/礼品兑换详情
         *
         * @param giftInfoId 奖品id
         */
        fun jump2GoodsDetail(giftInfoId: Long) {
            // Same check as jump2BoxGiftDetail, but on the goods detail path.
            if (giftInfoId == 0L) {
                return
            }
            val request = BoxRouter.buildRequest("/welfare_module/activity/goods_detail")
            val postcard = request.postcard
            request.requireLoginState(false)
            postcard.withLong("giftInfoId", giftInfoId)
            request.start()
        }

        /**
         * 积分商城
         */
        fun jump2IntegralMall() {
            // No login flag and no extras are set here; the request is started as built.
            val request = BoxRouter.buildRequest("/welfare_module/activity/integral_mall")
            request.start()
        }

        /**
         * gameId null becomes 0 below; pckName defaults to "" and may still be null, and showTitle
         * defaults to true.
         */
        fun newGiftListFragment(pckName: String? = "", gameId: Long? = 0, showTitle: Boolean = true): Fragment? {
            val postcard = BoxRouter.build("/welfare_module/fragment/gift_list")
            postcard.withLong("gameId", gameId ?: 0)
            postcard.withString("pckName", pckName)
            postcard.withBoolean("showTitle", showTitle)
            val fragment = postcard.navigation()
            return if (fragment is Fragment) {
                fragment
            } else null
        }
    }

    /**
     * Start of the main page, with the tab to show and optional start-up data.
     */
    object Main {

        @JvmStatic
        fun jump2Main(
            tab: Int = 2, actionCode: Int = 0, autoJumpToCP: Boolean = false,
            phoneId: String? = null, schemeUri: String? = ""
        ) {
            val request = BoxRouter.buildRequest("/main_module/activity/main")
            val postcard = request.postcard
            // tab defaults to 2 and actionCode to 0; phoneId null and schemeUri "" are passed as
            // they are.
            postcard.withInt("tab", tab)
                .withInt("actionCode", actionCode)
                .withBoolean("autoJumpToCP", autoJumpToCP)
                .withString("phoneId", phoneId)
                .withString("schemeUri", schemeUri)
            request.start()
        }
    }

    /**
     * Cloud phone, payment and authorisation pages. Several helpers turn a List into an ArrayList,
     * because withParcelableArrayList takes an ArrayList.
     */
    object VM {

        fun jump2CloudDevice(
            activity: FragmentActivity?, phoneId: String?, supplier: Int = 1,
            phoneName: String?, isQuickly: Boolean = false, playType: Int, playTypeName: String?,
            address: String?, aport: Int, vencType: Int, remainTime: Long = 0L, os: String,
            useType: Int, authType: Int, authPhone: Int, phoneInfoId: String,
            cloudDeviceList: List<CloudDeviceVo>?
        ) {
            // phoneId and phoneName are checked one after the other; a null or "" value in either
            // returns quietly.
            if (phoneId.isNullOrEmpty()) {
                return
            }
            if (phoneName.isNullOrEmpty()) {
                return
            }
            // A null list stays null, an empty list becomes a new empty ArrayList, and any other
            // list is copied. For example, listOf(a, b) gives a new ArrayList [a, b], so the
            // caller's list is not what is put on the postcard.
            val list = cloudDeviceList?.let { if (it.isEmpty()) ArrayList() else ArrayList(it.toList()) }
            val request = BoxRouter.buildRequest("/vm_module/activity/vm_cloud_phone_control2")
            val postcard = request.postcard
            // This call sets no login flag; the many device values are written under their own
            // parameter names, so the control page must read each of those exact keys.
            postcard.withString("phoneId", phoneId)
                    .withInt("supplier", supplier)
                    .withString("phoneName", phoneName)
                    .withBoolean("isQuickly", isQuickly)
                    .withParcelableArrayList("cloudDeviceList", list)
                    .withInt("playType", playType)
                    .withString("playTypeName", playTypeName)
                    .withString("address", address)
                    .withInt("vencType", vencType)
                    .withInt("aport", aport)
                    .withLong("remainTime", remainTime)
                    .withString("os", os)
                    .withInt("useType", useType)
                    .withInt("authType", authType)
                    .withInt("authPhone", authPhone)
                    .withString("phoneInfoId", phoneInfoId)
            request.start()
        }

        /**
         * 免费广告页
         */
        fun jump2TelriBexFreeAd(cloudDeviceList: List<CloudDeviceVo>?) {
            val request = BoxRouter.buildRequest("/vm_module/activity/vm_cloud_phone_free_ad")
            val postcard = request.postcard
            // The list goes under the key "devices", not "cloudDeviceList" as in jump2CloudDevice
            // and jump2TelriBexSort.
            postcard.withParcelableArrayList(
                "devices",
                cloudDeviceList?.let { if (it.isEmpty()) ArrayList() else ArrayList(it.toList()) }
            )
            request.start()
        }

        /**
         * 手机排序
         */
        fun jump2TelriBexSort(cloudDeviceList: List<CloudDeviceVo>?, cloudDeviceGroupList: List<CloudDeviceGroupVo>?) {
            val request = BoxRouter.buildRequest("/vm_module/activity/vm_cloud_cloud_phone_sort")
            val postcard = request.postcard
            // Both lists use the same null, empty and copy conversion as jump2CloudDevice, so null
            // input reaches the sort page as null.
            val list = cloudDeviceList?.let { if (it.isEmpty()) ArrayList() else ArrayList(it.toList()) }
            val groupList = cloudDeviceGroupList?.let { if (it.isEmpty()) ArrayList() else ArrayList(it.toList()) }
            request.requireLoginState(true)
            postcard.withParcelableArrayList("cloudDeviceList", list)
                .withParcelableArrayList("cloudDeviceGroupList", groupList)
            request.start()
        }

        /**
         * All values are required and passed without checks; the request is flagged
         * requireLoginState(true).
         */
        fun jump2TelriBexSwitch(playType: Int, os: String, type: Int, authPhone: Int, authType: Int,
                                  phoneId: String, phoneSupplier: Int) {
            val request = BoxRouter.buildRequest("/vm_module/activity/vm_cloud_cloud_phone_switch")
            val postcard = request.postcard
            request.requireLoginState(true)
            postcard.withInt("playType", playType)
                .withString("os", os)
                .withInt("type", type)
                .withInt("authPhone", authPhone)
                .withInt("authType", authType)
                .withString("phoneId", phoneId)
                .withInt("phoneSupplier", phoneSupplier)
            request.start()
        }

        /**
         * Same extras as jump2TelriBexSwitch except "os", on the version switch path.
         */
        fun jump2VersionSwitch(playType: Int, type: Int, authPhone: Int, authType: Int,
                              phoneId: String, phoneSupplier: Int) {
            val request = BoxRouter.buildRequest("/vm_module/activity/vm_cloud_version_switch")
            val postcard = request.postcard
            request.requireLoginState(true)
            postcard.withInt("playType", playType)
                .withInt("type", type)
                .withInt("authType", authType)
                .withInt("authPhone", authPhone)
                .withString("phoneId", phoneId)
                .withInt("phoneSupplier", phoneSupplier)
            request.start()
        }

        /**
         * 购买
         */
        fun jump2Pay(orderInfo: Parcelable, couponId: Long = 0) {
            // orderInfo is non-null in the type, so no runtime check is needed; couponId defaults
            // to 0.
            val request = BoxRouter.buildRequest("/vm_module/activity/pay")
            val postcard = request.postcard
            request.requireLoginState(true)
            postcard.withParcelable("orderInfo", orderInfo)
                .withLong("couponId", couponId)
            request.start()
        }

        /**
         * 购买云手机
         */
        fun jump2PostCloudBuy() {
            // A page with no extras, flagged requireLoginState(true).
            val request = BoxRouter.buildRequest("/vm_module/activity/vm_cloud_buy")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 购买渠道云手机
         */
        fun jump2PostCloudBuy2(phoneInfoId: String = "", playType: Int? = null, supplier: Int? = null, phoneId: String? = null) {
            // The toast appears only when AppSettings.config.channelBuyNewFunction is false.
            scope {
                if (!AppSettings.config.channelBuyNewFunction) {
                    "该功能将在后续版本更新，敬请期待".toastShort()
                }
            }

            val request = BoxRouter.buildRequest("/vm_module/activity/vm_cloud_buy2")
            val postcard = request.postcard
            request.requireLoginState(true)
            // Missing values get defaults: playType null becomes 0, supplier null becomes 1, and
            // phoneId null becomes "".
            postcard.withString("phoneInfoId", phoneInfoId)
                .withInt("playType", playType ?: 0)
                .withInt("supplier", supplier ?: 1)
                .withString("phoneId", phoneId ?: "")
            request.start()
        }

        /**
         * 续费云手机
         */
        fun jump2PostCloudRenew(phoneInfoId: String?, playType: Int?, supplier: Int?, phoneId: String?) {
            // Renewal needs a phoneInfoId; a null or "" value stops the call before the toast
            // check and the route.
            if (phoneInfoId.isNullOrEmpty()) {
                return
            }
            scope {
                if (!AppSettings.config.channelBuyNewFunction) {
                    "该功能将在后续版本更新，敬请期待".toastShort()
                }
            }

            val request = BoxRouter.buildRequest("/vm_module/activity/vm_cloud_buy2")
            val postcard = request.postcard
            request.requireLoginState(true)
            // This uses the same path as jump2PostCloudBuy2, but phoneId is passed as given and
            // may be null, while jump2PostCloudBuy2 sends "" in that case.
            postcard.withString("phoneInfoId", phoneInfoId)
                .withInt("playType", playType ?: 0)
                .withInt("supplier", supplier ?: 1)
                .withString("phoneId", phoneId)
            request.start()
        }

        @Deprecated(message = "CloudListActivity已弃用")
        /**
         * 云手机列表
         */
        fun jump2PostCloudList() {
            // The deprecation only produces a warning for callers; the helper still builds and
            // starts the list route.
            val request = BoxRouter.buildRequest("/vm_module/activity/vm_cloud_list")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 云手机使用说明
         */
        fun jump2PostCloudUseDemo(tabArray: ArrayList<TabInfo>, code: Int) {
            // tabArray is already an ArrayList, so it is passed without the copy step used by
            // other VM helpers.
            val request = BoxRouter.buildRequest("/vm_module/activity/vm_cloud_use_demo")
            val postcard = request.postcard
            request.requireLoginState(true)
            postcard.withParcelableArrayList("tabArray", tabArray)
                .withInt("code", code)
            request.start()
        }

        /**
         * 上传应用弹窗
         */
        fun jump2PostCloudUpload2(phoneId: String?, devices: ArrayList<CloudDeviceVo>, enterType: Int) {
            // phoneId may be null and is passed as it is; devices must already be an ArrayList.
            // This install record page sets no login flag.
            val request = BoxRouter.buildRequest("/vm_module/activity/vm_install_record")
            val postcard = request.postcard
            postcard.withString("phoneId", phoneId)
                .withParcelableArrayList("devices", devices)
                .withInt("enterType", enterType)
            request.start()
        }

        /**
         * 上传应用 选择应用弹窗
         */
        fun jump2PostCloudUploadChooseApp(phoneId: String?, devices: ArrayList<CloudDeviceVo>, enterType: Int) {
            // The extras and keys are the same as in jump2PostCloudUpload2, but the path is the
            // choose app page.
            val request = BoxRouter.buildRequest("/vm_module/activity/vm_cloud_upload_choose_app")
            val postcard = request.postcard
            postcard.withString("phoneId", phoneId)
                .withParcelableArrayList("devices", devices)
                .withInt("enterType", enterType)
            request.start()
        }

        /**
         * As in jumpH5Game, the route path comes from the caller; openAppDialog defaults to false.
         */
        fun jump2Vm(path: String, romId: Int, openAppDialog: Boolean = false) {
            val request = BoxRouter.buildRequest(path)
            val postcard = request.postcard
            postcard.withInt("romId", romId)
                .withBoolean("openAppDialog", openAppDialog)
            request.start()
        }

        /**
         * No extras and no login flag are set.
         */
        fun jump2WXNotify() {
            val request = BoxRouter.buildRequest("/vm_module/activity/vm_cloud_wx_notify")
            request.start()
        }

        /**
         * cp授权
         */
        fun jumpCpAuth(
            phoneId: String?, authSideUserId: String?, authing: Boolean = false,
            phoneSupplier: Int, remainTime: Long
        ) {
            // Nothing is checked: null phoneId or authSideUserId go out as given, and authing
            // defaults to false.
            val request = BoxRouter.buildRequest("/vm_module/activity/cp_auth")
            val postcard = request.postcard
            postcard.withString("phoneId", phoneId)
                .withBoolean("authing", authing)
                .withString("authSideUserId", authSideUserId)
                .withInt("phoneSupplier", phoneSupplier)
                .withLong("remainTime", remainTime)
            request.start()
        }

        /**
         * 授权记录
         */
        fun jumpCpAuthRecord(phoneId: String?) {
            // phoneId may be null and is passed unchanged to the record page.
            val request = BoxRouter.buildRequest("/vm_module/activity/cp_auth_record")
            val postcard = request.postcard
            postcard.withString("phoneId", phoneId)
            request.start()
        }
    }

    /**
     * Login, register and password recovery pages. Every helper here calls skipInterceptors(true)
     * before start(), so none of them sets a login flag.
     */
    object Login {

        /**
         * 登录页，不用登陆拦截器
         */
        @JvmStatic
        fun jump2Login(isChecked: Boolean = false) {
            val request = BoxRouter.buildRequest("/login_module/activity/login")
            val postcard = request.postcard
            // The login page itself is opened with interceptors skipped, so the route to it does
            // not pass through the router's interceptors.
            request.skipInterceptors(true)
            // isChecked defaults to false; testKey is always 1 for this route.
            postcard.withBoolean("isChecked", isChecked)
                .withInt("testKey", 1)
            request.start()
        }

        /**
         * 账号登录
         */
        fun jump2AccountLogin(isChecked: Boolean = false) {
            // Same setup as jump2Login, with only the isChecked extra.
            val request = BoxRouter.buildRequest("/login_module/activity/account_login")
            val postcard = request.postcard
            request.skipInterceptors(true)
            postcard.withBoolean("isChecked", isChecked)
            request.start()
        }

        /**
         * 账号未绑定手机
         */
        fun jump2AccountNotBindPhone() {
            // No extras, with interceptors skipped.
            val request = BoxRouter.buildRequest("/login_module/activity/account_not_bind_phone")
            request.skipInterceptors(true)
            request.start()
        }

        /**
         * 账号注册
         */
        fun jump2AccountRegister(isChecked: Boolean = false) {
            // isChecked is passed as given, default false.
            val request = BoxRouter.buildRequest("/login_module/activity/account_register")
            val postcard = request.postcard
            request.skipInterceptors(true)
            postcard.withBoolean("isChecked", isChecked)
            request.start()
        }

        /**
         * 忘记密码
         */
        fun jump2ForgetPwdAccount() {
            // No extras, with interceptors skipped.
            val request = BoxRouter.buildRequest("/login_module/activity/forget_pwd_account")
            request.skipInterceptors(true)
            request.start()
        }

        /**
         * 忘记密码验证
         */
        fun jump2ForgetPwdCheck(phone: String?, type: Int, userName: String? = null, sessionId: String? = null) {
            val request = BoxRouter.buildRequest("/login_module/activity/forget_pwd_check")
            val postcard = request.postcard
            request.skipInterceptors(true)
            // phone may be null and is forwarded unchanged along with type; the check page also
            // reads the account and the session of the code.
            postcard.withString("phone", phone)
                .withInt("type", type)
                .withString("userName", userName)
                .withString("sessionId", sessionId)
            request.start()
        }

        /**
         * 忘记密码-联系客服
         */
        fun jump2ForgetPwdHelp() {
            // No extras, with interceptors skipped.
            val request = BoxRouter.buildRequest("/login_module/activity/forget_pwd_help")
            request.skipInterceptors(true)
            request.start()
        }

        /**
         * 重置密码
         */
        fun jump2ForgetPwdReset(userName: String, sessionId: String) {
            val request = BoxRouter.buildRequest("/login_module/activity/forget_pwd_reset")
            val postcard = request.postcard
            request.skipInterceptors(true)
            // Both are non-null here, so the reset page always gets the extras it reads.
            postcard.withString("userName", userName)
                .withString("sessionId", sessionId)
            request.start()
        }

        /**
         * 欢迎页
         */
        fun jump2Welcome(schemeUri: String) {
            // schemeUri is non-null and passed unchanged; interceptors are skipped, as for every
            // Login helper.
            val request = BoxRouter.buildRequest("/login_module/activity/welcome")
            val postcard = request.postcard
            request.skipInterceptors(true)
            postcard.withString("schemeUri", schemeUri)
            request.start()
        }
    }

    /**
     * Profile, account and settings pages. Most helpers flag the request with
     * requireLoginState(true). jump2AppInfo, jump2DebugInfo, jump2FeedBack, jump2Setting and
     * jump2SettingHang set no flag, and jump2ExchangeBind skips interceptors instead.
     */
    object Mine {

        fun jump2AppInfo() {
            // The request is built and started in one chain, with no flag and no extras.
            BoxRouter.buildRequest("/mine_module/activity/app_info").start()
        }

        /**
         * 大会员
         */
        fun jump2BoxVip() {
            // The VIP page takes no extras and is flagged requireLoginState(true), like the other
            // member pages below.
            val request = BoxRouter.buildRequest("/mine_module/activity/box_vip")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 实名认证
         */
        fun jump2Certification() {
            val request = BoxRouter.buildRequest("/mine_module/activity/certification")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 实名认证成功
         */
        fun jump2CertificationSuccess() {
            val request = BoxRouter.buildRequest("/mine_module/activity/certification_success")
            request.requireLoginState(true)
            request.start()
        }

        fun jump2DebugInfo() {
            val request = BoxRouter.buildRequest("/mine_module/activity/debug_info")
            request.start()
        }

        /**
         * 注销账号
         */
        fun jump2DestroyAccount() {
            val request = BoxRouter.buildRequest("/mine_module/activity/destroy_account")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 注销账号-验证码
         */
        fun jump2DestroyAccountCode() {
            val request = BoxRouter.buildRequest("/mine_module/activity/destroy_account_code")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 注销账号-协议
         */
        fun jump2DestroyAccountProtocol() {
            val request = BoxRouter.buildRequest("/mine_module/activity/destroy_account_protocol")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 注销账号-理由
         */
        fun jump2DestroyAccountReason() {
            val request = BoxRouter.buildRequest("/mine_module/activity/destroy_account_reason")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 注销账号-服务器
         */
        fun jump2DestroyAccountService() {
            val request = BoxRouter.buildRequest("/mine_module/activity/destroy_account_service")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 手机绑定
         */
        fun jump2ExchangeBind(oldPhone: String) {
            // This helper calls skipInterceptors(true) instead of setting a login flag; oldPhone
            // is a non-null String and passed unchanged.
            val request = BoxRouter.buildRequest("/mine_module/activity/exchange_bind")
            val postcard = request.postcard
            request.skipInterceptors(true)
            postcard.withString("oldPhone", oldPhone)
            request.start()
        }

        /**
         * 手机绑定-提交绑定新手机
         */
        fun jump2ExchangeBindNext(isLogout: Boolean = false, type: Int) {
            // type has no default and follows a parameter that has one, so Kotlin callers must
            // name it or pass isLogout too.
            val request = BoxRouter.buildRequest("/mine_module/activity/exchange_bind_next")
            val postcard = request.postcard
            request.requireLoginState(true)
            postcard.withBoolean("isLogout", isLogout)
                .withInt("type", type)
            request.start()
        }

        /**
         * 粉丝和关注
         */
        fun jump2FansAndFollow(tabPosition: Int = 0) {
            // tabPosition defaults to 0 and is passed unchanged, so the page opens on that tab.
            val request = BoxRouter.buildRequest("/mine_module/activity/fans_and_follow")
            val postcard = request.postcard
            request.requireLoginState(true)
            postcard.withInt("tabPosition", tabPosition)
            request.start()
        }

        /**
         * 意见反馈
         */
        fun jump2FeedBack() {
            val request = BoxRouter.buildRequest("/mine_module/activity/feed_back")
            request.start()
        }

        /**
         * 等级
         */
        fun jump2Grade() {
            val request = BoxRouter.buildRequest("/mine_module/activity/grade")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 成长任务
         */
        fun jump2GrowTask() {
            val request = BoxRouter.buildRequest("/mine_module/activity/grow_task")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 我的社团-创建
         */
        fun jump2GuildCreate() {
            val request = BoxRouter.buildRequest("/mine_module/activity/guild_create")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 我的社团-管理
         */
        fun jump2GuildManage() {
            val request = BoxRouter.buildRequest("/mine_module/activity/guild_manage")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 从我的社团→查看排名详情
         */
        fun jump2GuildRank() {
            val request = BoxRouter.buildRequest("/mine_module/activity/guild_rank")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 我的社团-搜索
         */
        fun jump2GuildSearch() {
            val request = BoxRouter.buildRequest("/mine_module/activity/guild_search")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 勋章
         */
        fun jump2Medal() {
            val request = BoxRouter.buildRequest("/mine_module/activity/medal")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 消息管理 - 请开启消息通知
         */
        fun jump2MessageNoticeTip(statusList: ArrayList<Int>) {
            // withIntegerArrayList needs an ArrayList<Int>, which is why the parameter type is
            // ArrayList and not List.
            val request = BoxRouter.buildRequest("/mine_module/activity/message_push_tip")
            val postcard = request.postcard
            request.requireLoginState(true)
            postcard.withIntegerArrayList("statusList", statusList)
            request.start()
        }

        /**
         * 社区通知通知详情
         */
        fun jump2MyDynamic() {
            val request = BoxRouter.buildRequest("/mine_module/activity/my_dynamic")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 我的生物头像框
         */
        fun jump2MyFrame() {
            val request = BoxRouter.buildRequest("/mine_module/activity/frame")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 我的公会
         */
        fun jump2MyGuild() {
            val request = BoxRouter.buildRequest("/mine_module/activity/my_guild")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 我的积分
         */
        fun jump2MyIntegral() {
            val request = BoxRouter.buildRequest("/mine_module/activity/my_integral")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 我的喜欢
         */
        fun jump2MyLike() {
            val request = BoxRouter.buildRequest("/mine_module/activity/my_like")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 我的消息
         */
        fun jump2MyMessage(tabPosition: Int = 0) {
            // Same tabPosition handling as jump2FansAndFollow, on the message path.
            val request = BoxRouter.buildRequest("/mine_module/activity/my_message")
            val postcard = request.postcard
            request.requireLoginState(true)
            postcard.withInt("tabPosition", tabPosition)
            request.start()
        }

        /**
         * 社区通知筛选
         */
        fun jump2MyMessageSetting(statusList: ArrayList<Int>) {
            // The status list goes under the same "statusList" key as in jump2MessageNoticeTip, on
            // the setting path.
            val request = BoxRouter.buildRequest("/mine_module/activity/my_message_setting")
            val postcard = request.postcard
            request.requireLoginState(true)
            postcard.withIntegerArrayList("statusList", statusList)
            request.start()
        }

        /**
         * 系统消息
         */
        fun jump2MyMessageSystem() {
            val request = BoxRouter.buildRequest("/mine_module/activity/my_message_system")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 昵称
         */
        fun jump2NickName() {
            val request = BoxRouter.buildRequest("/mine_module/activity/nick_name")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 在线设备管理
         */
        fun jump2OnlineDeviceManagement() {
            val request = BoxRouter.buildRequest("/mine_module/activity/online_device_management")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 修改登录密码
         */
        fun jump2PasswordUpdate() {
            val request = BoxRouter.buildRequest("/mine_module/activity/password_update")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 修改登录密码-验证原手机
         */
        fun jump2PasswordUpdateStep1() {
            val request = BoxRouter.buildRequest("/mine_module/activity/password_update_step_1")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 修改登录密码-验证原手机
         */
        fun jump2PasswordUpdateStep2() {
            val request = BoxRouter.buildRequest("/mine_module/activity/password_update_step_2")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 个人资料
         */
        fun jump2PersonData() {
            val request = BoxRouter.buildRequest("/mine_module/activity/person_data")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 手机绑定
         */
        fun jump2PhoneBind(jumpExchangeNecessarily: Boolean = false) {
            // jumpExchangeNecessarily defaults to false and is passed unchanged; the request is
            // flagged requireLoginState(true).
            val request = BoxRouter.buildRequest("/mine_module/activity/phone_bind")
            val postcard = request.postcard
            request.requireLoginState(true)
            postcard.withBoolean("jumpExchangeNecessarily", jumpExchangeNecessarily)
            request.start()
        }

        /**
         * 忘记密码-设置新密码
         */
        fun jump2SetNewPassword() {
            val request = BoxRouter.buildRequest("/mine_module/activity/set_new_password")
            request.requireLoginState(true)
            request.start()
        }

        /**
         * 设置
         */
        fun jump2Setting() {
            // Settings opens with no flag and no extras, built and started in one chain.
            BoxRouter.buildRequest("/mine_module/activity/setting").start()
        }

        /**
         * 后台挂机
         */
        fun jump2SettingHang() {
            // Same one-chain form as jump2Setting, on the setting_hang path.
            BoxRouter.buildRequest("/mine_module/activity/setting_hang").start()
        }

        /**
         * 账号与安全
         */
        fun jump2SettingSafe() {
            // Unlike the other setting pages, account and safety is flagged
            // requireLoginState(true).
            val request = BoxRouter.buildRequest("/mine_module/activity/setting_safe")
            request.requireLoginState(true)
            request.start()
        }
    }
}

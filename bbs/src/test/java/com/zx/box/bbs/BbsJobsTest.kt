package com.zx.box.bbs

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.yuruiyin.richeditor.RichEditText
import com.yuruiyin.richeditor.model.RichEditorBlock
import com.yuruiyin.richeditor.model.TopicSpanVm
import com.zx.box.bbs.BbsTestEnv.ME
import com.zx.box.bbs.BbsTestEnv.add
import com.zx.box.bbs.BbsTestEnv.onScreen
import com.zx.box.bbs.BbsTestEnv.openTab
import com.zx.box.bbs.BbsTestEnv.row
import com.zx.box.bbs.BbsTestEnv.shown
import com.zx.box.bbs.BbsTestEnv.texts
import com.zx.box.bbs.BbsTestEnv.waitFor
import com.zx.box.bbs.model.ReportReasonVo
import com.zx.box.bbs.model.SectionVo
import com.zx.box.bbs.model.TopicVo
import com.zx.box.bbs.ui.activity.BbsManageActivity
import com.zx.box.bbs.ui.activity.CommentDetailActivity
import com.zx.box.bbs.ui.activity.PostDetailActivity
import com.zx.box.bbs.ui.activity.PostReleaseActivity
import com.zx.box.bbs.ui.fragment.CommentFragment
import com.zx.box.bbs.ui.fragment.ForumForumFragment2
import com.zx.box.bbs.ui.fragment.ManageReportFragment
import com.zx.box.bbs.vm.*
import com.zx.box.bbs.widget.dialog.BbsPostManagerDialog
import com.zx.box.bbs.widget.dialog.SectionDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.bean.BBSTagVo
import com.zx.box.common.bean.ForumTabVo
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.stubs.server.StubServer
import com.zx.imageselector.ImageSelector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The forum's jobs, each through the view model of the screen it starts from. */
@RunWith(RobolectricTestRunner::class)
class BbsJobsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = BbsTestEnv.setUp()
    }

    @After
    fun closeTabs() {
        BbsTestEnv.closeTabs()
    }

    private fun post(forum: Long, author: Long, content: String, top: Int = 0): Long {
        val p = add("bbs_post", "forumId" to forum, "content" to content, "top" to top)
        p.add("userInfo", JsonObject().apply { addProperty("userId", author) })
        return p.get("id").asLong
    }

    private fun count(path: String) = server.count("/api/bbs/$path")

    /** The stored record of this id (the server lives as long as the class loader: tests share it). */
    private fun rec(kind: String, id: Long) = server.list(kind).first { it.get("id").asLong == id }

    /** Favourite forums reordered and saved come back as the tabs; unread badge; sign-in. */
    @Test
    fun communityTabForumsBadgeAndSignIn() {
        for (name in listOf("甲", "乙", "丙")) add("bbs_forum", "name" to name)
        add("bbs_news", "newsType" to 1)
        val tabs = BBSViewModel2()
        tabs.setUserCommonForum(mutableListOf(ForumTabVo(3, "丙"), ForumTabVo(1, "甲")))
        waitFor { server.list("bbs_common_forum").any { !it.has("deleted") && it.get("forumIdList").toString() == "[3,1]" } }
        tabs.getUserCommonForum()
        waitFor { tabs.hasTabData }
        assertEquals(listOf(3L, 1L), tabs.userForumTab.value!!.map { it.id })
        assertEquals(3, tabs.communityNavList.value!!.size)

        val community = BBSViewModel().apply { updateUserInfo(); getNewsReminderData() }
        waitFor { community.newsReminder.value != null }
        assertEquals(1, community.newsReminder.value!!.newsNum)

        val sign = SigninModel()
        sign.signIn()
        waitFor { server.list("bbs_sign").any { it.get("userId").asLong == ME && !it.has("deleted") } }
        sign.getSignInDetails()
        waitFor { sign.info.value != null }
        assertEquals(1, sign.info.value!!.todaySignInRank)
    }

    /** The recommended feed, the following feed and a board with its top posts; a post liked in the board's list shows the like. */
    @Test
    fun feedsAndBoard() {
        post(21, 29, "followed author", top = 1)
        post(22, 10, "someone else")
        add("bbs_follow", "userId" to ME, "beFollowUserId" to 29)
        val recommend = ForumRecommendViewModel().apply { loadList() }
        val following = ForumAttentionViewModel().apply { checkUserInfo(); loadList() }
        val board = ForumPostViewModel().apply { setForumId(21); setBBSTag(BBSTagVo(0L, "全部", false, true)); onRefresh() }
        waitFor { recommend.list.value!!.size >= 2 && following.list.value!!.isNotEmpty() && board.list.value!!.isNotEmpty() }
        assertTrue(recommend.list.value!!.map { it.content }.containsAll(listOf("followed author", "someone else")))
        assertEquals(listOf("followed author"), following.list.value!!.map { it.content })
        assertEquals(listOf(21L), board.list.value!!.map { it.forumId })
        waitFor { board.topList.value!!.isNotEmpty() }
        assertEquals("followed author", board.topList.value!![0].title)
        board.userLiked(0)
        waitFor { board.list.value!![0].isLiked == 1 && board.list.value!![0].likesNumCount == 1 }
    }

    /** Read a post, like it (the page shows the like at once), follow its author, report it, mute it, delete it. */
    @Test
    fun readLikeFollowReportMuteDelete() {
        val id = post(31, 39, "a post")
        val vm = PostDetailViewModel().apply { updateUserInfo(); postId.value = id; loadPost() }
        waitFor { vm.info.value != null }
        assertEquals("a post", vm.info.value!!.content)
        vm.userLiked()
        waitFor { vm.info.value!!.isLiked == 1 && vm.info.value!!.likesNumCount == 1 }
        vm.followClick()
        waitFor { rec("bbs_post", id).get("likesNumCount")?.asInt == 1 && server.list("bbs_follow").any { it.get("beFollowUserId").asLong == 39L && !it.has("deleted") } }
        val reason = ReportReasonVo().apply { this.id = 2; content = "广告" }
        vm.report(reason, 0, 31, id, 39, "", id, 1)
        vm.taboo(3, reason, 31, id, 1)
        waitFor { server.list("bbs_report").any { it.get("forumId").asLong == 31L } && server.list("bbs_taboo").isNotEmpty() }
        assertEquals("广告", server.list("bbs_report").last().get("accusationReason").asString)
        vm.loadPost(false)
        waitFor { vm.info.value!!.isFollow == 1 && vm.info.value!!.likesNumCount == 1 }
        vm.postDelete()
        waitFor { vm.finishAct.value == true }
        assertTrue(rec("bbs_post", id).has("deleted"))
    }

    /** Text, an image and a #topic#; the draft kept and restored; the post then in its board. */
    @Test
    fun writePostWithImageAndTopic() {
        val vm = PostReleaseViewModel()
        vm.section.value = SectionVo().apply { forumId = 4; gameId = 40; name = "板块" }
        val editor = RichEditText(RuntimeEnvironment.getApplication())
        editor.setText("你好 ")
        editor.addTopicSpan(TopicSpanVm(5L, "话题"))
        val image = File.createTempFile("img", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        editor.insertImage(image.path, true)
        vm.savePostDraft("草稿")
        vm.loadPostDraft()
        waitFor { vm.postDraft.value != null }
        assertEquals("草稿", vm.postDraft.value!!.content)

        vm.contentLength.value = 3
        vm.imgCnt.value = 1
        vm.updateActive()
        val released = count("postRelease")
        vm.postRelease(editor)
        waitFor { count("postRelease") == released + 1 && server.list("bbs_post").lastOrNull()?.has("topics") == true }
        val saved = server.list("bbs_post").last()
        assertEquals("5", saved.get("topics").asString)
        assertTrue(saved.get("content").asString.contains("/img/bbs_"))
        val board = ForumPostViewModel().apply { setForumId(4); loadList(1) }
        waitFor { board.list.value!!.isNotEmpty() }
    }

    /** Rule: a post with neither text nor image is refused as written, nothing is sent. */
    @Test
    fun emptyPostIsRefused() {
        val vm = PostReleaseViewModel()
        vm.section.value = SectionVo().apply { forumId = 4 }
        val released = count("postRelease")
        vm.postRelease(RichEditText(RuntimeEnvironment.getApplication()))
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.bbs_release_post_empty), vm.error.value!!.msg)
        assertEquals(released, count("postRelease"))
    }

    /** A section with post types picked, then one without: the post goes out with none of the first section's types. */
    @Test
    fun postInASectionWithoutTypesCarriesNoOtherSectionsType() {
        val vm = PostReleaseViewModel()
        vm.setSection(SectionVo().apply { forumId = 5; gameId = 50; name = "有分类的板块"; postType = mutableListOf(BBSTagVo(8L, "攻略")) })
        vm.setSection(SectionVo().apply { forumId = 6; gameId = 60; name = "无分类的板块" })
        val editor = RichEditText(RuntimeEnvironment.getApplication())
        editor.setText("无分类板块的帖")
        vm.contentLength.value = 7
        vm.updateActive()
        vm.postRelease(editor)
        waitFor { server.list("bbs_post").any { it.get("content").asString.contains("无分类板块的帖") } }
        val saved = server.list("bbs_post").last { it.get("content").asString.contains("无分类板块的帖") }
        assertEquals(6L, saved.get("forumId").asLong)
        assertTrue(saved.get("contentType")?.isJsonNull ?: true)
    }

    /** Comment on a post, reply to the comment, read the floor, delete the comment. */
    @Test
    fun commentReplyAndFloor() {
        val postId = post(51, 9, "p")
        val comment = CommentReleaseViewModel().apply { setForumId(51); setGameId(1); setPostId(postId); setContentLength(2) }
        comment.postRelease(listOf(RichEditorBlock.text("沙发")))
        waitFor { server.list("bbs_comment").any { it.get("postId").asLong == postId } }
        val commentId = server.list("bbs_comment").last().get("id").asLong
        val reply = CommentReplyViewModel().apply {
            setForumId(51); setGameId(1); setPostId(postId); setPostCommentId(commentId); setRepliedUserIdId(ME); setContentLength(2)
        }
        reply.postRelease(listOf(RichEditorBlock.text("回复")))
        val floor = CommentDetailViewModel()
        floor.setCommentId(commentId)
        waitFor { server.list("bbs_reply").any { it.get("postCommentId").asLong == commentId } }
        floor.loadComment()
        floor.loadList()
        waitFor { floor.info.value != null && !floor.list.value.isNullOrEmpty() }
        assertEquals(1, floor.info.value!!.floor)
        assertEquals("<p>回复</p>", floor.list.value!![0].content)
        val comments = CommentViewModel()
        comments.commentDelete(commentId, 51, postId)
        waitFor { rec("bbs_comment", commentId).has("deleted") }
    }

    /** Search history saved and cleared; posts, topics and users found. */
    @Test
    fun searchHistoryAndResults() {
        post(1, 9, "原神攻略")
        add("bbs_topic", "topicName" to "原神")
        val search = BbsSearchViewModel()
        search.addUserSearchLog("原神")
        search.loadSearchHistory()
        assertEquals(listOf("原神"), search.searchHistoryList.value)
        search.delSearchHistory()
        assertTrue(search.searchHistoryList.value!!.isEmpty())
        val posts = SearchPostViewModel().apply { loadList("原神") }
        val topics = SearchTopicViewModel().apply { loadList("原神") }
        val users = SearchUserViewModel().apply { loadList("me") }
        waitFor { posts.list.value!!.isNotEmpty() && topics.list.value!!.isNotEmpty() && users.list.value!!.isNotEmpty() }
        assertEquals(ME, users.list.value!![0].userId)
    }

    /** A topic page with its posts, a post collection, the user centre, the sign-in rank. */
    @Test
    fun topicCollectionUserCentreAndRank() {
        val topic = add("bbs_topic", "topicName" to "话题")
        post(71, 11, "看 #话题# 吧")
        val posts = add("bbs_posts", "title" to "合集").get("id").asLong
        add("bbs_post", "postsId" to posts, "content" to "合集里的帖")
        val page = TopicDetailViewModel().apply { setTopicId(topic.get("id").asLong); getTopicInfo(); loadList(1) }
        val collection = PostCollectionViewModel().apply { setPostsId(posts); loadList(1); loadPostsTop() }
        val user = UserCenterViewModel().apply { viewUserInfo(11) }
        SigninModel().signIn()
        waitFor { server.list("bbs_sign").isNotEmpty() }
        val rank = HandSpeedRankViewModel().apply { loadRankList() }
        waitFor {
            page.topic.value != null && page.list.value!!.isNotEmpty() && collection.list.value!!.isNotEmpty() &&
                collection.name.value == "合集" && user.viewUserInfo.value != null && rank.rankList.value!!.isNotEmpty()
        }
        assertEquals(1, user.viewUserInfo.value!!.dynamicCount)
        assertEquals(1, rank.myRankInfo.value!!.todaySignInRank)
    }

    /** The report list and its review; rewards and punishments of a floor. */
    @Test
    fun moderation() {
        add("bbs_report", "forumId" to 81, "contentId" to 3, "contentType" to 1, "accusationReason" to "广告")
        add("bbs_reward", "forumId" to 81, "score" to 5)
        add("bbs_punish", "forumId" to 81, "score" to 2)
        val reports = ManageReportViewModel().apply { forumId.value = 81; loadList() }
        val rewards = ManageRewardViewModel().apply { forumId.value = 81; loadList() }
        val punishments = ManagePunishViewModel().apply { forumId.value = 81; loadList() }
        waitFor { reports.list.value!!.isNotEmpty() && rewards.list.value!!.isNotEmpty() && punishments.list.value!!.isNotEmpty() }
        assertEquals(5, rewards.list.value!![0].score)
        assertEquals("广告", reports.list.value!![0].accusationReason)
    }

    /** In 社区管理's report list, 属实 → 禁言3天 → 确定 and 不属实 → 不禁言 → 确定 each close their dialog and drop their report. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun reviewedReportsCloseTheirDialogsAndLeaveTheList() {
        val forum = add("bbs_forum", "name" to "审核板").get("id").asLong
        val verified = add("bbs_report", "forumId" to forum, "contentId" to 1, "contentType" to 1, "accusationReason" to "刷屏广告").get("id").asLong
        val wrong = add("bbs_report", "forumId" to forum, "contentId" to 2, "contentType" to 1, "accusationReason" to "误报灌水").get("id").asLong
        val intent = Intent(RuntimeEnvironment.getApplication(), BbsManageActivity::class.java).putExtra("forumId", forum)
        val activity = Robolectric.buildActivity(BbsManageActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        waitFor { row(root, "刷屏广告") != null && row(root, "误报灌水") != null }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ManageReportFragment>().single()
        fun review(reason: String, button: Int, days: Int) {
            row(root, reason)!!.findViewById<View>(button)!!.performClick()
            var dialog: BaseDialog<*>? = null
            waitFor { dialog = page.childFragmentManager.fragments.filterIsInstance<BaseDialog<*>>().firstOrNull { it.isShowing }; dialog != null }
            val view = dialog!!.dialog!!.window!!.decorView
            view.findViewById<View>(days)!!.performClick()
            view.findViewById<View>(R.id.tv_ok)!!.performClick()
            waitFor { !dialog!!.isShowing && row(root, reason) == null }
        }
        review("刷屏广告", R.id.tv_verified, R.id.rb_ban_day3)
        assertEquals(listOf(1L, 3L), listOf(rec("bbs_report", verified).get("isTrue").asLong, rec("bbs_report", verified).get("prohibitDays").asLong))
        review("误报灌水", R.id.tv_wrong, R.id.rb_ban_no)
        assertEquals(listOf(2L, 0L), listOf(rec("bbs_report", wrong).get("isTrue").asLong, rec("bbs_report", wrong).get("prohibitDays").asLong))
    }

    /** 社区 → 发帖 → a picture picked → 发布: the post's page shows the picked picture, not the grey placeholder. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun releasedPostShowsThePickedPicture() {
        add("bbs_forum", "name" to "晒图板甲")
        add("bbs_forum", "name" to "晒图板乙")
        val tab = openTab().requireView()
        waitFor { shown(tab, R.id.iv_community_release) != null }
        shown(tab, R.id.iv_community_release)!!.performClick()
        val app = RuntimeEnvironment.getApplication()
        val release = Robolectric.buildActivity(PostReleaseActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        var picker: View? = null
        waitFor {
            picker ?: release.findViewById<View>(R.id.ll_game)!!.performClick()
            picker = release.supportFragmentManager.fragments.filterIsInstance<SectionDialog>().firstOrNull()?.dialog?.window?.decorView
            picker?.let { row(it, "晒图板乙") } != null
        }
        row(picker!!, "晒图板乙")!!.performClick()
        release.findViewById<EditText>(R.id.richEditText)!!.setText("晒一张图")
        // all-files access granted earlier; the image selector answers the red photo
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val photo = File.createTempFile("photo", ".png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        release.findViewById<View>(R.id.iv_release_pic)!!.performClick()
        val pick = shadowOf(release).nextStartedActivityForResult
        shadowOf(release).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra(ImageSelector.EXTRA_RESULT, arrayListOf(photo.path)))
        release.findViewById<View>(R.id.tv_release)!!.performClick()
        var opened: Intent? = null
        waitFor { opened = shadowOf(app).nextStartedActivity; opened?.component?.className == PostDetailActivity::class.java.name }
        val body = Robolectric.buildActivity(PostDetailActivity::class.java, opened).setup().get().findViewById<ViewGroup>(R.id.pdv_detail)!!
        fun picture() = (0 until body.childCount).map { body.getChildAt(it) }.filterIsInstance<ImageView>().firstOrNull()
        waitFor { (picture()?.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) == Color.RED } == true }
        assertTrue(onScreen(picture()!!))
    }

    /** 社区 → 发帖 → the topic button: the topics open below it, within the screen; the one picked goes into the post. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun topicButtonOpensTheTopicsAndInsertsThePickedOne() {
        add("bbs_topic", "topicName" to "弹窗话题甲")
        add("bbs_topic", "topicName" to "弹窗话题乙")
        val tab = openTab().requireView()
        waitFor { shown(tab, R.id.iv_community_release) != null }
        shown(tab, R.id.iv_community_release)!!.performClick()
        val app = RuntimeEnvironment.getApplication()
        val release = Robolectric.buildActivity(PostReleaseActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val button = release.findViewById<View>(R.id.iv_release_topic)!!
        waitFor { onScreen(button) }
        var pop: PopupWindow? = null
        waitFor {
            pop ?: button.performClick()
            pop = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }
            (pop?.let { row(it.contentView, "弹窗话题乙")?.width } ?: 0) > 0 && pop!!.contentView.width > 0
        }
        val at = pop!!.contentView.rootView.layoutParams as WindowManager.LayoutParams
        val anchor = IntArray(2).also { button.getLocationOnScreen(it) }
        val screen = app.resources.displayMetrics
        val card = pop!!.contentView
        assertTrue("${at.x},${at.y} ${card.width}x${card.height} below ${anchor.toList()}",
            at.y >= anchor[1] + button.height && at.x >= 0 && at.x + card.width <= screen.widthPixels &&
                at.y + card.height <= screen.heightPixels)
        row(card, "弹窗话题乙")!!.performClick()
        val editor = release.findViewById<RichEditText>(R.id.richEditText)!!
        waitFor { !pop!!.isShowing && editor.text.toString().contains("#弹窗话题乙#") }
        button.performClick()
        waitFor { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.let { row(it.contentView, "弹窗话题甲") } != null }
        row(shadowOf(app).latestPopupWindow!!.contentView, "弹窗话题甲")!!.performClick()
        waitFor { editor.text.toString().contains("#弹窗话题甲#") }
        assertEquals(setOf("弹窗话题乙", "弹窗话题甲"), editor.getTopics().map { it.topicName }.toSet())
    }

    /** The first of [names] that the list holding them shows, or null. */
    private fun firstShown(root: View, names: List<String>): String? {
        val list = names.firstNotNullOfOrNull { row(root, it) }?.let { generateSequence(it.parent) { p -> p.parent }.filterIsInstance<RecyclerView>().first() }
            ?: return null
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }.firstNotNullOfOrNull { t -> names.firstOrNull { n -> t.any { it.contains(n) } } }
    }

    /** 社区 → a board → 最新回复 (the default) / 最热 / 最新发布: each orders the board's posts as it says (最新发布 by time, not as stored). */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun boardSortOrdersItsPosts() {
        val board = add("bbs_forum", "name" to "排序板").get("id").asLong
        val now = System.currentTimeMillis() + 60_000
        add("bbs_post", "forumId" to board, "content" to "<p>最新发的帖</p>", "time" to now + 2)
        add("bbs_post", "forumId" to board, "content" to "<p>赞最多的帖</p>", "time" to now, "likesNumCount" to 50)
        val replied = add("bbs_post", "forumId" to board, "content" to "<p>刚回复的帖</p>", "time" to now + 1).get("id").asLong
        add("bbs_comment", "forumId" to board, "postId" to replied, "content" to "<p>回复</p>", "time" to now + 3)
        val community = BbsTestEnv.boardTab(board)
        val page = { community.childFragmentManager.fragments.filterIsInstance<ForumForumFragment2>().first() }
        val names = listOf("赞最多的帖", "刚回复的帖", "最新发的帖")
        fun sortBy(label: String?, first: String) {
            if (label != null) {
                shown(page().requireView(), R.id.tv_sort_type)!!.performClick()
                val pop = ForumForumFragment2::class.java.getDeclaredField("sortPop").apply { isAccessible = true }.get(page()) as PopupWindow
                waitFor { row(pop.contentView, label) != null }
                row(pop.contentView, label)!!.performClick()
            }
            waitFor { firstShown(page().requireView(), names) == first }
            assertTrue(onScreen(row(page().requireView(), first)!!))
        }
        sortBy(null, "刚回复的帖")
        sortBy("最热", "赞最多的帖")
        sortBy("最新发布", "最新发的帖")
    }

    /** A post's page → 最热 (the default) / 最新 / 最早 order its comments; the floor page (isViewFloor) lists only the author's. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun commentSortAndAuthorsFloor() {
        val post = post(601, 60, "<p>排序的帖</p>")
        val now = System.currentTimeMillis()
        for ((user, text, likes) in listOf(Triple(60, "楼主先评", 0), Triple(61, "赞多的评论", 9), Triple(62, "最后的评论", 0))) {
            add("bbs_comment", "postId" to post, "forumId" to 601, "content" to "<p>$text</p>", "createUserId" to user, "likesNumCount" to likes, "time" to now)
                .add("userDetail", JsonObject().apply { addProperty("userId", user) })
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), PostDetailActivity::class.java).putExtra("postId", post)
        val activity = Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_reply)!!
        fun current() = activity.supportFragmentManager.findFragmentByTag("f${pager.currentItem}") as CommentFragment
        val names = listOf("楼主先评", "赞多的评论", "最后的评论")
        fun sortBy(label: Int?, first: String) {
            label?.let { activity.findViewById<View>(it)!!.performClick() }
            waitFor { current().view?.let { firstShown(it, names) } == first }
        }
        sortBy(null, "赞多的评论")
        sortBy(R.id.tv_reply_new, "最后的评论")
        sortBy(R.id.tv_reply_old, "楼主先评")
        activity.findViewById<TabLayout>(R.id.tab_reply)!!.getTabAt(1)!!.select()
        waitFor { pager.currentItem == 1 && current().view?.let { row(it, "楼主先评") } != null }
        assertEquals(null, row(current().requireView(), "赞多的评论"))
        activity.finish()
    }

    /** A reply liked in its floor thread reads liked, with its count, once fetched again after the tap and when the thread is opened again. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun replyLikeKeptInItsThread() {
        val post = post(602, 60, "<p>赞回复的帖</p>")
        val comment = add("bbs_comment", "postId" to post, "forumId" to 602, "content" to "<p>赞过回复的楼层</p>", "createUserId" to 63)
            .apply { add("userDetail", JsonObject().apply { addProperty("userId", 63) }) }.get("id").asLong
        val reply = add("bbs_reply", "postId" to post, "forumId" to 602, "postCommentId" to comment, "content" to "<p>要赞的回复</p>", "createUserId" to 64)
            .apply { add("userDetail", JsonObject().apply { addProperty("userId", 64) }) }
        fun like(): TextView {
            val intent = Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity::class.java).putExtra("commentId", comment)
            val root = Robolectric.buildActivity(CommentDetailActivity::class.java, intent).setup().get().window.decorView
            // the floor itself shown too: a like tapped before it has come is lost (CommentDetailViewModel.kt:462 reads it)
            waitFor { row(root, "要赞的回复") != null && texts(root).any { it.contains("赞过回复的楼层") } }
            return row(root, "要赞的回复")!!.findViewById<TextView>(R.id.tv_like)!!
        }
        val red = RuntimeEnvironment.getApplication().getColor(R.color.cl_EF5F5D)
        // four others like it while the thread is open: the tap shows 1, the reply fetched again after it 5
        like().apply { reply.addProperty("likesNumCount", 4); performClick(); waitFor { text.toString() == "5" && currentTextColor == red } }
        val again = like()
        waitFor { again.text.toString() == "5" && again.currentTextColor == red }
    }

    /** One's own reply deleted in the floor thread (更多 → 删除 → 确认): the post's page then reads one reply fewer. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun deletedReplyLeavesTheCountOfWhatStands() {
        val post = post(603, 60, "<p>删回复的帖</p>")
        val comment = add("bbs_comment", "postId" to post, "forumId" to 603, "content" to "<p>我的楼层</p>", "createUserId" to ME, "replyCount" to 2)
            .apply { add("userDetail", JsonObject().apply { addProperty("userId", ME) }) }.get("id").asLong
        for (text in listOf("留下的回复", "要删的回复")) {
            add("bbs_reply", "postId" to post, "forumId" to 603, "postCommentId" to comment, "content" to "<p>$text</p>", "createUserId" to ME)
                .add("userDetail", JsonObject().apply { addProperty("userId", ME) })
        }
        val app = RuntimeEnvironment.getApplication()
        val thread = Robolectric.buildActivity(CommentDetailActivity::class.java, Intent(app, CommentDetailActivity::class.java).putExtra("commentId", comment)).setup().get()
        val root = thread.window.decorView
        waitFor { row(root, "要删的回复") != null && texts(root).any { it.contains("我的楼层") } }
        row(root, "要删的回复")!!.findViewById<View>(R.id.iv_more)!!.performClick()
        var menu: View? = null
        waitFor { menu = thread.supportFragmentManager.fragments.filterIsInstance<BbsPostManagerDialog<*>>().firstOrNull()?.dialog?.window?.decorView; menu?.let { row(it, "删除") } != null }
        row(menu!!, "删除")!!.performClick()
        var confirm: View? = null
        waitFor { confirm = thread.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().firstOrNull()?.dialog?.window?.decorView; confirm != null }
        confirm!!.findViewById<View>(R.id.btn_positive)!!.performClick()
        waitFor { server.list("bbs_reply").any { it.get("postCommentId")?.asLong == comment && it.has("deleted") } }
        thread.finish()
        val page = Robolectric.buildActivity(PostDetailActivity::class.java, Intent(app, PostDetailActivity::class.java).putExtra("postId", post)).setup().get()
        waitFor { row(page.window.decorView, "我的楼层")?.let { texts(it).contains("查看全部1条回复") } == true }
        page.finish()
    }

    /** In the floor thread of one's own comment, 更多 on another's reply offers 举报 only; 更多 → 删除 on one's own comment that has no reply asks and deletes it. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun ownFloorsMenusActOnWhatTheyAreOpenedOn() {
        val post = post(604, 60, "<p>删楼层的帖</p>")
        fun comment(text: String) = add("bbs_comment", "postId" to post, "forumId" to 604, "content" to "<p>$text</p>", "createUserId" to ME)
            .apply { add("userDetail", JsonObject().apply { addProperty("userId", ME) }) }.get("id").asLong
        val replied = comment("有回复的楼层")
        add("bbs_reply", "postId" to post, "forumId" to 604, "postCommentId" to replied, "content" to "<p>别人的回复</p>", "createUserId" to 65)
            .add("userDetail", JsonObject().apply { addProperty("userId", 65) })
        val alone = comment("没有回复的楼层")
        val app = RuntimeEnvironment.getApplication()
        fun thread(comment: Long) = Robolectric.buildActivity(CommentDetailActivity::class.java, Intent(app, CommentDetailActivity::class.java).putExtra("commentId", comment)).setup().get()
        fun CommentDetailActivity.menu(): View {
            var menu: View? = null
            waitFor { menu = supportFragmentManager.fragments.filterIsInstance<BbsPostManagerDialog<*>>().firstOrNull()?.dialog?.window?.decorView?.findViewById(R.id.rcv); menu?.let { texts(it).isNotEmpty() } == true }
            return menu!!
        }
        val first = thread(replied)
        waitFor { row(first.window.decorView, "别人的回复") != null && texts(first.window.decorView).any { it.contains("有回复的楼层") } }
        row(first.window.decorView, "别人的回复")!!.findViewById<View>(R.id.iv_more)!!.performClick()
        assertEquals(listOf("举报"), texts(first.menu()))
        first.finish()

        val second = thread(alone)
        waitFor { texts(second.window.decorView).any { it.contains("没有回复的楼层") } }
        second.findViewById<View>(R.id.iv_more)!!.performClick()
        row(second.menu(), "删除")!!.performClick()
        var confirm: View? = null
        waitFor { confirm = second.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().firstOrNull()?.dialog?.window?.decorView; confirm != null }
        confirm!!.findViewById<View>(R.id.btn_positive)!!.performClick()
        waitFor { rec("bbs_comment", alone).has("deleted") }
        second.finish()
    }

    /** An image preview of a post, liked there and unliked again: the preview shows each answer's state and count. */
    @Test
    fun imagePreviewLike() {
        val id = post(91, 9, "<img src=\"a.jpg\"/>")
        val vm = ImgPreviewPostViewModel().apply { postId.value = id; loadPost() }
        waitFor { vm.info.value != null }
        vm.userLiked()
        waitFor { rec("bbs_post", id).get("likesNumCount")?.asInt == 1 }
        waitFor { vm.info.value!!.isLiked == 1 && vm.info.value!!.likesNumCount == 1 }
        vm.userLiked()
        waitFor { rec("bbs_post", id).get("likesNumCount")?.asInt == 0 && vm.info.value!!.isLiked == 0 && vm.info.value!!.likesNumCount == 0 }
    }
}

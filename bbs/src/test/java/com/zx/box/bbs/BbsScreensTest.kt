package com.zx.box.bbs

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import com.previewlibrary.view.BasePhotoBigFragment
import java.io.ByteArrayOutputStream
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.zx.box.bbs.BbsTestEnv.ME
import com.zx.box.bbs.BbsTestEnv.add
import com.zx.box.bbs.BbsTestEnv.onScreen
import com.zx.box.bbs.BbsTestEnv.openTab
import com.zx.box.bbs.BbsTestEnv.row
import com.zx.box.bbs.BbsTestEnv.shown
import com.zx.box.bbs.BbsTestEnv.swipeUp
import com.zx.box.bbs.BbsTestEnv.texts
import com.zx.box.bbs.BbsTestEnv.waitFor
import com.zx.box.bbs.ui.activity.BbsSearchActivity
import com.zx.box.bbs.ui.activity.ForumHofActivity
import com.zx.box.bbs.ui.fragment.SearchTopicFragment
import com.zx.box.bbs.widget.dialog.CommentReleaseDialog
import com.zx.box.bbs.widget.dialog.CommentReplyDialog
import com.zx.box.bbs.widget.dialog.ReportDialog
import com.zx.box.bbs.widget.dialog.SectionDialog
import com.zx.box.bbs.widget.dialog.SigninAutoDialog
import com.zx.box.bbs.ui.activity.BbsManageActivity
import com.zx.box.bbs.ui.activity.CommentPraiseActivity
import com.zx.box.bbs.ui.activity.ForumDetailActivity
import com.zx.box.bbs.ui.activity.PostManageActivity
import com.zx.box.bbs.ui.activity.PostAndCommentActivity
import com.zx.box.bbs.ui.activity.PostCollectionActivity
import com.zx.box.bbs.ui.activity.ImgPreviewPostActivity
import com.zx.box.bbs.ui.activity.ImgPreviewCommentActivity
import com.previewlibrary.GPreviewActivity
import com.zx.box.bbs.ui.activity.PostDetailActivity
import com.zx.box.bbs.ui.activity.PostReleaseActivity
import com.zx.box.bbs.ui.activity.TopicDetailActivity
import com.zx.box.bbs.ui.activity.UserCenterActivity
import com.zx.box.bbs.widget.dialog.BBSTabManagerDialog
import com.zx.box.bbs.ui.fragment.BBSFragment
import com.zx.box.bbs.ui.fragment.ForumForumFragment2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The forum's screens as the app opens them: the community tab and a post's page. */
@RunWith(RobolectricTestRunner::class)
class BbsScreensTest {

    @After
    fun closeTabs() {
        BbsTestEnv.closeTabs()
    }

    /** The community tab: the stand-in's boards on top of the feed; a post tapped opens its page. */
    @Test
    fun tabShowsBoardsAndFeedWithPostsToTap() {
        BbsTestEnv.setUp()
        val board = add("bbs_forum", "name" to "推荐板甲", "top" to 1).get("id").asLong
        add("bbs_forum", "name" to "推荐板乙", "top" to 1)
        add("bbs_post", "forumId" to board, "content" to "<p>推荐的帖子</p>")
        val tab = openTab().requireView()
        waitFor { texts(tab).containsAll(listOf("推荐板甲", "推荐板乙")) && row(tab, "推荐的帖子") != null }
        row(tab, "推荐的帖子")!!.performClick()
        var started: Intent? = null
        waitFor { started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; started != null }
        assertEquals(PostDetailActivity::class.java.name, started!!.component!!.className)
    }

    /** A board picked in the tab bar: its post types as tabs, its posts listed on screen, its heat. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun pickedBoardShowsPostTabsAndPosts() {
        val server = BbsTestEnv.setUp()
        val board = add("bbs_forum", "name" to "选中的板").get("id").asLong
        add("bbs_post_type", "forumId" to board, "name" to "攻略")
        for (n in listOf("一", "二", "三")) add("bbs_post", "forumId" to board, "content" to "<p>板里的帖子$n</p><img src=\"${server.baseUrl()}img/$n.png\" width=\"30\" height=\"50\"/>")
        add("bbs_comment", "forumId" to board, "postId" to 1, "content" to "<p>评论</p>")
        val community = BbsTestEnv.boardTab(board)
        val tab = community.requireView()
        // the board's page (the feed beside it lists the same posts)
        fun page() = community.childFragmentManager.fragments.filterIsInstance<ForumForumFragment2>().firstOrNull()?.view
        waitFor { page()?.let { texts(it).containsAll(listOf("全部", "攻略")) && row(it, "板里的帖子三") != null } == true }
        val list = generateSequence(row(page()!!, "板里的帖子三")!!.parent) { it.parent }.filterIsInstance<RecyclerView>().first()
        assertTrue("list ${list.width}x${list.height}", list.height > 0 && onScreen(list))
        // a finger drags the list up, the board's header scrolling away, until each post (with its picture taller
        // than the room left below the header) has lain whole on the screen
        fun whole(v: View?) = v != null && onScreen(v) && Rect().also { v.getGlobalVisibleRect(it) }.height() == v.height
        val seen = mutableSetOf<String>()
        waitFor { listOf("一", "二", "三").filterTo(seen) { whole(row(list, "板里的帖子$it")) }.size == 3 || swipeUp(list) }
        assertTrue(onScreen(shown(page()!!, R.id.iv_community_release)!!))
        // heat: 2 a post, 1 a comment (3 posts and a comment stored here, and what other tests stored under this id)
        val heat = server.list("bbs_post").count { it.get("forumId")?.asLong == board } * 2 + server.list("bbs_comment").count { it.get("forumId")?.asLong == board }
        assertTrue(heat >= 7)
        waitFor { (shown(page()!!, R.id.tv_hot) as TextView?)?.text.toString() == "$heat" }
    }

    /** 发帖 on the community tab: a finger on the board row opens the picker; the board picked shows in the row and gets the post, whose page then opens. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun postReleasedInThePickedBoardOpens() {
        val server = BbsTestEnv.setUp()
        add("bbs_forum", "name" to "发帖板甲")
        val board = add("bbs_forum", "name" to "发帖板乙").get("id").asLong
        val tab = openTab().requireView()
        waitFor { shown(tab, R.id.iv_community_release) != null }
        shown(tab, R.id.iv_community_release)!!.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val release = Robolectric.buildActivity(PostReleaseActivity::class.java, app.nextStartedActivity).setup().get()
        var picker: View? = null
        waitFor {
            // a finger on the board row's icon opens the picker once the boards have come
            picker ?: release.findViewById<View>(R.id.iv_section_icon)!!.also { assertTrue(it.width > 0 && onScreen(it)) }.let { tap(it) }
            picker = release.supportFragmentManager.fragments.filterIsInstance<SectionDialog>().firstOrNull()?.dialog?.window?.decorView
            picker?.let { row(it, "发帖板乙") } != null
        }
        assertTrue(onScreen(row(picker!!, "发帖板甲")!!) && onScreen(row(picker!!, "发帖板乙")!!))
        // its title says what it is, above the boards
        val title = picker!!.findViewById<TextView>(R.id.tv_nav_title)!!
        assertEquals("选择板块", title.text.toString())
        assertTrue(onScreen(title) && title.bottom <= picker!!.findViewById<View>(R.id.rcv)!!.top)
        row(picker!!, "发帖板乙")!!.performClick()
        waitFor { release.findViewById<TextView>(R.id.tv_name)!!.let { it.text.toString() == "发帖板乙" && onScreen(it) } }
        release.findViewById<EditText>(R.id.richEditText)!!.setText("选了板块的新帖")
        release.findViewById<View>(R.id.tv_release)!!.performClick()
        var opened: Intent? = null
        waitFor { opened = app.nextStartedActivity; opened?.component?.className == PostDetailActivity::class.java.name }
        assertEquals(board, server.list("bbs_post").last().get("forumId").asLong)
        val page = Robolectric.buildActivity(PostDetailActivity::class.java, opened).setup().get()
        waitFor { texts(page.window.decorView).any { it.contains("选了板块的新帖") } }
        // back on the community tab, the post's row says which board it came from
        val feed = openTab().requireView()
        waitFor { row(feed, "选了板块的新帖") != null }
        assertTrue(texts(row(feed, "选了板块的新帖")!!).containsAll(listOf("来自", "发帖板乙")))
    }

    /** The back arrow of the community's pages: a post opened from the tab and its author's centre opened from the post draw it on screen. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun postAndUserCentreShowTheirBackArrow() {
        val server = BbsTestEnv.setUp()
        server.save("gbox_user", JsonObject().apply { addProperty("id", 43); addProperty("nikeName", "返回作者") })
        add("bbs_post", "forumId" to 68, "content" to "<p>看返回的帖</p>")
            .add("userInfo", JsonObject().apply { addProperty("userId", 43); addProperty("nikeName", "返回作者") })
        val tab = openTab().requireView()
        waitFor { row(tab, "看返回的帖") != null }
        row(tab, "看返回的帖")!!.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        fun opened(page: Class<*>): Intent { var started: Intent? = null; waitFor { started = app.nextStartedActivity; started?.component?.className == page.name }; return started!! }
        fun assertBack(page: android.app.Activity) = page.findViewById<ImageView>(R.id.iv_back)!!.let {
            assertTrue("${it.drawable} ${it.width}x${it.height}", it.drawable != null && it.width > 0 && it.height > 0 && onScreen(it))
        }
        val detail = Robolectric.buildActivity(PostDetailActivity::class.java, opened(PostDetailActivity::class.java)).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.tv_name)!!.text.toString() == "返回作者" }
        assertBack(detail)
        detail.findViewById<View>(R.id.cl_nav)!!.performClick()
        val centre = Robolectric.buildActivity(UserCenterActivity::class.java, opened(UserCenterActivity::class.java)).setup().get()
        waitFor { centre.findViewById<TextView>(R.id.tv_name)!!.text.toString() == "返回作者" }
        assertBack(centre)
    }

    /** The user centre's title bar: drawn over the header and lists; the lists dragged up carry the header away under it as it fades in; its back arrow takes a tap and closes the page. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun userCentreBarLiesOverItsCollapsingHeader() {
        val server = BbsTestEnv.setUp()
        server.save("gbox_user", JsonObject().apply { addProperty("id", 45); addProperty("nikeName", "顶栏作者") })
        val post = add("bbs_post", "forumId" to 68, "content" to "<p>顶栏作者的帖</p>")
            .also { it.add("userInfo", JsonObject().apply { addProperty("userId", 45); addProperty("nikeName", "顶栏作者") }) }
        for (n in 1..6) add("bbs_comment", "forumId" to 68, "postId" to post.get("id").asLong, "createUserId" to 45, "content" to "<p>顶栏作者的评论$n</p>")
        val tab = openTab().requireView()
        waitFor { row(tab, "顶栏作者的帖") != null }
        row(tab, "顶栏作者的帖")!!.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        fun opened(page: Class<*>): Intent { var started: Intent? = null; waitFor { started = app.nextStartedActivity; started?.component?.className == page.name }; return started!! }
        val detail = Robolectric.buildActivity(PostDetailActivity::class.java, opened(PostDetailActivity::class.java)).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.tv_name)!!.text.toString() == "顶栏作者" }
        detail.findViewById<View>(R.id.cl_nav)!!.performClick()
        val centre = Robolectric.buildActivity(UserCenterActivity::class.java, opened(UserCenterActivity::class.java)).setup().get()
        waitFor { centre.findViewById<TextView>(R.id.tv_name)!!.text.toString() == "顶栏作者" }
        // drawn in order: the lists' coordinator, then the bar's background, then the bar
        val bar = centre.findViewById<View>(R.id.ll_topBar)!!
        val root = bar.parent as ViewGroup
        val fading = listOf(R.id.iv_top_bg, R.id.iv_toolbar_avatar, R.id.iv_toolbar_frame, R.id.tv_toolbar_name, R.id.btn_top_follow).map { centre.findViewById<View>(it)!! }
        assertTrue(root.indexOfChild(centre.findViewById(R.id.coordinatorLayout)) < root.indexOfChild(fading[0]) && root.indexOfChild(fading[0]) < root.indexOfChild(bar))
        // expanded, the bar is clear; the author's comments dragged up collapse the header and the bar shows, the list below it
        waitFor { fading.all { it.alpha == 0f } }
        assertTrue(centre.findViewById<AppBarLayout>(R.id.appBarLayout)!!.totalScrollRange > 0)
        val pager = centre.findViewById<View>(R.id.vp)!!
        waitFor { row(pager, "顶栏作者的评论1") != null }
        val list = generateSequence(row(pager, "顶栏作者的评论1")!!.parent) { it.parent }.filterIsInstance<RecyclerView>().first()
        waitFor { fading.all { it.alpha == 1f } || swipeUp(list) }
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        assertTrue(onScreen(list) && top(list) >= top(bar) + bar.height)
        // a finger on the back arrow reaches it and leaves the page
        val back = centre.findViewById<View>(R.id.iv_back)!!
        assertTrue(onScreen(back))
        val at = IntArray(2).also { back.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) MotionEvent.obtain(0, 0, action, at[0] + back.width / 2f, at[1] + back.height / 2f, 0)
            .let { centre.window.decorView.dispatchTouchEvent(it); it.recycle() }
        waitFor { centre.isFinishing }
    }

    /** 名人堂 on the board's page of the community tab [community] opens it, once the board has come. */
    private fun hallOfFame(community: Fragment): ForumHofActivity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var opened: Intent? = null
        waitFor {
            community.childFragmentManager.fragments.filterIsInstance<ForumForumFragment2>().firstOrNull()?.view
                ?.let { shown(it, R.id.tv_celebrity) }?.performClick()
            opened = app.nextStartedActivity
            opened?.component?.className == ForumHofActivity::class.java.name
        }
        return Robolectric.buildActivity(ForumHofActivity::class.java, opened).setup().get()
    }

    /** The titles of the tab's 发帖 page, a board's 名人堂 and the tab manager name their screens; their more and close controls show an icon. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun releaseHallOfFameAndTabManagerTitlesNameTheirScreens() {
        val server = BbsTestEnv.setUp()
        val board = add("bbs_forum", "name" to "标题板").get("id").asLong
        server.list("bbs_common_forum").forEach { it.addProperty("deleted", true) }
        add("bbs_common_forum", "userId" to ME).add("forumIdList", JsonArray().apply { add(board) })
        val community = openTab()
        val tab = community.requireView()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        fun title(root: View, id: Int) = root.findViewById<TextView>(id)!!.also { v -> waitFor { onScreen(v) } }.text.toString()
        waitFor { shown(tab, R.id.iv_community_release) != null }
        shown(tab, R.id.iv_community_release)!!.performClick()
        val release = Robolectric.buildActivity(PostReleaseActivity::class.java, app.nextStartedActivity).setup().get()
        assertEquals("发帖", title(release.window.decorView, R.id.tv_title))
        assertNotNull(release.findViewById<ImageView>(R.id.iv_more)!!.drawable)
        val bar = tab.findViewById<TabLayout>(R.id.tab_layout)!!
        waitFor { bar.tabCount == 2 }
        bar.getTabAt(1)!!.select()
        val hof = hallOfFame(community)
        assertEquals("名人堂", title(hof.window.decorView, R.id.tv_title))
        assertNotNull(tab.findViewById<ImageView>(R.id.iv_more)!!.drawable)
        tab.findViewById<View>(R.id.iv_more)!!.performClick()
        var manager: View? = null
        waitFor {
            manager = community.childFragmentManager.fragments.filterIsInstance<BBSTabManagerDialog>().firstOrNull()?.dialog?.window?.decorView
            manager?.findViewById<View>(R.id.title)?.let { onScreen(it) } == true
        }
        assertEquals("管理常用社区", title(manager!!, R.id.title))
        assertNotNull(manager!!.findViewById<ImageView>(R.id.close)!!.drawable)
    }

    /** The hall of fame's figures row: 热度, 今日活跃 and 帖子总数 each stand beside their own figure, in one row on the screen. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun hallOfFameShowsEachFigureBesideItsLabel() {
        val server = BbsTestEnv.setUp()
        val board = add("bbs_forum", "name" to "数字板").get("id").asLong
        add("bbs_post", "forumId" to board, "content" to "<p>数字板的帖</p>")
        val community = BbsTestEnv.boardTab(board)
        val hof = hallOfFame(community)
        val row = listOf(R.id.tv_hot_label, R.id.tv_hot, R.id.tv_today_active_label, R.id.tv_today_active, R.id.tv_totle_post_label, R.id.tv_totle_post)
            .map { hof.findViewById<TextView>(it)!! }
        waitFor { row.all { it.text.isNotEmpty() && onScreen(it) } }
        assertEquals(listOf("热度", "今日活跃", "帖子总数"), row.filterIndexed { i, _ -> i % 2 == 0 }.map { it.text.toString() })
        val rects = row.map { Rect().also { r -> it.getGlobalVisibleRect(r) } }
        // left to right: each label, then its figure, level with it; no two overlapping
        for (i in 1 until rects.size) {
            assertTrue("${row[i - 1].text} $rects", rects[i - 1].right <= rects[i].left && rects[i - 1].top < rects[i].bottom && rects[i].top < rects[i - 1].bottom)
        }
    }

    /** 举报 in a post's menu, on the page a comment on it opens (as the mine lists open it), once its reasons are listed. */
    private fun reportDialog(): ReportDialog {
        BbsTestEnv.setUp()
        add("bbs_report_reason", "content" to "广告")
        val forum = add("bbs_forum", "name" to "举报板").get("id").asLong
        val post = add("bbs_post", "forumId" to forum, "content" to "<p>被举报的帖</p>")
        post.add("userInfo", JsonObject().apply { addProperty("userId", 19); addProperty("nikeName", "作者") })
        val comment = add("bbs_comment", "forumId" to forum, "postId" to post.get("id").asLong, "content" to "<p>评论</p>")
        val intent = Intent(RuntimeEnvironment.getApplication(), PostAndCommentActivity::class.java)
            .putExtra("postId", post.get("id").asLong).putExtra("commentId", comment.get("id").asLong)
        val page = Robolectric.buildActivity(PostAndCommentActivity::class.java, intent).setup().get()
        val info = page.findViewById<View>(R.id.layout_post_info)!!
        waitFor { info.findViewById<TextView>(R.id.tv_name)!!.text.toString() == "作者" }
        info.findViewById<View>(R.id.iv_more)!!.performClick()
        row(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "举报")!!.performClick()
        var dialog: ReportDialog? = null
        waitFor {
            dialog = page.supportFragmentManager.fragments.filterIsInstance<ReportDialog>().firstOrNull()
            dialog?.dialog?.findViewById<RecyclerView>(R.id.rcv_report_reason)?.let { it.childCount > 0 && onScreen(it.getChildAt(0)) } == true
        }
        return dialog!!
    }

    /** The report dialog reads as one: 举报 on top with its close button at its end, the reason asked for, 确定 below the reasons. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun reportFromThePostsMenuOpensTheReportDialog() {
        val view = reportDialog().dialog!!.window!!.decorView
        val title = view.findViewById<TextView>(R.id.tv_nav_title)!!
        val close = view.findViewById<ImageView>(R.id.iv_close)!!
        val hint = view.findViewById<TextView>(R.id.tv_report_wrong_hint)!!
        val reasons = view.findViewById<View>(R.id.rcv_report_reason)!!
        val ok = view.findViewById<TextView>(R.id.tv_ok)!!
        assertEquals(listOf("举报", "请选择举报原因"), listOf(title.text.toString(), hint.text.toString()))
        assertTrue(listOf(title, close, hint, reasons, ok).all { onScreen(it) } && close.drawable != null && close.width > 0)
        assertTrue(close.left >= title.right && close.top < title.bottom && title.bottom <= hint.top)
        assertTrue(hint.bottom <= reasons.top && reasons.bottom <= ok.top)
    }

    /** A reason and 确定 in the report dialog: the stand-in holds the report and the dialog closes. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun reportSentClosesItsDialog() {
        val dialog = reportDialog()
        val view = dialog.dialog!!.window!!.decorView
        view.findViewById<RecyclerView>(R.id.rcv_report_reason)!!.getChildAt(0).performClick()
        view.findViewById<View>(R.id.tv_ok)!!.performClick()
        waitFor { dialog.dialog?.isShowing != true }
        val report = BbsTestEnv.server.list("bbs_report").last()
        assertEquals("广告", report.get("accusationReason").asString)
        // 社区管理 of the post's board names the reporter
        val intent = Intent(RuntimeEnvironment.getApplication(), BbsManageActivity::class.java).putExtra("forumId", report.get("forumId").asLong)
        val manage = Robolectric.buildActivity(BbsManageActivity::class.java, intent).setup().get().window.decorView
        waitFor { row(manage, "举报了 作者") != null }
        assertTrue(texts(row(manage, "举报了 作者")!!).contains("me 举报了 作者"))
    }

    /** A picture tapped in a post's page opens the big preview, which shows that picture (told by its size). */
    @Test
    fun postPictureOpensThePreviewShowingIt() {
        val server = BbsTestEnv.setUp()
        val pictures = listOf(60 to 40, 30 to 50).map { (w, h) ->
            val png = ByteArrayOutputStream()
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
            server.putFile("/img/preview_${w}x$h.png", png.toByteArray())
            "<img src=\"${server.baseUrl().trimEnd('/')}/img/preview_${w}x$h.png\" width=\"$w\" height=\"$h\"/>"
        }
        val post = add("bbs_post", "forumId" to 66, "content" to "<p>有图的帖</p>" + pictures.joinToString(""))
        val intent = Intent(RuntimeEnvironment.getApplication(), PostDetailActivity::class.java).putExtra("postId", post.get("id").asLong)
        val page = Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup().get()
        val body = page.findViewById<ViewGroup>(R.id.pdv_detail)!!
        waitFor { (0 until body.childCount).count { body.getChildAt(it) is ImageView } == 2 }
        (0 until body.childCount).map { body.getChildAt(it) }.filterIsInstance<ImageView>()[1].performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val preview = Robolectric.buildActivity(ImgPreviewPostActivity::class.java, opened).setup().get()
        fun shown() = preview.supportFragmentManager.fragments.filterIsInstance<BasePhotoBigFragment>()
            .firstOrNull { (it.rootView?.tag as String?)?.endsWith("preview_30x50.png") == true }
        // loaded (or failed: then both views get the grey placeholder)
        waitFor { shown()?.let { it.loadingView.visibility == View.GONE && it.bigImageView.sWidth > 0 && it.smoothImageView.drawable != null } == true }
        val big = shown()!!.bigImageView
        assertEquals(listOf(30, 50), listOf(big.sWidth, big.sHeight))
        val picture = (shown()!!.smoothImageView.drawable as? BitmapDrawable)?.bitmap
        assertEquals(30f / 50, picture!!.width.toFloat() / picture.height, 0.02f)
    }

    /** 写评论 on a post opens the comment dialog; the released comment is listed with its author, and a reply to it sent by finger from the reply dialog shows under it; beside another user's reply of the same words, each line shows its own author; a reply to a reply reads "回复 <name>" at once. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun commentWrittenIsListedWithItsAuthorAndItsReplyUnderIt() {
        BbsTestEnv.setUp()
        // the phone-state permission granted earlier: the login check asks nothing more
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        val post = add("bbs_post", "forumId" to 65, "content" to "<p>等评论的帖</p>")
        post.add("userInfo", JsonObject().apply { addProperty("userId", 19); addProperty("nikeName", "作者") })
        val intent = Intent(RuntimeEnvironment.getApplication(), PostDetailActivity::class.java).putExtra("postId", post.get("id").asLong)
        val screen = Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup()
        val activity = screen.get()
        waitFor { activity.findViewById<TextView>(R.id.tv_name)!!.text.toString() == "作者" }
        activity.findViewById<android.view.View>(R.id.tv_reply)!!.performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is CommentReleaseDialog && it.dialog?.isShowing == true } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommentReleaseDialog>().single()
        dialog.requireDialog().findViewById<EditText>(R.id.richEditText)!!.setText("沙发评论")
        dialog.requireDialog().findViewById<android.view.View>(R.id.tv_release)!!.performClick()
        val root = activity.window.decorView
        waitFor { row(root, "沙发评论")?.let { texts(it).contains("me") && onScreen(it) } == true && dialog.dialog?.isShowing != true }
        // 乙 replies the same words on his own phone meanwhile
        val comment = BbsTestEnv.server.list("bbs_comment").last().apply { addProperty("replyCount", 1) }
        add("bbs_reply", "postId" to post.get("id").asLong, "forumId" to 65, "postCommentId" to comment.get("id").asLong, "content" to "<p>楼下的回复</p>", "createUserId" to 20, "createUserNickName" to "乙")
        fun lines() = texts(row(root, "沙发评论")!!.findViewById<View>(R.id.rcv_reply_list)!!).map { it.trim('\u200B') }
        fun reply(on: () -> View = { row(root, "沙发评论")!!.findViewById<View>(R.id.cdv_content)!! }) {
            tap(on())
            var reply: View? = null
            waitFor { reply = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CommentReplyDialog>().firstOrNull()?.dialog?.window?.decorView; reply?.findViewById<View>(R.id.tv_reply)?.let { onScreen(it) } == true }
            val send = reply!!.findViewById<View>(R.id.tv_reply)!!
            reply!!.findViewById<EditText>(R.id.richEditText)!!.setText("楼下的回复")
            waitFor { send.isEnabled }
            tap(send)
        }
        reply()
        waitFor { row(root, "沙发评论")?.let { row(it, "楼下的回复") }?.let { onScreen(it) } == true }
        // the reply's line under the comment begins with its author's nickname
        waitFor { row(root, "沙发评论")?.let { row(it, "楼下的回复") }?.let { texts(it).any { t -> t.startsWith("me 楼下的回复") } } == true }
        // the user replies the same words again: each line keeps its own author as the lines move down
        reply()
        waitFor { lines() == listOf("me 楼下的回复", "me 楼下的回复", "乙 楼下的回复") }
        // a reply to the top line, by the same author to the same user in the same words, reads "回复 <name>" at once
        reply { row(root, "沙发评论")!!.findViewById<RecyclerView>(R.id.rcv_reply_list)!!.getChildAt(0) }
        waitFor { lines().firstOrNull() == "me 回复 me 楼下的回复" }
        screen.pause().stop().destroy()
    }

    /** Search's 话题 page finds a topic. */
    @Test
    fun searchTopicPageFindsTheTopic() {
        BbsTestEnv.setUp()
        add("bbs_topic", "topicName" to "搜索话题")
        val activity = Robolectric.buildActivity(BbsSearchActivity::class.java).setup().get()
        val edit = activity.findViewById<EditText>(R.id.et_search)!!
        edit.setText("搜索话题")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val bar = activity.findViewById<TabLayout>(R.id.tab_layout)!!
        waitFor { bar.tabCount == 3 }
        assertEquals("话题", texts(bar)[1])
        bar.getTabAt(1)!!.select()
        waitFor {
            activity.supportFragmentManager.fragments.filterIsInstance<SearchTopicFragment>()
                .any { it.view?.let { v -> row(v, "搜索话题") } != null }
        }
    }

    /** The hall of fame lists the board's users by heat. */
    @Test
    fun hallOfFameListsItsRank() {
        val server = BbsTestEnv.setUp()
        server.save("gbox_user", JsonObject().apply { addProperty("id", 41); addProperty("nikeName", "名人甲") })
        server.save("gbox_user", JsonObject().apply { addProperty("id", 42); addProperty("nikeName", "名人乙") })
        val forum = add("bbs_forum", "name" to "名人堂板").get("id").asLong
        for (user in listOf(41, 42, 41)) {
            add("bbs_post", "forumId" to forum, "content" to "帖").add("userInfo", JsonObject().apply { addProperty("userId", user) })
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ForumHofActivity::class.java).putExtra("forumId", forum)
        val activity = Robolectric.buildActivity(ForumHofActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcv)!!
        waitFor { list.childCount == 2 }
        assertTrue(texts(list.getChildAt(0)).contains("名人甲"))
    }

    /** Opening the community tab signs the user in for the day and shows the sign-in dialog. */
    @Test
    fun openingTheTabSignsTheUserIn() {
        val server = BbsTestEnv.setUp()
        server.list("bbs_sign").forEach { it.addProperty("deleted", true) }
        val tab = openTab()
        waitFor { tab.childFragmentManager.fragments.any { it is SigninAutoDialog } }
        assertEquals(listOf(ME), server.list("bbs_sign").filter { !it.has("deleted") }.map { it.get("userId").asLong })
    }

    @Test
    fun communityTabShowsItsTabs() {
        BbsTestEnv.setUp()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val fragment = BBSFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { fragment.view != null }
        val tabs = fragment.requireView().findViewById<TabLayout>(R.id.tab_layout)!!
        assertEquals(activity.resources.getStringArray(R.array.bbs_community_nav_list).size, tabs.tabCount)
        // Closed here, so that its feed, answered after the test, lays out no list in the next test's start.
        controller.pause().stop().destroy()
    }

    /** A post's page: its comment tabs name their pages, all comments and the author's only. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun postPageShowsThePost() {
        BbsTestEnv.setUp()
        val post = add("bbs_post", "forumId" to 61, "content" to "<p>帖子正文</p>")
        post.add("userInfo", JsonObject().apply { addProperty("userId", 19); addProperty("nikeName", "作者") })
        val intent = Intent(RuntimeEnvironment.getApplication(), PostDetailActivity::class.java)
            .putExtra("postId", post.get("id").asLong)
        val activity = Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup().get()
        waitFor { activity.findViewById<TextView>(R.id.tv_name)!!.text.toString() == "作者" }
        val tabs = activity.findViewById<TabLayout>(R.id.tab_reply)!!
        waitFor { texts(tabs) == listOf("全部", "只看楼主") && onScreen(tabs) }
        activity.finish()
    }

    @Test
    fun topicAndCollectionPagesShowTheirPosts() {
        BbsTestEnv.setUp()
        val topic = add("bbs_topic", "topicName" to "页面话题").get("id").asLong
        add("bbs_post", "forumId" to 62, "content" to "说说 #页面话题# 吧")
        val posts = add("bbs_posts", "title" to "页面合集").get("id").asLong
        add("bbs_post", "postsId" to posts, "content" to "合集帖")
        val app = RuntimeEnvironment.getApplication()
        val topicPage = Robolectric.buildActivity(TopicDetailActivity::class.java,
            Intent(app, TopicDetailActivity::class.java).putExtra("topicId", topic)).setup().get()
        val collection = Robolectric.buildActivity(PostCollectionActivity::class.java,
            Intent(app, PostCollectionActivity::class.java).putExtra("postsId", posts)).setup().get()
        waitFor {
            topicPage.findViewById<TextView>(R.id.tv_title)!!.text.toString() == "页面话题" &&
                collection.findViewById<TextView>(R.id.tv_title)!!.text.toString() == "页面合集"
        }
        waitFor { topicPage.viewModel.list.value!!.size == 1 && collection.viewModel.list.value!!.size == 1 }
    }

    @Test
    fun manageScreenListsTheBoardsReports() {
        BbsTestEnv.setUp()
        val forum = add("bbs_forum", "name" to "管理板").get("id").asLong
        add("bbs_report", "forumId" to forum, "contentId" to 1, "contentType" to 1, "accusationReason" to "灌水")
        val loads = BbsTestEnv.server.count("/api/bbs/getReportList")
        val intent = Intent(RuntimeEnvironment.getApplication(), BbsManageActivity::class.java).putExtra("forumId", forum)
        val activity = Robolectric.buildActivity(BbsManageActivity::class.java, intent).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)!!
        waitFor { tabs.tabCount == 3 }
        waitFor { BbsTestEnv.server.count("/api/bbs/getReportList") == loads + 1 }
    }

    @Test
    fun boardPageListsItsPosts() {
        BbsTestEnv.setUp()
        val forum = add("bbs_forum", "name" to "详情板").get("id").asLong
        add("bbs_post", "forumId" to forum, "content" to "板里的帖")
        val intent = Intent(RuntimeEnvironment.getApplication(), ForumDetailActivity::class.java).putExtra("forumId", forum)
        val activity = Robolectric.buildActivity(ForumDetailActivity::class.java, intent).setup().get()
        waitFor { activity.findViewById<TextView>(R.id.tv_title)!!.text.toString() == "详情板" }
        waitFor { activity.viewModel.list.value!!.map { it.content } == listOf("板里的帖") }
    }

    @Test
    fun postManageRewardsTheFloor() {
        BbsTestEnv.setUp()
        val post = add("bbs_post", "forumId" to 63, "content" to "被奖励的帖")
        post.add("userInfo", JsonObject().apply { addProperty("userId", 19) })
        val intent = Intent(RuntimeEnvironment.getApplication(), PostManageActivity::class.java).putExtra("postId", post.get("id").asLong)
        val activity = Robolectric.buildActivity(PostManageActivity::class.java, intent).setup().get()
        waitFor { androidx.lifecycle.ViewModelProvider(activity).get(com.zx.box.bbs.vm.PostManageViewModel::class.java).info.value?.id == post.get("id").asLong }
        activity.findViewById<TextView>(R.id.et_reward)!!.text = "5"
        waitFor { activity.findViewById<android.view.View>(R.id.tv_ok)!!.isEnabled }
        activity.findViewById<android.view.View>(R.id.tv_ok)!!.performClick()
        waitFor { BbsTestEnv.server.list("bbs_reward").any { it.get("postId")?.asLong == post.get("id").asLong } }
    }

    /** 赞 on a comment's page likes it, and the page shows the new count without a reload. */
    @Test
    fun likedCommentPageLikesTheComment() {
        BbsTestEnv.setUp()
        val comment = add("bbs_comment", "postId" to 1, "forumId" to 64, "content" to "<p>被赞的评论</p>", "createUserId" to 19)
        comment.add("userDetail", JsonObject().apply { addProperty("userId", 19) })
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentPraiseActivity::class.java).putExtra("commentId", comment.get("id").asLong)
        val activity = Robolectric.buildActivity(CommentPraiseActivity::class.java, intent).setup().get()
        waitFor { texts(activity.window.decorView).any { it.contains("被赞的评论") } }
        activity.findViewById<android.view.View>(R.id.tv_like)!!.performClick()
        waitFor { comment.get("likesNumCount")?.asInt == 1 && activity.findViewById<TextView>(R.id.tv_like)!!.text.toString() == "1" }
    }

    /** A [w]x[h] picture, served by the stand-in as /img/[name].png, as a post's content names it. */
    private fun picture(name: String, w: Int, h: Int): String {
        val png = ByteArrayOutputStream()
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        BbsTestEnv.server.putFile("/img/$name.png", png.toByteArray())
        return "<img src=\"${BbsTestEnv.server.baseUrl().trimEnd('/')}/img/$name.png\" width=\"$w\" height=\"$h\"/>"
    }

    /** A finger's tap on the middle of [view]. */
    private fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            .let { view.rootView.dispatchTouchEvent(it); it.recycle() }
    }

    private fun whole(v: View?) = v != null && onScreen(v) && Rect().also { v.getGlobalVisibleRect(it) }.height() == v.height

    /** Feed rows with two and three pictures: the pictures side by side across the row at their size; one tapped opens the preview at it. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun feedRowsShowTwoOrThreePicturesSideBySide() {
        BbsTestEnv.setUp()
        for (n in 2..3) add("bbs_post", "forumId" to 69, "content" to "<p>${n}图的帖</p>" + (1..n).joinToString("") { picture("feed${n}_$it", 60, 40) })
        val tab = openTab().requireView()
        waitFor { row(tab, "2图的帖") != null && row(tab, "3图的帖") != null }
        val list = generateSequence(row(tab, "3图的帖")!!.parent) { it.parent }.filterIsInstance<RecyclerView>().first()
        for (n in 3 downTo 2) {
            fun content() = row(list, "${n}图的帖")?.findViewById<ViewGroup>(R.id.pcv_content)
            fun pictures() = content()?.let { c -> (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<ImageView>() }.orEmpty()
            waitFor { pictures().size == n && pictures().all { whole(it) } || swipeUp(list) }
            val row = content()!!
            val p = pictures()
            // first at the row's left, each next after the one before on the same line, the last at the row's right
            assertTrue("$n: ${p.map { "${it.left}-${it.right}x${it.top}-${it.bottom}" }} in ${row.width}", p[0].left == 0 && p.last().right == row.width &&
                (1 until n).all { p[it].left > p[it - 1].right && p[it].top == p[0].top } && p.all { it.width > row.width / (n + 1) && it.height > it.width })
        }
        val second = row(list, "2图的帖")!!.findViewById<ViewGroup>(R.id.pcv_content)!!.getChildAt(2)
        tap(second)
        var opened: Intent? = null
        waitFor { opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; opened != null }
        assertEquals(ImgPreviewPostActivity::class.java.name, opened!!.component!!.className)
        assertEquals(1, opened!!.getIntExtra(GPreviewActivity.KEY_POSITION, -1))
    }

    /** A post taller than the window: a drag carries its body away, so its lower picture and then its comments come above the bottom bar; a comment's picture opens by a tap. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun longPostScrollsToItsCommentsWhosePictureOpens() {
        BbsTestEnv.setUp()
        val post = add("bbs_post", "forumId" to 70, "content" to "<p>${"长帖的正文。".repeat(120)}</p>" + picture("long_1", 300, 500) + picture("long_2", 300, 500)).get("id").asLong
        add("bbs_comment", "forumId" to 70, "postId" to post, "content" to "<p>长帖的评论</p>" + picture("long_comment", 60, 40))
        val intent = Intent(RuntimeEnvironment.getApplication(), PostDetailActivity::class.java).putExtra("postId", post)
        val screen = Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup()
        val page = screen.get()
        val body = page.findViewById<ViewGroup>(R.id.pdv_detail)!!
        val bar = page.findViewById<View>(R.id.cl_reply_operating)!!
        fun pictures(v: ViewGroup?) = v?.let { c -> (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<ImageView>() }.orEmpty()
        fun comment() = row(page.findViewById(R.id.vp_reply)!!, "长帖的评论")?.findViewById<ViewGroup>(R.id.cdv_content)
        waitFor { pictures(body).size == 2 && pictures(body).all { it.height > 0 } && pictures(comment()).size == 1 }
        val barTop = Rect().also { bar.getGlobalVisibleRect(it) }.top
        fun aboveBar(v: View) = whole(v) && Rect().also { v.getGlobalVisibleRect(it) }.bottom <= barTop
        assertTrue("post ${body.height} px in a window of ${page.window.decorView.height}", body.height > page.window.decorView.height && !aboveBar(pictures(comment())[0]))
        val seen = mutableSetOf<View>()
        // each drag followed by the next frame's pre-draw, where the coordinator moves the comments along with the body
        waitFor { listOf(pictures(body)[1], pictures(comment())[0]).filterTo(seen) { aboveBar(it) }.size == 2 || swipeUp(page.findViewById(R.id.ctl)!!) || page.window.decorView.viewTreeObserver.dispatchOnPreDraw() && false }
        tap(pictures(comment())[0])
        var opened: Intent? = null
        waitFor { opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; opened != null }
        assertEquals(ImgPreviewCommentActivity::class.java.name, opened!!.component!!.className)
        screen.pause().stop().destroy()
    }
}

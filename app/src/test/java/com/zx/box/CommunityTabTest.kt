package com.zx.box

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zx.box.bbs.ui.fragment.BBSFragment2
import com.zx.box.bbs.ui.fragment.ForumForumFragment2
import com.zx.box.common.cache.CacheManager
import com.zx.box.stubs.server.BbsHandlers
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The community tab (社区) of the main screen, on a phone screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class CommunityTabTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppTestEnv.server
        }
    }

    @Before
    fun setUp() = AppTestEnv.setUp()

    @After
    fun tearDown() {
        CacheManager.getUserInfoCache().clearUserInfo()
        AppTestEnv.tearDown()
    }

    /** A board of 7 posts (4 with a picture, in two post types) dragged to its end shows its last post's like and comment buttons whole above the bottom bar. */
    @Test
    fun aLongBoardDraggedToItsEndShowsItsLastPostWhole() {
        val server = AppTestEnv.server
        fun add(kind: String, vararg fields: Pair<String, Any>) = BbsHandlers.add(server, kind, JsonObject().apply {
            fields.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v.toString()) }
        }).get("id").asLong
        val board = add("bbs_forum", "name" to "晴川论坛")
        val types = listOf("攻略", "闲聊").map { add("bbs_post_type", "forumId" to board, "name" to it) }
        for (n in 1..7) add("bbs_post", "forumId" to board, "contentType" to types[if (n <= 4) 0 else 1], "content" to "<p>晴川帖$n</p>" +
            if (n % 2 == 1) "<img src=\"${server.baseUrl()}img/$n.png\" width=\"30\" height=\"50\"/>" else "")
        server.list("bbs_common_forum").forEach { it.addProperty("deleted", true) }
        server.save("bbs_common_forum", JsonObject().apply { addProperty("userId", 0); add("forumIdList", JsonArray().apply { add(board) }) })
        val main = StartTest.firstStart()
        main.findViewById<View>(com.zx.box.main.R.id.tab_bbs)!!.performClick()
        // the tab's bar lists the board beside 推荐: a user picks it
        fun community() = (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<BBSFragment2>().firstOrNull()
        fun bar() = community()?.view?.findViewById<TabLayout>(com.zx.box.bbs.R.id.tab_layout)
        AppTestEnv.waitFor { bar()?.tabCount == 2 }
        bar()!!.getTabAt(1)!!.select()
        // the row of the board's page showing this text on the screen, its list's child
        fun row(text: String): View? {
            val found = ArrayList<View>()
            community()!!.childFragmentManager.fragments.filterIsInstance<ForumForumFragment2>().firstOrNull()?.view?.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
            return found.firstOrNull { it.isShown && it.getGlobalVisibleRect(Rect()) }
                ?.let { v -> generateSequence(v) { it.parent as? View }.first { it.parent is RecyclerView } }
        }
        AppTestEnv.waitFor { row("晴川帖7") != null }
        val list = row("晴川帖7")!!.parent as RecyclerView
        // a finger drags the list up until it moves no more (while its height was capped it sprang back each frame: 40 drags at most)
        val bottomBar = Rect().also { main.findViewById<View>(com.zx.box.main.R.id.ll_bottom_nav)!!.getGlobalVisibleRect(it) }
        fun whole(id: Int) = row("晴川帖1")?.findViewById<View>(id)
            ?.let { v -> Rect().let { v.getGlobalVisibleRect(it) && it.height() == v.height && it.bottom <= bottomBar.top } } == true
        var at = Int.MIN_VALUE
        var drags = 0
        AppTestEnv.waitFor {
            val now = list.computeVerticalScrollOffset() - Rect().also { list.getGlobalVisibleRect(it) }.top
            (now == at).also { at = now } || ++drags == 40 || swipeUp(list)
        }
        assertTrue("like and comment of the last post", whole(com.zx.box.bbs.R.id.tv_post_like) && whole(com.zx.box.bbs.R.id.tv_post_comment))
    }

    /** A finger dragged up over the shown part of [view] by a quarter of it, resting before it lifts (no fling); false. */
    private fun swipeUp(view: View): Boolean {
        val shown = Rect().also { view.getGlobalVisibleRect(it) }
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = MotionEvent.obtain(time, time + step * 16L, action, shown.exactCenterX(),
            shown.top + shown.height() * (5 - minOf(step, 10) / 10f * 2) / 8f, 0).let { view.rootView.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..20) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 20)
        return false
    }
}

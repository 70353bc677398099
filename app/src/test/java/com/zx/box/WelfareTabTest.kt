package com.zx.box

import android.Manifest
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.box.module_event.BoxBusCommonEventISubject
import com.google.gson.JsonObject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.VisitorInfoUtils
import com.zx.box.stubs.server.GameHandlers
import com.zx.box.stubs.server.LoginHandlers
import com.zx.box.stubs.server.WelfareHandlers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The 福利 page as the app opens it (the game tab's 福利), on a phone screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class WelfareTabTest {

    companion object {
        /** Two games, the first with its sign-in box and two gifts, the second with one gift (one code left): stored before the app starts. */
        @BeforeClass
        @JvmStatic
        fun server() {
            val server = AppTestEnv.server
            for (id in 61L..62L) GameHandlers.addGame(server, JsonObject().apply {
                addProperty("id", id); addProperty("name", "Game$id"); addProperty("icon", ""); addProperty("packageName", "pkg.g$id")
            })
            WelfareHandlers.addSignBox(server, 61, 610, 3)
            for ((game, id) in listOf(61L to 611L, 61L to 612L, 62L to 621L)) WelfareHandlers.addGift(server, JsonObject().apply {
                addProperty("gameId", game); addProperty("giftInfoId", id); addProperty("giftName", "礼包$id"); addProperty("giftContent", "金币")
                addProperty("icon", ""); addProperty("state", 0); addProperty("surplusNum", if (id == 621L) 1 else 5); addProperty("giftType", 1)
            })
        }
    }

    @Before
    fun setUp() = AppTestEnv.setUp()

    /** The next test class starts without this test's visitor, as a new install does. */
    @After
    fun tearDown() {
        CacheManager.getUserInfoCache().clearUserInfo()
        AppTestEnv.tearDown()
    }

    /** The row shows the games, each within the screen with its 开始 button; the gifts are the picked game's, without its sign-in box. */
    @Test
    fun gamesAndTheirGifts() {
        val main = openWelfare()
        val screen = Rect().also { main.window.decorView.getGlobalVisibleRect(it) }
        fun shown(v: View) = Rect().let { v.height > 0 && v.getGlobalVisibleRect(it) && screen.contains(it) }
        AppTestEnv.waitFor { games(main).map { it.findViewById<TextView>(com.zx.box.welfare.R.id.tv_name)!!.text.toString() } == listOf("Game61", "Game62") }
        AppTestEnv.waitFor { games(main).all { shown(it) && shown(it.findViewById(com.zx.box.welfare.R.id.btn_start)!!) } }
        AppTestEnv.waitFor { gifts(main) == listOf("礼包611", "礼包612") }

        games(main)[1].performClick()
        AppTestEnv.waitFor { gifts(main) == listOf("礼包621") }
        assertEquals(62L, AppTestEnv.server.requests(WelfareHandlers.GIFT_LIST).last().json().get("gameId").asLong)
    }

    /** A gift claimed on the page reads 查看, not 领取, once the page fetches its gifts again (picking another game, then this one). */
    @Test
    fun aClaimedGiftReadsSeeWhenFetchedAgain() {
        // a signed-in user, on a phone that lets the app read its storage and its phone state (a tap claims at once)
        AppTestEnv.signIn("gift611")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        val main = openWelfare()
        AppTestEnv.waitFor { UserInfoUtils.isLogin() && operate(main, "礼包611")?.text?.toString() == "领取" }
        operate(main, "礼包611")!!.performClick()
        AppTestEnv.waitFor { AppTestEnv.server.list(WelfareHandlers.CLAIMS).any { it.get("giftInfoId").asLong == 611L } }
        AppTestEnv.waitFor { games(main).size == 2 }
        games(main)[1].performClick()
        AppTestEnv.waitFor { gifts(main) == listOf("礼包621") }
        games(main)[0].performClick()
        AppTestEnv.waitFor { operate(main, "礼包611")?.text?.toString() == "查看" }
    }

    /** A gift another user claimed reads 领取 for this one, who gets his own code; his second tap on the row is refused with its word, no second code. */
    @Test
    fun aGiftIsClaimedOnceByEachUser() {
        AppTestEnv.server.save(WelfareHandlers.CLAIMS, JsonObject().apply { addProperty("giftInfoId", 612); addProperty("userId", 1); addProperty("giftCode", "CDK612-1") })
        AppTestEnv.signIn("gift612")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        val main = openWelfare()
        AppTestEnv.waitFor { UserInfoUtils.isLogin() && operate(main, "礼包612")?.text?.toString() == "领取" }
        operate(main, "礼包612")!!.performClick()
        AppTestEnv.waitFor { AppTestEnv.server.list(WelfareHandlers.CLAIMS).any { it.get("giftCode").asString == "CDK612-2" } }
        operate(main, "礼包612")!!.performClick()
        AppTestEnv.waitFor { ShadowToast.getTextOfLatestToast() == "已领取过该礼包" }
        assertEquals(2, AppTestEnv.server.list(WelfareHandlers.CLAIMS).count { it.get("giftInfoId").asLong == 612L })
    }

    /** Another user's claim is not this one's; taking a gift's last code, then tapping it again, is refused as claimed; his 领取记录 lists only his own claim. */
    @Test
    fun theLastCodeAndTheRecordAreTheUsersOwn() {
        AppTestEnv.server.save(WelfareHandlers.CLAIMS, JsonObject().apply {
            addProperty("giftInfoId", 621); addProperty("userId", 1); addProperty("giftCode", "CDK621-1"); addProperty("giftName", "礼包621")
            addProperty("giftContent", "金币"); addProperty("receiveTime", "2026-01-02 10:00:00")
        })
        AppTestEnv.signIn("gift621")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        val main = openWelfare()
        AppTestEnv.waitFor { UserInfoUtils.isLogin() && games(main).size == 2 }
        games(main)[1].performClick()
        AppTestEnv.waitFor { operate(main, "礼包621")?.text?.toString() == "领取" }
        operate(main, "礼包621")!!.performClick()
        AppTestEnv.waitFor { AppTestEnv.server.list(WelfareHandlers.CLAIMS).any { it.get("giftCode").asString == "CDK621-2" } }
        operate(main, "礼包621")!!.performClick()
        AppTestEnv.waitFor { ShadowToast.getTextOfLatestToast() == "已领取过该礼包" }

        main.findViewById<View>(com.zx.box.game.R.id.btn_receive_record)!!.performClick()
        val record = AppTestEnv.next()
        AppTestEnv.waitFor { AppTestEnv.texts(record).contains("礼包621") }
        AppTestEnv.settle(record)
        assertEquals(1, AppTestEnv.texts(record).count { it == "礼包621" })
    }

    /** The user's token went stale (a sign-in on another device): his finger's 领取 stores no claim, for nobody either, and
     *  takes no code from stock; the app's token error path runs: its toast, and the device's visitor signed in again. */
    @Test
    fun aStaleTokensClaimStoresNothingAndSignsTheVisitorInAgain() {
        AppTestEnv.signIn("gift74")
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().post(true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        val main = openWelfare()
        val screen = Rect().also { main.window.decorView.getGlobalVisibleRect(it) }
        AppTestEnv.waitFor { UserInfoUtils.isLogin() && operate(main, "礼包611")?.let { it.text.toString() == "领取" && Rect().let { r -> it.getGlobalVisibleRect(r) && screen.contains(r) } } == true }
        fun stock() = AppTestEnv.server.list(WelfareHandlers.KIND).first { it.get("giftInfoId").asLong == 611L }.get("surplusNum").asInt
        val claims = AppTestEnv.server.list(WelfareHandlers.CLAIMS).size
        val left = stock()
        LoginHandlers.expireToken(AppTestEnv.server, CacheManager.getUserInfoCache().getUserInfo()!!.token)

        val button = operate(main, "礼包611")!!
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) MotionEvent.obtain(0, 0, action, at[0] + button.width / 2f, at[1] + button.height / 2f, 0)
            .let { main.window.decorView.dispatchTouchEvent(it); it.recycle() }
        AppTestEnv.waitFor { ShadowToast.showedToast("您的账号已在其他设备登录") }
        AppTestEnv.waitFor { VisitorInfoUtils.isVisitor && CacheManager.getUserInfoCache().getUserInfo()!!.visitorToken == LoginHandlers.visitor(AppTestEnv.server, "5f3a9c1e7b2d4860")!!.get("token").asString }
        assertEquals(claims, AppTestEnv.server.list(WelfareHandlers.CLAIMS).size)
        assertEquals(left, stock())
    }

    /** The 福利 page as a user reaches it: the game tab, then its 福利 tab. */
    private fun openWelfare(): android.app.Activity {
        val main = StartTest.firstStart()
        main.findViewById<View>(com.zx.box.main.R.id.tab_game)!!.performClick()
        val found = ArrayList<View>()
        AppTestEnv.waitFor { found.clear(); main.window.decorView.findViewsWithText(found, "福利", View.FIND_VIEWS_WITH_TEXT); found.any { it.isShown } }
        var tab: View? = found.first { it.isShown }
        while (!tab!!.isClickable) tab = tab.parent as View
        tab.performClick()
        AppTestEnv.settle(main)
        return main
    }

    /** The game row's items laid out. */
    private fun games(main: android.app.Activity): List<View> {
        val games = main.findViewById<RecyclerView>(com.zx.box.welfare.R.id.game_rcv) ?: return emptyList()
        return (0..1).mapNotNull { games.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /** The rows the page's gift list shows. */
    private fun rows(main: android.app.Activity): List<View> {
        val list = main.findViewById<RecyclerView>(com.zx.box.welfare.R.id.gift_rcv) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown && it.height > 0 }
    }

    /** The names of the gifts the page's gift list shows. */
    private fun gifts(main: android.app.Activity) = rows(main).map { it.findViewById<TextView>(com.zx.box.welfare.R.id.tv_title)!!.text.toString() }

    /** The button of the gift of this name on the page. */
    private fun operate(main: android.app.Activity, name: String) = rows(main)
        .firstOrNull { it.findViewById<TextView>(com.zx.box.welfare.R.id.tv_title)!!.text.toString() == name }
        ?.findViewById<TextView>(com.zx.box.welfare.R.id.btn_operate)
}

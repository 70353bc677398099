package com.zx.box.welfare

import android.app.Activity
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.zx.box.base.utils.AppCore
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.common.imageloader.ImageLoader
import com.zx.box.common.imageloader.glide.GlideEngine
import com.zx.box.common.router.DefaultRootUriHandler
import com.zx.box.common.util.RouterHelper
import com.zx.box.login.cache.UserInfoManager
import com.zx.box.router.BoxRouter
import com.zx.box.stubs.server.ClientCrypto
import com.zx.box.stubs.server.StubServer
import com.zx.box.stubs.server.WelfareHandlers
import com.zx.box.stubs.server.GameHandlers
import com.zx.box.common.widget.dialog.ConfirmDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import com.zx.box.welfare.widget.dialog.GameListDialog
import com.zx.box.welfare.ui.fragment.GiftListFragment
import com.zx.box.base.utils.MMKVUtils
import androidx.lifecycle.ViewModelProvider
import com.zx.box.welfare.vm.WelfareViewModel2
import com.zx.box.welfare.vm.WelfareViewModel
import com.zx.box.welfare.ui.activity.GetRecordActivity
import com.zx.box.welfare.ui.activity.GiftDetailActivity
import com.zx.box.welfare.ui.activity.GoodsDetailActivity
import com.zx.box.welfare.ui.activity.IntegralMallActivity
import com.zx.box.welfare.ui.activity.WelfareInfoListActivity
import com.zx.box.welfare.widget.dialog.GiftExchangeDialog
import com.zx.box.welfare.widget.dialog.GiftCodeDialog
import com.zx.box.stubs.server.MineHandlers
import com.zx.box.stubs.server.MainHandlers
import com.zx.box.common.widget.dialog.ShareAutoImgDialog
import android.app.AppOpsManager
import android.content.pm.PackageInfo
import com.google.android.material.tabs.TabLayout
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowEnvironment
import com.zx.net.NetEngine
import com.zx.net.init.util.ServerConfig
import com.zx.net.interceptor.CommonHeaderInterceptor
import com.zx.net.interceptor.InitHeaderInterceptor
import com.zx.net.interceptor.InitInterceptor
import com.zx.net.interceptor.RequestControlInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Welfare jobs from their screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class WelfareJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()

    /** The request limiter (its state static) forgets this test's requests and blocks, as in a new process: the next test class starts unblocked. */
    @After
    fun close() {
        opened.forEach { it.pause().stop().destroy() }
        MMKVUtils.setLong("last_select_game_id", 0L) // the game a test picked on 福利 is not the next test's
        fun limiter(name: String) = RequestControlInterceptor::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)
        (limiter("limitList") as MutableMap<*, *>).clear()
        (limiter("requestList") as List<*>).forEach { (it as RequestControlInterceptor.Request).requestMap.clear() }
    }

    /** A gift's detail shows its content, the gift claimed, its code copied, the claim in the claim record under its date. */
    @Test
    fun giftClaimCopyAndRecord() {
        val server = setUp()
        WelfareHandlers.addGift(server, JsonObject().apply {
            addProperty("gameId", 7); addProperty("giftInfoId", 71); addProperty("giftName", "新手礼包")
            addProperty("giftContent", "金币x100"); addProperty("surplusNum", 1); addProperty("total", 1)
        })
        login()
        val detail = open(GiftDetailActivity::class.java) { RouterHelper.Welfare.jump2GiftDetail(71) }
        waitFor { server.count("/api/gift/giftDetails") > 0 }
        waitFor { detail.findViewById<View>(R.id.tv_get)!!.visibility == View.VISIBLE }
        // the bindings set these in passes of their own: each is waited for
        waitFor { detail.findViewById<View>(R.id.content_block)!!.visibility == View.VISIBLE }
        waitFor { detail.findViewById<View>(R.id.empty_view)!!.visibility == View.GONE }
        waitFor { detail.findViewById<TextView>(R.id.tv_gift_content_content)!!.text.toString() == "金币x100" }
        detail.findViewById<View>(R.id.tv_get)!!.performClick()
        waitFor { detail.findViewById<View>(R.id.tv_see)!!.visibility == View.VISIBLE }
        detail.findViewById<View>(R.id.tv_see)!!.performClick()
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("CDK71-1", clip.getItemAt(0).text.toString())

        val record = open(GetRecordActivity::class.java) { RouterHelper.Welfare.jump2GetRecord() }
        val rows = record.findViewById<RecyclerView>(R.id.rcv)!!
        waitFor { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_date)?.text?.toString() == "今天" }
        assertEquals(1, server.list(WelfareHandlers.CLAIMS).count { it.get("giftInfoId").asLong == 71L })
    }

    /** The sign-in page (its route) lists the user's games in its switcher and the game's gifts, signs in on its own, then the full box is claimed. */
    @Test
    fun dailySignInBox() {
        val server = setUp()
        login()
        for (id in 9L..10L) GameHandlers.addGame(server, JsonObject().apply { addProperty("id", id); addProperty("name", "Game$id") })
        WelfareHandlers.addSignBox(server, 9, 91, 1)
        WelfareHandlers.addGift(server, JsonObject().apply {
            addProperty("gameId", 9); addProperty("giftInfoId", 92); addProperty("giftName", "新手礼包"); addProperty("giftContent", "金币")
            addProperty("icon", ""); addProperty("surplusNum", 5)
        })
        val host = Robolectric.buildActivity(FragmentActivity::class.java).also { opened += it }.setup().get()
        val fragment = ARouter.getInstance().build("/welfare_module/fragment/welfare2").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val vm = ViewModelProvider(host)[WelfareViewModel2::class.java]
        waitFor { vm.signGiftInfo.get()?.signTotal == 1 }
        assertEquals(1, server.count("/api/gift/giftSign"))
        waitFor { vm.giftList.value?.firstOrNull()?.welfareGiftList?.map { it.giftInfoId } == listOf(92L) }

        host.findViewById<View>(R.id.rl_select_game)!!.performClick()
        waitFor { fragment.childFragmentManager.fragments.any { it is GameListDialog } }
        val switcher = fragment.childFragmentManager.fragments.filterIsInstance<GameListDialog>()[0].requireView()
            .findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor { switcher.adapter?.itemCount == 2 }
        fragment.childFragmentManager.fragments.filterIsInstance<GameListDialog>()[0].dismiss()

        host.findViewById<View>(R.id.iv_box)!!.performClick()
        waitFor { fragment.childFragmentManager.fragments.any { it is ConfirmDialog } }
        fragment.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>()[0].requireView()
            .findViewById<View>(com.zx.box.common.R.id.btn_positive)!!.performClick()
        waitFor { server.list(WelfareHandlers.CLAIMS).any { it.get("giftInfoId").asLong == 91L } }

        // The claim reloads the sign info alone; a pull to refresh then keeps loading until its own sign info answers
        waitFor { vm.signGiftInfo.get()?.state == 1 }
        val info = server.handler("/api/gift/signGiftInfo")!!
        val held = java.util.concurrent.CountDownLatch(1)
        server.route("/api/gift/signGiftInfo") { held.await(10, java.util.concurrent.TimeUnit.SECONDS); info.handle(it) }
        try {
            vm.finishRefresh.value = false
            vm.updatePageData() // what the refresh listener calls
            waitFor { vm.finishRefresh.value == true } // the gift list has answered
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(false, vm.loadCompleted.value)
        } finally {
            held.countDown()
            server.route("/api/gift/signGiftInfo", info)
        }
        waitFor { host.findViewById<View>(R.id.rl_loading_area)!!.visibility == View.GONE }
    }

    /** With no game to choose (none listed, none saved), 福利's sign-in page stops loading. */
    @Test
    fun signInPageWithoutGames() {
        val server = setUp()
        val games = server.handler("/api/game/gameAllList")!!
        server.route("/api/game/gameAllList") { com.google.gson.JsonArray() }
        try {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).also { opened += it }.setup().get()
            val fragment = ARouter.getInstance().build("/welfare_module/fragment/welfare2").navigation() as Fragment
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val vm = ViewModelProvider(host)[WelfareViewModel2::class.java]
            waitFor { vm.loadCompleted.value == true && host.findViewById<View>(R.id.rl_loading_area)!!.visibility == View.GONE }
        } finally {
            server.route("/api/game/gameAllList", games)
        }
    }

    /** Opening 福利 records today's login day once; the selected game's login-days gift counts it with a stored earlier day, and its 未达成 (another record on the same date) adds none. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun loginDaysGift() {
        val server = setUp()
        login()
        GameHandlers.addGame(server, JsonObject().apply { addProperty("id", 56L); addProperty("name", "Game56") })
        WelfareHandlers.addGift(server, JsonObject().apply {
            addProperty("gameId", 56); addProperty("giftInfoId", 561); addProperty("giftName", "登录礼包"); addProperty("giftContent", "金币")
            addProperty("icon", ""); addProperty("state", 0); addProperty("surplusNum", 5); addProperty("giftType", 2); addProperty("rareGiftType", 6); addProperty("totalDays", 7)
        })
        server.save(WelfareHandlers.LOGINS, JsonObject().apply { addProperty("userId", 500); addProperty("day", "2024-01-01") })
        MMKVUtils.setLong("last_select_game_id", 56L)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE) // a tap acts at once
        val host = Robolectric.buildActivity(FragmentActivity::class.java).also { opened += it }.setup().get()
        val fragment = ARouter.getInstance().build("/welfare_module/fragment/welfare3").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fun days() = server.list(WelfareHandlers.LOGINS).count { it.get("userId").asLong == 500L }
        waitFor { days() == 2 }
        waitFor { host.supportFragmentManager.fragments.any { it is GiftListFragment && it.view != null } }
        val rows = host.supportFragmentManager.fragments.filterIsInstance<GiftListFragment>()[0].requireView().findViewById<RecyclerView>(R.id.gift_rcv)!!
        fun row() = rows.findViewHolderForAdapterPosition(0)?.itemView
        waitFor { row()?.findViewById<TextView>(R.id.btn_operate)?.text?.toString() == "未达成" }
        waitFor { row()!!.height > 0 && row()!!.getGlobalVisibleRect(android.graphics.Rect()) }
        // the record's answer re-binds the list: the count is read once that pass is laid out
        var changed = false
        rows.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() { override fun onChanged() { changed = true } })
        row()!!.findViewById<View>(R.id.btn_operate)!!.performClick()
        waitFor { changed && !rows.isLayoutRequested }
        assertEquals("2 / 7", row()!!.findViewById<TextView>(R.id.tv_tip_text)!!.text.toString())
        assertEquals(2, days())
    }

    /** 福利's share gift: 立即分享 opens the share dialog, a share (its picture tapped) turns the row to 领取; reopened, the row and the gift's detail still read it shared. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun shareGiftTurnsToClaim() {
        val server = setUp()
        login()
        GameHandlers.addGame(server, JsonObject().apply { addProperty("id", 58L); addProperty("name", "Game58") })
        WelfareHandlers.addGift(server, JsonObject().apply {
            addProperty("gameId", 58); addProperty("giftInfoId", 581); addProperty("giftName", "分享礼包"); addProperty("giftContent", "金币")
            addProperty("icon", ""); addProperty("state", 0); addProperty("surplusNum", 5); addProperty("giftType", 4)
        })
        MainHandlers.addBanner(server, 5, "/static/banner/share_58.png", 0, "", 1)
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        MMKVUtils.setLong("last_select_game_id", 58L)
        val list = welfare().second
        val button = row(list, R.id.btn_operate)
        waitFor { button()?.text?.toString() == "立即分享" && onScreen(button()!!) }
        button()!!.performClick()
        fun dialog() = list.childFragmentManager.fragments.filterIsInstance<ShareAutoImgDialog>().firstOrNull { it.view != null }
        waitFor { dialog()?.requireView()?.findViewById<View>(com.zx.box.common.R.id.tv_img)?.let { onScreen(it) } == true }
        dialog()!!.requireView().findViewById<View>(com.zx.box.common.R.id.tv_img)!!.performClick()
        waitFor { button()?.text?.toString() == "领取" }
        dialog()!!.dismiss()

        val again = row(welfare().second, R.id.btn_operate)
        waitFor { again()?.text?.toString() == "领取" && onScreen(again()!!) }
        val detail = open(GiftDetailActivity::class.java) { rowView(again)!!.performClick() }
        waitFor { detail.findViewById<View>(R.id.tv_get)!!.visibility == View.VISIBLE && detail.findViewById<View>(R.id.tv_share_now)!!.visibility == View.GONE }
    }

    /** A play gift on 福利 counts the user's start days of its game (not its starts, not other games' or users'): 去启动 starts the installed game, and back on 福利 the row reads 2 / 2 with 领取. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun playGiftCountsStartDays() {
        val server = setUp()
        login()
        playGift(server, 59L)
        for ((game, user, day) in listOf(Triple(59L, 500L, "2024-01-01"), Triple(59L, 500L, "2024-01-01"), Triple(60L, 500L, "2024-01-02"), Triple(59L, 501L, "2024-01-03")))
            server.save(GameHandlers.STARTS, JsonObject().apply { addProperty("id", game); addProperty("launchType", 1); addProperty("userId", user); addProperty("day", day) })
        val (host, list) = welfare()
        val button = row(list, R.id.btn_operate)
        val tip = row(list, R.id.tv_tip_text)
        waitFor { tip()?.text?.toString() == "1 / 2" && button()?.text?.toString() == "去启动" && onScreen(button()!!) }
        button()!!.performClick()
        waitFor { server.list(GameHandlers.STARTS).any { it.get("id").asLong == 59L && it.get("userId").asLong == 500L && it.get("day").asString == java.time.LocalDate.now().toString() } }
        host.pause().resume() // back on 福利 from the game
        waitFor { tip()?.text?.toString() == "2 / 2" && button()?.text?.toString() == "领取" }
    }

    /** A play gift's detail (its row on 福利 tapped): 去启动 starts the installed game, counts today's start, and the detail, refreshed, shows 领取. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun playGiftDetailStartsGame() {
        val server = setUp()
        login()
        playGift(server, 62L)
        server.save(GameHandlers.STARTS, JsonObject().apply { addProperty("id", 62); addProperty("launchType", 1); addProperty("userId", 500); addProperty("day", "2024-01-01") })
        val tip = row(welfare().second, R.id.tv_tip_text)
        waitFor { tip()?.text?.toString() == "1 / 2" && onScreen(tip()!!) }
        val detail = open(GiftDetailActivity::class.java) { rowView(tip)!!.performClick() }
        val start = detail.findViewById<TextView>(R.id.tv_get_limit)!!
        waitFor { start.text.toString() == "去启动" && onScreen(start) }
        start.performClick()
        waitFor { server.list(GameHandlers.STARTS).any { it.get("id").asLong == 62L && it.get("day").asString == java.time.LocalDate.now().toString() } }
        waitFor { onScreen(detail.findViewById(R.id.tv_get)!!) && !start.isShown }
    }

    /** The first 福利 page's limited gift counts down; reloaded (the page resumed), the new row counts on and the row it replaced ticks no more, nor the shown row once the page is left. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun limitGiftCountdownStopsWithItsRow() {
        val server = setUp()
        val home = server.handler("/api/gift/giftHome")!!
        server.route("/api/gift/giftHome") { com.google.gson.JsonArray().apply { add(JsonObject().apply {
            add("limitTimeGiftList", com.google.gson.JsonArray().apply { add(JsonObject().apply {
                addProperty("giftInfoId", 71); addProperty("giftName", "限时礼包"); addProperty("timeRemaining", 3_600_000L); addProperty("giftTerm", ""); addProperty("icon", "")
            }) })
            add("integralGifList", com.google.gson.JsonArray()); add("welfareGiftList", com.google.gson.JsonArray()); addProperty("title", "")
        }) } }
        try {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).also { opened += it }.setup()
            val fragment = ARouter.getInstance().build("/welfare_module/fragment/welfare").navigation() as Fragment
            host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            fun time() = host.get().findViewById<TextView>(R.id.tv_grade_time)
            fun tick() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            waitFor { tick(); time()?.text?.startsWith("00:59:") == true }
            val old = time()!!
            host.pause().resume()
            waitFor { tick(); time()?.let { it !== old && it.text.startsWith("00:59:") } == true }
            old.text = ""
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            assertEquals("", old.text.toString())
            val shown = time()!!
            opened -= host
            host.pause().stop().destroy()
            shown.text = ""
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            assertEquals("", shown.text.toString())
        } finally {
            server.route("/api/gift/giftHome", home)
        }
    }

    /** A play gift (2 start days) of the installed game [id], which 福利 opens on. */
    private fun playGift(server: StubServer, id: Long) {
        GameHandlers.addGame(server, JsonObject().apply { addProperty("id", id); addProperty("name", "Game$id"); addProperty("packageName", "pkg.welfare$id") })
        WelfareHandlers.addGift(server, JsonObject().apply {
            addProperty("gameId", id); addProperty("giftInfoId", id * 10 + 1); addProperty("giftName", "启动礼包"); addProperty("giftContent", "金币")
            addProperty("icon", ""); addProperty("state", 0); addProperty("surplusNum", 5); addProperty("giftType", 2); addProperty("totalDays", 2)
        })
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "pkg.welfare$id"; applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "pkg.welfare$id" } })
        MMKVUtils.setLong("last_select_game_id", id)
    }

    /** 福利 (its route) in a phone-sized host: the host and its gift list. */
    private fun welfare(): Pair<ActivityController<FragmentActivity>, GiftListFragment> {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE) // a tap acts at once
        val host = Robolectric.buildActivity(FragmentActivity::class.java).also { opened += it }.setup()
        val fragment = ARouter.getInstance().build("/welfare_module/fragment/welfare3").navigation() as Fragment
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { host.get().supportFragmentManager.fragments.any { it is GiftListFragment && it.view != null } }
        return host to host.get().supportFragmentManager.fragments.filterIsInstance<GiftListFragment>()[0]
    }

    /** The gift list's first row's view of this id, as it is bound now. */
    private fun row(list: GiftListFragment, id: Int): () -> TextView? = {
        list.requireView().findViewById<RecyclerView>(R.id.gift_rcv)!!.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(id)
    }

    private fun rowView(view: () -> View?): View? = generateSequence(view()) { it.parent as? View }.firstOrNull { it.parent is RecyclerView }

    private fun onScreen(v: View) = android.graphics.Rect().let { v.isShown && v.height > 0 && v.getGlobalVisibleRect(it) && android.graphics.Rect(0, 0, 720, 1520).contains(it) }

    /** A game's gift list (as the game detail's 礼包 更多 opens it) shows its free gifts and, under 稀有礼包, its rare gifts with the link to the points mall; not its sign-in box. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun rareGiftsOfAGame() {
        val server = setUp()
        WelfareHandlers.addSignBox(server, 43, 430, 3)
        for ((id, rare) in listOf(431L to 0, 432L to 0, 433L to 1, 434L to 4)) WelfareHandlers.addGift(server, JsonObject().apply {
            addProperty("gameId", 43); addProperty("giftInfoId", id); addProperty("giftName", "礼包$id"); addProperty("giftContent", "金币")
            addProperty("icon", ""); addProperty("state", 0); addProperty("surplusNum", 5); addProperty("rareGiftType", rare)
        })
        val page = open(WelfareInfoListActivity::class.java) { RouterHelper.Welfare.jump2GiftInfoList(43) }
        val sections = page.findViewById<RecyclerView>(R.id.recycler_view)!!
        val screen = android.graphics.Rect().also { page.window.decorView.getGlobalVisibleRect(it) }
        fun shown() = (0..1).mapNotNull { sections.findViewHolderForAdapterPosition(it)?.itemView }
        fun rows(section: View) = section.findViewById<RecyclerView>(R.id.recyclerView)!!
        fun title(v: View) = v.findViewById<TextView>(R.id.tv_title)!!.text.toString()
        fun onScreen(v: View) = android.graphics.Rect().let { v.height > 0 && v.getGlobalVisibleRect(it) && screen.contains(it) }
        // each thing checked is waited for: the sections, their rows and the link are bound and laid out in passes of their own
        waitFor { shown().map { title(it) } == listOf("游戏礼包", "稀有礼包") }
        waitFor { shown().map { s -> (0 until rows(s).childCount).map { title(rows(s).getChildAt(it)) } } == listOf(listOf("礼包431", "礼包432"), listOf("礼包433", "礼包434")) }
        waitFor { shown().all { s -> rows(s).height > 0 && (0 until rows(s).childCount).all { onScreen(rows(s).getChildAt(it)) } } }
        val more = shown()[1].findViewById<View>(R.id.tv_more)!!
        waitFor { more.isShown && more.getGlobalVisibleRect(android.graphics.Rect()) }
        more.performClick()
        assertEquals(IntegralMallActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** 福利 opened on its first game; a game the user taps in the row scrolls to the row's start, as the page's first scroll does. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun tappedGameScrollsToTheRowsStart() {
        val server = setUp()
        for (id in 931L..936L) GameHandlers.addGame(server, JsonObject().apply { addProperty("id", id); addProperty("name", "Game$id"); addProperty("packageName", "pkg.g$id") })
        val games = welfare().first.get().findViewById<RecyclerView>(R.id.game_rcv)!!
        waitFor { games.findViewHolderForAdapterPosition(2)?.itemView?.let { onScreen(it) } == true }
        games.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); games.findViewHolderForAdapterPosition(2)?.itemView?.left == games.paddingLeft }
    }

    /** The points mall's three tabs, an item's detail, an exchange refused for too few points, then the code item exchanged (its code shown), an avatar frame exchanged and worn. */
    @Test
    fun pointsMall() {
        val server = setUp()
        login()
        WelfareHandlers.setScore(server, 50)
        for ((id, type) in listOf(81L to 1, 82L to 2)) WelfareHandlers.addGift(server, JsonObject().apply {
            addProperty("giftInfoId", id); addProperty("giftName", "商品$id"); addProperty("giftContent", "")
            addProperty("icon", ""); addProperty("type", type); addProperty("integral", 100); addProperty("surplusNum", 5)
        })
        val mall = open(IntegralMallActivity::class.java) { RouterHelper.Welfare.jump2IntegralMall() }
        waitFor { (mall.findViewById<RecyclerView>(R.id.rcv)?.adapter?.itemCount ?: 0) == 2 }
        val vp = mall.findViewById<ViewPager2>(R.id.vp)!!
        for (tab in 1..2) {
            vp.setCurrentItem(tab, false)
            waitFor { server.requests("/api/gift/integralMall").any { it.json().get("tagType").asInt == tab } }
        }
        assertEquals(3, mall.findViewById<TabLayout>(R.id.tab_layout)!!.tabCount)

        val goods = open(GoodsDetailActivity::class.java) { RouterHelper.Welfare.jump2GoodsDetail(81) }
        // 兑换 shows before the goods have come, and a tap then sends nothing: the user taps it once the name shows
        waitFor { goods.findViewById<TextView>(R.id.tv_title)!!.text.contains("商品81") && goods.findViewById<View>(R.id.tv_get)!!.visibility == View.VISIBLE }
        goods.findViewById<View>(R.id.tv_get)!!.performClick()
        waitFor { goods.supportFragmentManager.fragments.any { it is GiftExchangeDialog } }
        goods.supportFragmentManager.fragments.filterIsInstance<GiftExchangeDialog>()[0].requireView().findViewById<View>(R.id.btn_positive)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "积分不足" }
        assertTrue(server.list(WelfareHandlers.CLAIMS).none { it.get("giftInfoId").asLong == 81L })

        // with enough points the code item is exchanged: the dialog shows the code handed out under 礼包码
        WelfareHandlers.setScore(server, 100)
        goods.findViewById<View>(R.id.tv_get)!!.performClick()
        waitFor { goods.supportFragmentManager.fragments.any { it is GiftExchangeDialog && it.dialog?.isShowing == true } }
        goods.supportFragmentManager.fragments.last { it is GiftExchangeDialog }.requireView().findViewById<View>(R.id.btn_positive)!!.performClick()
        waitFor { goods.supportFragmentManager.fragments.any { it is GiftCodeDialog && it.dialog?.isShowing == true } }
        val code = goods.supportFragmentManager.fragments.last { it is GiftCodeDialog }.requireView().findViewById<TextView>(R.id.tv_value)!!
        waitFor { code.text.toString() == "CDK81-1" }

        // with enough points an avatar frame is exchanged and worn
        WelfareHandlers.setScore(server, 150)
        val frame = open(GoodsDetailActivity::class.java) { RouterHelper.Welfare.jump2GoodsDetail(82) }
        waitFor { frame.findViewById<TextView>(R.id.tv_title)!!.text.contains("商品82") && frame.findViewById<View>(R.id.tv_get)!!.visibility == View.VISIBLE }
        frame.findViewById<View>(R.id.tv_get)!!.performClick()
        waitFor { frame.supportFragmentManager.fragments.any { it is GiftExchangeDialog } }
        // 立即佩戴 is tapped in the pass that shows the dialog, the earliest a user can
        var tapped = false
        ViewModelProvider(frame)[WelfareViewModel::class.java].loadDialog.observe(frame) {
            frame.supportFragmentManager.executePendingTransactions()
            val wear = frame.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().firstOrNull()?.view?.findViewById<View>(com.zx.box.common.R.id.btn_positive)
            if (!tapped && wear != null) { tapped = true; wear.performClick() }
        }
        frame.supportFragmentManager.fragments.filterIsInstance<GiftExchangeDialog>()[0].requireView().findViewById<View>(R.id.btn_positive)!!.performClick()
        waitFor { tapped }
        waitFor { server.count(MineHandlers.FRAME_WEAR) == 1 }
        waitFor { server.list("mine_frame_owned").any { it.get("userId").asLong == 500L && it.get("wearType").asInt == 1 } }
    }

    /** A logged-in user that the server knows by its token. */
    private fun login() {
        if (server.list("gbox_user").none { it.get("id").asLong == 500L }) server.save("gbox_user", JsonObject().apply {
            addProperty("id", 500); addProperty("userName", "wf"); addProperty("token", "twf"); addProperty("nikeName", "wf")
        })
        UserInfoManager.getInstance().cacheUserInfo(
            UserInfoVo(500, "", "wf", null, "twf", "wf", 0, 0, 0, null, null, null, null, null, null, null, 0, null, 1, 1, null, 0))
    }

    private fun <T : Activity> open(cls: Class<T>, start: () -> Unit): T {
        start()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()
    }

    private fun setUp(): StubServer {
        AppCore.init(app)
        MMKV.initialize(app)
        ImageLoader.init(GlideEngine())
        BoxRouter.init(DefaultRootUriHandler(app), app)
        ARouter.getInstance().destroy() // the router starts activities from this test's app
        ARouter.init(app)
        if (started) return server
        started = true
        ServerConfig.serverRsaPubKey = ClientCrypto.rsaPublicKey()
        System.setProperty(NetEngine.BASE_URL_PROPERTY, server.start())
        NetEngine.getInstance().init(app, false, null).setBaseUrl("https://api.service.example")
            .addInterceptor(InitInterceptor())
            .addInterceptor(InitHeaderInterceptor())
            .addInterceptor(RequestControlInterceptor())
            .addInterceptor(CommonHeaderInterceptor())
        return server
    }

    /** One stand-in server for the class: the domains that /init hands out stay its own. */
    companion object {
        private val server = StubServer()
        private var started = false
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }
}

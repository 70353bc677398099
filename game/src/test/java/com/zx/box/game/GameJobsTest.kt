package com.zx.box.game

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.game.data.GameRepository
import com.zx.box.welfare.ui.activity.WelfareInfoListActivity
import androidx.recyclerview.widget.RecyclerView
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.bean.GameVo
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.common.common.Common
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.DownloadButton
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.db.AppDatabase
import com.zx.box.db.entity.TGame
import com.zx.box.downloader.DownloadKit
import com.zx.box.downloader.service.DownloadService
import com.zx.box.db.model.GameDbRepository
import com.zx.box.game.GameTestEnv.count
import com.zx.box.game.GameTestEnv.game
import com.zx.box.game.GameTestEnv.host
import com.zx.box.game.GameTestEnv.io
import com.zx.box.game.GameTestEnv.waitFor
import com.zx.box.game.recently.RecentlyGameDbHelper.RecentlyGameDb
import com.zx.box.game.search.SearchHistoryDbHelper.SearchHistoryDb
import com.zx.box.game.ui.activity.AllGameActivity
import com.zx.box.game.ui.activity.DownloadListActivity
import com.zx.box.game.ui.activity.GameDetailActivity
import com.zx.box.game.ui.activity.GameMoreActivity
import com.zx.box.game.ui.activity.GameSearchActivity
import com.zx.box.game.ui.fragment.GameFragment2
import com.zx.box.game.ui.fragment.GameSortFragment
import com.zx.box.game.vm.GameTabViewModel
import com.zx.box.game.vo.DownloadListVo
import com.zx.box.game.vo.GameSortVo
import com.zx.box.game.vo.MainGameListType
import com.zx.box.game.vo.Game2Vo
import com.zx.box.downloader.GameBo
import com.zx.box.common.bean.AdvertBannerType
import com.zx.box.stubs.server.MainHandlers
import com.zx.box.common.base.BaseApplication
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import android.os.Looper
import java.time.Duration
import com.zx.box.game.ui.fragment.GameBannerFragment
import com.zx.box.common.widget.GameVideoView
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import androidx.lifecycle.Lifecycle
import com.zx.box.login.cache.UserInfoManager
import com.zx.box.stubs.server.GameHandlers
import com.zx.box.stubs.server.WelfareHandlers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class GameJobsTest {
    private val server = GameTestEnv.setUp()

    @Before
    fun loggedOut() = UserInfoManager.getInstance().clearCache()

    @After
    fun close() = GameTestEnv.closeAll()

    private fun <T : android.app.Activity> open(cls: Class<T>, start: () -> Unit): T {
        start()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return GameTestEnv.open(cls, intent)
    }

    /** The game tab as the app opens it: GameFragment3 through its route (推荐, 分类, 福利, search, downloads, claim record). */
    private fun tab(): Fragment =
        (ARouter.getInstance().build("/game_module/fragment/game3").navigation() as Fragment).also { host(it) }

    private inline fun <reified T : Fragment> Fragment.page(index: Int): T {
        requireView().findViewById<ViewPager2>(R.id.vp)!!.setCurrentItem(index, false)
        waitFor { childFragmentManager.fragments.any { it is T && it.view != null } }
        return childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** A logged-in user that the server knows by its token (one it doesn't know is stale, answered as a token error). */
    private fun login() {
        if (server.list("gbox_user").none { it.get("token").asString == "t" }) server.save("gbox_user", com.google.gson.JsonObject().apply { addProperty("id", 1); addProperty("token", "t") })
        UserInfoManager.getInstance().cacheUserInfo(
            UserInfoVo(1, "", "u", null, "t", "u", 0, 0, 0, null, null, null, null, null, null, null, 0, null, 1, 1, null, 0))
    }

    /** No game played yet: Room's database outlives a test, as the app's files outlive a process. */
    private fun nonePlayed() = io {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).openHelper.writableDatabase.run {
            execSQL("delete from t_recently_game"); execSQL("delete from t_recently_cloud_game")
        }
    }

    private fun confirm(activity: androidx.fragment.app.FragmentActivity) {
        waitFor { activity.supportFragmentManager.fragments.any { it is ConfirmDialog } }
        activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().last().requireView()
            .findViewById<View>(com.zx.box.common.R.id.btn_positive)!!.performClick()
    }

    /** The tab's 推荐 feed sends the launch history Room holds (read as a new start opens it), everybody-playing, a cloud game removed, an installed game saved. */
    @Test
    fun gameTabFeed() {
        game(11); game(12)
        io { RecentlyGameDb.saveOrUpdate(0, GameVo.obtain(id = 11, name = "Game11", launchTime = null, packageName = "pkg.g11")) }
        io { RecentlyGameDb.saveOrUpdateCloudGame(0, GameVo.obtain(id = 12, name = "Game12", launchTime = null, gameCloudId = 5)) }
        runBlocking { GameRepository().getBannerGames() } // the app's init is done before the main screen opens
        val before = server.count("/api/game/newRecommendList")
        // the IO threads are busy while the feed resumes (as when a new start opens Room): the read of the launches waits its turn
        val release = CountDownLatch(1)
        val busy = CountDownLatch(64)
        repeat(64) { CoroutineScope(Dispatchers.IO).launch { busy.countDown(); release.await() } }
        busy.await()
        val feed = tab().page<GameFragment2>(0)
        waitFor { feed.isResumed }
        release.countDown()
        val vm = ViewModelProvider(feed)[GameTabViewModel::class.java]
        waitFor { vm.getAllGameList().value.orEmpty().isNotEmpty() && vm.getEveryBodyPlayingGame().value != null }

        val sent = server.requests("/api/game/newRecommendList")[before].json().getAsJsonArray("launchHistoryList")
        assertEquals(setOf(11, 12), sent.map { it.asJsonObject.get("gameId").asInt }.toSet())
        assertTrue(vm.getAllGameList().value!!.first { it.itemType == 0 }.list.any { it.id == 12L })
        // the list group's row shows its games, laid out as the stand-in's templateStyle says
        val feedList = feed.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor { (feedList.findViewHolderForAdapterPosition(0)?.let { count(it.itemView, R.id.recyclerView) } ?: 0) > 0 }

        vm.removeGame("12")
        waitFor { io { RecentlyGameDb.getAllCloudGame(0) }.isEmpty() }
        assertEquals(listOf(11L), io { RecentlyGameDb.getAllGame(0) }.map { it.id })
        // the 最近在玩 row shows it no more
        waitFor { vm.getAllGameList().value!!.filter { it.itemType == MainGameListType.ITEM_TYPE_RECENTLY.value }.none { row -> row.list.any { it.id == 12L } } }

        runBlocking { GameDbRepository().insertGame(TGame(id = 13, name = "Game13", packageName = "pkg.g13")) }
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("android.intent.action.PACKAGE_ADDED", Uri.parse("package:pkg.g13")))
        waitFor { io { RecentlyGameDb.getAllGame(0) }.any { it.id == 13L } }
    }

    /** The 推荐 feed as the app's start opens it (its init done, the app's pull-down header on every refresh layout). */
    private fun openFeed(): Pair<GameFragment2, GameTabViewModel> {
        runBlocking { GameRepository().getBannerGames() } // the app's init is done before the main screen opens
        BaseApplication.context // as the app's start: its companion gives every refresh layout the app's pull-down header
        val feed = tab().page<GameFragment2>(0)
        return feed to ViewModelProvider(feed)[GameTabViewModel::class.java]
    }

    /** Pulls [feed] down to refresh; returns the list it posts then. */
    private fun pullToRefresh(feed: GameFragment2, vm: GameTabViewModel): List<Game2Vo> {
        val before = vm.getAllGameList().value
        feed.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.autoRefresh()
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); vm.getAllGameList().value !== before }
        return vm.getAllGameList().value!!
    }

    /**
     * A 推荐 feed of one group (no 精选 group) with a 游戏列表 advert: the advert, answering after the feed is shown, shows
     * below it; pulled to refresh, the feed shows again with a game added since, and the advert.
     */
    @Test
    fun shortFeedWithAd() {
        nonePlayed()
        val added = mutableListOf(game(91))
        val banner = MainHandlers.addBanner(server, AdvertBannerType.GAME_LIST, "/static/banner/launcher_1.png", 0, "", 1)
        val banners = server.handler(MainHandlers.BANNERS)
        val release = CountDownLatch(1)
        server.route(MainHandlers.BANNERS) { req ->
            if (req.json().get("type").asInt == AdvertBannerType.GAME_LIST) release.await()
            banners.handle(req)
        }
        try {
            val (feed, vm) = openFeed()
            val list = feed.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
            val shown = { (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as Game2Vo).itemType } }
            val ad = MainGameListType.ITEM_TYPE_AD.value
            waitFor { MainGameListType.ITEM_TYPE_LIST.value in shown() && vm.getEveryBodyPlayingGame().value != null }
            release.countDown()
            waitFor { ad in shown() }

            added += game(92)
            val posted = pullToRefresh(feed, vm)
            assertTrue(posted.first { it.itemType == MainGameListType.ITEM_TYPE_LIST.value }.list.any { it.id == 92L })
            val at = posted.indexOfFirst { it.itemType == ad }
            assertTrue(at >= 0)
            // the advert row, scrolled to, lies on the screen with its banner
            waitFor { shown() == posted.map { it.itemType } && !list.isLayoutRequested }
            list.scrollToPosition(at)
            waitFor { list.findViewHolderForAdapterPosition(at) != null && !list.isLayoutRequested }
            val row = list.findViewHolderForAdapterPosition(at)!!.itemView
            val screen = android.graphics.Rect().also { feed.requireActivity().window.decorView.getGlobalVisibleRect(it) }
            val box = android.graphics.Rect().also { assertTrue(row.getGlobalVisibleRect(it)) }
            assertTrue(row.findViewById<View>(R.id.banner)!!.height > 0 && screen.contains(box))
        } finally {
            release.countDown()
            server.route(MainHandlers.BANNERS, banners)
            banner.addProperty("type", 0) // the advert is taken down again
            added.forEach { it.addProperty("off", true) } // off the shelf again: later jobs list only their own games
        }
    }

    /**
     * A user who has played two games pulls the 推荐 feed of one group to refresh: it shows again with a game added since
     * and the 最近在玩 row; a game then opened from the tab heads that one row.
     */
    @Test
    fun playedFeedRefresh() {
        nonePlayed()
        val added = mutableListOf(game(93), game(94))
        added.forEach { g -> io { RecentlyGameDb.saveOrUpdate(0, GameVo.obtain(id = g.get("id").asLong, name = g.get("name").asString, launchTime = null, packageName = g.get("packageName").asString)) } }
        try {
            val (feed, vm) = openFeed()
            val list = feed.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
            val recently = { (list.adapter as BaseQuickAdapter<*, *>).data.map { it as Game2Vo }.filter { it.itemType == MainGameListType.ITEM_TYPE_RECENTLY.value } }
            waitFor { recently().isNotEmpty() && vm.getEveryBodyPlayingGame().value != null }

            added += game(95)
            val posted = pullToRefresh(feed, vm)
            assertTrue(posted.first { it.itemType == MainGameListType.ITEM_TYPE_LIST.value }.list.any { it.id == 95L })
            waitFor { (list.adapter as BaseQuickAdapter<*, *>).data == posted }
            assertEquals(setOf(93L, 94L), recently().single().list.map { it.id }.toSet())

            BoxBus.get().of(BoxBusCommonEventISubject::class.java).START_GAME().post(GameBo(id = 93, name = "Game93", packageName = "pkg.g93"))
            waitFor { vm.getAllGameList().value !== posted && (list.adapter as BaseQuickAdapter<*, *>).data == vm.getAllGameList().value }
            assertEquals(93L, recently().single().list.first().id)
        } finally {
            added.forEach { it.addProperty("off", true) } // off the shelf again: later jobs list only their own games
            nonePlayed()
        }
    }

    /** The 推荐 feed pulled to refresh while the server fails: the pull-down header says 刷新失败, not 刷新成功. */
    @Test
    fun feedRefreshFails() {
        val g96 = game(96)
        try {
            val (feed, vm) = openFeed()
            waitFor { vm.getAllGameList().value.orEmpty().isNotEmpty() }
            server.answer("/api/game/newRecommendList", 500, "busy")
            val layout = feed.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!
            val title = (layout.refreshHeader!!.view as android.view.ViewGroup).getChildAt(1) as android.widget.TextView
            val texts = mutableListOf<String>() // what the header says while the refresh ends
            title.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: android.text.Editable?) { texts += s.toString() }
            })
            layout.autoRefresh()
            waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); "刷新失败" in texts || "刷新成功" in texts }
            assertTrue(texts.toString(), "刷新失败" in texts && "刷新成功" !in texts)
        } finally {
            server.clearAnswer("/api/game/newRecommendList")
            g96.addProperty("off", true) // off the shelf again: later jobs list only their own games
        }
    }

    /** Games of a tag on the tab's 分类 page, 全部游戏 and all games of a channel, more games of a type. */
    @Test
    fun sortChannelAndMore() {
        GameHandlers.addTag(server, 21, "RPG")
        game(21, "tagId" to 21); game(22, "tagId" to 21); game(23, "gtvId" to 2); game(24, "typeFlag" to "9")
        val sort = tab().page<GameSortFragment>(1)
        waitFor { count(sort.requireView(), R.id.sort_rcv) > 0 }
        sort.requireView().findViewById<RecyclerView>(R.id.sort_rcv)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { count(sort.requireView(), R.id.recycler_view) == 2 }

        GameHandlers.addChannel(server, 2, "Action")
        // 全部游戏 (gtvId -1), from the download list's 猜你喜欢 更多, lists the stored games before a channel is tapped
        val downloads = open(DownloadListActivity::class.java) { tab().requireView().findViewById<View>(R.id.iv_download)!!.performClick() }
        val allGames = open(AllGameActivity::class.java) { downloads.findViewById<View>(R.id.layout_like)!!.findViewById<View>(R.id.tv_more)!!.performClick() }
        val games = allGames.findViewById<RecyclerView>(R.id.rcv_game_list)!!
        waitFor { games.findViewHolderForAdapterPosition(0) != null }
        assertEquals(-1L, server.requests("/api/game/gameList").last().json().get("gtvId").asLong)
        val screen = android.graphics.Rect().also { allGames.window.decorView.getGlobalVisibleRect(it) }
        val first = android.graphics.Rect().also { assertTrue(games.findViewHolderForAdapterPosition(0)!!.itemView.getGlobalVisibleRect(it)) }
        assertTrue(games.height > 0 && screen.contains(first))
        assertTrue((games.adapter as BaseQuickAdapter<*, *>).data.map { (it as GameVo).id }.containsAll(listOf(21L, 22L, 23L, 24L)))

        val all = open(AllGameActivity::class.java) { RouterHelper.Game.jump2AllGame(2) }
        waitFor { count(all.window.decorView, R.id.rcv_game_list) == 1 }
        assertEquals(2L, server.requests("/api/game/gameList").last().json().get("gtvId").asLong)

        val more = open(GameMoreActivity::class.java) { RouterHelper.Game.jump2GameMore("9", "More") }
        waitFor { count(more.window.decorView, R.id.recycler_view) == 1 }
    }

    /** On the 分类 page, a tag tapped while the one before it still loads keeps its own games when the earlier answer lands last. */
    @Test
    fun sortLateAnswer() {
        GameHandlers.addTag(server, 71, "Slow"); GameHandlers.addTag(server, 72, "Fast")
        val added = listOf(game(71, "tagId" to 71), game(72, "tagId" to 72))
        val path = "/api/game/newGameList"
        val games = server.handler(path)
        val release = CountDownLatch(1)
        val answered = CountDownLatch(1)
        server.route(path) { req ->
            if (req.json().get("tagId").asLong == 71L) release.await()
            games.handle(req).also { if (req.json().get("tagId").asLong == 71L) answered.countDown() }
        }
        try {
            val sort = tab().page<GameSortFragment>(1)
            val tags = sort.requireView().findViewById<RecyclerView>(R.id.sort_rcv)!!
            val shown = { (sort.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as BaseQuickAdapter<*, *>).data.map { (it as GameVo).id } }
            val tap = { id: Long -> tags.findViewHolderForAdapterPosition((tags.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as GameSortVo).id == id })!!.itemView.performClick() }
            waitFor { (tags.adapter as BaseQuickAdapter<*, *>).data.any { (it as GameSortVo).id == 72L } && !tags.isLayoutRequested }
            tap(71); tap(72)
            waitFor { shown() == listOf(72L) }
            release.countDown()
            answered.await()
            Thread.sleep(500)
            waitFor { true }
            assertEquals(listOf(72L), shown())
        } finally {
            release.countDown()
            server.route(path, games)
            added.forEach { it.addProperty("off", true) } // off the shelf again: later jobs list only their own games
        }
    }

    /** The detail with its gift count, a download through DownloadKit, the forum tab, and cloud play posted for a logged-in user. */
    @Test
    fun gameDetail() {
        val app = RuntimeEnvironment.getApplication()
        val binder = Robolectric.setupService(DownloadService::class.java).onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), binder)
        DownloadKit.init()
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        server.putFile("/g31.apk", ByteArray(50_000) { it.toByte() })
        game(31, "forumId" to 7, "gameCloudId" to 3, "androidDownload" to server.baseUrl() + "/g31.apk", "size" to 50_000)
        WelfareHandlers.addGift(server, com.google.gson.JsonObject().apply { addProperty("gameId", 31); addProperty("giftInfoId", 310) })
        val detail = open(GameDetailActivity::class.java) { RouterHelper.Game.jump2GameDetail(31) }
        waitFor { detail.viewModel._getGameData.value != null }
        assertEquals("Game31", detail.viewModel._getGameDetail.value!!.name)
        assertEquals("1", detail.viewModel.titleList[1].subTitle)

        val button = detail.findViewById<View>(R.id.layout_download)!!.findViewById<DownloadButton>(R.id.btn_download)!!
        button.performClick()
        waitFor { button.normalText.get() == app.getString(com.zx.box.common.R.string.game_download_install) }
        assertEquals(100, io { AppDatabase.getInstance(app).gameDao().getGameByPackageName("pkg.g31") }!!.progress)

        detail.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp)!!.setCurrentItem(2, false)
        waitFor { Common.getForumTabVo()?.id == 7L }

        // the 礼包 row's 更多 on the 详情 page opens the game's gift list
        detail.findViewById<ViewPager2>(R.id.vp)!!.setCurrentItem(0, false)
        waitFor { detail.findViewById<View>(R.id.tv_gift) != null }
        detail.findViewById<View>(R.id.tv_gift)!!.performClick()
        val gifts = shadowOf(app).nextStartedActivity
        assertEquals(WelfareInfoListActivity::class.java.name, gifts.component!!.className)
        assertEquals(31L, gifts.getLongExtra("gameId", 0))
    }

    /** With the game tab's feed and the more-games screen alive, one tap on 云玩 in the detail opens the cloud game once, with one start record. */
    @Test
    fun cloudPlayFromDetailOnce() {
        login()
        game(32, "gameCloudId" to 4)
        tab().page<GameFragment2>(0)
        open(GameMoreActivity::class.java) { RouterHelper.Game.jump2GameMore("6", "More") }
        val detail = open(GameDetailActivity::class.java) { RouterHelper.Game.jump2GameDetail(32) }
        waitFor { detail.viewModel._getGameDetail.value != null }
        detail.findViewById<View>(R.id.tv_cloud_game)!!.performClick()
        waitFor { server.list(GameHandlers.STARTS).any { it.get("id").asLong == 32L } }
        Thread.sleep(500)
        waitFor { true }
        assertEquals(1, server.list(GameHandlers.STARTS).count { it.get("id").asLong == 32L })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = generateSequence { app.nextStartedActivity }.toList()
        assertEquals(1, started.count { it.getLongExtra("gameCloudId", 0) == 4L })
    }

    /** From the tab's search button: hot words, a game found, two empty results in a row, the game found again; history saved, then cleared. */
    @Test
    fun search() {
        game(41, "hot" to 1000)
        val tab = tab()
        val activity = open(GameSearchActivity::class.java) { tab.requireView().findViewById<View>(R.id.iv_search)!!.performClick() }
        waitFor { count(activity.window.decorView, R.id.rcy_hot) > 0 }
        val results = activity.findViewById<RecyclerView>(R.id.rcy_search)!!
        val answers = androidx.lifecycle.ViewModelProvider(activity)[com.zx.box.game.vm.GameSearchViewModel::class.java].searchGameResult
        for ((word, found) in listOf("Game41" to 1, "none" to 0, "nothing" to 0, "Game41" to 1)) {
            val before = answers.value // each answer is a new list: an empty one can't stand for the next
            activity.findViewById<EditText>(R.id.edt_search)!!.setText(word)
            activity.findViewById<View>(R.id.tv_search)!!.performClick()
            waitFor { answers.value !== before && (results.adapter as BaseQuickAdapter<*, *>).data.size == found }
            waitFor { !results.isLayoutRequested }
        }
        waitFor { io { SearchHistoryDb.getAllSearchHistory() }.any { it.searchTxt == "Game41" } }

        activity.findViewById<View>(R.id.tv_search_history_delete_all)!!.performClick()
        confirm(activity)
        waitFor { io { SearchHistoryDb.getAllSearchHistory() }.isEmpty() }
    }

    /** 搜索 tapped on the empty box while the hint has not loaded searches and saves nothing; a typed word then is the only search. */
    @Test
    fun searchEmptyBox() {
        val g42 = game(42, "hot" to 900)
        server.answer("/api/game/searchKey", 500, "busy")
        try {
            val tab = tab()
            val activity = open(GameSearchActivity::class.java) { tab.requireView().findViewById<View>(R.id.iv_search)!!.performClick() }
            val before = server.count("/api/game/search")
            activity.findViewById<View>(R.id.tv_search)!!.performClick()
            activity.findViewById<EditText>(R.id.edt_search)!!.setText("Game42")
            activity.findViewById<View>(R.id.tv_search)!!.performClick()
            waitFor { (activity.findViewById<RecyclerView>(R.id.rcy_search)!!.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
            waitFor { io { SearchHistoryDb.getAllSearchHistory() }.any { it.searchTxt == "Game42" } }
            assertEquals(listOf("Game42"), server.requests("/api/game/search").drop(before).map { it.json().get("name").asString })
            assertTrue(io { SearchHistoryDb.getAllSearchHistory() }.none { it.searchTxt == "null" })
        } finally {
            server.clearAnswer("/api/game/searchKey")
            g42.addProperty("off", true) // off the shelf again: later jobs list only their own games
        }
    }

    /** The download manager, from the tab's download button, lists the downloads with their speed and deletes one. */
    @Test
    fun downloadManager() {
        runBlocking { GameDbRepository().insertGame(TGame(id = 51, name = "Game51", packageName = "pkg.g51", timestamp = Long.MAX_VALUE)) }
        val tab = tab()
        val activity = open(DownloadListActivity::class.java) { tab.requireView().findViewById<View>(R.id.iv_download)!!.performClick() }
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val item = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Game51", item.findViewById<android.widget.TextView>(R.id.tv_name)!!.text.toString())
        // while it downloads, the speed its download reports shows in the left hint; paused, 删除 shows again
        val row = (list.adapter as BaseQuickAdapter<*, *>).data[0] as DownloadListVo
        row.state.set(2); row.downloadSpeed.set(2048)
        waitFor { item.findViewById<android.widget.TextView>(R.id.tv_left_hint)!!.text.toString() == activity.getString(R.string.game_download_downloading) + " 2KB/s" }
        row.state.set(3)
        waitFor { item.findViewById<View>(R.id.tv_download_delete)!!.isShown }
        item.findViewById<View>(R.id.tv_download_delete)!!.performClick()
        confirm(activity)
        waitFor { runBlocking { GameDbRepository().getGames() }.orEmpty().none { it.id == 51L } }
    }

    /** The banner's video, playing when its page is paused, pauses with it. */
    @Test
    fun bannerVideoPausesWithItsPage() {
        val banner = GameBannerFragment.newInstance(GameVo.obtain(id = 81, name = "Game81", launchTime = null).apply { video = server.baseUrl() + "/v81.mp4" })
        val activity = host(banner)
        banner.play(true)
        val player = banner.requireView().findViewById<GameVideoView>(R.id.video_player)!!
        waitFor { player.currentState == GSYVideoView.CURRENT_STATE_PREPAREING } // started (no media plays on the JVM)
        activity.supportFragmentManager.beginTransaction().setMaxLifecycle(banner, Lifecycle.State.STARTED).commitNow()
        waitFor { player.currentState == GSYVideoView.CURRENT_STATE_PAUSE && banner.videoPause.get() }
    }

    /** Cloud play from the more-games screen records the launch only for a logged-in user. */
    @Test
    fun playRecords() {
        open(GameMoreActivity::class.java) { RouterHelper.Game.jump2GameMore("6", "More") }
        val vo = GameVo.obtain(id = 61, name = "Game61", launchTime = null, gameCloudId = 6)
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_PLAY_CLOUD_GAME().post(vo)
        waitFor { true }
        // logged out: the login check runs instead, no cloud game screen and no record
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.getLongExtra("gameCloudId", 0) != 6L)

        login()
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_PLAY_CLOUD_GAME().post(vo)
        waitFor { server.list(GameHandlers.STARTS).any { it.get("id").asLong == 61L } }
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(6L, started.getLongExtra("gameCloudId", 0))
    }
}

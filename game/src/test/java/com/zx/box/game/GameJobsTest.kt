package com.zx.box.game

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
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
import com.zx.box.login.cache.UserInfoManager
import com.zx.box.stubs.server.GameHandlers
import com.zx.box.stubs.server.WelfareHandlers
import kotlinx.coroutines.runBlocking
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

    private fun confirm(activity: androidx.fragment.app.FragmentActivity) {
        waitFor { activity.supportFragmentManager.fragments.any { it is ConfirmDialog } }
        activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().last().requireView()
            .findViewById<View>(com.zx.box.common.R.id.btn_positive)!!.performClick()
    }

    /** Job 1: the feed with the local launch history sent, everybody-playing, a cloud game removed, an installed game saved. */
    @Test
    fun gameTabFeed() {
        game(11); game(12)
        io { RecentlyGameDb.saveOrUpdate(0, GameVo.obtain(id = 11, name = "Game11", launchTime = null, packageName = "pkg.g11")) }
        io { RecentlyGameDb.saveOrUpdateCloudGame(0, GameVo.obtain(id = 12, name = "Game12", launchTime = null, gameCloudId = 5)) }
        val fragment = GameFragment2()
        host(fragment)
        val vm = ViewModelProvider(fragment)[GameTabViewModel::class.java]
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).INIT_API_EVENT().post(true)
        waitFor { vm.getAllGameList().value.orEmpty().isNotEmpty() && vm.getEveryBodyPlayingGame().value != null }

        val sent = server.requests("/api/game/newRecommendList").last().json().getAsJsonArray("launchHistoryList")
        assertEquals(setOf(11, 12), sent.map { it.asJsonObject.get("gameId").asInt }.toSet())
        assertTrue(vm.getAllGameList().value!!.first { it.itemType == 0 }.list.any { it.id == 12L })

        vm.removeGame("12")
        waitFor { io { RecentlyGameDb.getAllCloudGame(0) }.isEmpty() }
        assertEquals(listOf(11L), io { RecentlyGameDb.getAllGame(0) }.map { it.id })

        runBlocking { GameDbRepository().insertGame(TGame(id = 13, name = "Game13", packageName = "pkg.g13")) }
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("android.intent.action.PACKAGE_ADDED", Uri.parse("package:pkg.g13")))
        waitFor { io { RecentlyGameDb.getAllGame(0) }.any { it.id == 13L } }
    }

    /** Job 2: games of a tag on the sort page, all games of a channel, more games of a type. */
    @Test
    fun sortChannelAndMore() {
        GameHandlers.addTag(server, 21, "RPG")
        game(21, "tagId" to 21); game(22, "tagId" to 21); game(23, "gtvId" to 2); game(24, "typeFlag" to "9")
        val sort = GameSortFragment()
        host(sort)
        waitFor { count(sort.requireView(), R.id.sort_rcv) > 0 }
        sort.requireView().findViewById<RecyclerView>(R.id.sort_rcv)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { count(sort.requireView(), R.id.recycler_view) == 2 }

        GameHandlers.addChannel(server, 2, "Action")
        val all = open(AllGameActivity::class.java) { RouterHelper.Game.jump2AllGame(2) }
        waitFor { count(all.window.decorView, R.id.rcv_game_list) == 1 }
        assertEquals(2L, server.requests("/api/game/gameList").last().json().get("gtvId").asLong)

        val more = open(GameMoreActivity::class.java) { RouterHelper.Game.jump2GameMore("9", "More") }
        waitFor { count(more.window.decorView, R.id.recycler_view) == 1 }
    }

    /** Job 3: the detail with its gift count, a download through DownloadKit, the forum tab, and cloud play posted for a logged-in user. */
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

        UserInfoManager.getInstance().cacheUserInfo(UserInfoVo(1, "", "u", null, "t", "u", 0, 0, 0, null, null, null, null, null, null, null, 0, null, 1, 1, null, 0))
        var posted: GameVo? = null
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_PLAY_CLOUD_GAME().observeForever { posted = it }
        detail.findViewById<View>(R.id.tv_cloud_game)!!.performClick()
        waitFor { posted?.gameCloudId == 3L }
    }

    /** Job 4: hot words and hint, a search with its history saved, then the history cleared. */
    @Test
    fun search() {
        game(41, "hot" to 1000)
        val activity = open(GameSearchActivity::class.java) { RouterHelper.Game.jump2GameSearch() }
        waitFor { count(activity.window.decorView, R.id.rcy_hot) > 0 }
        activity.findViewById<EditText>(R.id.edt_search)!!.setText("Game41")
        activity.findViewById<View>(R.id.tv_search)!!.performClick()
        waitFor { count(activity.window.decorView, R.id.rcy_search) == 1 }
        waitFor { io { SearchHistoryDb.getAllSearchHistory() }.any { it.searchTxt == "Game41" } }

        activity.findViewById<View>(R.id.tv_search_history_delete_all)!!.performClick()
        confirm(activity)
        waitFor { io { SearchHistoryDb.getAllSearchHistory() }.isEmpty() }
    }

    /** Job 5: the download manager lists the downloads and deletes one. */
    @Test
    fun downloadManager() {
        runBlocking { GameDbRepository().insertGame(TGame(id = 51, name = "Game51", packageName = "pkg.g51", timestamp = Long.MAX_VALUE)) }
        val activity = open(DownloadListActivity::class.java) { RouterHelper.Game.jump2DownloadList() }
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val item = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Game51", item.findViewById<android.widget.TextView>(R.id.tv_name)!!.text.toString())
        item.findViewById<View>(R.id.tv_download_delete)!!.performClick()
        confirm(activity)
        waitFor { runBlocking { GameDbRepository().getGames() }.orEmpty().none { it.id == 51L } }
    }

    /** Job 6: cloud play from the more-games screen records the launch only for a logged-in user. */
    @Test
    fun playRecords() {
        open(GameMoreActivity::class.java) { RouterHelper.Game.jump2GameMore("6", "More") }
        val vo = GameVo.obtain(id = 61, name = "Game61", launchTime = null, gameCloudId = 6)
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_PLAY_CLOUD_GAME().post(vo)
        waitFor { true }
        // logged out: the login check runs instead, no cloud game screen and no record
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.getLongExtra("gameCloudId", 0) != 6L)

        UserInfoManager.getInstance().cacheUserInfo(UserInfoVo(1, "", "u", null, "t", "u", 0, 0, 0, null, null, null, null, null, null, null, 0, null, 1, 1, null, 0))
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_PLAY_CLOUD_GAME().post(vo)
        waitFor { server.list(GameHandlers.STARTS).any { it.get("id").asLong == 61L } }
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(6L, started.getLongExtra("gameCloudId", 0))
    }
}

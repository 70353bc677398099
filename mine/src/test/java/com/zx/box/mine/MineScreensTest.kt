package com.zx.box.mine

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.zx.box.common.activity.WebViewActivity
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.RouterHelper
import com.zx.box.login.repo.LoginRepository
import com.zx.box.common.widget.dialog.AreaPickerDialog
import com.zx.box.common.widget.dialog.DatePickerDialog
import com.zx.box.common.widget.dialog.SexPickerDialog
import com.zx.box.common.widget.picker.PickerView
import com.zx.box.mine.util.UserUtil
import com.zx.box.common.widget.dialog.UpGradeDialog
import com.zx.box.mine.MineTestEnv.click
import com.zx.box.mine.MineTestEnv.saveGuild
import com.zx.box.mine.MineTestEnv.mineTab
import com.zx.box.mine.MineTestEnv.open
import com.zx.box.mine.MineTestEnv.shownTexts
import com.zx.box.mine.MineTestEnv.signIn
import com.zx.box.mine.MineTestEnv.type
import com.zx.box.mine.MineTestEnv.waitFor
import com.zx.box.mine.MineTestEnv.withinScreen
import com.zx.box.mine.ui.activity.CertificationActivity
import com.zx.box.mine.ui.activity.FansAndFollowActivity
import com.zx.box.mine.adapter.GuildRankAdapter
import com.zx.box.mine.ui.activity.GuildCreateActivity
import com.zx.box.mine.ui.activity.GuildRankActivity
import com.zx.box.mine.ui.activity.GuildSearchActivity
import com.zx.box.mine.ui.fragment.GuildSearchNameFragment
import com.zx.box.mine.ui.fragment.FansListFragment
import com.zx.box.mine.ui.activity.MyGuildActivity
import com.zx.box.mine.ui.activity.MyMessageSettingActivity
import com.zx.box.mine.ui.activity.MyMessageSystemActivity
import com.zx.box.mine.ui.activity.PersonDataActivity
import com.zx.box.mine.ui.activity.PhoneBindActivity
import com.zx.box.mine.ui.activity.SettingActivity
import com.zx.box.mine.ui.fragment.MessageSystemNotifyFragment
import com.zx.box.stubs.server.LoginHandlers
import com.zx.box.stubs.server.MainHandlers
import com.zx.box.stubs.server.MineHandlers
import com.zx.box.stubs.server.StubServer
import com.zx.imageselector.ImageSelector
import com.zx.net.RequestLoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URI

/** The jobs of the mine screens, each opened through its route as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = MineTestEnv.setUp()
    }

    @After
    fun tearDown() {
        CacheManager.getUserInfoCache().clearUserInfo()
    }

    private fun row(activity: Activity, id: Int) = activity.findViewById<View>(id)!!.findViewById<TextView>(R.id.tv_tag)!!

    @Test
    fun phoneIsBoundWithTheCodeSentToIt() {
        signIn("mine20")
        val safe = open { RouterHelper.Mine.jump2SettingSafe() }
        val bind = open { safe.click(R.id.view_bind_phone) } as PhoneBindActivity
        bind.mBinding.phoneNumEdit.setText("13800000020")
        bind.mBinding.submitButton.performClick()
        waitFor { LoginHandlers.code(server, "13800000020") != null }
        bind.mBinding.verifyCodeEdit.setText(LoginHandlers.code(server, "13800000020"))
        bind.mBinding.confirmButton.performClick()
        waitFor { bind.isFinishing }
        assertEquals("13800000020", LoginHandlers.user(server, "mine20")!!.get("phone").asString)
    }

    @Test
    fun passwordRowOpensTheUpdateAndARightOldPasswordChangesIt() {
        signIn("mine21")
        val safe = open { RouterHelper.Mine.jump2SettingSafe() }
        val update = open { safe.click(R.id.view_password_update) }
        update.type(R.id.et_old_password, "abc12345")
        update.type(R.id.et_new_password, "new12345")
        update.type(R.id.et_confirm_password, "new12345")
        update.click(R.id.submit_button)
        waitFor { update.isFinishing }
        assertTrue(runBlocking { LoginRepository().accountLogin("mine21", "new12345") } is RequestLoadState.Success)
    }

    @Test
    fun profileRowsShowTheUsersValues() {
        signIn("mine22")
        val profile = open { RouterHelper.Mine.jump2PersonData() }
        val nick = row(profile, R.id.view_nick)
        assertTrue(nick.isShown)
        assertEquals(LoginHandlers.user(server, "mine22")!!.get("nikeName").asString, nick.text.toString())
        val sex = row(profile, R.id.view_sex)
        assertTrue(sex.isShown)
        waitFor { sex.text.toString() == "保密" }
        profile.finish()
    }

    /** 我的 → avatar → 个人资料: the title bar's back closes the screen. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun profileTitleBarBackClosesTheScreen() {
        signIn("mine39")
        val tab = mineTab()
        val profile = open { tab.mBinding.ivAvatar.performClick() } as PersonDataActivity
        val back = profile.findViewById<View>(R.id.title_ib_left)!!
        assertTrue(back.withinScreen())
        profile.click(R.id.title_ib_left)
        assertTrue(profile.isFinishing)
    }

    /**
     * 我的 → avatar → 个人资料 → 更换头像: the picked photo is uploaded, saved as the user's avatar and shown;
     * back on 我的, its header shows it, and 个人资料 opened after 我的 refreshed still shows it.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun profileAvatarChangeSavesAndShowsThePickedPhoto() {
        signIn("avatar50")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val tab = MineFragment().also { host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
        val profile = open { tab.mBinding.ivAvatar.performClick() } as PersonDataActivity
        val photo = File.createTempFile("avatar", ".png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        profile.click(R.id.tv_exchange)
        val pick = shadowOf(profile).nextStartedActivityForResult
        val picked = Intent().putStringArrayListExtra(ImageSelector.EXTRA_RESULT, arrayListOf(photo.path))
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, picked)
        fun saved() = LoginHandlers.user(server, "avatar50")!!.get("icon")?.asString.orEmpty()
        waitFor { saved().startsWith(server.baseUrl()) }
        assertArrayEquals(photo.readBytes(), server.file(URI(saved()).path))
        fun View.red() = isShown && ((this as ImageView).drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) == Color.RED } == true
        waitFor { profile.mBinding.ivPic.red() }
        profile.finish()
        host.pause().resume()
        waitFor { tab.mBinding.ivAvatar.red() }
        val again = open { tab.mBinding.ivAvatar.performClick() } as PersonDataActivity
        waitFor { again.mBinding.ivPic.red() }
        again.finish()
    }

    @Test
    fun guildScreenOfAUserWithoutAGuildShowsNoExitButton() {
        signIn("mine23")
        val guild = open { RouterHelper.Mine.jump2MyGuild() } as MyGuildActivity
        var answered = false // the answer sets guildInfo (null here) and leaves joined at its first value, false
        guild.mBinding.viewModel!!.guildInfo.observe(guild) { answered = true }
        waitFor { answered }
        assertEquals(false, guild.mBinding.viewModel!!.joined.value)
        assertTrue(guild.mBinding.emptyText.isShown)
        assertFalse(guild.mBinding.commonButton.isShown)
    }

    @Test
    fun systemMessageListShowsTheStandInsMessages() {
        signIn("mine24")
        MineHandlers.systemMessage(server, "版本更新", "新版本上线")
        MineHandlers.systemMessage(server, "活动通知", "周末活动")
        val screen = open { RouterHelper.Mine.jump2MyMessageSystem() } as FragmentActivity
        val list = screen.supportFragmentManager.fragments.filterIsInstance<MessageSystemNotifyFragment>().single()
        waitFor { list.mAdapter.data.size >= 2 }
        assertEquals(listOf("活动通知", "版本更新"), list.mAdapter.data.take(2).map { it.title })
    }

    @Test
    fun bannerCountsFollowTheStandInsFollows() {
        val fan = signIn("mine25b")
        val idol = signIn("mine25c")
        val me = signIn("mine25a")
        for ((from, to) in listOf(fan to me, me to fan, me to idol)) {
            server.save("bbs_follow", JsonObject().apply { addProperty("userId", from); addProperty("beFollowUserId", to) })
        }
        val tab = mineTab()
        waitFor { tab.viewModel.mineBanner.value != null }
        assertEquals(2, tab.viewModel.mineBanner.value!!.follow.num)
        assertEquals(1, tab.viewModel.mineBanner.value!!.userFollow.num)
    }

    /** One tap on 版本更新 sends the check and opens one upgrade dialog, of the newest version. */
    @Test
    fun versionRowSendsTheVersionCheck() {
        signIn("mine26")
        MainHandlers.publishVersion(server, 2802016 + 60, 0)
        MainHandlers.publishVersion(server, 2802016 + 61, 0)
        val checks = server.count(MainHandlers.UPGRADE)
        val settings = open { RouterHelper.Mine.jump2Setting() } as SettingActivity
        // the check made on opening is answered and handled before the tap: a late answer to it would overwrite the LoadDialog that the tap's answer set
        waitFor { server.count(MainHandlers.UPGRADE) == checks + 1 && settings.upGradeViewModel.updateAvailable.value == true }
        settings.click(R.id.view_update)
        waitFor { server.count(MainHandlers.UPGRADE) == checks + 2 && settings.supportFragmentManager.fragments.any { it is UpGradeDialog } }
        val dialogs = settings.supportFragmentManager.fragments.filterIsInstance<UpGradeDialog>()
        assertEquals(1, dialogs.size)
        assertTrue(dialogs[0].dialog!!.isShowing)
        assertTrue(dialogs[0].dialog!!.window!!.decorView.shownTexts().any { "1.${2802016 + 61}" in it })
    }

    /** On the real-name screen both fields and 提交认证 lie within the screen, and a submit stores the name and id. */
    @Test
    fun realNameFieldsLieWithinTheScreenAndSubmit() {
        signIn("mine27b")
        signIn("mine27")
        val safe = open { RouterHelper.Mine.jump2SettingSafe() }
        val auth = open { safe.click(R.id.view_certification) } as CertificationActivity
        val name = auth.mBinding.codeEditText
        val idNumber = auth.mBinding.nameEditText
        assertEquals(listOf("请输入真实姓名", "请输入身份证号", "提交认证"), listOf(name.hint, idNumber.hint, auth.mBinding.submitButton.text).map { it.toString() })
        assertTrue(listOf(name, idNumber, auth.mBinding.submitButton).all { it.withinScreen() })
        name.setText("张三")
        idNumber.setText("11010519491231002X")
        auth.click(R.id.submit_button)
        waitFor { auth.isFinishing }
        val user = LoginHandlers.user(server, "mine27")!!
        assertEquals("张三" to "11010519491231002X", user.get("realName").asString to user.get("idNumber").asString)
    }

    /** The mine tab's 粉丝 opens the fans list, whose tab counts the fans listed. */
    @Test
    fun fansTabCountsTheFansListed() {
        val fans = listOf(signIn("mine28b"), signIn("mine28c"))
        val me = signIn("mine28a")
        for (fan in fans) {
            server.save("bbs_follow", JsonObject().apply { addProperty("userId", fan); addProperty("beFollowUserId", me) })
        }
        val tab = mineTab()
        val screen = open { tab.mBinding.tipFans.performClick() } as FansAndFollowActivity
        val list = screen.supportFragmentManager.fragments.filterIsInstance<FansListFragment>().single().mBinding.recyclerView
        waitFor { list.childCount == 2 && "粉丝 2" in screen.mBinding.tabLayout.shownTexts() }
        assertTrue(list.withinScreen())
    }

    /** On the joined guild screen 创建公会 opens the create screen, and the guild created there is the user's, led by the user, with the label picked. */
    @Test
    fun joinedGuildRowCreatesAGuild() {
        val me = signIn("mine29")
        for (id in listOf(271L, 272L)) {
            server.save("mine_guild", JsonObject().apply {
                addProperty("guildInfoId", id); addProperty("guildName", "公会$id"); addProperty("guildCode", "$id")
                addProperty("guildLabels", "3"); addProperty("leaderId", me + id); addProperty("leaderName", "")
            })
        }
        server.save("mine_guild_member", JsonObject().apply { addProperty("guildInfoId", 271L); addProperty("userId", me) })
        val guild = open { RouterHelper.Mine.jump2MyGuild() } as MyGuildActivity
        waitFor { guild.mBinding.viewModel!!.joined.value == true }
        val row = guild.mBinding.layoutGuildJoin.createButton
        assertTrue(row.isShown)
        assertEquals("创建公会", row.text.toString())
        val create = open { row.performClick() } as GuildCreateActivity
        waitFor { create.mBinding.tagFlowLayout.childCount > 0 }
        create.mBinding.tagFlowLayout.getChildAt(0).performClick()
        create.mBinding.etInput.setText("新建的公会")
        create.mBinding.btnSubmit.performClick()
        waitFor { create.isFinishing }
        val mine = (open { RouterHelper.Mine.jump2MyGuild() } as MyGuildActivity).mBinding.layoutGuildJoin
        waitFor { mine.tvGuildName.isShown && mine.tvGuildName.text.toString() == "新建的公会" && mine.tvLeader.isShown }
        waitFor { mine.labelRecycler.shownTexts() == listOf("竞技") }
    }

    /** A search matching two guilds by name and one by ID shows those counts on the result tabs. */
    @Test
    fun guildSearchTabsCountTheResultsListed() {
        signIn("mine30")
        for ((id, code) in listOf(301L to "3010", 302L to "3020")) {
            server.save("mine_guild", JsonObject().apply {
                addProperty("guildInfoId", id); addProperty("guildName", "3010公会$id"); addProperty("guildCode", code)
                addProperty("guildLabels", "3"); addProperty("leaderId", 0L); addProperty("leaderName", "")
            })
        }
        val search = open { RouterHelper.Mine.jump2GuildSearch() } as GuildSearchActivity
        search.mBinding.etSearch.setText("3010")
        search.mBinding.searchIcon.performClick()
        waitFor {
            val names = search.supportFragmentManager.fragments.filterIsInstance<GuildSearchNameFragment>().singleOrNull()
            names?.view != null && names.mBinding.recyclerView.childCount == 2 && search.mBinding.tabLayout.shownTexts() == listOf("公会名称(2)", "公会ID(1)")
        }
    }

    /** A search row shows a guild's whole name on one line, with its leader, rank, members and 加入 within the screen. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun guildSearchRowShowsTheNameOnOneLine() {
        signIn("mine31")
        saveGuild(311L, "星辰远征团", 0L, "mine31b")
        val search = open { RouterHelper.Mine.jump2GuildSearch() } as GuildSearchActivity
        search.mBinding.etSearch.setText("星辰远征团")
        search.mBinding.searchIcon.performClick()
        lateinit var row: View
        waitFor {
            val names = search.supportFragmentManager.fragments.filterIsInstance<GuildSearchNameFragment>().singleOrNull()
            names?.view != null && names.mBinding.recyclerView.childCount == 1 && names.mBinding.recyclerView.getChildAt(0).also { row = it }.findViewById<View>(R.id.tv_guild_add)!!.isShown
        }
        val name = row.findViewById<TextView>(R.id.guild_name_view)!!
        assertEquals("星辰远征团" to 1, name.text.toString() to name.lineCount)
        assertTrue(listOf(R.id.guild_name_view, R.id.leader_name_view, R.id.rank_view, R.id.members_view, R.id.tv_guild_add).all { row.findViewById<View>(it)!!.withinScreen() })
    }

    /** With three guilds, this one third by members, the guild screen reads 第3名 as the rank list orders them. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun guildScreenReadsItsPlaceInTheRankList() {
        val me = signIn("mine32")
        saveGuild(321L, "公会321", 0L, "", *LongArray(6) { 321000L + it })
        saveGuild(322L, "公会322", 0L, "", *LongArray(5) { 322000L + it })
        saveGuild(323L, "公会323", 0L, "", me, 323001L, 323002L, 323003L)
        val guild = (open { RouterHelper.Mine.jump2MyGuild() } as MyGuildActivity).mBinding.layoutGuildJoin
        waitFor { guild.tvGuildRank.isShown && guild.tvGuildRank.text.toString() == "第3名" }
    }

    /** 我的公会 of a guild of three members reads 公会成员(3) over its three member rows (it read one fewer). */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun guildMemberCountReadsTheMembersListed() {
        val me = signIn("guild70")
        saveGuild(701L, "公会701", me, "guild70", me, 701001L, 701002L)
        val screen = open { RouterHelper.Mine.jump2MyGuild() } as MyGuildActivity
        val guild = screen.mBinding.layoutGuildJoin
        fun listed() = guild.memberRecycler.let { rows -> (0 until rows.childCount).sumOf { (rows.getChildAt(it) as ViewGroup).childCount } }
        waitFor { listed() == 3 && guild.tvMemberCount.withinScreen() && guild.tvMemberCount.text.toString() == "公会成员(3)" }
        screen.finish()
    }

    /** Each guild search row reads its guild's place in the rank list (every row read 第0名). */
    @Test
    fun guildSearchRowsReadTheirPlaceInTheRankList() {
        signIn("mine34")
        saveGuild(341L, "远征队341", 0L, "", 341001L)
        saveGuild(342L, "远征队342", 0L, "", 342001L, 342002L, 342003L)
        saveGuild(343L, "远征队343", 0L, "", 343001L, 343002L)
        val guild = open { RouterHelper.Mine.jump2MyGuild() }
        val rank = open { guild.click(R.id.title_tv_right) } as GuildRankActivity
        val ranked = rank.mBinding.rvRank.adapter as GuildRankAdapter
        waitFor { ranked.data.count { it.guildName.startsWith("远征队") } == 3 }
        val places = ranked.data.filter { it.guildName.startsWith("远征队") }.map { it.guildName to "第${it.seqId}名" }.sortedBy { it.first }
        val search = open { RouterHelper.Mine.jump2GuildSearch() } as GuildSearchActivity
        search.mBinding.etSearch.setText("远征队")
        search.mBinding.searchIcon.performClick()
        waitFor {
            val list = search.supportFragmentManager.fragments.filterIsInstance<GuildSearchNameFragment>().singleOrNull()?.takeIf { it.view != null }?.mBinding?.recyclerView
            list != null && (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.rank_view)!!.isShown }
                .map { it.findViewById<TextView>(R.id.guild_name_view)!!.text.toString() to it.findViewById<TextView>(R.id.rank_view)!!.text.toString() }.sortedBy { it.first } == places
        }
    }

    /** On the rank list, guilds of 5, 4 and 2 members show rank, avatar, leader, guild name, members and 加入 whole on one line within the screen. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun guildRankRowsShowTheLeaderOnOneLine() {
        signIn("mine35")
        saveGuild(351L, "星火远征团", 0L, "f6_la", *LongArray(5) { 351000L + it })
        saveGuild(352L, "烈焰战队", 0L, "mine35_leader", *LongArray(4) { 352000L + it })
        saveGuild(353L, "银河联盟第一战队", 0L, "mine35b", 353001L, 353002L)
        val guild = open { RouterHelper.Mine.jump2MyGuild() }
        val list = (open { guild.click(R.id.title_tv_right) } as GuildRankActivity).mBinding.rvRank
        fun TextView.whole(text: String) = this.text.toString() == text && lineCount == 1 && withinScreen()
        waitFor {
            val rows = (0 until list.childCount).map { list.getChildAt(it) }.associateBy { it.findViewById<TextView>(R.id.id_view)!!.text.toString() }
            listOf(Triple("星火远征团", "f6_la", 5), Triple("烈焰战队", "mine35_leader", 4), Triple("银河联盟第一战队", "mine35b", 2)).all { (name, leader, members) ->
                val row = rows[name] ?: return@all false
                fun text(id: Int) = row.findViewById<TextView>(id)!!
                listOf(R.id.rank_icon_view, R.id.rank_view).any { row.findViewById<View>(it)!!.withinScreen() } && row.findViewById<View>(R.id.avatar_view)!!.withinScreen() &&
                    text(R.id.nick_name_view).whole(leader) && text(R.id.id_view).whole(name) && text(R.id.value_view).whole("成员 $members") && text(R.id.tv_guild_add).whole("加入")
            }
        }
    }

    /** Leaders with 18-character names: on 公会排行 and in the guild search each row keeps its leader on one line and shows its guild's whole name, within the screen. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun guildRowsWithLongLeaderNamesKeepOneLine() {
        val guilds = listOf("青龙战旗营" to "mine38_qinglong_ld", "白虎战旗团" to "mine38_baihu_chief", "朱雀战旗队" to "mine38_zhuque_guar")
        guilds.forEachIndexed { i, (name, leader) -> saveGuild(381L + i, name, signIn(leader), leader, 381000L + i) }
        signIn("mine38")
        fun View.text(id: Int) = findViewById<TextView>(id)!!
        fun View.oneLine(id: Int, text: String) = text(id).let { it.text.toString() == text && it.lineCount == 1 && it.withinScreen() }
        val rank = (open { RouterHelper.Mine.jump2GuildRank() } as GuildRankActivity).mBinding.rvRank
        waitFor {
            guilds.all { (name, leader) ->
                rank.scrollToPosition((rank.adapter as GuildRankAdapter).data.indexOfFirst { it.guildName == name }.takeIf { it >= 0 } ?: return@all false)
                shadowOf(android.os.Looper.getMainLooper()).idle()
                val row = (0 until rank.childCount).map { rank.getChildAt(it) }.find { it.text(R.id.id_view).text.toString() == name } ?: return@all false
                row.oneLine(R.id.id_view, name) && row.oneLine(R.id.nick_name_view, leader) && row.oneLine(R.id.tv_guild_add, "加入")
            }
        }
        val search = open { RouterHelper.Mine.jump2GuildSearch() } as GuildSearchActivity
        search.mBinding.etSearch.setText("战旗")
        search.mBinding.searchIcon.performClick()
        waitFor {
            val list = search.supportFragmentManager.fragments.filterIsInstance<GuildSearchNameFragment>().singleOrNull()?.takeIf { it.view != null }?.mBinding?.recyclerView
            val rows = list?.let { (0 until it.childCount).map { i -> it.getChildAt(i) } }.orEmpty()
            rows.size == 3 && guilds.all { (name, leader) ->
                rows.any { it.oneLine(R.id.guild_name_view, name) && it.oneLine(R.id.leader_name_view, leader) && it.findViewById<View>(R.id.tv_guild_add)!!.withinScreen() }
            }
        }
    }

    /** A leader with another member in his guild taps 创建公会: the create is refused with 请先转让会长 and he still leads his guild. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun leaderWithMembersIsRefusedACreate() {
        val me = signIn("mine33")
        saveGuild(331L, "公会331", me, "mine33", me, 331001L)
        val guild = open { RouterHelper.Mine.jump2MyGuild() } as MyGuildActivity
        waitFor { guild.mBinding.viewModel!!.joined.value == true }
        val create = open { guild.mBinding.layoutGuildJoin.createButton.performClick() } as GuildCreateActivity
        waitFor { create.mBinding.tagFlowLayout.childCount > 0 }
        create.mBinding.tagFlowLayout.getChildAt(0).performClick()
        create.mBinding.etInput.setText("另一个公会")
        create.mBinding.btnSubmit.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "请先转让会长" }
        val mine = (open { RouterHelper.Mine.jump2MyGuild() } as MyGuildActivity).mBinding.layoutGuildJoin
        waitFor { mine.tvGuildName.isShown && mine.tvGuildName.text.toString() == "公会331" && mine.tvLeader.isShown }
    }

    /** The mine tab's 云手机兑换 opens the web screen titled 云手机兑换 on the link the stand-in sent. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun cloudExchangeRowOpensTheExchangeLink() {
        signIn("mine36")
        val tab = mineTab()
        lateinit var row: View
        waitFor {
            val rows = tab.mBinding.recyclerViewTop.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            rows.find { "云手机兑换" in it.shownTexts() }?.also { row = it } != null && !tab.viewModel.cloudExchangeLink.value.isNullOrEmpty()
        }
        row.performClick()
        var web: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { web = it } != null }
        assertEquals(WebViewActivity::class.java.name, web!!.component!!.className)
        assertEquals("云手机兑换" to server.baseUrl() + "/h5/cloudExchange", web!!.getStringExtra("title") to web!!.getStringExtra("url"))
    }

    /** On the start data, as the start command loads it, the mine tab's 分享 opens the share sheet 分享到 with the stand-in's picture. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun shareRowOpensTheShareSheetWithTheStartDatasPicture() {
        server.load(StubServer.DATA)
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val tab = mineTab()
        lateinit var row: View
        waitFor {
            val rows = listOf(tab.mBinding.recyclerViewTop, tab.mBinding.recyclerViewBottom).flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            rows.find { "分享" in it.shownTexts() && it.withinScreen() }?.also { row = it } != null
        }
        row.performClick()
        var sheet: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { sheet = it } != null }
        assertEquals(Intent.ACTION_CHOOSER to "分享到", sheet!!.action to sheet!!.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val picture = sheet!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        val shared = app.contentResolver.openInputStream(picture)!!.use { android.graphics.BitmapFactory.decodeStream(it) }
        assertEquals(360 to 640, shared.width to shared.height)
        tab.requireActivity().finish()
    }

    /** On 公会排行 the box 搜索公会名称或ID opens the guild search screen. */
    @Test
    fun guildRankSearchBoxOpensTheGuildSearch() {
        signIn("mine37")
        val rank = open { RouterHelper.Mine.jump2GuildRank() } as GuildRankActivity
        val box = rank.mBinding.viewEntrance
        assertEquals(listOf("搜索公会名称或ID"), box.shownTexts())
        assertEquals(GuildSearchActivity::class.java, open { box.performClick() }.javaClass)
    }

    /** 系统通知 → settings: 点赞 and 系统通知 turned on; left and reopened, the four switches read as set. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun messageSwitchesReopenAsTheUserSetThem() {
        val me = signIn("switch60")
        RouterHelper.Mine.jump2MyMessageSystem()
        val system = Robolectric.buildActivity(MyMessageSystemActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        val gear = system.get().findViewById<View>(R.id.title_ib_right)!!
        waitFor { system.get().getNewsTop() != null }
        assertTrue(gear.withinScreen())
        val first = open { gear.performClick() } as MyMessageSettingActivity
        first.click(R.id.sw_like)
        first.click(R.id.sw_system)
        waitFor { server.list("mine_news_set").count { it.get("userId").asLong == me } == 2 }
        first.finish()
        val before = system.get().getNewsTop()
        system.pause().resume()
        waitFor { system.get().getNewsTop() !== before }
        val again = open { gear.performClick() } as MyMessageSettingActivity
        val switches = listOf(R.id.sw_reply, R.id.sw_like, R.id.sw_follow, R.id.sw_system).map { again.findViewById<android.widget.CompoundButton>(it)!! }
        assertTrue(switches.all { it.withinScreen() })
        assertEquals(listOf(false, true, false, true), switches.map { it.isChecked })
        again.finish()
        system.get().finish()
    }

    /** 个人资料's 性别, 生日 and 地区 wheels show the chosen row's text inside the band that marks it. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun profilePickersShowTheChosenRowInTheBand() {
        signIn("picker64")
        val tab = mineTab()
        val profile = open { tab.mBinding.ivAvatar.performClick() } as PersonDataActivity
        for ((row, type) in listOf(R.id.view_sex to SexPickerDialog::class.java, R.id.view_birthday to DatePickerDialog::class.java, R.id.view_area to AreaPickerDialog::class.java)) {
            profile.click(row)
            val picker = profile.supportFragmentManager.fragments.filterIsInstance(type).single()
            val root = picker.dialog!!.window!!.decorView
            val band = root.findViewById<View>(R.id.sv_center)!!
            assertTrue(band.withinScreen())
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            val at = IntArray(2).also { band.getLocationInWindow(it) }
            val inBand = (0 until band.width).flatMap { x -> (0 until band.height).map { y -> shot.getPixel(at[0] + x, at[1] + y) } }
            assertTrue(type.simpleName, inBand.any { Color.red(it) < 0x40 } && inBand.any { it == Color.rgb(0xF0, 0xF0, 0xF2) })
            picker.dismiss()
            shadowOf(Looper.getMainLooper()).idle()
        }
        profile.finish()
        tab.requireActivity().finish()
    }

    /** 个人资料's 性别, 生日 and 地区 set there, and the avatar, read the same after signing out and in again. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun profileReadsTheSameAfterSigningInAgain() {
        signIn("profile60")
        val user = LoginHandlers.user(server, "profile60")!!
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        server.putFile("/upload/profile60.png", png.toByteArray())
        user.addProperty("icon", server.baseUrl() + "/upload/profile60.png")
        val tab = mineTab()
        val profile = open { tab.mBinding.ivAvatar.performClick() } as PersonDataActivity
        profile.click(R.id.view_sex)
        val sex = profile.supportFragmentManager.fragments.filterIsInstance<SexPickerDialog>().single().dialog!!
        sex.findViewById<PickerView>(R.id.pickerView_sex)!!.setSelectedItemPosition(1)
        sex.findViewById<View>(R.id.tv_confirm)!!.performClick()
        waitFor { user.has("sex") }
        profile.click(R.id.view_birthday)
        profile.supportFragmentManager.fragments.filterIsInstance<DatePickerDialog>().single().dialog!!.findViewById<View>(R.id.tv_confirm)!!.performClick()
        waitFor { user.has("birthday") }
        profile.click(R.id.view_area)
        profile.supportFragmentManager.fragments.filterIsInstance<AreaPickerDialog>().single().dialog!!.findViewById<View>(R.id.tv_confirm)!!.performClick()
        waitFor { user.has("city") }
        profile.finish()
        tab.requireActivity().finish()

        UserUtil.logout(isGoMain = false)
        assertTrue(runBlocking { LoginRepository().accountLogin("profile60", "abc12345") } is RequestLoadState.Success)
        val tab2 = mineTab()
        val again = open { tab2.mBinding.ivAvatar.performClick() } as PersonDataActivity
        assertEquals("男", row(again, R.id.view_sex).text.toString())
        assertEquals("1980-1-01", row(again, R.id.view_birthday).text.toString())
        assertEquals(user.get("province").asString + " " + user.get("city").asString, row(again, R.id.view_area).text.toString())
        assertTrue(row(again, R.id.view_area).withinScreen())
        waitFor { (again.mBinding.ivPic.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) == Color.RED } == true }
        again.finish()
        tab2.requireActivity().finish()
    }
}

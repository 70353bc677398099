package com.zx.box.mine

import android.content.Intent
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.mine.MineTestEnv.click
import com.zx.box.mine.MineTestEnv.mineTab
import com.zx.box.mine.MineTestEnv.open
import com.zx.box.mine.MineTestEnv.saveGuild
import com.zx.box.mine.MineTestEnv.signIn
import com.zx.box.mine.MineTestEnv.tap
import com.zx.box.mine.MineTestEnv.type
import com.zx.box.mine.MineTestEnv.waitFor
import com.zx.box.mine.MineTestEnv.withinScreen
import com.zx.box.mine.service.AutoUploadLogServiceImpl
import com.zx.box.mine.ui.activity.CertificationActivity
import com.zx.box.mine.ui.activity.GrowTaskActivity
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.ui.activity.ExchangeBindNextActivity
import com.zx.box.mine.ui.activity.ModifyNickNameActivity
import com.zx.box.mine.ui.activity.PasswordUpdateActivity
import com.zx.box.mine.ui.activity.PersonDataActivity
import com.zx.box.common.widget.dialog.DatePickerDialog
import com.zx.box.mine.ui.activity.MyMessageSettingActivity
import com.zx.box.mine.util.UserUtil
import com.zx.box.mine.vm.CertificationViewModel
import com.zx.box.mine.model.GuildLabelVo
import com.zx.box.mine.vm.FansListViewModel
import com.zx.box.mine.vm.FeedBackViewModel
import com.zx.box.mine.vm.FollowListViewModel
import com.zx.box.mine.vm.FrameListViewModel
import com.zx.box.mine.vm.MyFrameViewModel
import com.zx.box.mine.vm.MyMessageViewModel
import com.zx.box.mine.vm.MyDynamicViewModel
import com.zx.box.mine.vm.MyLikeViewModel
import com.zx.box.stubs.server.BbsHandlers
import com.zx.box.mine.ui.activity.MyMessageActivity
import com.zx.box.mine.ui.activity.MyMessageSystemActivity
import com.zx.box.mine.ui.activity.SettingActivity
import com.zx.box.mine.ui.activity.FansAndFollowActivity
import com.zx.box.mine.ui.activity.DestroyAccountCodeActivity
import com.zx.box.mine.ui.activity.DestroyAccountReasonActivity
import com.zx.box.mine.ui.activity.DestroyAccountServiceActivity
import com.zx.box.mine.ui.fragment.FollowListFragment
import com.zx.box.common.widget.MarkTabView
import com.zx.box.mine.ui.activity.FeedBackActivity
import com.zx.box.mine.ui.fragment.FansListFragment
import com.zx.box.mine.ui.fragment.MessageFollowFragment
import com.zx.box.mine.ui.fragment.MessageInteractiveFragment
import com.zx.box.mine.ui.fragment.MessageLikeFragment
import com.zx.box.mine.ui.fragment.MessageSystemNotifyFragment
import com.zx.box.mine.ui.fragment.FrameNotGainFragment
import com.zx.box.mine.ui.activity.MyFrameActivity
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.mine.ui.activity.SettingHangActivity
import com.zx.box.mine.ui.activity.AppInfoActivity
import com.zx.box.stubs.server.MainHandlers
import org.robolectric.Shadows.shadowOf
import com.google.android.material.tabs.TabLayout
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.mine.vm.GuildCreateViewModel
import com.zx.box.mine.vm.GuildSearchViewModel
import com.zx.box.mine.vm.GuildManageViewModel
import com.zx.box.mine.vm.GuildRankViewModel
import com.zx.box.mine.vm.MyGuildViewModel
import com.zx.box.mine.vm.GrowthTaskViewModel
import com.zx.box.mine.vm.MineViewModel
import com.zx.box.mine.vm.MyFeedBackViewModel
import com.zx.box.mine.vm.MyIntegralViewModel
import com.zx.box.mine.vm.MyGradeViewModel
import com.zx.box.mine.ui.activity.MedalActivity
import org.robolectric.shadows.ShadowToast
import com.google.gson.JsonObject
import java.io.File
import com.zx.box.stubs.server.LoginHandlers
import com.zx.box.stubs.server.MineHandlers
import com.zx.box.stubs.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The mine module's jobs, each from its screen or the screen's view model, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = MineTestEnv.setUp()
    }

    /** The mine tab shows the signed-in user's profile, copies the user id; logout clears the user. */
    @Test
    fun mineTabShowsTheProfileAndLogoutClearsTheUser() {
        val id = signIn("mine01")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        waitFor { tab.viewModel.mineBanner.value != null }
        assertEquals(id, tab.viewModel.mineBanner.value!!.userId)
        assertEquals(LoginHandlers.user(server, "mine01")!!.get("nikeName").asString, tab.mBinding.tvName.text.toString())

        tab.mBinding.ivCopy.performClick()
        val clipboard = host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(tab.viewModel.eltatorId.value, clipboard.primaryClip!!.getItemAt(0).text.toString())

        UserUtil.logout(isGoMain = false)
        assertNull(CacheManager.getUserInfoCache().getUserInfo())
    }

    /** A nickname of 4 to 14 characters is saved; shorter or longer ones are refused without a request. */
    @Test
    fun nicknameFrom4To14CharactersIsSaved() {
        signIn("mine03")
        val activity = Robolectric.buildActivity(ModifyNickNameActivity::class.java).setup().get()
        val edits = server.count(MineHandlers.EDIT_USER_INFO)
        for (refused in listOf("abc", "abcdefghijklmno")) {
            activity.type(R.id.et_nick_name, refused)
            activity.click(R.id.btn_save)
        }
        assertEquals(edits, server.count(MineHandlers.EDIT_USER_INFO))
        assertFalse(activity.isFinishing)

        activity.type(R.id.et_nick_name, "newName")
        activity.click(R.id.btn_save)
        waitFor { activity.isFinishing }
        assertEquals("newName", LoginHandlers.user(server, "mine03")!!.get("nikeName").asString)
    }

    /** The message settings screen shows the four switches it is given and saves a change. */
    @Test
    fun messageSettingsSwitchIsSaved() {
        val id = signIn("mine04")
        val intent = Intent(RuntimeEnvironment.getApplication(), MyMessageSettingActivity::class.java)
            .putIntegerArrayListExtra("statusList", arrayListOf(1, 0, 1, 0))
        val activity = Robolectric.buildActivity(MyMessageSettingActivity::class.java, intent).setup().get()
        val like = activity.findViewById<android.widget.CompoundButton>(R.id.sw_like)!!
        assertFalse(like.isChecked)

        like.performClick()
        waitFor { MineHandlers.latest(server, "mine_jpush_setup", id) != null && MineHandlers.latest(server, "mine_news_set", id) != null }
        assertEquals(2, MineHandlers.latest(server, "mine_news_set", id)!!.get("setType").asInt)
        assertEquals(1, MineHandlers.latest(server, "mine_news_set", id)!!.get("status").asInt)
        assertEquals(1, MineHandlers.latest(server, "mine_jpush_setup", id)!!.get("jpushType").asInt)
    }

    /** A done growth task's points are claimed once and show in the points history and the level; the medal page has its tabs. */
    @Test
    fun growthTaskPointsAreClaimedOnce() {
        val id = signIn("mine07")
        MineHandlers.finishTask(server, id, 1, 1)
        val tasks = GrowthTaskViewModel()
        tasks.loadTaskDayList()
        waitFor { tasks.dayTaskList.value != null }
        assertEquals(2, tasks.dayTaskList.value!!.first().status)

        tasks.takeIntegral(1, 1)
        waitFor { tasks.dayTaskList.value!!.any { it.taskType == 1 && it.status == 1 } }
        tasks.takeIntegral(1, 1)
        waitFor { server.count(MineHandlers.TAKE_INTEGRAL) == 2 }

        val history = MyIntegralViewModel()
        history.onRefresh()
        waitFor { !history.integralList.value.isNullOrEmpty() }
        assertEquals(listOf(10), history.integralList.value!!.map { it.score })

        val grade = MyGradeViewModel()
        grade.loadUserLevelBanner()
        grade.loadAllLevels()
        waitFor { grade.userLevelBanner.value != null && grade.allLevels.value != null }
        assertEquals(5, grade.userLevelBanner.value!!.experience)
        assertEquals(10, grade.allLevels.value!!.size)
        val medals = Robolectric.buildActivity(MedalActivity::class.java).setup().get()
        assertEquals(2, medals.mBinding.tabLayout.tabCount)
    }

    /** With every new-user task done, the growth task screen still shows the daily tasks left to do. */
    @Test
    fun dailyTasksStayShownWhenTheNewTasksAreDone() {
        val id = signIn("mine07b")
        MineHandlers.finishTask(server, id, 2, 1)
        MineHandlers.finishTask(server, id, 2, 3)
        val screen = open { RouterHelper.Mine.jump2GrowTask() } as GrowTaskActivity
        val tasks = ViewModelProvider(screen)[GrowthTaskViewModel::class.java]
        waitFor { screen.mBinding.rvNewTask.childCount == 2 && screen.mBinding.rvDayTask.childCount == 2 }
        val loaded = tasks.taskNewList.value
        tasks.loadTaskNewList()
        waitFor { tasks.taskNewList.value !== loaded }
        assertTrue(screen.mBinding.rvDayTask.isShown)
    }

    /** A password update with a wrong old password shows the server's message; an empty real name is refused. */
    @Test
    fun passwordUpdateShowsTheServersRefusalAndEmptyRealNameIsRefused() {
        signIn("mine02")
        val activity = Robolectric.buildActivity(PasswordUpdateActivity::class.java).setup().get()
        activity.type(R.id.et_old_password, "wrong123")
        activity.type(R.id.et_new_password, "new12345")
        activity.type(R.id.et_confirm_password, "new12345")
        activity.click(R.id.submit_button)
        waitFor { ShadowToast.getTextOfLatestToast() == "原密码错误" }

        val auths = server.count(LoginHandlers.REAL_NAME_AUTH)
        val auth = CertificationViewModel()
        auth.realName.value = ""
        auth.idNumber.value = "11010519491231002X"
        auth.submitAuth()
        assertEquals(auths, server.count(LoginHandlers.REAL_NAME_AUTH))
    }

    /** Feedback with text and an image goes out as multipart and shows in my feedback list. */
    @Test
    fun feedbackWithAnImageIsListed() {
        signIn("mine06")
        val image = File.createTempFile("shot", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val feedback = FeedBackViewModel()
        feedback.content.value = "游戏闪退"
        feedback.setImages(arrayListOf(image.path))
        feedback.updateSubmitEnabled()
        val sent = server.count(MineHandlers.ADD_FEEDBACK) // another test may have sent one on the shared server
        feedback.addFeedback()
        waitFor { server.count(MineHandlers.ADD_FEEDBACK) == sent + 1 && feedback.content.value == "" }

        val mine = MyFeedBackViewModel()
        mine.loadList()
        waitFor { !mine.feedBackList.value.isNullOrEmpty() }
        assertEquals("游戏闪退", mine.feedBackList.value!![0].content)
        assertEquals(1, mine.feedBackList.value!![0].picList!!.size)
    }

    /** A feedback sent on 意见反馈 is listed on 我的反馈 under the time it came (today), not a fixed date. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun feedbackIsListedUnderTheTimeItCame() {
        signIn("mine65")
        val screen = open { com.zx.box.common.util.RouterHelper.Mine.jump2FeedBack() }
        waitFor { screen.findViewById<TextView>(R.id.et_back)?.isShown == true }
        screen.type(R.id.et_back, "登录失败")
        waitFor { screen.findViewById<TextView>(R.id.tv_submit)!!.let { it.isEnabled && it.withinScreen() } }
        screen.click(R.id.tv_submit)
        fun time() = screen.findViewById<TextView>(R.id.time_text)
        waitFor { time()?.withinScreen() == true && time()!!.text.startsWith(java.time.LocalDate.now().toString()) }
    }

    /** 我的 marks 意见反馈 while a feedback is unchecked; opening 我的反馈 checks it, and back on 我的 the mark is gone. */
    @Test
    fun myFeedbackTabChecksTheFeedback() {
        val me = signIn("mine50a")
        server.save("mine_feedback", JsonObject().apply {
            addProperty("userId", me); addProperty("feedbackId", 50L); addProperty("content", "闪退"); add("picList", com.google.gson.JsonArray())
            addProperty("status", 1); addProperty("replyContent", "已修复"); addProperty("createTime", "2026-01-01 00:00:00"); addProperty("isChecked", 0)
        })
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val tab = MineFragment().also { host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
        fun row() = tab.mBinding.recyclerViewBottom.let { list -> (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.name_text)?.text?.toString() == "意见反馈" } }
        waitFor { row()?.findViewById<android.view.View>(R.id.bound_view_3)?.isShown == true }
        row()!!.performClick()
        val screen = Robolectric.buildActivity(FeedBackActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val mark = (screen.mBinding.tabLayout.getTabAt(1)!!.customView as MarkTabView).markView!!
        waitFor { mark.isShown }
        screen.mBinding.tabLayout.getTabAt(1)!!.view.performClick()
        waitFor { MineHandlers.latest(server, "mine_feedback", me)!!.get("isChecked").asInt == 1 }
        screen.finish()
        host.pause().resume()
        waitFor { row()?.findViewById<android.view.View>(R.id.bound_view_3)?.isShown == false }
    }

    /** A debug log is uploaded as a file and removed locally afterwards. */
    @Test
    fun debugLogIsUploaded() {
        val id = signIn("mine09")
        val log = File.createTempFile("vmlog", ".log").apply { writeText("log line") }
        AutoUploadLogServiceImpl().apply { init(RuntimeEnvironment.getApplication()) }.uploadObsLog(log.path)
        waitFor { MineHandlers.latest(server, "mine_log", id) != null && !log.exists() }
        assertEquals(log.name + "_copy.log", MineHandlers.latest(server, "mine_log", id)!!.get("name").asString)
    }

    /** The fans and follow lists show who follows whom: a fan followed back is marked (2); everyone followed shows followed (1). */
    @Test
    fun fansAndFollowListsAreComputedFromFollows() {
        val fan = signIn("mine05b")
        val idol = signIn("mine05c")
        val me = signIn("mine05a")
        for ((from, to) in listOf(fan to me, me to fan, me to idol)) {
            server.save("bbs_follow", JsonObject().apply { addProperty("userId", from); addProperty("beFollowUserId", to) })
        }
        val fans = FansListViewModel()
        fans.loadList()
        val follows = FollowListViewModel()
        follows.loadList()
        waitFor { fans.fansList.value != null && follows.follows.value != null }
        assertEquals(listOf(fan to 2), fans.fansList.value!!.map { it.userId to it.state })
        assertEquals(listOf(fan to 1, idol to 1), follows.follows.value!!.map { it.userId to it.state })
    }

    /** 我的 → 粉丝: 回关 reads that fan's notice (its dot goes), and the more menu's 全部已读 reads the rest (the tab's mark goes). */
    @Test
    fun fansAreMarkedReadByFollowBackAndAllRead() {
        val fans = listOf(signIn("mine50c"), signIn("mine50d"))
        val me = signIn("mine50b")
        for (fan in fans) {
            server.save("bbs_follow", JsonObject().apply { addProperty("userId", fan); addProperty("beFollowUserId", me) })
            MainHandlers.addNews(server, me, "fans").addProperty("fromUserId", fan)
        }
        val tab = mineTab()
        val screen = open { tab.mBinding.tipFans.performClick() } as FansAndFollowActivity
        val list = screen.supportFragmentManager.fragments.filterIsInstance<FansListFragment>().single().mBinding.recyclerView
        fun dot(i: Int) = list.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<android.view.View>(R.id.gender_view)
        val mark = (screen.mBinding.tabLayout.getTabAt(1)!!.customView as MarkTabView).markView!!
        waitFor { dot(0)?.isShown == true && dot(1)?.isShown == true && mark.isShown }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.btn_follow)!!.performClick()
        waitFor { dot(0)?.isShown == false && dot(1)?.isShown == true && mark.isShown }
        screen.click(R.id.iv_more)
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as android.view.ViewGroup).getChildAt(0).performClick()
        waitFor { dot(1)?.isShown == false && !mark.isShown }
        assertTrue(server.list("user_news").filter { it.get("toUserId").asLong == me }.all { it.get("read").asBoolean })
    }

    /** A guild is created (name of 4 to 14 characters), found by search and joined by another user. */
    @Test
    fun guildIsCreatedSearchedAndJoined() {
        signIn("mine08a")
        val create = GuildCreateViewModel()
        create.setGuildLabels(listOf(GuildLabelVo().apply { id = 3; name = "休闲"; isSelected = true }))
        create.setGuildName("abc")
        create.updateSubmitState()
        val calls = server.count(MineHandlers.GUILD_CREATE)
        create.createGuild()
        assertEquals(calls, server.count(MineHandlers.GUILD_CREATE))
        create.setGuildName("星辰公会")
        create.createGuild()
        waitFor { server.count(MineHandlers.GUILD_CREATE) == calls + 1 && create.loadDialog.value?.requestCode == 13 }

        signIn("mine08b")
        val search = GuildSearchViewModel()
        search.searchGuilds("星辰")
        waitFor { !search.getGuildNameList().value.isNullOrEmpty() }
        search.joinGuild(search.getGuildNameList().value!![0].guildInfoId)
        waitFor { search.loadDialog.value?.requestCode == 6 }
        val mine = MyGuildViewModel()
        mine.loadMyGuild()
        waitFor { mine.guildInfo.value != null }
        assertEquals("星辰公会", mine.guildInfo.value!!.guildName)
        assertEquals(2, mine.guildInfo.value!!.members)
    }

    /** The bound phone is stored when the mine tab loads, and is changed with a code sent to the new phone. */
    @Test
    fun phoneIsChangedWithACodeSentToTheNewPhone() {
        signIn("mine10")
        LoginHandlers.bindPhone(server, "mine10", "13800000010")
        val tab = MineViewModel()
        tab.load()
        waitFor { tab.mineBanner.value != null }
        assertEquals("13800000010", MMKVUtils.getString(MMKVUtils.KEY_MINE_PHONE))

        val intent = Intent(RuntimeEnvironment.getApplication(), ExchangeBindNextActivity::class.java).putExtra("type", 1)
        val activity = Robolectric.buildActivity(ExchangeBindNextActivity::class.java, intent).setup().get()
        assertEquals("13800000010", activity.findViewById<TextView>(R.id.tv_phone)!!.text.toString())
        activity.type(R.id.et_phone, "13900000010")
        activity.click(R.id.tv_code)
        waitFor { LoginHandlers.code(server, "13900000010") != null }
        activity.type(R.id.et_code, LoginHandlers.code(server, "13900000010")!!)
        activity.click(R.id.tv_next)
        waitFor { activity.isFinishing }
        assertEquals("13900000010", LoginHandlers.user(server, "mine10")!!.get("phone").asString)
    }

    /**
     * 我的 → 账号设置 → 账号与安全 → 注销账号 → 继续注销 → 不再使用 → 提交 → 同意并继续; on 验证手机号 a finger on
     * 获取验证码 sends a code to the bound phone and starts the countdown, and with the code 下一步 stores the request and shows
     * 请联系客服完成账号注销, whose button copies the service QQ.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun destroyAccountThroughReasonAndCode() {
        val id = signIn("mine12")
        LoginHandlers.bindPhone(server, "mine12", "13800000012")
        MineHandlers.serviceQQ(server, "800000000")
        val tab = mineTab()
        fun setting() = tab.mBinding.recyclerViewBottom.let { list -> (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.name_text)?.text?.toString() == "账号设置" } }
        waitFor { MMKVUtils.getString(MMKVUtils.KEY_MINE_PHONE) == "13800000012" && setting() != null }
        val settings = open { setting()!!.performClick() }
        val safe = open { settings.click(R.id.view_security) }
        val destroy = open { safe.click(R.id.view_destroy_account) }
        val reasons = open { destroy.click(R.id.btn_ok) } as DestroyAccountReasonActivity
        fun reason() = reasons.mBinding.rvReasons.let { list -> (0 until list.childCount).map { list.getChildAt(it) as TextView } }.firstOrNull { it.text.toString() == "不再使用" }
        waitFor { reason() != null }
        reason()!!.performClick()
        val protocol = open { reasons.click(R.id.btn_submit) }
        val code = open { protocol.click(R.id.tv_agree) } as DestroyAccountCodeActivity
        val send = code.findViewById<TextView>(R.id.tv_send)!!
        waitFor { send.text.toString() == "获取验证码" && send.withinScreen() }
        tap(send)
        waitFor { LoginHandlers.code(server, "13800000012") != null }
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码已发送" && send.text.toString().toIntOrNull() in 1..60 }
        code.type(R.id.et_code, LoginHandlers.code(server, "13800000012")!!)
        val next = code.findViewById<TextView>(R.id.btn_next)!!
        waitFor { next.isEnabled }
        tap(next)
        waitFor { MineHandlers.latest(server, "mine_logout_user", id) != null }
        assertEquals(1L, MineHandlers.latest(server, "mine_logout_user", id)!!.get("logoutReasonId").asLong)

        val service = open { waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null } } as DestroyAccountServiceActivity
        waitFor { service.findViewById<TextView>(R.id.tv_hint)!!.let { it.text.toString() == "请联系客服完成账号注销" && it.withinScreen() } }
        waitFor { service.mBinding.contactText.text.toString() == "800000000" }
        service.mBinding.serviceButton.performClick()
        assertEquals("800000000", (service.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString())
        listOf(service, code, protocol, reasons, destroy, safe, settings, tab.requireActivity()).forEach { it.finish() }
        CacheManager.getUserInfoCache().clearUserInfo()
    }

    /** A free avatar frame is received, worn (it becomes the user's frame) and taken off again. */
    @Test
    fun avatarFrameIsReceivedWornAndCancelled() {
        signIn("mine13")
        val list = FrameListViewModel()
        list.loadNotGainFrameList()
        waitFor { list.exclusiveFrames.value != null }
        assertEquals(listOf(0), list.exclusiveFrames.value!!.map { it.status })
        assertEquals(listOf(3), list.rareFrames.value!!.map { it.status })

        val frames = MyFrameViewModel()
        var step = 0
        frames.receiveFrameIcon(1L) { step = 1 }
        waitFor { step == 1 }
        list.exclusiveFrames.value = null
        list.loadAcquiredFrameList()
        waitFor { !list.exclusiveFrames.value.isNullOrEmpty() }
        frames.editFrameIcon(list.exclusiveFrames.value!![0].receiveId, 1) { step = 2 }
        waitFor { step == 2 && UserInfoUtils.getUser()!!.frameIcon.orEmpty().endsWith("/static/frame/1.png") }
        frames.cancelWearFrameIcon { step = 3 }
        waitFor { step == 3 }
        frames.getUserFrameIcon { step = 4 }
        waitFor { step == 4 }
        assertEquals(0, MineHandlers.latest(server, "mine_frame_owned", LoginHandlers.user(server, "mine13")!!.get("id").asLong)!!.get("wearType").asInt)
    }

    /** 我的头像框: 未获得's red dot shows while a free frame waits; 领取 takes the frame and clears the dot. */
    @Test
    fun receivingAFrameClearsTheRedDot() {
        val me = signIn("mine83")
        val screen = open { RouterHelper.Mine.jump2MyFrame() } as MyFrameActivity
        val badge = screen.mBinding.tabLayout.getTabAt(0)!!.orCreateBadge
        val list = screen.supportFragmentManager.fragments.filterIsInstance<FrameNotGainFragment>().single().mBinding.recyclerView
        fun button() = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.view.View>(R.id.cl_btn)
        waitFor { badge.isVisible && button()?.isShown == true }
        button()!!.performClick()
        waitFor { !badge.isVisible && MineHandlers.latest(server, "mine_frame_red_dot", me) != null }
        assertEquals(1L, MineHandlers.latest(server, "mine_frame_owned", me)!!.get("frameIconId").asLong)
        screen.finish()
    }

    /** The messages screen has its four tabs; the system list shows a message, which is then marked read. */
    @Test
    fun messagesHaveFourTabsAndTheSystemListMarksRead() {
        signIn("mine14")
        val id = MineHandlers.systemMessage(server, "系统维护", "今晚维护")
        val activity = Robolectric.buildActivity(MyMessageActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)!!
        assertEquals(4, tabs.tabCount)

        val system = MyMessageViewModel()
        system.loadList()
        waitFor { !system.messages.value.isNullOrEmpty() }
        assertEquals("系统维护" to 0, system.messages.value!!.first().let { it.title to it.isChecked })
        system.markMessageRead(id) {}
        waitFor { system.messages.value!![0].isChecked == 1 }
    }

    /** 系统通知: 全部已读 shows over unread system messages; tapped, every row's dot goes and so does 全部已读. */
    @Test
    fun systemMessagesAreAllMarkedRead() {
        signIn("mine78")
        MineHandlers.systemMessage(server, "版本更新", "新版本上线")
        MineHandlers.systemMessage(server, "活动通知", "周末活动")
        val screen = open { RouterHelper.Mine.jump2MyMessageSystem() } as MyMessageSystemActivity
        val list = screen.supportFragmentManager.fragments.filterIsInstance<MessageSystemNotifyFragment>().single().mBinding.recyclerView
        fun readAll() = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.view.View>(R.id.layout_read)
        fun dot(i: Int) = list.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<android.view.View>(R.id.dot_view)
        // the header shows until the unread count arrives; the tap reads that count
        waitFor { (screen.getNewsTop()?.newsPush?.newsPushNum ?: 0) > 0 && readAll()?.isShown == true && dot(1)?.isShown == true && dot(2)?.isShown == true }
        readAll()!!.performClick()
        waitFor { readAll()?.isShown == false && dot(1)?.isShown == false && dot(2)?.isShown == false }
        screen.finish()
    }

    /** 我的 → 获赞 opens 消息; on its 系统通知 tab 全部已读 shows over unread system messages, and tapped, every row's dot goes and so does 全部已读. */
    @Test
    fun systemTabOfMessagesMarksAllRead() {
        signIn("mine78b")
        MineHandlers.systemMessage(server, "版本更新", "新版本上线")
        val tab = mineTab()
        val screen = open { tab.mBinding.tipLike.performClick() } as MyMessageActivity
        screen.mBinding.tabLayout.getTabAt(3)!!.view.performClick()
        waitFor { screen.supportFragmentManager.fragments.any { it is MessageSystemNotifyFragment && it.view != null } }
        val list = screen.supportFragmentManager.fragments.filterIsInstance<MessageSystemNotifyFragment>().single().mBinding.recyclerView
        fun readAll() = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.view.View>(R.id.layout_read)
        fun dot() = list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<android.view.View>(R.id.dot_view)
        waitFor { (screen.getNewsTopVo()?.newsPush?.newsPushNum ?: 0) > 0 && readAll()?.isShown == true && dot()?.isShown == true }
        readAll()!!.performClick()
        waitFor { readAll()?.isShown == false && dot()?.isShown == false }
        screen.finish()
        tab.requireActivity().finish()
    }

    /** 我的 → 获赞 opens 消息 on 赞: a like read from its row loses its dot and 全部已读 reads the rest; on 互动 a reply read from its row, on 关注 全部已读: each page's 全部已读 goes with its unread count. */
    @Test
    fun messageNoticesAreMarkedReadOnTheirPages() {
        val fan = signIn("mine50f")
        val me = signIn("mine50e")
        val liked = post(fan, "被赞的帖子")
        val mine = post(me, "被回复的帖子")
        server.save("bbs_like", JsonObject().apply { addProperty("userId", me); addProperty("likedType", 1); addProperty("targetId", liked) })
        server.save("bbs_follow", JsonObject().apply { addProperty("userId", fan); addProperty("beFollowUserId", me) })
        MainHandlers.addNews(server, me, "like").addProperty("postId", liked)
        MainHandlers.addNews(server, me, "like")
        MainHandlers.addNews(server, me, "reply").addProperty("fromId", mine)
        MainHandlers.addNews(server, me, "fans").addProperty("fromUserId", fan)
        val tab = mineTab()
        val screen = open { tab.mBinding.tipLike.performClick() } as MyMessageActivity
        fun <F : androidx.fragment.app.Fragment> page(i: Int, type: Class<F>): F {
            screen.mBinding.tabLayout.getTabAt(i)!!.view.performClick()
            waitFor { screen.supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
            return screen.supportFragmentManager.fragments.filterIsInstance(type).first()
        }
        fun readAll(list: androidx.recyclerview.widget.RecyclerView) = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.view.View>(R.id.layout_read)
        fun row(list: androidx.recyclerview.widget.RecyclerView) = list.findViewHolderForAdapterPosition(1)?.itemView

        val likes = page(1, MessageLikeFragment::class.java).mBinding.recyclerView
        waitFor { row(likes)?.findViewById<android.view.View>(R.id.shape_view)?.isShown == true && readAll(likes)?.isShown == true }
        row(likes)!!.performClick()
        waitFor { row(likes)?.findViewById<android.view.View>(R.id.shape_view)?.isShown == false && readAll(likes)?.isShown == true }
        readAll(likes)!!.performClick()
        waitFor { readAll(likes)?.isShown == false }

        val replies = page(0, MessageInteractiveFragment::class.java).mBinding.recyclerView
        waitFor { row(replies)?.findViewById<android.view.View>(R.id.sv_dot)?.isShown == true && readAll(replies)?.isShown == true }
        row(replies)!!.performClick()
        waitFor { row(replies)?.findViewById<android.view.View>(R.id.sv_dot)?.isShown == false && readAll(replies)?.isShown == false }

        val follows = page(2, MessageFollowFragment::class.java).mBinding.recyclerView
        waitFor { readAll(follows)?.isShown == true }
        readAll(follows)!!.performClick()
        waitFor { readAll(follows)?.isShown == false }
        assertTrue(ShadowToast.getTextOfLatestToast()?.contains("no endpoint") != true)
    }

    /** Stores a post by [author]; returns its id. */
    private fun post(author: Long, text: String) = BbsHandlers.add(server, "bbs_post", JsonObject().apply {
        addProperty("content", text)
        add("userInfo", JsonObject().apply { addProperty("userId", author); addProperty("nikeName", "u$author") })
    }).get("id").asLong

    /** My posts list the user's own posts; my likes list the posts the user liked. */
    @Test
    fun myPostsAndMyLikesAreListed() {
        val me = signIn("mine15")
        post(me, "我的帖子")
        val other = post(me + 1000, "别人的帖子")
        server.save("bbs_like", JsonObject().apply { addProperty("userId", me); addProperty("likedType", 1); addProperty("targetId", other) })

        val posts = MyDynamicViewModel()
        posts.onRefresh()
        val likes = MyLikeViewModel()
        likes.onRefresh()
        waitFor { !posts.dynamicList.value.isNullOrEmpty() && !likes.likeList.value.isNullOrEmpty() }
        assertEquals(listOf("我的帖子"), posts.dynamicList.value!!.map { it.myContentStr })
        assertEquals(listOf(other), likes.likeList.value!!.map { it.postId })
    }

    /** Settings check the app version on opening, and the terms row opens the service terms page. */
    @Test
    fun settingsCheckTheVersionAndOpenTheTerms() {
        signIn("mine16")
        MainHandlers.publishVersion(server, 2802016 + 1, 0)
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        waitFor { activity.upGradeViewModel.updateAvailable.value == true }

        activity.click(R.id.view_service)
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("https://api.example/protocol/info/116", page.getStringExtra("url"))
    }

    /** The keep-alive guide shows its permission tabs; app info shows the build and device. */
    @Test
    fun keepAliveGuideAndAppInfoShow() {
        val guide = Robolectric.buildActivity(SettingHangActivity::class.java).setup().get()
        assertTrue(guide.mBinding.tabLayout.tabCount > 0)

        val info = Robolectric.buildActivity(AppInfoActivity::class.java).setup().get()
        assertEquals("服务器：https://api.service.example", info.mBinding.tvServiceUrl.text.toString())
        assertEquals("ANDROID_ID：a1b2c3d4e5f60718", info.mBinding.tvAndroidId.text.toString())
    }

    /** The leader hands the guild to a member, and the rank list shows the guild with its new leader. */
    @Test
    fun guildLeaderIsTransferredAndRanked() {
        val other = signIn("mine17b")
        val me = signIn("mine17a")
        saveGuild(99L, "传承公会", me, "", me, other)

        val manage = GuildManageViewModel()
        manage.loadMyGuild()
        waitFor { manage.guildMembers.value!!.size == 2 }
        manage.setGuildLabels(mutableListOf(GuildLabelVo().apply { id = 3; name = "休闲" }))
        manage.transferLeader(manage.guildMembers.value!!.first { it.userId == other })
        waitFor { manage.loadDialog.value?.requestCode == 5 }

        val rank = GuildRankViewModel()
        rank.onRefresh()
        waitFor { !rank.rankList.value.isNullOrEmpty() }
        assertEquals(listOf(other), rank.rankList.value!!.filter { it.guildInfoId == 99L }.map { it.leaderId })
        assertEquals(99L, rank.myRank.value!!.guildInfoId)
    }

    /** Clearing the guild search history empties it; a member who quits the guild is no longer in it. */
    @Test
    fun guildSearchHistoryIsClearedAndAMemberQuits() {
        val leader = signIn("mine52b")
        val me = signIn("mine52a")
        saveGuild(9152L, "离队公会", leader, "", leader, me)

        val search = GuildSearchViewModel()
        search.searchGuilds("离队")
        waitFor { !search.getGuildNameList().value.isNullOrEmpty() }
        search.loadSearchGuildHistory()
        waitFor { search.getSearchHistory().value!!.size == 1 }
        search.delGuildHistory()
        waitFor { search.getSearchHistory().value!!.isEmpty() }

        val mine = MyGuildViewModel()
        mine.loadMyGuild()
        waitFor { mine.guildInfo.value != null }
        mine.quitGuild()
        waitFor { mine.guildInfo.value == null && mine.joined.value == false }
    }

    /** On the follow list, a followed user is unfollowed through the confirm dialog, then followed again. */
    @Test
    fun userIsUnfollowedAndFollowedFromTheFollowList() {
        val idol = signIn("mine18b")
        val me = signIn("mine18a")
        server.save("bbs_follow", JsonObject().apply { addProperty("userId", me); addProperty("beFollowUserId", idol) })
        fun follows() = server.list("bbs_follow").any { !it.has("deleted") && it.get("userId").asLong == me && it.get("beFollowUserId").asLong == idol }
        val activity = Robolectric.buildActivity(FansAndFollowActivity::class.java).setup().get()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<FollowListFragment>().single()
        fun button() = list.requireView().findViewById<android.view.View>(R.id.btn_follow)
        waitFor { button() != null }
        button()!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val confirm = list.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        confirm.dialog!!.findViewById<android.view.View>(R.id.btn_negative)!!.performClick()
        waitFor { !follows() }
        // the list's row takes the unfollowed state once the app has the answer (the stand-in stores it a moment before)
        val rows = generateSequence(button()!!.parent) { it.parent }.first { it is androidx.recyclerview.widget.RecyclerView } as androidx.recyclerview.widget.RecyclerView
        waitFor { ((rows.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data[0] as com.zx.box.mine.model.FansOrFollowVo).state == 0 }
        button()!!.performClick()
        waitFor { follows() }
    }

    /** Settings show the cache size; clearing empties the cache and shows 0B. */
    @Test
    fun settingsClearTheCache() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "img/a.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val size = activity.findViewById<android.view.View>(R.id.view_clear)!!.findViewById<TextView>(R.id.tv_tag)!!
        waitFor { size.text.toString() == "2KB" }
        activity.click(R.id.view_clear)
        waitFor { size.text.toString() == "0B" }
        assertFalse(file.exists())
    }

    /** The mine tab's avatar opens the profile; a birthday picked there is saved to the server and shown. */
    @Test
    fun birthdayPickedOnTheProfileIsSaved() {
        signIn("mine19")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        tab.mBinding.ivAvatar.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(PersonDataActivity::class.java, intent).setup().get()
        activity.click(R.id.view_birthday)
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<DatePickerDialog>().single()
        picker.dialog!!.findViewById<android.view.View>(R.id.tv_confirm)!!.performClick()
        waitFor { UserInfoUtils.getUser()!!.birthday != null }
        assertEquals("1980-1-01", LoginHandlers.user(server, "mine19")!!.get("birthday").asString)
        val row = activity.findViewById<android.view.View>(R.id.view_birthday)!!.findViewById<TextView>(R.id.tv_tag)!!
        assertEquals("1980-1-01", row.text.toString())
    }
}

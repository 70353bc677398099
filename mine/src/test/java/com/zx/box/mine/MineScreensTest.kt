package com.zx.box.mine

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.zx.box.common.util.RouterHelper
import com.zx.box.login.repo.LoginRepository
import com.zx.box.mine.MineTestEnv.click
import com.zx.box.mine.MineTestEnv.signIn
import com.zx.box.mine.MineTestEnv.type
import com.zx.box.mine.MineTestEnv.waitFor
import com.zx.box.mine.ui.activity.MyGuildActivity
import com.zx.box.mine.ui.activity.MyMessageSystemActivity
import com.zx.box.mine.ui.activity.PhoneBindActivity
import com.zx.box.mine.ui.fragment.MessageSystemNotifyFragment
import com.zx.box.stubs.server.LoginHandlers
import com.zx.box.stubs.server.MainHandlers
import com.zx.box.stubs.server.MineHandlers
import com.zx.box.stubs.server.StubServer
import com.zx.net.RequestLoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Issue 16's jobs on the mine screens, each opened through its route as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = MineTestEnv.setUp()
    }

    /** Runs a RouterHelper jump and creates the screen it starts. */
    private fun open(jump: () -> Unit): Activity {
        jump()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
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
        assertTrue(sex.text.toString() in listOf("女", "男", "保密"))
    }

    @Test
    fun guildScreenOfAUserWithoutAGuildShowsNoExitButton() {
        signIn("mine23")
        val calls = server.count(MineHandlers.GUILD_MINE)
        val guild = open { RouterHelper.Mine.jump2MyGuild() } as MyGuildActivity
        waitFor { server.count(MineHandlers.GUILD_MINE) > calls }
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
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        waitFor { tab.viewModel.mineBanner.value != null }
        assertEquals(2, tab.viewModel.mineBanner.value!!.follow.num)
        assertEquals(1, tab.viewModel.mineBanner.value!!.userFollow.num)
    }

    @Test
    fun versionRowSendsTheVersionCheck() {
        signIn("mine26")
        val checks = server.count(MainHandlers.UPGRADE)
        val settings = open { RouterHelper.Mine.jump2Setting() }
        waitFor { server.count(MainHandlers.UPGRADE) == checks + 1 }
        settings.click(R.id.view_update)
        waitFor { server.count(MainHandlers.UPGRADE) == checks + 2 }
    }
}

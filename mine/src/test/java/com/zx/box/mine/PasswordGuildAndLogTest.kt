package com.zx.box.mine

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.MineTestEnv.open
import com.zx.box.mine.MineTestEnv.saveGuild
import com.zx.box.mine.MineTestEnv.signIn
import com.zx.box.mine.MineTestEnv.tap
import com.zx.box.mine.MineTestEnv.waitFor
import com.zx.box.mine.service.AutoUploadLogServiceImpl
import androidx.databinding.DataBindingUtil
import com.zx.box.mine.databinding.MineItemGuildMemberManageBinding
import com.zx.box.mine.ui.activity.GuildManageActivity
import org.robolectric.Shadows.shadowOf
import com.zx.box.mine.ui.activity.PasswordUpdateActivity
import com.zx.box.stubs.server.MineHandlers
import com.zx.box.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The password screen's eye toggles, the guild manage screen and the log upload, each from the screen or service the user reaches it from. */
@RunWith(RobolectricTestRunner::class)
class PasswordGuildAndLogTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = MineTestEnv.setUp()
    }

    @After
    fun tearDown() {
        server.clearAnswer(MineHandlers.GUILD_LABELS)
        CacheManager.getUserInfoCache().clearUserInfo()
    }

    /** Each eye toggle shows its own field's password. */
    @Test
    fun passwordTogglesShowTheirOwnField() {
        signIn("mends01")
        val update = open { RouterHelper.Mine.jump2PasswordUpdate() } as PasswordUpdateActivity
        fun shown(et: EditText) = et.transformationMethod is HideReturnsTransformationMethod
        val old = update.mBinding.etOldPassword
        val confirm = update.mBinding.etConfirmPassword
        tap(update.mBinding.oldPasswordToggle)
        assertTrue(shown(old))
        assertTrue(confirm.transformationMethod is PasswordTransformationMethod)
        tap(update.mBinding.confirmPasswordToggle)
        assertTrue(shown(confirm))
        assertTrue(shown(old))
    }

    /** Signs in the leader of a new guild of two members, [name]a and [name]b. */
    private fun leadGuildOfTwo(guildId: Long, name: String) {
        val other = signIn(name + "b")
        val me = signIn(name + "a")
        saveGuild(guildId, "标签公会", me, "", me, other)
    }

    /** The guild manage screen still lists the members when the label list fails, and shows the server's message. */
    @Test
    fun guildManageListsTheMembersWhenTheLabelsFail() {
        leadGuildOfTwo(9102L, "mends02")
        server.answer(MineHandlers.GUILD_LABELS, 500, "标签加载失败")
        val manage = open { RouterHelper.Mine.jump2GuildManage() } as GuildManageActivity
        waitFor { ShadowToast.getTextOfLatestToast() == "标签加载失败" && manage.mBinding.rvMember.childCount == 2 }
    }

    /** A tapped member row's arrow points down while its position menu is open; the other row's points up. */
    @Test
    fun memberArrowPointsDownWhileItsMenuIsOpen() {
        leadGuildOfTwo(9104L, "mends04")
        val rows = (open { RouterHelper.Mine.jump2GuildManage() } as GuildManageActivity).mBinding.rvMember
        fun arrow(i: Int) = shadowOf(DataBindingUtil.getBinding<MineItemGuildMemberManageBinding>(rows.getChildAt(i))!!.spinnerView.drawable).createdFromResId
        waitFor { rows.childCount == 2 }
        tap(rows.getChildAt(1))
        waitFor { arrow(1) == R.mipmap.ic_spinner_down && arrow(0) == R.mipmap.ic_spinner_up }
    }

    /** A log is uploaded although an earlier failed upload left its copy behind. */
    @Test
    fun logIsUploadedOverALeftoverCopy() {
        val id = signIn("mends03")
        val log = File.createTempFile("boxlog", ".log").apply { writeText("log line") }
        val leftover = File(log.path + "_copy.log").apply { writeText("old") }
        AutoUploadLogServiceImpl().apply { init(RuntimeEnvironment.getApplication()) }.uploadObsLog(log.path)
        waitFor { MineHandlers.latest(server, "mine_log", id) != null && !log.exists() && !leftover.exists() }
        assertEquals("log line".length, MineHandlers.latest(server, "mine_log", id)!!.get("size").asInt)
    }
}

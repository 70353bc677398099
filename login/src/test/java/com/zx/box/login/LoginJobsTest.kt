package com.zx.box.login

import com.zx.net.init.service.NetworkRouterPath
import com.zx.net.init.service.UserTokenService
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import com.zx.box.login.LoginTestEnv.click
import com.zx.box.login.LoginTestEnv.nextStarted
import com.zx.box.login.LoginTestEnv.type
import com.zx.box.login.LoginTestEnv.waitFor
import com.zx.box.common.service.LoginService
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.login.cache.UserInfoManager
import com.zx.box.login.repo.LoginRepository
import android.content.pm.ShortcutManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zx.box.common.service.AddDesktopService
import com.zx.box.common.widget.dialog.CpCommonConfirmDialog
import com.zx.box.login.ui.AccountLoginActivity
import com.zx.box.login.ui.AppLaunchActivity
import com.zx.box.stubs.server.VmCloudHandlers
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.enums.TypeKind
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import com.zx.box.login.ui.AccountRegisterActivity
import com.zx.box.login.ui.ForgetPwdAccountActivity
import com.zx.box.login.ui.ForgetPwdCheckActivity
import com.zx.box.login.ui.ForgetPwdResetActivity
import com.zx.box.login.ui.LoginActivity
import com.zx.box.router.BoxRouter
import com.zx.box.stubs.server.LoginHandlers
import com.zx.box.stubs.server.StubServer
import com.zx.net.RequestLoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** SMS login, account login, register, forgot password, one-key login and a cloud phone's desktop shortcut, each from where it starts. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = LoginTestEnv.setUp()
    }

    private fun agreed(cls: Class<*>) =
        Intent(RuntimeEnvironment.getApplication(), cls).putExtra("isChecked", true)

    private fun account(name: String, password: String, phone: String? = null) {
        assertTrue(runBlocking { LoginRepository().register(name, password) } is RequestLoadState.Success)
        phone?.let { LoginHandlers.bindPhone(server, name, it) }
    }

    @Test
    fun smsLoginWithPhoneAndCode() {
        val phone = "13800000001"
        val activity = Robolectric.buildActivity(LoginActivity::class.java, agreed(LoginActivity::class.java)).setup().get()
        activity.type(R.id.edt_phone, phone)
        activity.click(R.id.tv_get_verify_code)
        waitFor { LoginHandlers.code(server, phone) != null }

        activity.type(R.id.edt_code, LoginHandlers.code(server, phone)!!)
        activity.click(R.id.tv_phone_login)
        waitFor { activity.isFinishing }
        val token = LoginHandlers.user(server, phone)!!.get("token").asString
        assertEquals(token, UserInfoManager.getInstance().getUserInfoVo()!!.token)
        // the network layer's token header reads it through the token service
        assertEquals(token, (BoxRouter.navigation(NetworkRouterPath.userTokenPath) as UserTokenService).getToken())
    }

    /** 登录 tapped before agreeing, then 同意并登录 in the dialog, with a code of four digits: refused as after agreeing. */
    @Test
    fun agreeingInTheDialogStillChecksTheCodesFormat() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.type(R.id.edt_phone, "13800000004")
        activity.type(R.id.edt_code, "1234")
        val logins = server.count(LoginHandlers.LOGIN)
        activity.click(R.id.tv_phone_login)
        var dialog: ConfirmDialog? = null
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().firstOrNull()?.also { dialog = it }?.dialog?.isShowing == true }
        dialog!!.dialog!!.window!!.decorView.findViewById<View>(com.zx.box.common.R.id.btn_positive)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.login_error_verify_code_format) }
        assertEquals(logins, server.count(LoginHandlers.LOGIN))
    }

    @Test
    fun accountLoginShowsTheServersRefusalAndRefusesAnEmptyField() {
        account("player02", "abc12345")
        val activity = Robolectric.buildActivity(AccountLoginActivity::class.java, agreed(AccountLoginActivity::class.java)).setup().get()
        activity.type(R.id.edt_account, "player02")
        activity.type(R.id.edt_password, "wrong123")
        activity.click(R.id.tv_phone_login)
        waitFor { ShadowToast.getTextOfLatestToast() == "密码错误" }

        val logins = server.count(LoginHandlers.LOGIN)
        activity.type(R.id.edt_password, "")
        activity.click(R.id.tv_phone_login)
        assertEquals(logins, server.count(LoginHandlers.LOGIN))

        activity.type(R.id.edt_password, "abc12345")
        activity.click(R.id.tv_phone_login)
        waitFor { activity.isFinishing }
        assertEquals("player02", UserInfoManager.getInstance().getUserInfoVo()!!.userName)
    }

    /** 登录 and the 账号登录 screen it opens show the title bar's back icon, 44dp, within the 360x760 phone. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun loginScreensShowTheTitleBarsBackIcon() {
        fun Activity.backShown() = findViewById<ImageButton>(R.id.title_ib_left)!!.let { back ->
            val at = IntArray(2).also { back.getLocationOnScreen(it) }
            val size = (44 * back.resources.displayMetrics.density).toInt()
            back.drawable != null && back.isShown && back.width == size && back.height == size &&
                at[0] >= 0 && at[1] >= 0 && at[0] + size <= back.rootView.width && at[1] + size <= back.rootView.height
        }
        val login = Robolectric.buildActivity(LoginActivity::class.java, agreed(LoginActivity::class.java)).setup().get()
        waitFor { login.backShown() }
        login.click(R.id.tv_account_login)
        val account = Robolectric.buildActivity(AccountLoginActivity::class.java, nextStarted()).setup().get()
        waitFor { account.backShown() }
    }

    @Test
    fun registerAnAccount() {
        val activity = Robolectric.buildActivity(AccountRegisterActivity::class.java, agreed(AccountRegisterActivity::class.java)).setup().get()
        activity.type(R.id.edt_account, "player01")
        activity.type(R.id.edt_password, "abc12345")
        activity.click(R.id.tv_register)
        waitFor { activity.isFinishing }
        assertNotNull(LoginHandlers.user(server, "player01"))
    }

    @Test
    fun registerRefusesNamesAndPasswordsOutsideTheRules() {
        val activity = Robolectric.buildActivity(AccountRegisterActivity::class.java, agreed(AccountRegisterActivity::class.java)).setup().get()
        val app = RuntimeEnvironment.getApplication()
        val registers = server.count(LoginHandlers.REGISTER)
        for ((name, password, hint) in listOf(
            Triple("ab12", "abc12345", R.string.login_register_error_account_num_short),
            Triple("12345678", "abc12345", R.string.login_register_error_account_num_format),
            Triple("player03", "abc12", R.string.login_register_error_password_num_short),
            Triple("player03", "abc_1234", R.string.login_register_error_password_num_format))) {
            activity.type(R.id.edt_account, name)
            activity.type(R.id.edt_password, password)
            activity.click(R.id.tv_register)
            waitFor { ShadowToast.getTextOfLatestToast() == app.getString(hint) }
        }
        assertEquals(registers, server.count(LoginHandlers.REGISTER))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun forgotPasswordResetsItThroughTheBoundPhone() {
        val phone = "13900000002"
        account("finder01", "oldpw123", phone)
        val start = Robolectric.buildActivity(ForgetPwdAccountActivity::class.java).setup().get()
        start.type(R.id.edt_account, "finder01")
        start.type(R.id.edt_phone, phone)
        start.click(R.id.tv_confirm)

        val check = Robolectric.buildActivity(ForgetPwdCheckActivity::class.java, nextStarted()).setup().get()
        check.type(R.id.edt_code, LoginHandlers.code(server, phone)!!)
        check.click(R.id.tv_confirm)

        val reset = Robolectric.buildActivity(ForgetPwdResetActivity::class.java, nextStarted()).setup().get()
        reset.type(R.id.edt_password, "newpw123")
        reset.type(R.id.edt_password_confirm, "newpw123")
        reset.click(R.id.tv_confirm)
        waitFor { reset.isFinishing }
        assertTrue(runBlocking { LoginRepository().accountLogin("finder01", "newpw123") } is RequestLoadState.Success)
    }

    @Test
    fun oneKeyLoginWithTheOperatorsToken() {
        LoginHandlers.addOperatorToken(server, "operator-1", "13700000003")
        var result: String? = null
        (BoxRouter.navigation("/login_module/service/login") as LoginService).login("operator-1", object : LoginService.LoginListener {
            override fun onSuccess() { result = "ok" }
            override fun onFailure(code: Int?, error: String?) { result = error }
        })
        waitFor { result != null }
        assertEquals("ok", result)
        assertEquals(LoginHandlers.user(server, "13700000003")!!.get("token").asString, UserInfoManager.getInstance().getUserInfoVo()!!.token)
    }

    /** Stands for the vm module's CPControlActivity2 (a cloud phone's screen), which is not on login's class path. */
    class CloudPhoneScreen : Activity()

    /** A cloud phone's shortcut, added from its menu, starts the launch page on that phone: its details are asked for and its screen opens. */
    @Test
    fun desktopShortcutOpensItsCloudPhone() {
        VmCloudHandlers.addDevice(server, JsonObject().apply { addProperty("phoneId", "p7"); addProperty("phoneName", "云手机7"); addProperty("status", 2) })
        // The route as the vm module's table holds it: the phone's screen and its autowired phoneId.
        val path = "/vm_module/activity/vm_cloud_phone_control2"
        ARouter.getInstance().addRouteGroup { it[path] = RouteMeta.build(RouteType.ACTIVITY, CloudPhoneScreen::class.java, path, "vm_module", mapOf("phoneId" to TypeKind.STRING.ordinal), -1, Int.MIN_VALUE) }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment().also { host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
        (BoxRouter.navigation("/login_module/service/add_desktop") as AddDesktopService).showAddDesktopDialog(fragment, "p7", "云手机7",
            object : AddDesktopService.ISetUpPermissionCallback { override fun onSetUpPermission() {}; override fun onConfirm() {}; override fun onCancel() {} })
        waitFor { fragment.childFragmentManager.fragments.any { it is CpCommonConfirmDialog && it.view != null } }
        fragment.childFragmentManager.fragments.filterIsInstance<CpCommonConfirmDialog>().single().requireView()
            .findViewById<View>(com.zx.box.common.R.id.btn_positive)!!.performClick()
        val shortcut = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.single { it.id == "p7" }
        Robolectric.buildActivity(AppLaunchActivity::class.java, shortcut.intent).setup()
        waitFor { server.requests(VmCloudHandlers.DETAILS).any { it.json().get("phoneId").asString == "p7" } }
        var screen: Intent? = null
        waitFor { generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .firstOrNull { it.component?.className == CloudPhoneScreen::class.java.name }?.also { screen = it } != null }
        assertEquals("p7", screen!!.getStringExtra("phoneId"))
    }
}

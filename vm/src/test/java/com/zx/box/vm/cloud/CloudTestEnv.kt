package com.zx.box.vm.cloud

import android.Manifest
import android.app.AppOpsManager
import android.os.Process
import org.robolectric.shadows.ShadowEnvironment
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.common.imageloader.ImageLoader
import com.zx.box.common.init.ModuleAppLifeCycleManager
import com.zx.box.common.imageloader.glide.GlideEngine
import com.zx.box.common.router.DefaultRootUriHandler
import com.zx.box.login.cache.UserInfoManager
import com.zx.box.router.BoxRouter
import com.zx.box.stubs.server.ClientCrypto
import com.zx.box.stubs.server.StubServer
import com.zx.box.vm.local.vmos.VMManager
import com.zx.net.NetEngine
import com.zx.net.init.util.ServerConfig
import com.zx.net.interceptor.CommonHeaderInterceptor
import com.zx.net.interceptor.InitHeaderInterceptor
import com.zx.net.interceptor.InitInterceptor
import com.zx.net.interceptor.RequestControlInterceptor
import org.junit.Assert.fail
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.login.repo.LoginRepository
import com.zx.net.RequestLoadState
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** App, router and NetEngine as BaseApplication sets them up against the stand-in server, user 7 signed in. */
object CloudTestEnv {
    val server = StubServer()

    fun setUp(): StubServer {
        val app = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        MMKV.initialize(app)
        BoxRouter.init(DefaultRootUriHandler(app), app)
        if (server.baseUrl() != null) {
            ARouter.openDebug()
            ARouter.getInstance().destroy()
            ARouter.init(app)
        } else {
            ServerConfig.serverRsaPubKey = ClientCrypto.rsaPublicKey()
            ImageLoader.init(GlideEngine())
            System.setProperty(NetEngine.BASE_URL_PROPERTY, server.start())
            // the request limiter's switch (a server setting) off: the tests share one JVM and its counts
            MMKVUtils.setInt(MMKVUtils.REQ_CONTROL_FLAG, 0)
            server.save("gbox_user", JsonObject().apply { addProperty("id", 7); addProperty("token", "tk7") })
            NetEngine.getInstance().init(app, false, null).setBaseUrl("https://api.service.example")
                .setTimeOut(15, 15, 15)
                .addInterceptor(InitInterceptor())
                .addInterceptor(InitHeaderInterceptor())
                .addInterceptor(RequestControlInterceptor())
                .addInterceptor(CommonHeaderInterceptor())
        }
        // a fresh process: no install lock left by a VM build of an earlier test
        VMManager.getInstance().setBootLoading(false)
        // the engines start as the app starts them: the module lifecycles' onAppCreate
        ModuleAppLifeCycleManager.getInstance().onAppCreate(app)
        UserInfoManager.getInstance().cacheUserInfo(Gson().fromJson("{\"id\":7,\"token\":\"tk7\",\"nikeName\":\"me\"}", UserInfoVo::class.java))
        return server
    }

    /** The screens opened by [host], [mainCloudTab] and [started], until [closeScreens]. */
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /**
     * Closes the screens a test opened, as its process ends: their pages take no later test's events, and the local
     * tab's wireless-debugging pairing stops (a later test's adbd and pairing code would reach it under this test's key).
     */
    fun closeScreens() = screens.onEach { screen ->
        (screen.get() as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<com.zx.box.vm.local.ui.fragment.VMFragment>()?.forEach { it.pairHelper?.stop() }
        screen.pause().stop().destroy()
    }.clear()

    /** Closes [screen], one that [settingsPanel] opened, as the system does once it finishes. */
    fun close(screen: android.app.Activity) = screens.single { it.get() === screen }.also { screens -= it }.pause().stop().destroy()

    /** The screen the app started last, set up until [closeScreens]. */
    fun <A : android.app.Activity> started(type: Class<A>) = Robolectric.buildActivity(type, nextStarted()).also { screens += it }.setup()

    fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { screens += it }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** The main screen as the app opens it (MainActivity keeps every tab alive), its 云手机 tab tapped: that tab, resumed. */
    fun mainCloudTab(): com.zx.box.vm.cloud.ui.fragment.CPFragment {
        val main = Robolectric.buildActivity(com.zx.box.main.MainActivity::class.java).also { screens += it }.setup().get()
        main.findViewById<View>(com.zx.box.main.R.id.tab_cp)!!.performClick()
        var tab: com.zx.box.vm.cloud.ui.fragment.CPFragment? = null
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<com.zx.box.vm.cloud.ui.fragment.CPFragment>().firstOrNull { it.isResumed }.also { tab = it } != null }
        return tab!!
    }

    /** The local VM page as the app opens it: the VM tab's route, on its "Local" page (no jump to the cloud page pending). */
    fun localPage(): com.zx.box.vm.local.ui.fragment.LocalVMFragment {
        com.zx.box.common.util.VMUtils.setMMKVIsShowCloud(false)
        val tab = host(ARouter.getInstance().build("/vm_module/fragment/local_vm").navigation() as Fragment)
        var page: com.zx.box.vm.local.ui.fragment.LocalVMFragment? = null
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            tab.childFragmentManager.fragments.filterIsInstance<com.zx.box.vm.local.ui.fragment.LocalVMFragment>().firstOrNull { it.isResumed }.also { page = it } != null
        }
        return page!!
    }

    /** The phone's control screen as [page] joins it, its settings menu opened: that menu. */
    fun settingsPanel(page: com.zx.box.vm.cloud.ui.fragment.CloudVMFragment2, device: com.zx.box.common.model.CloudDeviceVo?,
                      devices: List<com.zx.box.common.model.CloudDeviceVo>?): Fragment {
        page.joinCloudDevice(page.requireActivity(), page.childFragmentManager, device, devices, "C01")
        val control = Robolectric.buildActivity(com.zx.box.vm.cloud.ui.CPControlActivity2::class.java, nextStarted()).also { screens += it }.setup().get()
        control.showControlPopWindow()
        waitFor { control.menuFragment!!.childFragmentManager.fragments.any { it is com.zx.box.vm.cloud.ui.fragment.VmMenuSettingFragment } }
        return control.menuFragment!!.childFragmentManager.fragments.single { it is com.zx.box.vm.cloud.ui.fragment.VmMenuSettingFragment }
    }

    /** The settings menu as [settingsPanel] opens it, a finger on its Root switch: that menu. */
    fun tapRootSwitch(page: com.zx.box.vm.cloud.ui.fragment.CloudVMFragment2, device: com.zx.box.common.model.CloudDeviceVo?,
                      devices: List<com.zx.box.common.model.CloudDeviceVo>?): Fragment =
        settingsPanel(page, device, devices).also { tap(it.requireView().findViewById(com.zx.box.vm.R.id.sw_root)!!) }

    /** A finger's tap on [view]: its panel scrolled until it lies whole on the window, then a touch at its on-screen centre
     *  given to the window's root view (the view the finger lands on takes it, whatever [view] is). */
    fun tap(view: View) {
        waitFor { view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true); Rect().let { view.isShown && view.getGlobalVisibleRect(it) && !it.isEmpty && Rect(0, 0, view.rootView.width, view.rootView.height).contains(it) } }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The next activity the app started, waited for. */
    fun nextStarted(): Intent {
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** The list's rows, laid out at 1080x1920. */
    fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** A phone with external storage and all-files access, which the local VM tab's storage checks read. */
    fun allFilesAccess() {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    }

    /** Runs the main looper until [done] holds (requests finish on IO threads), [tries] times at most. */
    fun waitFor(tries: Int = 400, done: () -> Boolean) {
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }

    /** A new user signed in as the app signs one in: his account registered (the user cached), the login event posted. */
    fun signIn(name: String) {
        val state = kotlinx.coroutines.runBlocking { LoginRepository().register(name, "abc12345") }
        assertTrue((state as? RequestLoadState.Error)?.let { "${it.code} ${it.msg}" }, state is RequestLoadState.Success)
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().post(true)
    }
}

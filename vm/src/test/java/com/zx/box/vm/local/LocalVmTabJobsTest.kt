package com.zx.box.vm.local

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.Bundle
import android.content.pm.PackageInfo
import android.graphics.Rect
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.box.module_event.BoxBusCommonEventISubject
import com.galtator.core.VMOSSettings
import com.galtator.stubs.device.Adbd
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.db.AppDatabase
import com.zx.box.db.entity.TMirrorApp
import com.zx.box.vm.R
import com.zx.box.vm.cloud.CloudTestEnv
import com.zx.box.vm.cloud.CloudTestEnv.waitFor
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.vmos.VMManager
import com.zx.box.vm.local.service.FloatWindowService
import com.zx.box.vm.local.service.ReceivePairCodeInputService
import com.zx.box.vm.local.ui.fragment.ChooseAppInstallFragment
import com.zx.box.vm.local.ui.fragment.LocalVMFragment
import com.zx.box.vm.local.ui.fragment.VMFragment
import com.zx.box.vm.local.ui.widget.ChooseAppDialog
import com.zx.box.vm.local.ui.widget.FloatWindowLayout
import com.zx.box.vm.util.ApkScanUtil
import com.zx.box.vm.viewmodel.VMViewModel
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

/** The local VM tab: its app list, the Android 12 activation, and a VM created from an installed app. */
@RunWith(RobolectricTestRunner::class)
class LocalVmTabJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.getInstance(app)

    @Before
    fun setUp() {
        CloudTestEnv.setUp()
        // a database of this test's own application
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // the advert dialog the tab opens with checks all-files access
        CloudTestEnv.allFilesAccess()
    }

    /** The screen a test builds itself to leave and return to; closed after it as CloudTestEnv closes its own. */
    private var screen: ActivityController<FragmentActivity>? = null

    @After
    fun closeScreens() {
        CloudTestEnv.closeScreens()
        screen?.apply { get().supportFragmentManager.fragments.filterIsInstance<VMFragment>().forEach { it.pairHelper?.stop() } }?.pause()?.stop()?.destroy()
    }

    /** The tab lists the Room apps; unactivated on Android 12 it prompts, and pairing with adbd by its code lifts the limit. */
    @Test
    fun tabListsAppsAndActivatesThroughAdb() {
        off { db.vmDao().insert(TMirrorApp("a1", romId = 1, name = "Demo VM", packageName = "com.demo")) }
        Settings.Global.putString(app.contentResolver, "adb_wifi_enabled", "1")
        val adbd = Adbd()
        try {
            val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screen = it }
            val tab = ARouter.getInstance().build("/vm_module/fragment/local_vm").navigation() as Fragment
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
            val vm = ViewModelProvider(controller.get())[VMViewModel::class.java]
            waitFor { vm.isActivation.value == false }
            assertEquals(true, vm.isShowToSetMaxProcess.value)
            waitFor { localTab(tab)?.appAdapter?.data?.any { it.name == "Demo VM" } == true }

            controller.pause().resume() // back from the wireless-debugging settings
            // a wrong code typed into the pairing notification is refused, the code adbd shows activates
            typePairingCode(if (adbd.pairingCode() == "000000") "111111" else "000000")
            waitFor { pairingNotification()?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString() == app.getString(R.string.vm_pair_code_refused) }
            assertEquals(false, vm.isActivation.value)
            typePairingCode(adbd.pairingCode())
            waitFor { adbd.get("activity_manager", "max_phantom_processes") == "2147483647" }
            waitFor { vm.isActivation.value == true }
            assertTrue(MMKVUtils.getBool("vm_android_12_activation", false))
            assertEquals(false, vm.isShowToSetMaxProcess.value)
        } finally {
            adbd.stop()
        }
    }

    /** Wireless debugging turned on while the tab waits for it; paired by its code, the tab activates on return. */
    @Test
    fun wirelessDebuggingTurnedOnWhileWaitingActivatesOnReturn() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screen = it }
        val tab = ARouter.getInstance().build("/vm_module/fragment/local_vm").navigation() as Fragment
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val vm = ViewModelProvider(controller.get())[VMViewModel::class.java]
        waitFor { vm.isActivation.value == false }
        controller.pause().resume() // the tab waits for wireless debugging
        controller.pause().stop() // to the settings: wireless debugging on, pairing code typed
        val adbd = Adbd()
        try {
            waitFor { pairingNotification() != null }
            typePairingCode(adbd.pairingCode())
            controller.start().resume()
            // paired, the tab sets the limit, then reads it back 1.5 s later: each waited for in turn
            waitFor { adbd.get("activity_manager", "max_phantom_processes") == "2147483647" }
            waitFor { vm.isActivation.value == true }
        } finally {
            adbd.stop()
        }
    }

    /** An installed app chosen in the dialog is saved and its VM's ROM is prepared; the third VM shows the storage tip, once. */
    @Test
    fun chosenAppIsSavedAndItsRomPrepared() {
        freeStorage(1_000_000) // 4 GB
        off { (1..2).forEach { db.vmDao().insert(TMirrorApp("s$it", romId = it, name = "S$it", packageName = "com.s$it", sn = it)) } }
        installPackages("com.demo.game", "com.demo.other")
        val local = CloudTestEnv.localPage()
        waitFor { local.appAdapter?.data?.size == 5 }
        choose(local, "com.demo.game")

        waitFor { off { db.vmDao().getAll() }.any { it.packageName == "com.demo.game" } }
        waitFor { local.appAdapter!!.data.any { it.packageName == "com.demo.game" } }
        // the third VM copies its own ROM: the tip says so, and not again for a fourth
        val tip = app.getString(R.string.vm_choose_app_storage_tips)
        assertTrue(ShadowToast.showedToast(tip))
        assertFalse(ShadowToast.showedToast(app.getString(R.string.vm_rom_add_failure)))
        ShadowToast.reset()
        choose(local, "com.demo.other")
        waitFor { local.appAdapter!!.data.any { it.packageName == "com.demo.other" } }
        assertFalse(ShadowToast.showedToast(tip))
        // the ROM bundled in the assets is copied to the VM's ROM path
        val rom = app.assets.open("roms/sdk.7z").use { it.readBytes() }
        waitFor { File(LocalPathUtil.generateLocalPath(2)).run { exists() && readBytes().contentEquals(rom) } }
    }

    /** A ROM copy that fails (the ROM's path can't be written) shows the chosen app's row as failed and frees the build lock. */
    @Test
    fun failedRomCopyShowsTheRowFailedAndFreesTheBuildLock() {
        freeStorage(1_000_000)
        File(LocalPathUtil.generateLocalPath(2)).run { delete(); mkdirs() }
        installPackages("com.demo.game", "com.demo.other")
        val local = CloudTestEnv.localPage()
        waitFor { local.appAdapter?.data?.size == 3 }
        choose(local, "com.demo.game")
        var row: VmAppVo? = null
        waitFor { (local.appAdapter!!.data.firstOrNull { it.packageName == "com.demo.game" } as VmAppVo?).also { row = it } != null }
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); row!!.loadingState.get() == 2 && !VMManager.getInstance().isInstalling() }
    }

    /** A scan started again while one runs leaves that scan to report the end: nothing is reported done while it still runs. */
    @Test
    fun apkScanStartedAgainWhileRunningIsNotReportedDone() {
        freeStorage(1_000_000)
        RandomAccessFile(File(Environment.getExternalStorageDirectory(), "big.apk"), "rw").use { it.setLength(6L shl 20) }
        ApkScanUtil.scanningState.value = false
        // the scan waits at the apk while this test holds ApkScanUtil
        synchronized(ApkScanUtil) {
            ApkScanUtil.startScan()
            ApkScanUtil.startScan()
            repeat(40) { shadowOf(Looper.getMainLooper()).idle(); assertFalse(ApkScanUtil.scanningState.value!!); Thread.sleep(25) }
        }
        waitFor { ApkScanUtil.scanningState.value == true }
    }

    /** With too little free storage the second VM is refused by the install's own check; the storage tip is not that refusal. */
    @Test
    fun tooLittleStorageRefusesTheVmWithoutTheThirdVmTip() {
        freeStorage(1024) // 4 MB
        off { db.vmDao().insert(TMirrorApp("s1", romId = 1, name = "S1", packageName = "com.s1", sn = 1)) }
        installPackages("com.demo.game", "com.demo.other")
        val local = CloudTestEnv.localPage()
        waitFor { local.appAdapter?.data?.size == 4 }
        choose(local, "com.demo.game")
        waitFor { ShadowToast.showedToast(app.getString(R.string.vm_rom_add_failure)) }
        assertFalse(ShadowToast.showedToast(app.getString(R.string.vm_choose_app_storage_tips)))
    }

    /** Five VMs added by choosing apps; each row's icon and name are laid out within its cell and the screen. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun chosenAppsRowsShowIconAndNameWithinTheirCells() {
        freeStorage(1_000_000)
        val packages = (1..5).map { "com.demo.app$it" }
        installPackages(*packages.toTypedArray())
        val local = CloudTestEnv.localPage()
        waitFor { local.appAdapter?.data?.size == 3 }
        packages.forEach { pkg -> choose(local, pkg); waitFor { local.appAdapter!!.data.any { it.packageName == pkg } } }
        val list = local.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        val screen = Rect(0, 0, app.resources.displayMetrics.widthPixels, app.resources.displayMetrics.heightPixels)
        fun rect(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        fun within(cell: View, id: Int) = cell.findViewById<View>(id)!!.let { it.isShown && !rect(it).isEmpty && rect(cell).contains(rect(it)) && screen.contains(rect(it)) }
        waitFor {
            packages.all { pkg -> list.findViewHolderForAdapterPosition(local.appAdapter!!.data.indexOfFirst { it.packageName == pkg })?.itemView?.let { within(it, R.id.iv_icon) && within(it, R.id.tv_name) } == true }
        }
    }

    /** A float window service destroyed (its VM screens closed) leaves the bus: a rotation moves only the live service's point view. */
    @Test
    fun destroyedFloatWindowServiceNoLongerHandlesRotation() {
        ShadowSettings.setCanDrawOverlays(true)
        // a service with a VM collapsed into its menu, as the window's minimise button leaves it
        fun collapsed(romId: Int) = Robolectric.buildService(FloatWindowService::class.java).create().also {
            val service = it.get()
            service.onWindowMin(FloatWindowService.FloatViewVo(appVo = VmAppVo(romId = romId), floatViewLayout = FloatWindowLayout(service), settings = VMOSSettings()))
        }
        val closed = collapsed(1)
        val closedY = closed.get().floatPointView.screenY
        closed.destroy()
        val live = collapsed(2)
        val liveY = live.get().floatPointView.screenY
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_ORIENTATION_CHANGED().post(Configuration.ORIENTATION_LANDSCAPE)
        waitFor { live.get().floatPointView.screenY != liveY }
        assertEquals(closedY, closed.get().floatPointView.screenY)
        live.destroy()
    }

    /** A phone that lets the app read its storage, [blocks] of 4 KB free. */
    private fun freeStorage(blocks: Int) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), blocks, blocks, blocks)
    }

    private fun installPackages(vararg packages: String) {
        val apk = File.createTempFile("game", ".apk")
        for (pkg in packages) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; sourceDir = apk.path; nonLocalizedLabel = pkg }
            })
        }
    }

    /** Taps the list's add entry (its last row), picks [pkg] among the installed apps and confirms. */
    private fun choose(local: LocalVMFragment, pkg: String) {
        click(local.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!, local.appAdapter!!.data.size - 1)
        var dialog: ChooseAppDialog? = null
        waitFor { (local.requireActivity().supportFragmentManager.fragments.firstOrNull { it is ChooseAppDialog && it.isResumed } as ChooseAppDialog?).also { dialog = it } != null }
        var install: Fragment? = null
        waitFor { dialog!!.childFragmentManager.fragments.firstOrNull { it is ChooseAppInstallFragment }.also { install = it } != null }
        val apps = install!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        var index = -1
        waitFor { (apps.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.indexOfFirst { (it as PackageInfoVo).packageName == pkg }.also { index = it } >= 0 }
        click(apps, index)
        dialog!!.requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()
    }

    /** The pairing notification VMPairHelper shows, or null. */
    private fun pairingNotification() =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.lastOrNull { it.actions?.any { a -> a.remoteInputs != null } == true }

    /** Types [code] into the pairing notification's reply, which starts its service with it. */
    private fun typePairingCode(code: String) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val action = pairingNotification()!!.actions.first { it.remoteInputs != null }
        val intent = shadowOf(action.actionIntent).savedIntent
        RemoteInput.addResultsToIntent(action.remoteInputs, intent, Bundle().apply { putCharSequence("paring_code", code) })
        Robolectric.buildService(ReceivePairCodeInputService::class.java, intent).create().startCommand(0, 1)
    }

    /** Room refuses the main thread. */
    private fun <T> off(block: () -> T): T {
        var result: Result<T>? = null
        kotlin.concurrent.thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }

    private fun localTab(tab: Fragment) = tab.childFragmentManager.fragments.firstOrNull { it is LocalVMFragment } as LocalVMFragment?

    private fun click(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView!!.performClick()
    }
}

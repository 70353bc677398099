package com.zx.box.vm.local

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.galtator.stubs.device.Adbd
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.db.AppDatabase
import com.zx.box.db.entity.TMirrorApp
import com.zx.box.vm.R
import com.zx.box.vm.cloud.CloudTestEnv
import com.zx.box.vm.cloud.CloudTestEnv.waitFor
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.ui.fragment.ChooseAppInstallFragment
import com.zx.box.vm.local.ui.fragment.LocalVMFragment
import com.zx.box.vm.local.ui.widget.ChooseAppDialog
import com.zx.box.vm.viewmodel.VMViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.io.File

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

    /** Job 1: the tab lists the Room apps; unactivated on Android 12 it prompts, and pairing with adbd lifts the limit. */
    @Test
    fun tabListsAppsAndActivatesThroughAdb() {
        off { db.vmDao().insert(TMirrorApp("a1", romId = 1, name = "Demo VM", packageName = "com.demo")) }
        Settings.Global.putString(app.contentResolver, "adb_wifi_enabled", "1")
        val adbd = Adbd()
        try {
            val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            val tab = ARouter.getInstance().build("/vm_module/fragment/local_vm").navigation() as Fragment
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
            val vm = ViewModelProvider(controller.get())[VMViewModel::class.java]
            waitFor { vm.isActivation.value == false }
            assertEquals(true, vm.isShowToSetMaxProcess.value)
            waitFor { localTab(tab)?.appAdapter?.data?.any { it.name == "Demo VM" } == true }

            controller.pause().resume() // back from the wireless-debugging settings
            waitFor { vm.isActivation.value == true }
            assertEquals("2147483647", adbd.get("activity_manager", "max_phantom_processes"))
            assertTrue(MMKVUtils.getBool("vm_android_12_activation", false))
            assertEquals(false, vm.isShowToSetMaxProcess.value)
        } finally {
            adbd.stop()
        }
    }

    /** Job 2: an installed app chosen in the dialog is saved and its VM's ROM is prepared. */
    @Test
    fun chosenAppIsSavedAndItsRomPrepared() {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000)
        val apk = File.createTempFile("game", ".apk")
        for (pkg in listOf("com.demo.game", "com.demo.other")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; sourceDir = apk.path; nonLocalizedLabel = pkg }
            })
        }
        val local = CloudTestEnv.host(LocalVMFragment())
        waitFor { local.appAdapter?.data?.size == 3 }
        click(local.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!, 2) // the add entry

        var dialog: ChooseAppDialog? = null
        waitFor { (local.parentFragmentManager.fragments.firstOrNull { it is ChooseAppDialog } as ChooseAppDialog?).also { dialog = it } != null }
        var install: Fragment? = null
        waitFor { dialog!!.childFragmentManager.fragments.firstOrNull { it is ChooseAppInstallFragment }.also { install = it } != null }
        val apps = install!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        var index = -1
        waitFor { (apps.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.indexOfFirst { (it as PackageInfoVo).packageName == "com.demo.game" }.also { index = it } >= 0 }
        click(apps, index)
        dialog!!.requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()

        waitFor { off { db.vmDao().getAll() }.any { it.packageName == "com.demo.game" } }
        waitFor { local.appAdapter!!.data.any { it.packageName == "com.demo.game" } }
        // the ROM bundled in the assets is copied to the VM's ROM path
        val rom = app.assets.open("roms/sdk.7z").use { it.readBytes() }
        waitFor { File(LocalPathUtil.generateLocalPath(2)).run { exists() && readBytes().contentEquals(rom) } }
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

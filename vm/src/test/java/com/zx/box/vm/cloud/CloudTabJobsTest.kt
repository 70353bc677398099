package com.zx.box.vm.cloud

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.activity.WebViewActivity
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.RouterPath
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.CpCommonConfirmDialog
import com.zx.box.common.widget.dialog.InputDialog
import com.zx.box.common.widget.dialog.ListDialog
import com.zx.box.mine.util.UserUtil
import com.zx.box.stubs.server.VmCloudHandlers
import com.zx.box.stubs.server.VmCpControlHandlers
import com.zx.box.stubs.server.VmUploadHandlers
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudDeviceGridAdapter
import com.zx.box.vm.cloud.CloudTestEnv.host
import com.zx.box.vm.cloud.CloudTestEnv.nextStarted
import com.zx.box.vm.cloud.CloudTestEnv.rows
import com.zx.box.vm.cloud.CloudTestEnv.started
import com.zx.box.vm.cloud.CloudTestEnv.waitFor
import com.zx.box.vm.cloud.ui.CloudBuyActivity2
import com.zx.box.vm.cloud.ui.CloudChooseAppActivity
import com.zx.box.vm.cloud.ui.InstallRecordActivity
import com.zx.box.vm.cloud.upload.AppUploadManager
import com.zx.box.vm.cloud.ui.fragment.CloudVMFragment2
import com.zx.box.vm.cloud.ui.fragment.CloudVmSingleFragment2
import com.zx.box.vm.cloud.ui.widget.TelriBexMenuDialog
import com.zx.box.vm.cloud.vm.CPIMManager
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.cloud.vm.OBSViewModel
import com.zx.box.vm.databinding.VmCloudDeviceGridLayoutBinding
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.ui.fragment.VMFragment
import com.zx.box.vm.local.ui.fragment.ChooseAppInstallFragment
import com.zx.box.vm.util.binding.TextViewBindingAdapter
import com.zx.net.init.util.SecurityUtil
import com.zx.net.interceptor.RequestControlInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The cloud phone tab's jobs, from the CP tab as the app opens it, with two phones and two groups. */
@RunWith(RobolectricTestRunner::class)
class CloudTabJobsTest {

    private fun device(id: String, name: String) = JsonObject().apply {
        addProperty("phoneId", id); addProperty("phoneInfoId", id); addProperty("phoneName", name)
        addProperty("phoneSupplier", 1); addProperty("status", 2); addProperty("useStatus", 1)
        addProperty("timeRemaining", 3_600_000L); addProperty("publicIp", "127.0.0.1"); addProperty("accessPort", 9100)
    }

    /** Two phones in two groups on the stand-in (it keeps earlier tests' phones too); all phones listed. */
    private fun seed(a: String, b: String) = CloudTestEnv.setUp().also { server ->
        VmCloudHandlers.addDevice(server, device(a, "Alpha-$a"))
        VmCloudHandlers.addDevice(server, device(b, "Beta-$b"))
        VmCloudHandlers.addGroup(server, a.hashCode(), "G-$a", a)
        VmCloudHandlers.addGroup(server, b.hashCode(), "G-$b", b)
        MMKVUtils.setInt("cloud_device_last_group_id", -1)
        MMKVUtils.setInt("vm_layout_type", CloudVMViewModel.cacheType_default)
    }

    /** The CP tab through its route, hosted as the main screen hosts it, once its phone list holds [ids]. */
    private fun openTab(vararg ids: String): Pair<CloudVMFragment2, CloudVMViewModel> =
        pageOf(host(ARouter.getInstance().build(RouterPath.VmModule.FRAGMENT_CLOUD_PHONE).navigation() as Fragment), *ids)

    /** The tab's phones' page and the view model, once its phone list holds [ids]. */
    private fun pageOf(tab: Fragment, vararg ids: String): Pair<CloudVMFragment2, CloudVMViewModel> {
        val vm = ViewModelProvider(tab.requireActivity())[CloudVMViewModel::class.java]
        waitFor { vm.cloudDeviceList.value.orEmpty().map { it.phoneId }.containsAll(ids.toList()) }
        return tab.childFragmentManager.fragments.filterIsInstance<CloudVMFragment2>().single() to vm
    }

    /** The app has stored the phone's install job (the install record screen reads its records when it opens). */
    private fun installJobStored(phoneId: String) = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
        AppUploadManager.loadInstallRecords().any { it.phoneId == phoneId && it.jobId.isNotEmpty() }
    }

    /** The next test starts without this test's user (user 7, signed in by [seed]) and screens (a tab left open took its chosen apps too). */
    @After
    fun close() {
        CacheManager.getUserInfoCache().clearUserInfo()
        CloudTestEnv.closeScreens()
    }

    private fun RecyclerView.names(id: Int = R.id.tv_device_name) = rows().mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun tabShowsThePhonesInPagerAndGridAndAGroupPickedFromTheBarListsItsPhones() {
        seed("t1", "t2")
        val (page, vm) = openTab("t1", "t2")
        val pager = page.requireView().findViewById<ViewPager2>(R.id.vp_device)!!
        waitFor { pager.isShown && pager.adapter!!.itemCount == vm.cloudDeviceList.value!!.size }

        page.requireParentFragment().requireView().findViewById<View>(R.id.iv_cloud_list)!!.performClick() // the grid
        val grid = page.requireView().findViewById<RecyclerView>(R.id.grid_recycler_view)!!
        waitFor { grid.isShown && grid.names().isNotEmpty() } // its rows bind
        assertTrue((grid.adapter as CloudDeviceGridAdapter).data.map { it.phoneId }.containsAll(listOf("t1", "t2")))

        page.requireView().findViewById<View>(R.id.fl_group_bar)!!.performClick()
        val groups = page.requireView().findViewById<RecyclerView>(R.id.rv_cloud_device_group)!!
        waitFor { groups.isShown && groups.rows().any { it.findViewById<TextView>(R.id.tv_group_name)!!.text.toString() == "G-t2" } }
        groups.rows().single { it.findViewById<TextView>(R.id.tv_group_name)!!.text.toString() == "G-t2" }
            .findViewById<View>(R.id.tv_group_name)!!.performClick()
        waitFor { grid.names() == listOf("Beta-t2") }
        assertEquals("G-t2", page.requireView().findViewById<TextView>(R.id.tv_group_name)!!.text.toString())
    }

    private fun View.shownTexts(): List<String> = textViews().filter { it.isShown }.map { it.text.toString() }

    /** Each running phone's card shows its name and none of the expired, switch or repair texts, whole within the grid (the start command's phone). */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theGridShowsEachRunningPhonesCardWithinItsCell() {
        seed("g1", "g2")
        val (page, vm) = openTab("g1", "g2")
        page.requireParentFragment().requireView().findViewById<View>(R.id.iv_cloud_list)!!.performClick() // the grid
        val grid = page.requireView().findViewById<RecyclerView>(R.id.grid_recycler_view)!!
        val adapter = grid.adapter as CloudDeviceGridAdapter
        waitFor { grid.isShown && grid.height > 0 && adapter.data.map { it.phoneId }.containsAll(listOf("g1", "g2")) }
        val box = Rect().also { grid.getGlobalVisibleRect(it) }
        for (id in listOf("g1", "g2")) {
            val position = adapter.data.indexOfFirst { it.phoneId == id }
            (grid.layoutManager as GridLayoutManager).scrollToPositionWithOffset(position, 0)
            var card: View? = null
            waitFor { grid.layoutManager!!.findViewByPosition(position)?.takeIf { !it.isLayoutRequested }.also { card = it } != null }
            val at = IntArray(2).also { card!!.getLocationOnScreen(it) }
            assertTrue("$id's card within the grid", box.contains(Rect(at[0], at[1], at[0] + card!!.width, at[1] + card!!.height)))
            val texts = card!!.shownTexts()
            assertTrue(texts.contains(vm.getDevice(id)!!.phoneName))
            assertTrue("$id: $texts", texts.none { text -> listOf("已到期", "更换新机", "云手机异常").any { it in text } })
        }
    }

    /** The phone's page in the tab's pager, its menu (⋯) opened and [item] chosen. */
    private fun chooseFromMenu(page: CloudVMFragment2, vm: CloudVMViewModel, id: String, item: Int) {
        vm.getCloudDevicePosition(id)?.let { page.requireView().findViewById<ViewPager2>(R.id.vp_device)!!.currentItem = it }
        var phone: CloudVmSingleFragment2? = null
        waitFor { page.childFragmentManager.fragments.filterIsInstance<CloudVmSingleFragment2>().firstOrNull { it.phoneId == id && it.isResumed }.also { phone = it } != null }
        phone!!.requireView().findViewById<View>(R.id.btn_cloud_phone_menu)!!.performClick()
        var dialog: TelriBexMenuDialog? = null
        waitFor { page.childFragmentManager.fragments.filterIsInstance<TelriBexMenuDialog>().firstOrNull()?.also { dialog = it } != null }
        dialog!!.requireDialog().findViewById<RecyclerView>(R.id.rcv)!!.rows()
            .single { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() == dialog!!.getString(item) }.findViewById<View>(R.id.cl_info)!!.performClick()
    }

    /** An app installed on the phone (package com.up.[name], its APK a temp file), in the app's list of installed apps (kept by the process). */
    private fun installApk(name: String): File =
        File.createTempFile(name, ".apk").apply { writeBytes(ByteArray(40_000) { (it * name.length).toByte() }) }.also { apk ->
            shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
                packageName = "com.up.$name"
                applicationInfo = ApplicationInfo().apply { packageName = "com.up.$name"; sourceDir = apk.path; nonLocalizedLabel = name }
            })
            PackageUtil.loadPackInfoList()
        }

    /** The app [packageName] tapped in the chooser's list of installed apps. */
    private fun pickApp(chooser: CloudChooseAppActivity, packageName: String) {
        var install: ChooseAppInstallFragment? = null
        waitFor { chooser.supportFragmentManager.fragments.filterIsInstance<ChooseAppInstallFragment>().firstOrNull()?.also { install = it } != null }
        val apps = install!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        var index = -1
        waitFor { (apps.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as PackageInfoVo).packageName == packageName }.also { index = it } >= 0 }
        apps.scrollToPosition(index)
        waitFor { apps.findViewHolderForAdapterPosition(index) != null }
        apps.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    /** An app chosen from a phone's menu 上传应用 goes into the phone's storage (35 phones: the phone list's
     *  确定 lies on the screen); the chooser's title bar opens the install record, which lists its job. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun anAppChosenFromThePhonesMenuIsUploadedAndTheChoosersInstallRecordListsIt() {
        val server = seed("u1", "u2")
        repeat(33) { VmCloudHandlers.addDevice(server, device("u${it + 3}", "More-$it")) }
        CloudTestEnv.allFilesAccess() // the chooser reads the phone's storage
        server.list(VmCloudHandlers.DEVICE_KIND).single { it.get("phoneId").asString == "u1" }
            .addProperty("obsMsg", SecurityUtil.aesEncrypt(VmUploadHandlers.obsData(server).toString()))
        val apks = listOf("UpOne", "UpTwo").associateWith { installApk(it) }
        val (page, vm) = openTab("u1", "u2")

        chooseFromMenu(page, vm, "u1", R.string.vm_menu_item_upload)
        val chooser = started(CloudChooseAppActivity::class.java).get()
        pickApp(chooser, "com.up.UpOne")
        chooser.findViewById<View>(R.id.tv_confirm)!!.performClick() // several phones: u1 is preselected in the phone list
        var phones: ListDialog<*>? = null
        waitFor { chooser.supportFragmentManager.fragments.filterIsInstance<ListDialog<*>>().firstOrNull()?.also { phones = it } != null }
        val ok = phones!!.requireDialog().findViewById<View>(R.id.btn_positive)!!
        waitFor { ok.onScreen() }
        ok.performClick()
        var job: com.google.gson.JsonObject? = null
        waitFor { server.list(VmUploadHandlers.JOB_KIND).firstOrNull { it.get("phoneId").asString == "u1" }?.also { job = it } != null && installJobStored("u1") }
        assertEquals("com.up.UpOne", job!!.get("packageName").asString)
        assertTrue(apks.getValue("UpOne").readBytes().contentEquals(server.file("/obs/${VmUploadHandlers.BUCKET}/${job!!.get("sha1").asString}.apk")))

        chooseFromMenu(page, vm, "u1", R.string.vm_menu_item_upload) // again: the chooser's title bar
        val again = started(CloudChooseAppActivity::class.java).get()
        val record = again.findViewById<TextView>(R.id.title_tv_right)!!
        val window = Rect(0, 0, again.window.decorView.width, again.window.decorView.height)
        assertEquals(again.getString(R.string.vm_title_cloud_upload), record.text.toString())
        assertTrue(Rect().let { record.isShown && record.getGlobalVisibleRect(it) && window.contains(it) && it.width() > 0 })
        record.performClick()
        val screen = started(InstallRecordActivity::class.java).get()
        fun status() = screen.findViewById<RecyclerView>(R.id.record_list)!!.rows()
            .singleOrNull { it.findViewById<TextView>(R.id.app_name_text)?.text?.toString() == "UpOne" }?.findViewById<TextView>(R.id.status_text)?.text?.toString()
        waitFor { status() == screen.getString(R.string.vm_cloud_upload_state_sync) }
        Thread { AppUploadManager.loadInstallRecords().filter { it.phoneId == "u1" }.forEach { AppUploadManager.removeInstallRecord(it) } }.apply { start(); join() }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aPhonesMenuOpensAndRenamesAndRootsItThroughTheStandIn() {
        val server = seed("m1", "m2")
        val (page, vm) = openTab("m1", "m2")
        fun menu(): TelriBexMenuDialog {
            val phone = page.childFragmentManager.fragments.filterIsInstance<CloudVmSingleFragment2>().first { it.phoneId == "m1" }
            phone.requireView().findViewById<View>(R.id.btn_cloud_phone_menu)!!.performClick()
            var dialog: TelriBexMenuDialog? = null
            waitFor { page.childFragmentManager.fragments.filterIsInstance<TelriBexMenuDialog>().firstOrNull()?.also { dialog = it } != null }
            return dialog!!
        }
        fun TelriBexMenuDialog.choose(item: Int) = requireDialog().findViewById<RecyclerView>(R.id.rcv)!!.rows()
            .single { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() == getString(item) }.findViewById<View>(R.id.cl_info)!!.performClick()
        vm.getCloudDevicePosition("m1")?.let { page.requireView().findViewById<ViewPager2>(R.id.vp_device)!!.currentItem = it }
        waitFor { page.childFragmentManager.fragments.any { it is CloudVmSingleFragment2 && it.phoneId == "m1" && it.isResumed } }

        menu().choose(R.string.vm_menu_item_edit_name)
        var input: InputDialog? = null
        waitFor { page.childFragmentManager.fragments.filterIsInstance<InputDialog>().firstOrNull()?.also { input = it } != null }
        input!!.requireDialog().findViewById<EditText>(R.id.et)!!.setText("Gamma3")
        input!!.onPositiveClick()
        waitFor { vm.getDevice("m1")?.phoneName == "Gamma3" }
        assertEquals("Gamma3", server.list(VmCloudHandlers.DEVICE_KIND).single { it.get("phoneId").asString == "m1" }.get("phoneName").asString)

        // root: the phone's control screen, its settings menu
        val settings = CloudTestEnv.tapRootSwitch(page, vm.getDevice("m2"), vm.cloudDeviceList.value)
        waitFor { settings.childFragmentManager.fragments.any { it is CpCommonConfirmDialog } }
        (settings.childFragmentManager.fragments.single { it is CpCommonConfirmDialog } as CpCommonConfirmDialog).onPositiveClick()
        waitFor { server.list(VmCloudHandlers.DEVICE_KIND).single { it.get("phoneId").asString == "m2" }.get("rootState")?.asInt == 1 }
        settings.requireActivity().finish()
    }

    @Test
    fun installRecordListsThePhoneAndShowsTheInstallJobsStatus() {
        val server = seed("r1", "r2")
        server.list(VmCloudHandlers.DEVICE_KIND).single { it.get("phoneId").asString == "r1" }
            .addProperty("obsMsg", SecurityUtil.aesEncrypt(VmUploadHandlers.obsData(server).toString()))
        val (_, vm) = openTab("r1", "r2")
        val apk = File.createTempFile("tab", ".apk").apply { writeBytes(ByteArray(50_000) { (it * 7).toByte() }) }
        OBSViewModel().uploadFile(PackageInfoVo("TabDemo", "com.tab.demo", apk.path), listOf(vm.getDevice("r1")!!))
        waitFor { server.list(VmUploadHandlers.JOB_KIND).any { it.get("phoneId").asString == "r1" } && installJobStored("r1") }

        RouterHelper.VM.jump2PostCloudUpload2("r1", ArrayList(vm.cloudDeviceList.value!!), 0)
        val screen = started(InstallRecordActivity::class.java).get()
        fun status() = screen.findViewById<RecyclerView>(R.id.record_list)!!.rows() // the job's row (it lists earlier tests' phones' records too)
            .singleOrNull { it.findViewById<TextView>(R.id.app_name_text)?.text?.toString() == "TabDemo" }?.findViewById<TextView>(R.id.status_text)?.text?.toString()
        waitFor { status() == screen.getString(R.string.vm_cloud_upload_state_sync) }
        Thread { // the record removed again (the install records live in the app's database)
            AppUploadManager.loadInstallRecords().filter { it.phoneId == "r1" }.forEach { AppUploadManager.removeInstallRecord(it) }
        }.apply { start(); join() }
    }

    /** With the request limiter on, as the app has it, and the phones stored before the app starts, the
     *  main screen's 云手机 tab asks for the RTM token once, and the user's first rename right after reaches the stand-in. */
    @Test
    fun theTabsFirstLoadDoesNotTripTheRequestLimiter() {
        val server = seed("l1", "l2")
        CPIMManager.getInstance().release() // a fresh start: no RTM login left by an earlier test
        val flag = RequestControlInterceptor::class.java.getDeclaredField("FLAG_OPEN").apply { isAccessible = true }
        MMKVUtils.setInt(MMKVUtils.REQ_CONTROL_FLAG, 1)
        RequestControlInterceptor() // the limiter on, as the server's setting turns it on
        try {
            val tokens = server.count(VmCpControlHandlers.RTM_TOKEN)
            val tab = CloudTestEnv.mainCloudTab()
            val vm = ViewModelProvider(tab.requireActivity())[CloudVMViewModel::class.java]
            waitFor { vm.cloudDeviceList.value.orEmpty().map { it.phoneId }.containsAll(listOf("l1", "l2")) }
            repeat(2) { // the user looks at another tab and comes back
                tab.requireActivity().findViewById<View>(com.zx.box.main.R.id.tab_mine)!!.performClick()
                tab.requireActivity().findViewById<View>(com.zx.box.main.R.id.tab_cp)!!.performClick()
            }
            val settled = System.currentTimeMillis() + 1500
            waitFor { System.currentTimeMillis() > settled } // the tabs' loads answered
            vm.updateTelriBexName(vm.getDevice("l1")!!, "Delta4", 1) // the user's first action
            waitFor { server.list(VmCloudHandlers.DEVICE_KIND).single { it.get("phoneId").asString == "l1" }.get("phoneName").asString == "Delta4" }
            assertEquals(1, server.count(VmCpControlHandlers.RTM_TOKEN) - tokens)
        } finally {
            MMKVUtils.setInt(MMKVUtils.REQ_CONTROL_FLAG, 0)
            flag.setBoolean(null, false)
        }
    }

    /** The 云手机 tab's phones log its IM connection in; 退出登录 logs it out again. */
    @Test
    fun signingOutLogsTheTabsImConnectionOut() {
        seed("im1", "im2")
        CPIMManager.getInstance().release() // a fresh start: no RTM login left by an earlier test
        val states = mutableListOf<Int>()
        val observer = androidx.lifecycle.Observer<Int> { states += it }
        val state = com.zx.box.bus.api.BoxBus.get().of(com.box.module_event.BoxBusCommonEventISubject::class.java).COMMON_IM_CONNECTION_STATE_CHANGED()
        state.observeForever(observer)
        try {
            openTab("im1", "im2")
            waitFor { states.lastOrNull() == 3 } // connected
            UserUtil.logout(isGoMain = false) // 退出登录
            waitFor { states.lastOrNull() == 1 } // disconnected
        } finally {
            state.removeObserver(observer)
        }
    }

    /** The main screen's 云手机 tab (the local VM tab alive beside it) shows the layout toggle, which turns
     *  the phones to the grid with its group bar. */
    @Test
    fun theMainScreensCloudTabShowsTheLayoutToggleWhichTurnsToTheGridAndGroupBar() {
        seed("v1", "v2")
        val tab = CloudTestEnv.mainCloudTab()
        val vm = ViewModelProvider(tab.requireActivity())[CloudVMViewModel::class.java]
        waitFor { vm.cloudDeviceList.value.orEmpty().map { it.phoneId }.containsAll(listOf("v1", "v2")) }
        val settled = System.currentTimeMillis() + 1500
        waitFor { System.currentTimeMillis() > settled } // every tab's loads answered
        val toggle = tab.requireView().findViewById<View>(R.id.iv_cloud_list)!!
        assertTrue(toggle.onScreen())

        toggle.performClick()
        val page = tab.childFragmentManager.fragments.filterIsInstance<CloudVMFragment2>().single()
        val grid = page.requireView().findViewById<RecyclerView>(R.id.grid_recycler_view)!!
        waitFor { grid.isShown && grid.height > 0 && grid.childCount > 0 }
        assertTrue((grid.adapter as CloudDeviceGridAdapter).data.map { it.phoneId }.containsAll(listOf("v1", "v2")))
        assertTrue(grid.getChildAt(0).findViewById<View>(R.id.tv_device_name)!!.onScreen())
        assertTrue(page.requireView().findViewById<View>(R.id.fl_group_bar)!!.onScreen())
    }

    /** The main screen's 云手机 tab once its phone list holds [ids] and every tab's loads answered: its phones' page, and the view model. */
    private fun mainTab(vararg ids: String): Pair<CloudVMFragment2, CloudVMViewModel> =
        pageOf(CloudTestEnv.mainCloudTab(), *ids).also {
            val settled = System.currentTimeMillis() + 1500
            waitFor { System.currentTimeMillis() > settled }
        }

    /** Two phones with remaining times of their own; the grid turned to their group (its cards, bound to
     *  other phones before, are bound again), then one renamed from its card's name bar: each card shows its own phone's time. */
    @Test
    fun eachGridCardShowsItsOwnPhonesTimeWhenTheCardsAreBoundAgain() {
        val server = seed("k1", "k2")
        val times = mapOf("k1" to 9_030_000L, "k2" to 183_630_000L) // 2 h 30 min, 2 days 3 h (and half a minute for the countdown)
        times.forEach { (id, time) -> server.list(VmCloudHandlers.DEVICE_KIND).single { it.get("phoneId").asString == id }.addProperty("timeRemaining", time) }
        VmCloudHandlers.addGroup(server, "k1k2".hashCode(), "G-k1k2", "k1", "k2")
        val (page, vm) = mainTab("k1", "k2")
        page.requireParentFragment().requireView().findViewById<View>(R.id.iv_cloud_list)!!.performClick() // the grid
        val grid = page.requireView().findViewById<RecyclerView>(R.id.grid_recycler_view)!!
        waitFor { grid.isShown && grid.names().isNotEmpty() } // its cards bound, to all phones

        fun cards() = grid.rows().associate { it.findViewById<TextView>(R.id.tv_device_name)!!.text.toString() to it.findViewById<TextView>(R.id.tv_device_time)!!.text.toString() }
        fun eachShowsItsOwnTime() = cards() == mapOf(vm.getDevice("k1")!!.phoneName to "2小时30分钟", vm.getDevice("k2")!!.phoneName to "2天3小时")
        page.requireView().findViewById<View>(R.id.fl_group_bar)!!.performClick()
        val groups = page.requireView().findViewById<RecyclerView>(R.id.rv_cloud_device_group)!!
        waitFor { groups.isShown && groups.rows().any { it.findViewById<TextView>(R.id.tv_group_name)!!.text.toString() == "G-k1k2" } }
        groups.rows().single { it.findViewById<TextView>(R.id.tv_group_name)!!.text.toString() == "G-k1k2" }.findViewById<View>(R.id.tv_group_name)!!.performClick()
        waitFor { eachShowsItsOwnTime() }

        grid.rows().single { it.findViewById<TextView>(R.id.tv_device_name)!!.text.toString() == "Alpha-k1" }.findViewById<View>(R.id.sv_top)!!.performClick() // rename
        var input: InputDialog? = null
        waitFor { page.childFragmentManager.fragments.filterIsInstance<InputDialog>().firstOrNull()?.also { input = it } != null }
        input!!.requireDialog().findViewById<EditText>(R.id.et)!!.setText("Kappa1")
        input!!.onPositiveClick()
        waitFor { vm.getDevice("k1")!!.phoneName == "Kappa1" && eachShowsItsOwnTime() }
    }

    /** Five phones in two groups on the 2-column grid of 全部云手机, then RightQX and 全部云手机 again: every
     *  frame drawn shows each card with its own phone's time (a card bound again to another phone showed the other's). */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun eachCardOfTheFullListsGridShowsItsOwnPhonesTimeInEveryFrame() {
        val server = CloudTestEnv.setUp()
        listOf("Tarn1" to 300.5, "Brisk2" to 80.5, "Cobalt3" to 220.5, "Dune4" to 150.5, "Ember5" to 100.5).forEach { (name, h) ->
            VmCloudHandlers.addDevice(server, device(name, name).apply { addProperty("timeRemaining", (h * 3_600_000).toLong()) }) }
        VmCloudHandlers.addGroup(server, 341, "LeftQX", "Tarn1", "Cobalt3", "Ember5")
        VmCloudHandlers.addGroup(server, 342, "RightQX", "Brisk2", "Dune4")
        MMKVUtils.setInt("cloud_device_last_group_id", -1)
        MMKVUtils.setInt("vm_layout_type", CloudVMViewModel.cacheType_default)
        val (page, _) = mainTab("Tarn1", "Brisk2", "Cobalt3", "Dune4", "Ember5")
        val grid = page.requireView().findViewById<RecyclerView>(R.id.grid_recycler_view)!!
        fun shown(ms: Long) = (ms / 1000).let { s -> when { s > 86400 -> grid.resources.getString(R.string.vm_cloud_time, s / 86400, s % 86400 / 3600)
            s > 0 -> grid.resources.getString(R.string.vm_cloud_time_h, s / 3600, s % 3600 / 60) else -> grid.resources.getString(R.string.vm_cloud_time, 0L, 0L) } }
        // each card shown, bound to its phone (no rebind pending): its name and its time, and the time its phone has left
        fun cards() = (0 until grid.childCount).map { grid.getChildAt(it) }.filter { it.isShown }.mapNotNull { card ->
            DataBindingUtil.getBinding<VmCloudDeviceGridLayoutBinding>(card)?.takeIf { !it.hasPendingBindings() }?.let {
                Triple(it.tvDeviceName.text.toString(), it.tvDeviceTime.text.toString(), shown(it.item!!.timeRemaining.get())) } }
        val wrong = mutableListOf<Triple<String, String, String>>()
        grid.viewTreeObserver.addOnPreDrawListener { wrong += cards().filter { it.second.isNotEmpty() && it.second != it.third }; true }
        page.requireParentFragment().requireView().findViewById<View>(R.id.iv_cloud_list)!!.performClick() // the grid
        for (group in listOf("RightQX", "全部云手机")) {
            waitFor { cards().size >= 2 }
            page.requireView().findViewById<View>(R.id.fl_group_bar)!!.performClick()
            val groups = page.requireView().findViewById<RecyclerView>(R.id.rv_cloud_device_group)!!
            waitFor { groups.isShown && group in groups.names(R.id.tv_group_name) }
            groups.rows().single { it.findViewById<TextView>(R.id.tv_group_name)!!.text.toString() == group }.findViewById<View>(R.id.tv_group_name)!!.performClick()
            waitFor { (cards().firstOrNull()?.first == "Brisk2") == (group == "RightQX") && cards().all { it.second == it.third } }
        }
        assertEquals(emptyList<Triple<String, String, String>>(), wrong)
    }

    /** The busy main thread: an expired phone among the grid's first cards (as the stand-in's earlier phones
     *  put one in 全部云手机's first rows), the toggle to the 2- and 3-column grid: the screen is laid out a few times, not again
     *  each frame (each pass the local VM tab's cloud page bound its first cards again, and the expired tips text set late
     *  asked for the next pass). */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theThreeColumnGridWithAnExpiredPhoneIsLaidOutAFewTimesNotAgainEachFrame() {
        val server = CloudTestEnv.setUp()
        val ids = listOf("Gone0", "Quay1", "Quay2", "Quay3", "Quay4", "Quay5")
        ids.forEach { VmCloudHandlers.addDevice(server, device(it, it).apply { if (it == "Gone0") { addProperty("timeRemaining", 0L); addProperty("useStatus", 0) } }) }
        VmCloudHandlers.addGroup(server, 343, "GoneQX", *ids.toTypedArray()) // the group the user chose last
        MMKVUtils.setInt("cloud_device_last_group_id", 343)
        MMKVUtils.setInt("vm_layout_type", CloudVMViewModel.cacheType_default)
        val (page, _) = mainTab(*ids.toTypedArray())
        val grid = page.requireView().findViewById<RecyclerView>(R.id.grid_recycler_view)!!
        repeat(2) { page.requireParentFragment().requireView().findViewById<View>(R.id.iv_cloud_list)!!.performClick() }
        waitFor { (grid.layoutManager as GridLayoutManager).spanCount == 3 && grid.isShown &&
            (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.tv_device_name)!!.text.toString() } == ids }
        var layouts = 0
        grid.viewTreeObserver.addOnGlobalLayoutListener { layouts++ }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue("$layouts layouts in 2 s", layouts < 10)
    }

    /** A card's time text bound to one phone's time, then at once to another's (a recycled card), shows
     *  the last one. */
    @Test
    fun aTimeTextBoundTwiceShowsTheTimeItWasLastBoundTo() {
        CloudTestEnv.setUp() // the app as it starts (the class's @After signs its user out through the router)
        val views = List(300) { TextView(RuntimeEnvironment.getApplication()) }
        views.forEach { TextViewBindingAdapter.setCloudDeviceTime(it, 183_630_000L); TextViewBindingAdapter.setCloudDeviceTime(it, 9_030_000L) }
        waitFor { views.all { it.text.toString() == "2小时30分钟" } }
    }

    /** The phone's page in the main screen's 云手机 tab shows its menu button within the screen, big enough
     *  for a finger; a tap there opens the phone's menu. */
    @Test
    fun thePhonePagesMenuButtonIsOnScreenAndATapOnItOpensThePhonesMenu() {
        seed("n1", "n2")
        val (page, vm) = mainTab("n1", "n2")
        vm.getCloudDevicePosition("n1")?.let { page.requireView().findViewById<ViewPager2>(R.id.vp_device)!!.currentItem = it }
        var phone: CloudVmSingleFragment2? = null
        waitFor { page.childFragmentManager.fragments.filterIsInstance<CloudVmSingleFragment2>().firstOrNull { it.phoneId == "n1" && it.isResumed }.also { phone = it } != null }
        val menu = phone!!.requireView().findViewById<View>(R.id.btn_cloud_phone_menu)!!
        waitFor { menu.onScreen() }
        val least = 24 * menu.resources.displayMetrics.density
        assertTrue("${menu.width}x${menu.height}", menu.width >= least && menu.height >= least)

        val at = IntArray(2).also { menu.getLocationInWindow(it) }
        val (x, y) = at[0] + menu.width / 2f to at[1] + menu.height / 2f
        val down = SystemClock.uptimeMillis() // a tap where the button is, given to the screen
        menu.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        menu.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        var dialog: TelriBexMenuDialog? = null
        waitFor { page.childFragmentManager.fragments.filterIsInstance<TelriBexMenuDialog>().firstOrNull { it.dialog?.isShowing == true }?.also { dialog = it } != null }
        assertEquals(vm.getDevice("n1")!!.phoneName, dialog!!.requireDialog().findViewById<TextView>(R.id.tv_device_name)!!.text.toString())
        shadowOf(Looper.getMainLooper()).idle()
        fun menus(m: FragmentManager): Int = m.fragments.sumOf { (if (it is TelriBexMenuDialog) 1 else 0) + menus(it.childFragmentManager) }
        assertEquals("menus open", 1, menus(page.requireActivity().supportFragmentManager)) // not the hidden local VM tab's cloud page's too
        dialog!!.dismiss()
    }

    /** The tab's phone menu 上传应用, the chooser's 安装记录, the record's "upload more": the app chosen there
     *  is uploaded to the phone (one install job) and the record lists it. */
    @Test
    fun anAppChosenAfterUploadMoreOnTheRecordReachedFromTheTabIsUploadedToItsPhone() {
        val server = seed("w1", "w2")
        CloudTestEnv.allFilesAccess() // the chooser reads the phone's storage
        server.list(VmCloudHandlers.DEVICE_KIND).single { it.get("phoneId").asString == "w1" }
            .addProperty("obsMsg", SecurityUtil.aesEncrypt(VmUploadHandlers.obsData(server).toString()))
        val apk = installApk("MoreOne")
        val (page, vm) = mainTab("w1", "w2")

        chooseFromMenu(page, vm, "w1", R.string.vm_menu_item_upload)
        val chooser = started(CloudChooseAppActivity::class.java).get()
        chooser.findViewById<View>(R.id.title_tv_right)!!.performClick() // 安装记录
        val record = started(InstallRecordActivity::class.java)
        val uploadMore = record.get().findViewById<View>(R.id.title_ib_right)!!
        assertTrue(uploadMore.onScreen())
        uploadMore.performClick()
        val more = started(CloudChooseAppActivity::class.java).get()
        record.pause().stop()
        pickApp(more, "com.up.MoreOne")
        more.findViewById<View>(R.id.tv_confirm)!!.performClick() // two phones: w1 is preselected in the phone list
        var phones: ListDialog<*>? = null
        waitFor { more.supportFragmentManager.fragments.filterIsInstance<ListDialog<*>>().firstOrNull()?.also { phones = it } != null }
        phones!!.onPositiveClick()
        waitFor { server.list(VmUploadHandlers.JOB_KIND).any { it.get("phoneId").asString == "w1" } && installJobStored("w1") }

        record.restart().start().resume() // back on the record
        fun status() = record.get().findViewById<RecyclerView>(R.id.record_list)!!.rows()
            .singleOrNull { it.findViewById<TextView>(R.id.app_name_text)?.text?.toString() == "MoreOne" }?.findViewById<TextView>(R.id.status_text)?.text?.toString()
        waitFor { status() == record.get().getString(R.string.vm_cloud_upload_state_sync) }
        val jobs = server.list(VmUploadHandlers.JOB_KIND).filter { it.get("phoneId").asString == "w1" } // one upload, the app's
        assertEquals(1, jobs.size)
        assertEquals("com.up.MoreOne", jobs.single().get("packageName").asString)
        assertTrue(apk.readBytes().contentEquals(server.file("/obs/${VmUploadHandlers.BUCKET}/${jobs.single().get("sha1").asString}.apk")))
        Thread { AppUploadManager.loadInstallRecords().filter { it.phoneId == "w1" }.forEach { AppUploadManager.removeInstallRecord(it) } }.apply { start(); join() }
    }

    /** After the record's "upload more" (reached from the tab's chooser) has uploaded its app, an app chosen
     *  back in the first chooser, still open, is uploaded too: one install job and one record row each. */
    @Test
    fun anAppChosenInTheFirstChooserAfterAnUploadThroughItsRecordIsUploadedToo() {
        val server = seed("y1", "y2")
        CloudTestEnv.allFilesAccess() // the chooser reads the phone's storage
        server.list(VmCloudHandlers.DEVICE_KIND).single { it.get("phoneId").asString == "y1" }
            .addProperty("obsMsg", SecurityUtil.aesEncrypt(VmUploadHandlers.obsData(server).toString()))
        installApk("ChainOne"); installApk("ChainThree") // two APKs of their own bytes
        val (page, vm) = mainTab("y1", "y2")
        fun upload(chooser: CloudChooseAppActivity, app: String) {
            pickApp(chooser, "com.up.$app")
            chooser.findViewById<View>(R.id.tv_confirm)!!.performClick() // two phones: y1 is preselected in the phone list
            var phones: ListDialog<*>? = null
            waitFor { chooser.supportFragmentManager.fragments.filterIsInstance<ListDialog<*>>().firstOrNull()?.also { phones = it } != null }
            phones!!.onPositiveClick()
        }
        fun uploaded() = server.list(VmUploadHandlers.JOB_KIND).filter { it.get("phoneId").asString == "y1" }.map { it.get("packageName").asString }
        fun stored() = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { AppUploadManager.loadInstallRecords().count { it.phoneId == "y1" && it.jobId.isNotEmpty() } }

        chooseFromMenu(page, vm, "y1", R.string.vm_menu_item_upload)
        val chooser = started(CloudChooseAppActivity::class.java)
        chooser.get().findViewById<View>(R.id.title_tv_right)!!.performClick() // 安装记录
        chooser.pause().stop()
        val record = Robolectric.buildActivity(InstallRecordActivity::class.java, nextStarted()).setup()
        record.get().findViewById<View>(R.id.title_ib_right)!!.performClick() // upload more
        record.pause().stop()
        upload(started(CloudChooseAppActivity::class.java).get(), "ChainOne")
        waitFor { uploaded() == listOf("com.up.ChainOne") && stored() == 1 }
        record.restart().start().resume().get().onBackPressed() // back on the first chooser
        record.pause().stop().destroy()
        chooser.restart().start().resume()
        upload(chooser.get(), "ChainThree")
        waitFor { uploaded().size == 2 && stored() == 2 }
        assertEquals(listOf("com.up.ChainOne", "com.up.ChainThree"), uploaded())

        chooseFromMenu(page, vm, "y1", R.string.vm_menu_item_upload) // the record lists a row for each
        started(CloudChooseAppActivity::class.java).get().findViewById<View>(R.id.title_tv_right)!!.performClick()
        val shown = started(InstallRecordActivity::class.java).get()
        waitFor { shown.findViewById<RecyclerView>(R.id.record_list)!!.rows().mapNotNull { it.findViewById<TextView>(R.id.app_name_text)?.text?.toString() }
            .filter { it.startsWith("Chain") }.sorted() == listOf("ChainOne", "ChainThree") }
        Thread { AppUploadManager.loadInstallRecords().filter { it.phoneId == "y1" }.forEach { AppUploadManager.removeInstallRecord(it) } }.apply { start(); join() }
    }

    /** The 云手机 tab's 购买, then back on the buy screen: the dialog's buttons say what they do; the one
     *  that says 留下 keeps the screen, the one that says 离开 leaves it. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun theBuyScreensBackDialogSaysLeaveOnTheButtonThatLeavesAndStayOnTheOneThatStays() {
        seed("bk1", "bk2")
        val (page, _) = openTab("bk1", "bk2")
        page.requireParentFragment().requireView().findViewById<View>(R.id.iv_cloud_buy)!!.performClick()
        val buy = started(CloudBuyActivity2::class.java).get()
        fun back(): View {
            buy.onBackPressed()
            waitFor { buy.confirmDialog?.isShowing == true }
            return buy.confirmDialog!!.requireDialog().window!!.decorView
        }
        val dialog = back()
        assertEquals(listOf("提示", "要离开云手机吗？云手机会在后台继续运行", "离开", "留下"),
            listOf(R.id.tv_title, R.id.tv_content, R.id.btn_negative, R.id.btn_positive).map { dialog.findViewById<TextView>(it)!!.text.toString().replace("\u200B", "") })
        dialog.findViewById<View>(R.id.btn_positive)!!.performClick() // 留下
        waitFor { buy.confirmDialog?.isShowing != true }
        assertFalse(buy.isFinishing)
        back().findViewById<View>(R.id.btn_negative)!!.performClick() // 离开
        waitFor { buy.isFinishing }
    }

    /** A new user signed in, with no phones: the phones earlier tests stored for every caller become user 7's (CloudTestEnv's). */
    private fun newUserWithNoPhones(name: String) = CloudTestEnv.setUp().also { server ->
        server.list(VmCloudHandlers.DEVICE_KIND).filter { !it.has("userId") }.forEach { it.addProperty("userId", 7) }
        CloudTestEnv.signIn(name)
    }

    /** The text views under this view. */
    private fun View.textViews(): List<TextView> = when (this) {
        is TextView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).textViews() }
        else -> emptyList()
    }

    /** A new user with no phones puts a finger on the 云手机 tab's 免费体验: 免费云手机领取成功, his 体验云手机 on the
     *  screen and the card gone; after 退出登录 a second new user sees the card and nothing of the first's phone, and claims his own. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun aFingerOnFreeExperienceClaimsEachNewUsersOwnTrialPhone() {
        newUserWithNoPhones("trial78a")
        val tab = CloudTestEnv.mainCloudTab()
        val page = tab.childFragmentManager.fragments.filterIsInstance<CloudVMFragment2>().single()
        val vm = ViewModelProvider(tab.requireActivity())[CloudVMViewModel::class.java]
        val card = page.requireView().findViewById<View>(R.id.sv_free_experience)!!
        val words = page.requireView().findViewById<TextView>(R.id.tv_free_experience)!!
        fun trialPhones() = vm.cloudDeviceList.value.orEmpty().filter { it.phoneId.startsWith("trial-") }.map { it.phoneId }
        fun trialShown() = page.requireView().textViews().any { it.text.toString() == "体验云手机" && it.onScreen() }
        fun claim(): String {
            // the card on the screen, its words within it, and no trial phone listed
            waitFor { card.onScreen() && words.onScreen() && Rect().let { c -> card.getGlobalVisibleRect(c) && Rect().let { w -> words.getGlobalVisibleRect(w) && c.contains(w) } } &&
                trialPhones().isEmpty() && !trialShown() }
            assertEquals("免费体验", words.text.toString())
            ShadowToast.reset()
            CloudTestEnv.tap(words)
            waitFor { ShadowToast.showedToast("免费云手机领取成功") }
            waitFor { trialPhones().size == 1 && trialShown() && !card.isShown }
            return trialPhones().single()
        }
        val first = claim()

        UserUtil.logout(isGoMain = false) // 退出登录
        CloudTestEnv.signIn("trial78b")
        for (id in listOf(com.zx.box.main.R.id.tab_mine, com.zx.box.main.R.id.tab_cp)) CloudTestEnv.tap(tab.requireActivity().findViewById<View>(id)!!) // back on 云手机
        val second = claim()
        assertTrue(first != second)
    }

    /** A new user whose free trial is over (its phone gone), no phones: the 云手机 tab shows the 添加 card; a finger on 添加
     *  opens the buy screen, titled 购买. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun aFingerOnAddOpensTheBuyScreen() {
        val server = newUserWithNoPhones("add78")
        server.save(VmCloudHandlers.TRIAL_KIND, JsonObject().apply {
            addProperty("phoneId", "trial-over"); addProperty("userId", CacheManager.getUserInfoCache().getUserInfo()!!.id) })
        val page = CloudTestEnv.mainCloudTab().childFragmentManager.fragments.filterIsInstance<CloudVMFragment2>().single()
        val words = page.requireView().findViewById<TextView>(R.id.tv_cloud_add)!!
        waitFor { words.onScreen() }
        assertEquals("添加", words.text.toString())
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        CloudTestEnv.tap(words)
        val title = started(CloudBuyActivity2::class.java).get().findViewById<TextView>(R.id.title_tv_title)!!
        waitFor { title.onScreen() && title.text.toString() == "购买" }
    }

    /** On the main screen 云手机's 购买 and 常见问题 show from the start (the hidden 本地 tab's first page callback
     *  hid them) and after 本地 and back; 本地's 本地 page shows neither of them nor 云手机's layout toggle. A finger on 购买
     *  opens the buy screen, on 常见问题 the help page. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun cloudTabsBuyAndFaqShowAfterTheLocalTabWhichShowsNoLayoutToggle() {
        seed("h1", "h2")
        CloudTestEnv.allFilesAccess() // the 本地 page reads the phone's storage
        val tab = mainTab("h1", "h2").first.requireParentFragment()
        val main = tab.requireActivity()
        fun shown(id: Int) = tab.requireView().findViewById<View>(id)!!.also { waitFor { tab.isResumed && it.onScreen() } }
        fun open(id: Int) = shown(id).let { shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); CloudTestEnv.tap(it) }
        open(R.id.iv_cloud_buy)
        val title = started(CloudBuyActivity2::class.java).get().findViewById<TextView>(R.id.title_tv_title)!!
        waitFor { title.onScreen() && title.text.toString() == "购买" }

        repeat(2) { // 本地 and back, twice: the second time 本地 comes back to its 本地 page
            main.findViewById<View>(com.zx.box.main.R.id.tab_vm)!!.performClick() // the bar hides 本地: the start command runs its handler
            val local = main.supportFragmentManager.fragments.filterIsInstance<VMFragment>().single().requireView()
            CloudTestEnv.tap(local.findViewById<View>(R.id.tab_layout)!!.textViews().first { it.text.toString() == "本地" })
            waitFor { local.findViewById<ViewPager2>(R.id.viewPager2)!!.currentItem == 0 && local.isShown &&
                listOf(R.id.iv_cloud_list, R.id.iv_cloud_buy, R.id.iv_cloud_faq).none { local.findViewById<View>(it)!!.isShown } }
            CloudTestEnv.tap(main.findViewById(com.zx.box.main.R.id.tab_cp)!!) // back on 云手机
            shown(R.id.iv_cloud_buy)
        }
        open(R.id.iv_cloud_faq)
        val help = started(WebViewActivity::class.java).get()
        waitFor { help.mBinding.tbNav.titleTextView!!.text.toString() == "帮助" }
    }

    /** Shown, and within the window the user sees. */
    private fun View.onScreen(): Boolean {
        val at = IntArray(2).also { getLocationOnScreen(it) }
        return isShown && width > 0 && height > 0 && at[0] >= 0 && at[1] >= 0 && at[0] + width <= rootView.width && at[1] + height <= rootView.height
    }
}

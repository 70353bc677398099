package com.zx.box.vm

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.db.AppDatabase
import com.zx.box.db.entity.TMirrorApp
import com.zx.net.RequestLoadState
import com.zx.box.stubs.server.VmLocalHandlers
import com.zx.box.stubs.server.VmPayHandlers
import com.zx.box.vm.cloud.CloudTestEnv
import com.zx.box.vm.cloud.CloudTestEnv.nextStarted
import com.zx.box.vm.cloud.CloudTestEnv.waitFor
import com.zx.box.vm.local.ui.fragment.LocalVMFragment
import com.zx.box.vm.local.ui.widget.ChooseAppDialog
import com.zx.box.vm.local.ui.widget.VMAppTouchHelperCallback
import com.zx.box.vm.local.viewmodel.LocalVmViewModel
import com.zx.box.vm.local.vmos.VMConstants
import com.zx.box.vm.pay.model.AddCloudOrderVo
import com.zx.box.vm.pay.model.OrderInfoVo
import com.zx.box.vm.pay.PayRepository
import com.zx.box.vm.pay.ui.PayActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** The local VM tab's app limit and app order, and the pay screen's back. */
@RunWith(RobolectricTestRunner::class)
class LocalVmAppsAndPayBackTest {
    private val server = CloudTestEnv.setUp()
    private val app = RuntimeEnvironment.getApplication()
    private val dao = AppDatabase.getInstance(app).vmDao()

    private fun stored() = mutableListOf<TMirrorApp>().also { thread { it += dao.getAll() }.join() }

    @After
    fun clearApps() {
        CloudTestEnv.closeScreens()
        thread { dao.getAll().forEach { dao.deleteByAppId(it.appId) } }.join()
        server.list(VmLocalHandlers.ORDER_KIND).forEach { it.addProperty("paid", false) }
    }

    /** LocalVMFragment: a member with one app below the limit may add the last one; the list also holds its
     *  three entries (help, settings, add), and the app was refused with the limit's toast. */
    @Test
    fun aMemberOneAppBelowTheLimitMayAddTheLastOne() {
        CloudTestEnv.allFilesAccess()
        listOf("com.a", "com.b").forEach { p ->
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = p; applicationInfo = ApplicationInfo().apply { packageName = p } })
        }
        PackageUtil.loadPackInfoList()
        val count = VMConstants.maxVmCount() - 1
        thread { (1..count).forEach { dao.insert(TMirrorApp("m$it", it, "App$it", sn = it)) } }.join()
        VmLocalHandlers.addGoods(server, JsonObject().apply { addProperty("id", 5); addProperty("name", "VIP"); addProperty("describe", "d"); addProperty("originalPrice", 30.0); addProperty("presentPrice", 20.0) })
        val fragment = CloudTestEnv.host(LocalVMFragment())
        val viewModel = ViewModelProvider(fragment).get(LocalVmViewModel::class.java)
        viewModel.getLocalVmGoodsInfo()
        VmLocalHandlers.markPaid(server, nextStarted().getParcelableExtra<OrderInfoVo>("orderInfo")!!.orderId)
        viewModel.getVmfaqPrivilege()
        waitFor { viewModel.isPrivilege }

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        val add = count + 2
        waitFor { list.adapter!!.itemCount == count + 3 }
        list.scrollToPosition(add)
        waitFor { list.findViewHolderForAdapterPosition(add) != null }
        list.findViewHolderForAdapterPosition(add)!!.itemView.performClick()
        waitFor { fragment.requireActivity().supportFragmentManager.fragments.any { it is ChooseAppDialog } }
    }

    /** VMAppTouchHelperCallback: an app dragged past two others in one move keeps the order shown once stored
     *  (only the two ends' sn were swapped, so the stored order put the last app first). */
    @Test
    fun anAppDraggedPastTwoOthersIsStoredInTheOrderShown() {
        CloudTestEnv.allFilesAccess()
        val pkg = app.packageName
        thread { listOf("e1", "e2", "e3").forEachIndexed { i, id -> dao.insert(TMirrorApp(id, 40 + i, "App$i", "App$i", pkg, "/none.apk", sn = 40 + i, buildState = 2)) } }.join()
        val fragment = CloudTestEnv.localPage()
        val adapter = fragment.appAdapter!!
        waitFor { adapter.data.count { it.appId?.startsWith("e") == true } == 3 }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        fun pos(id: String) = adapter.data.indexOfFirst { it.appId == id }
        waitFor { list.findViewHolderForAdapterPosition(pos("e3")) != null }
        VMAppTouchHelperCallback(fragment.localVmViewModel) {}.onMove(
            list, list.findViewHolderForAdapterPosition(pos("e1"))!!, list.findViewHolderForAdapterPosition(pos("e3"))!!)
        val shown = adapter.data.mapNotNull { it.appId }.filter { it.startsWith("e") }
        assertEquals(listOf("e2", "e3", "e1"), shown)
        waitFor { stored().map { it.appId } == shown }
    }

    /** PayActivity: back while the pay page loads cancels the order and leaves the screen (it stayed open on
     *  the cancelled order). */
    @Test
    fun backWhileThePayPageLoadsCancelsTheOrderAndLeaves() {
        val add = runBlocking { PayRepository().addOrder(AddCloudOrderVo().apply { goodsId = 11; goodsNum = 1; money = 30.0 }) }
        RouterHelper.VM.jump2Pay(OrderInfoVo().apply { orderId = (add as RequestLoadState.Success).data; price = 30.0 })
        val screen = CloudTestEnv.started(PayActivity::class.java).get()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        waitFor { server.count(VmPayHandlers.CHANNELS) > 0 && screen.findViewById<RecyclerView>(R.id.rcv)!!.adapter!!.itemCount > 0 }
        screen.findViewById<View>(R.id.tv_pay_go)!!.performClick()
        waitFor { shadowOf(screen.findViewById<WebView>(R.id.webview)!!).lastLoadedUrl != null }

        screen.onBackPressed()
        val order = VmPayHandlers.find(server, screen.orderInfo!!.orderId)!!
        waitFor { order.get("cancelled").asBoolean }
        waitFor { screen.isFinishing }
    }
}

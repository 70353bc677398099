package com.zx.box.vm.local

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.util.TimeUtils
import com.zx.box.db.AppDatabase
import com.zx.box.db.entity.TMirrorApp
import com.zx.box.stubs.server.VmLocalHandlers
import com.zx.box.stubs.server.VmPayHandlers
import com.zx.box.vm.R
import com.zx.box.vm.cloud.CloudTestEnv
import com.zx.box.vm.cloud.CloudTestEnv.waitFor
import com.zx.box.vm.local.ui.fragment.LocalVMFragment
import com.zx.box.vm.local.ui.widget.ChooseAppDialog
import com.zx.box.vm.local.viewmodel.LocalVmViewModel
import com.zx.box.vm.pay.model.OrderInfoVo
import com.zx.box.vm.pay.ui.PayActivity
import com.zx.box.vm.pay.vm.PayViewModel
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

/** The local VM's limits for non-members, the advert (privilege) dialog and the privilege order. */
@RunWith(RobolectricTestRunner::class)
class LocalVmLimitsTest {
    private val server = CloudTestEnv.setUp()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun tenAppsAndGoods() {
        CloudTestEnv.allFilesAccess()
        listOf("com.a", "com.b").forEach { p ->
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = p; applicationInfo = ApplicationInfo().apply { packageName = p } })
        }
        PackageUtil.loadPackInfoList()
        clearApps()
        thread { (1..10).forEach { dao.insert(TMirrorApp("a$it", it, "App$it", sn = it)) } }.join()
        VmLocalHandlers.addGoods(server, JsonObject().apply { addProperty("id", 5); addProperty("name", "VIP"); addProperty("describe", "d"); addProperty("originalPrice", 30.0); addProperty("presentPrice", 20.0) })
    }

    private val dao get() = AppDatabase.getInstance(app).vmDao()

    @After
    fun clearApps() {
        CloudTestEnv.closeScreens()
        thread { dao.getAll().forEach { dao.deleteByAppId(it.appId) } }.join()
    }

    private fun tapAdd(fragment: LocalVMFragment) {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor { list.adapter!!.itemCount == 13 }
        list.scrollToPosition(12)
        waitFor { list.findViewHolderForAdapterPosition(12) != null }
        list.findViewHolderForAdapterPosition(12)!!.itemView.performClick()
    }

    /** The 本地 tab on the first-start day (the advert is not shown on opening it), once it has asked the privilege. */
    private fun firstDayPage(): LocalVMFragment {
        MMKVUtils.setString("is_first_start_app_date", TimeUtils.getTodayDate())
        val asked = server.count(VmLocalHandlers.PRIVILEGE)
        val fragment = CloudTestEnv.localPage()
        waitFor { server.count(VmLocalHandlers.PRIVILEGE) > asked }
        return fragment
    }

    /** A tap past 10 apps shows the advert (privilege) dialog: its button labelled [text]. */
    private fun privilegeButton(fragment: LocalVMFragment, text: Int): View {
        tapAdd(fragment)
        waitFor { fragment.privilegeApplyDialog?.dialog?.isShowing == true }
        return arrayListOf<View>().also { fragment.privilegeApplyDialog!!.requireView().findViewsWithText(it, app.getString(text), View.FIND_VIEWS_WITH_TEXT) }.single()
    }

    @Test
    fun nonMemberPast10AppsIsRefusedSeesTheAdvertAndItsPurchaseStaysUnpaid() {
        // a new user on the first-start day: the advert is not shown on opening the tab
        val fragment = firstDayPage()
        assertFalse(fragment.privilegeApplyDialog?.isAdded == true)

        val buy = privilegeButton(fragment, R.string.vm_privilege_apply_buy)
        assertEquals(app.getString(R.string.vm_local_privilege_limit_add_hint), ShadowToast.getTextOfLatestToast())
        assertFalse(fragment.requireActivity().supportFragmentManager.fragments.any { it is ChooseAppDialog })

        // the dialog's purchase (the button so labelled): an order for the goods, on the pay screen, unpaid
        buy.performClick()
        val pay = CloudTestEnv.nextStarted()
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        val order = pay.getParcelableExtra<OrderInfoVo>("orderInfo")!!
        val stored = server.list(VmLocalHandlers.ORDER_KIND).single { it.get("orderId").asString == order.orderId }
        assertEquals(1, order.actionType)
        assertEquals(server.list(VmLocalHandlers.GOODS_KIND).first().get("id"), stored.get("goodsId"))
        assertFalse(stored.get("paid").asBoolean)
        // the pay screen prepays it on the local VM's pay path; it stays unpaid and the user no member
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val screen = Robolectric.buildActivity(PayActivity::class.java, pay).setup().get()
        waitFor { server.count(VmPayHandlers.CHANNELS) > 0 }
        val prepaid = server.count(VmPayHandlers.LOCAL_PRE_PAY)
        screen.findViewById<View>(R.id.tv_pay_go)!!.performClick()
        waitFor { shadowOf(screen.findViewById<WebView>(R.id.webview)!!).lastLoadedUrl?.endsWith("orderId=" + order.orderId) == true }
        assertEquals(prepaid + 1, server.count(VmPayHandlers.LOCAL_PRE_PAY))
        assertFalse(stored.get("paid").asBoolean)
        val viewModel = ViewModelProvider(fragment).get(LocalVmViewModel::class.java)
        val asked = server.count(VmLocalHandlers.PRIVILEGE)
        viewModel.getVmfaqPrivilege()
        waitFor { server.count(VmLocalHandlers.PRIVILEGE) > asked && viewModel.viewModelScope.coroutineContext.job.children.none() }
        assertFalse(viewModel.isPrivilege)
    }

    /** The advert's purchase, then back on the pay screen: the order is cancelled and the cancel's answer
     *  takes the app's success path (an answer without data threw in the app, which set it as the screen's error). */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun backOnThePayScreenReachedFromTheAdvertCancelsTheOrderWithoutAnError() {
        privilegeButton(firstDayPage(), R.string.vm_privilege_apply_buy).performClick()
        val screen = Robolectric.buildActivity(PayActivity::class.java, CloudTestEnv.nextStarted()).setup().get()
        val viewModel = ViewModelProvider(screen)[PayViewModel::class.java]
        screen.onBackPressed()
        val order = VmPayHandlers.find(server, screen.orderInfo!!.orderId)!!
        waitFor { order.get("cancelled").asBoolean && viewModel.viewModelScope.coroutineContext.job.children.none() }
        assertNull(viewModel.error.value)
        assertTrue(screen.isFinishing)
    }

    /** The advert's share (its confirm): the share picture opens with the stand-in's banner, and the
     *  share is recorded for the user (the share data's request was not routed: the dialog closed and nothing followed). */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun theAdvertsShareShowsTheSharePictureAndRecordsTheShare() {
        val fragment = firstDayPage()
        privilegeButton(fragment, R.string.vm_privilege_apply_share).performClick()
        waitFor { fragment.shareAutoImgDialog?.dialog?.isShowing == true }
        val picture = fragment.shareAutoImgDialog!!.requireView().findViewById<ImageView>(com.zx.box.common.R.id.tv_img)!!
        waitFor { (picture.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0) == 0xFFF7A23D.toInt() }
        val at = IntArray(2).also { picture.getLocationOnScreen(it) }
        assertTrue(picture.width > 0 && at[0] >= 0 && at[0] + picture.width <= 360 * app.resources.displayMetrics.density)
        waitFor { server.list(VmLocalHandlers.SHARE_KIND).any { it.get("path").asString == VmLocalHandlers.ADD_SHARE && it.get("userId").asLong == 7L && it.get("activityId").asLong == 3L } }
    }

    /** User 7's order paid by the test's own call; a new user signed in after him is no member. */
    @Test
    fun aPaidOrderMakesAMemberWhoMayAddPast10Apps() {
        val fragment = CloudTestEnv.host(LocalVMFragment())
        val viewModel = ViewModelProvider(fragment).get(LocalVmViewModel::class.java)
        viewModel.getLocalVmGoodsInfo()
        val orderId = CloudTestEnv.nextStarted().getParcelableExtra<OrderInfoVo>("orderInfo")!!.orderId
        VmLocalHandlers.markPaid(server, orderId)
        try {
            viewModel.getVmfaqPrivilege()
            waitFor { viewModel.isPrivilege }
            tapAdd(fragment)
            waitFor { fragment.requireActivity().supportFragmentManager.fragments.any { it is ChooseAppDialog } }
            // a new user signed in after him
            CloudTestEnv.signIn("privilege83b")
            viewModel.getVmfaqPrivilege()
            waitFor { !viewModel.isPrivilege }
        } finally {
            server.list(VmLocalHandlers.ORDER_KIND).forEach { it.addProperty("paid", false) }
        }
    }
}

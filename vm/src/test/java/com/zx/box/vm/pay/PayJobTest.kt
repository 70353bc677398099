package com.zx.box.vm.pay

import android.content.pm.PackageInfo
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.common.util.RouterHelper
import com.zx.box.stubs.server.VmPayHandlers
import com.zx.box.vm.R
import com.zx.box.vm.cloud.CloudTestEnv
import com.zx.box.vm.cloud.CloudTestEnv.nextStarted
import com.zx.box.vm.cloud.CloudTestEnv.waitFor
import com.zx.box.vm.pay.model.AddCloudOrderVo
import com.zx.box.vm.pay.model.OrderInfoVo
import com.zx.box.vm.pay.ui.PayActivity
import com.zx.box.vm.pay.ui.PayFailActivity
import com.zx.box.vm.pay.ui.PaySuccessActivity
import com.zx.box.vm.pay.vm.PayViewModel
import com.zx.net.RequestLoadState
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/** The pay screen lists channels, opens prePay's page, queries the order twice; back cancels it. */
@RunWith(RobolectricTestRunner::class)
class PayJobTest {

    private val server = CloudTestEnv.setUp()

    /** An unpaid order, and the pay screen opened for it as the buy screen opens it. */
    private fun openPay(): ActivityController<PayActivity> {
        val add = runBlocking { PayRepository().addOrder(AddCloudOrderVo().apply { goodsId = 11; goodsNum = 1; money = 30.0 }) }
        RouterHelper.VM.jump2Pay(OrderInfoVo().apply { orderId = (add as RequestLoadState.Success).data; price = 30.0 })
        return Robolectric.buildActivity(PayActivity::class.java, nextStarted()).setup()
    }

    /** Pays through WeChat: prePay's page loads in the web view, which hands over to the WeChat app. */
    private fun sendToWeChat(pay: ActivityController<PayActivity>): String {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val activity = pay.get()
        waitFor { server.count(VmPayHandlers.CHANNELS) > 0 && ViewModelProvider(activity)[PayViewModel::class.java].viewModelScope.coroutineContext.job.children.none() && !activity.mBinding.hasPendingBindings() }
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rcv)!!.adapter!!.itemCount)
        activity.findViewById<android.view.View>(R.id.tv_pay_go)!!.performClick()
        val web = activity.findViewById<WebView>(R.id.webview)!!
        waitFor { shadowOf(web).lastLoadedUrl != null }
        val orderId = activity.orderInfo!!.orderId
        assertEquals(server.baseUrl() + VmPayHandlers.PAY_PAGE + "?orderId=" + orderId, shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "weixin://wap/pay?orderId=$orderId")
        assertEquals("weixin", nextStarted().data?.scheme)
        return orderId
    }

    /** Back from WeChat: the order is queried until the screen moves on; the page it opens. */
    private fun comeBack(pay: ActivityController<PayActivity>): String {
        pay.pause().resume()
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); pay.get().isFinishing }
        return nextStarted().component!!.className
    }

    @Test
    fun unpaidOrderIsQueriedTwiceThenFails() {
        val pay = openPay()
        sendToWeChat(pay)
        val before = server.count(VmPayHandlers.ORDER_QUERY)
        assertEquals(PayFailActivity::class.java.name, comeBack(pay))
        assertEquals(2, server.count(VmPayHandlers.ORDER_QUERY) - before)
    }

    @Test
    fun orderMarkedPaidOpensSuccess() {
        val pay = openPay()
        VmPayHandlers.markPaid(server, sendToWeChat(pay))
        assertEquals(PaySuccessActivity::class.java.name, comeBack(pay))
    }

    @Test
    fun backCancelsTheOrder() {
        val pay = openPay()
        pay.get().onBackPressed()
        waitFor { VmPayHandlers.find(server, pay.get().orderInfo!!.orderId)!!.get("cancelled").asBoolean }
        assertTrue(pay.get().isFinishing)
    }

    /** The loading picture and 加载中 are hidden while nothing loads; a finger on 立即支付 (WeChat) loads, and they show. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theLoadingPictureAndTextShowOnlyWhileLoading() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val pay = openPay()
        val activity = pay.get()
        val loading = listOf(activity.findViewById<View>(R.id.back_image)!!, activity.findViewById<View>(R.id.tv_loading)!!)
        val go = activity.findViewById<View>(R.id.tv_pay_go)!!
        waitFor { server.count(VmPayHandlers.CHANNELS) > 0 && go.isShown && !activity.mBinding.hasPendingBindings() }
        loading.forEach { assertFalse(it.isShown) }
        CloudTestEnv.tap(go)
        val window = Rect(0, 0, go.rootView.width, go.rootView.height)
        waitFor { loading.all { v -> v.isShown && Rect().let { v.getGlobalVisibleRect(it) && window.contains(it) } } }
        pay.pause().stop().destroy()
    }
}

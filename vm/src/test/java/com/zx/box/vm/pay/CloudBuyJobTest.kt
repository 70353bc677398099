package com.zx.box.vm.pay

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.NumberUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.stubs.server.VmPayHandlers
import com.zx.box.vm.R
import com.zx.box.vm.cloud.CloudTestEnv
import com.zx.box.vm.cloud.CloudTestEnv.nextStarted
import com.zx.box.vm.cloud.CloudTestEnv.tap
import com.zx.box.vm.cloud.CloudTestEnv.waitFor
import com.zx.box.vm.cloud.ui.CloudBuyActivity2
import com.zx.box.vm.cloud.ui.fragment.BuyListFragment
import com.zx.box.vm.pay.model.OrderInfoVo
import com.zx.box.vm.pay.ui.PayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Goods tabs and coupons on the buy screen, the order added and handed to pay; renew in renew mode. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class CloudBuyJobTest {

    private val server = CloudTestEnv.setUp()

    @After
    fun close() {
        CacheManager.getUserInfoCache().clearUserInfo()
        CloudTestEnv.closeScreens()
    }

    private fun tab(code: Int, goodsId: Long, price: Double) = JsonObject().apply {
        addProperty("code", code); addProperty("name", "T$goodsId")
        add("goods", JsonArray().apply {
            add(JsonObject().apply { addProperty("id", goodsId); addProperty("name", "G$goodsId"); addProperty("presentPrice", price) })
        })
    }

    /**
     * Opens the buy screen from the route's intent, waits for its goods, taps buy by finger; the order handed to
     * pay, in one pay screen. 续费当前云手机 shows on the renew screen ([renew]) only.
     */
    private fun buy(renew: Boolean = false): JsonObject {
        val activity = CloudTestEnv.started(CloudBuyActivity2::class.java).get()
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<BuyListFragment>().any { it.viewModel?.selectedItem != null } }
        // the goods pager with its first goods, the total and the buy button lie on the phone's screen
        val window = Rect(0, 0, activity.window.decorView.width, activity.window.decorView.height)
        fun View.whole() = IntArray(2).also { getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
        var rows: RecyclerView? = null
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<BuyListFragment>().firstOrNull { it.isResumed }
            ?.requireView()?.findViewById<RecyclerView>(R.id.rcv)?.takeIf { it.childCount > 0 }.also { rows = it } != null }
        assertTrue(activity.findViewById<View>(R.id.vp_list)!!.height > 0 && rows!!.getChildAt(0).getGlobalVisibleRect(Rect()))
        val total = activity.findViewById<TextView>(R.id.tv_total)!!
        val buy = activity.findViewById<View>(R.id.tv_buy_ok)!!
        assertTrue(total.isShown && window.contains(total.whole()) && buy.isShown && window.contains(buy.whole()))
        val current = (rows!!.parent as View).findViewById<TextView>(R.id.tv_renew_current)!!
        if (renew) waitFor { current.isShown && current.text.toString() == "续费当前云手机" && Rect().let { current.getGlobalVisibleRect(it) && it.width() == current.width && it.height() == current.height && window.contains(it) } }
        else waitFor { !current.isShown }
        tap(buy)
        val pay = nextStarted()
        assertEquals(PayActivity::class.java.name, pay.component?.className)
        // one tap, one pay screen: no second start follows once the order's answer has landed
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        val orderId = pay.getParcelableExtra<OrderInfoVo>("orderInfo")!!.orderId
        return VmPayHandlers.find(server, orderId)!!.also { order -> // the total shown is the order's
            val money = order.get("money").asDouble
            assertTrue(total.text.toString(), total.text.contains("¥" + NumberUtil.dealCashF(money) + NumberUtil.dealCashB(money)))
        }
    }

    /** Two goods stored before the screen opens; goods, total and buy on the screen, buy makes an unpaid order. */
    @Test
    fun theGoodsTotalAndBuyAreOnTheScreenAndBuyMakesAnUnpaidOrder() {
        VmPayHandlers.addGoodsTab(server, tab(1, 41, 28.5).apply {
            getAsJsonArray("goods").add(JsonObject().apply { addProperty("id", 42L); addProperty("name", "G42"); addProperty("presentPrice", 9.9) })
        })
        RouterHelper.VM.jump2PostCloudBuy2()
        assertFalse(buy().get("paid").asBoolean)
    }

    @Test
    fun buyAddsAnOrderWithTheBestCouponAndOpensPay() {
        VmPayHandlers.addGoodsTab(server, tab(1, 11, 30.0))
        VmPayHandlers.addCoupon(server, JsonObject().apply {
            addProperty("id", 5); addProperty("name", "C5"); addProperty("discountType", 0); addProperty("discount", 0)
            addProperty("decrement", 5.0); addProperty("describes", ""); addProperty("finishTime", ""); add("conditionArr", JsonArray())
        })
        RouterHelper.VM.jump2PostCloudBuy2()
        val order = buy()
        assertEquals(11, order.get("goodsId").asLong)
        assertEquals(1, order.get("goodsType").asInt)
        assertEquals(5, order.get("couponId").asLong)
        assertEquals(25.0, order.get("money").asDouble, 0.001)
    }

    @Test
    fun renewOrdersTheRenewGoodsForThePhone() {
        VmPayHandlers.addGoodsTab(server, tab(2, 21, 10.0))
        RouterHelper.VM.jump2PostCloudRenew("pi9", 1, 2, null)
        val order = buy(renew = true)
        assertEquals(21, order.get("goodsId").asLong)
        assertEquals(2, order.get("goodsType").asInt)
        assertEquals("pi9", order.get("phoneId").asString)
        assertEquals("2", order.get("phoneSupplier").asString)
    }
}

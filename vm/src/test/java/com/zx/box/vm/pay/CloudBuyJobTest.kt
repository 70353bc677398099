package com.zx.box.vm.pay

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zx.box.common.util.RouterHelper
import com.zx.box.stubs.server.VmPayHandlers
import com.zx.box.vm.R
import com.zx.box.vm.cloud.CloudTestEnv
import com.zx.box.vm.cloud.CloudTestEnv.nextStarted
import com.zx.box.vm.cloud.CloudTestEnv.waitFor
import com.zx.box.vm.cloud.ui.CloudBuyActivity2
import com.zx.box.vm.cloud.ui.fragment.BuyListFragment
import com.zx.box.vm.pay.model.OrderInfoVo
import com.zx.box.vm.pay.ui.PayActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 3: goods tabs and coupons on the buy screen, the order added and handed to pay; renew in renew mode. */
@RunWith(RobolectricTestRunner::class)
class CloudBuyJobTest {

    private val server = CloudTestEnv.setUp()

    private fun tab(code: Int, goodsId: Long, price: Double) = JsonObject().apply {
        addProperty("code", code); addProperty("name", "T$goodsId")
        add("goods", JsonArray().apply {
            add(JsonObject().apply { addProperty("id", goodsId); addProperty("name", "G$goodsId"); addProperty("presentPrice", price) })
        })
    }

    /** Opens the buy screen from the route's intent, waits for its goods, taps buy; the order handed to pay. */
    private fun buy(): JsonObject {
        val activity = Robolectric.buildActivity(CloudBuyActivity2::class.java, nextStarted()).setup().get()
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<BuyListFragment>().any { it.viewModel?.selectedItem != null } }
        activity.findViewById<android.view.View>(R.id.tv_buy_ok)!!.performClick()
        val pay = nextStarted()
        assertEquals(PayActivity::class.java.name, pay.component?.className)
        val orderId = pay.getParcelableExtra<OrderInfoVo>("orderInfo")!!.orderId
        return VmPayHandlers.find(server, orderId)!!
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
        val order = buy()
        assertEquals(21, order.get("goodsId").asLong)
        assertEquals(2, order.get("goodsType").asInt)
        assertEquals("pi9", order.get("phoneId").asString)
        assertEquals("2", order.get("phoneSupplier").asString)
    }
}

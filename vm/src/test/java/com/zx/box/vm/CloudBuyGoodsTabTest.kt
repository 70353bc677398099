package com.zx.box.vm

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ObservableBoolean
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.TabInfo
import com.zx.box.common.util.RouterHelper
import com.zx.box.stubs.server.VmPayHandlers
import com.zx.box.vm.cloud.CloudTestEnv
import com.zx.box.vm.cloud.CloudTestEnv.nextStarted
import com.zx.box.vm.cloud.CloudTestEnv.tap
import com.zx.box.vm.cloud.CloudTestEnv.waitFor
import com.zx.box.vm.cloud.ui.CloudBuyActivity2
import com.zx.box.vm.cloud.ui.fragment.BuyListFragment
import com.zx.box.vm.databinding.VmItemTabUseDemoBinding
import com.zx.box.vm.pay.model.OrderInfoVo
import com.zx.box.vm.pay.ui.PayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The cloud buy screen's goods tabs, opened by its route as the app opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class CloudBuyGoodsTabTest {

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

    /** CloudBuyActivity2: a second goods tab tapped, then buy by finger: one order handed to one pay screen. */
    @Test
    fun buyOnAnotherGoodsTabOpensOnePayScreen() {
        VmPayHandlers.addGoodsTab(server, tab(1, 71, 20.0))
        VmPayHandlers.addGoodsTab(server, tab(4, 72, 8.0))
        RouterHelper.VM.jump2PostCloudBuy2()
        val activity = CloudTestEnv.started(CloudBuyActivity2::class.java).get()
        val tabs = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        var second: View? = null
        waitFor { (0 until tabs.childCount).map { tabs.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.title)?.text?.toString() == "T72" }.also { second = it } != null }
        tap(second!!)
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<BuyListFragment>()
            .any { it.isResumed && it.viewModel?.selectedItem?.id == 72L } }
        tap(activity.findViewById(R.id.tv_buy_ok)!!)
        val pay = nextStarted()
        assertEquals(PayActivity::class.java.name, pay.component?.className)
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        val order = VmPayHandlers.find(server, pay.getParcelableExtra<OrderInfoVo>("orderInfo")!!.orderId)!!
        assertEquals(72, order.get("goodsId").asLong)
    }

    /** The use demo's tab: the selected title is white, the others the main colour. */
    @Test
    fun useDemoTabTitleIsWhiteOnlyWhenSelected() {
        val app = RuntimeEnvironment.getApplication()
        val binding = VmItemTabUseDemoBinding.inflate(LayoutInflater.from(app))
        binding.data = TabInfo(1, "T1").apply { isSelect = ObservableBoolean(true) }
        binding.executePendingBindings()
        assertEquals(app.getColor(R.color.cl_white), binding.itemTitle.currentTextColor)
        binding.data!!.isSelect!!.set(false)
        binding.executePendingBindings()
        assertEquals(app.getColor(R.color.cl_main_color), binding.itemTitle.currentTextColor)
    }
}

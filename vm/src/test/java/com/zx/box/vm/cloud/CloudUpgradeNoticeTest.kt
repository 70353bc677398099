package com.zx.box.vm.cloud

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.stubs.server.VmCloudHandlers
import com.zx.box.vm.R
import com.zx.box.vm.cloud.CloudTestEnv.tap
import com.zx.box.vm.cloud.CloudTestEnv.waitFor
import com.zx.box.vm.cloud.ui.fragment.CloudVMFragment2
import com.zx.box.vm.cloud.ui.fragment.CloudVmSingleFragment2
import com.zx.box.vm.cloud.ui.widget.TelriBexMenuDialog
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A phone's 升级 and 降级, and the maintenance notice, from the main screen's 云手机 tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class CloudUpgradeNoticeTest {

    private fun device(id: String) = JsonObject().apply {
        addProperty("phoneId", id); addProperty("phoneInfoId", id); addProperty("phoneName", "P-$id")
        addProperty("phoneSupplier", 1); addProperty("status", 2); addProperty("useStatus", 1)
        addProperty("timeRemaining", 3_600_000L); addProperty("publicIp", "127.0.0.1"); addProperty("accessPort", 9100)
    }

    /** The main screen's 云手机 tab, turned to [id]'s page: that page's view. */
    private fun card(id: String): View {
        val tab = CloudTestEnv.mainCloudTab()
        val vm = ViewModelProvider(tab.requireActivity())[CloudVMViewModel::class.java]
        waitFor { vm.cloudDeviceList.value.orEmpty().any { it.phoneId == id } }
        val page = tab.childFragmentManager.fragments.filterIsInstance<CloudVMFragment2>().single()
        var phone: CloudVmSingleFragment2? = null
        waitFor {
            page.requireView().findViewById<ViewPager2>(R.id.vp_device)!!.currentItem = vm.getCloudDevicePosition(id)!!
            page.childFragmentManager.fragments.filterIsInstance<CloudVmSingleFragment2>().firstOrNull { it.phoneId == id && it.isResumed }.also { phone = it } != null
        }
        return phone!!.requireView()
    }

    /** The shown dialog of [type] that the main screen's tabs opened. */
    private fun <T : DialogFragment> shown(card: View, type: Class<T>): T? {
        fun all(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((card.context as FragmentActivity).supportFragmentManager).filterIsInstance(type).firstOrNull { it.dialog?.isShowing == true }
    }

    private fun confirm(card: View, title: String) {
        var dialog: ConfirmDialog? = null
        waitFor { shown(card, ConfirmDialog::class.java)?.takeIf { it.requireDialog().findViewById<TextView>(R.id.tv_title)?.text?.toString() == title }.also { dialog = it } != null }
        tap(dialog!!.requireDialog().findViewById(R.id.btn_positive)!!)
    }

    @After
    fun close() {
        CacheManager.getUserInfoCache().clearUserInfo()
        CloudTestEnv.closeScreens()
    }

    /** 升级 from the phone's menu, confirmed: the card offers 降级 (btn_downgrading); that tapped and confirmed, it is gone again. */
    @Test
    fun aPhoneUpgradedFromItsMenuOffersTheDowngradeWhichReturnsIt() {
        val server = CloudTestEnv.setUp()
        VmCloudHandlers.addDevice(server, device("up58").apply { addProperty("moveUpFlag", 1) })
        val card = card("up58")
        tap(card.findViewById(R.id.btn_cloud_phone_menu)!!)
        var menu: TelriBexMenuDialog? = null
        waitFor { shown(card, TelriBexMenuDialog::class.java).also { menu = it } != null }
        val rows = menu!!.requireDialog().findViewById<RecyclerView>(R.id.rcv)!!
        var upgrade: View? = null
        waitFor { (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() == "升级" }.also { upgrade = it } != null }
        tap(upgrade!!.findViewById(R.id.cl_info)!!)
        confirm(card, "升级云手机")

        val downgrade = card.findViewById<View>(R.id.btn_downgrading)!!
        waitFor { downgrade.isShown }
        tap(downgrade)
        confirm(card, "提示")
        waitFor { !downgrade.isShown }
        assertEquals(1, server.list(VmCloudHandlers.DEVICE_KIND).single { it.get("phoneId").asString == "up58" }.get("moveUpFlag").asInt)
    }

    /** A phone under maintenance: its card's notice button opens the 维护中 dialog with the phone's notice text. */
    @Test
    fun aPhoneUnderMaintenanceShowsItsNoticeInTheMaintenanceDialog() {
        val server = CloudTestEnv.setUp()
        VmCloudHandlers.addDevice(server, device("mt58").apply {
            addProperty("status", 9); addProperty("upholdFlag", 1); addProperty("upholdNotice", "机房维护，预计今晚十点恢复")
        })
        val card = card("mt58")
        tap(card.findViewById(R.id.btn_notice)!!)
        var dialog: PromptDialog? = null
        waitFor { shown(card, PromptDialog::class.java).also { dialog = it } != null }
        val view = dialog!!.requireDialog()
        val content = view.findViewById<TextView>(R.id.content_text)!!
        waitFor { content.isShown && content.text.toString().trimEnd('\u200B') == "机房维护，预计今晚十点恢复" } // the html text view's invisible end mark
        assertEquals("维护中", view.findViewById<TextView>(R.id.title_text)!!.text.toString())
    }
}

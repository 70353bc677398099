package com.zx.box.vm.cloud

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zx.box.common.util.RouterHelper
import com.zx.box.stubs.server.VmCloudHandlers
import com.zx.box.stubs.server.VmCpControlHandlers
import com.zx.box.vm.R
import com.zx.box.vm.cloud.CloudTestEnv.nextStarted
import com.zx.box.vm.cloud.CloudTestEnv.rows
import com.zx.box.vm.cloud.CloudTestEnv.waitFor
import com.zx.box.vm.cloud.adapter.CloudMenuActionAdapter
import com.zx.box.vm.cloud.ui.CPControlActivity2
import com.zx.box.vm.cloud.ui.CpAuthActivity
import com.zx.box.vm.cloud.ui.CpAuthRecordActivity
import com.zx.box.vm.cloud.ui.fragment.CloudVMFragment2
import com.zx.box.vm.cloud.vm.CPControlViewModel2
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.cloud.vm.CpAuthViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The control screen's stream and phone switch, and authorising a phone (issue 19, jobs 52 and 57). */
@RunWith(RobolectricTestRunner::class)
class CloudControlAuthTest {

    private fun device(id: String) = JsonObject().apply {
        addProperty("phoneId", id); addProperty("phoneInfoId", id); addProperty("phoneName", "P-$id")
        addProperty("phoneSupplier", 1); addProperty("status", 2); addProperty("useStatus", 1)
        addProperty("timeRemaining", 3 * 86_400_000L); addProperty("publicIp", "127.0.0.1"); addProperty("accessPort", 9100)
    }

    /** Job 52: entering a phone from the main screen's 云手机 tab, the stream reports connected; the menu lists the phones and
     *  switches to another, whose stream reports connected too (issue 24 point 4). */
    @Test
    fun controlScreenConnectsAndSwitchesToAnotherPhoneFromItsMenu() {
        val server = CloudTestEnv.setUp()
        VmCloudHandlers.addDevice(server, device("c1"))
        VmCloudHandlers.addDevice(server, device("c2"))
        val tab = CloudTestEnv.mainCloudTab()
        val vm = ViewModelProvider(tab.requireActivity())[CloudVMViewModel::class.java]
        waitFor { vm.cloudDeviceList.value.orEmpty().map { it.phoneId }.containsAll(listOf("c1", "c2")) }
        val page = tab.childFragmentManager.fragments.filterIsInstance<CloudVMFragment2>().single()
        page.joinCloudDevice(page.requireActivity(), page.childFragmentManager,
            vm.cloudDeviceList.value!!.single { it.phoneId == "c1" }, vm.cloudDeviceList.value, "C01")
        val controller = Robolectric.buildActivity(CPControlActivity2::class.java, nextStarted()).setup()
        val control = controller.get()
        waitFor { ViewModelProvider(control)[CPControlViewModel2::class.java].connectSuccess.value == true }
        waitFor { control.mBinding.layoutLoading.root.visibility != View.VISIBLE }

        control.showControlPopWindow()
        waitFor { control.menuFragment?.view != null }
        val list = control.menuFragment!!.requireView().findViewById<RecyclerView>(R.id.rcv_action)!!
        waitFor { (list.adapter as CloudMenuActionAdapter).data.any { it.phoneId == "c2" } }
        val c2 = (list.adapter as CloudMenuActionAdapter).data.indexOfFirst { it.phoneId == "c2" }
        list.scrollToPosition(c2) // the stand-in keeps earlier tests' phones: c2 may be below the menu's first rows
        list.rows().single { list.getChildAdapterPosition(it) == c2 }.performClick()
        controller.pause() // the switch finishes the screen; its pause opens the other phone
        val other = nextStarted()
        assertEquals("c2", other.getStringExtra("phoneId"))
        val second = Robolectric.buildActivity(CPControlActivity2::class.java, other).setup().get()
        controller.stop().destroy()
        waitFor { ViewModelProvider(second)[CPControlViewModel2::class.java].connectSuccess.value == true }
        waitFor { second.mBinding.layoutLoading.root.visibility != View.VISIBLE }
    }

    /** Job 57: the authorise page sends the authorisation, and its records page lists it. */
    @Test
    fun anAuthorisationIsSentAndListedInTheAuthRecords() {
        val server = CloudTestEnv.setUp()
        VmCloudHandlers.addDevice(server, device("d1"))
        VmCloudHandlers.addDevice(server, device("d2"))
        RouterHelper.VM.jumpCpAuth("d1", "", false, 1, 3 * 86_400_000L)
        val auth = Robolectric.buildActivity(CpAuthActivity::class.java, nextStarted()).setup().get()
        val authVm = ViewModelProvider(auth)[CpAuthViewModel::class.java]
        waitFor { authVm.isAuthing.value == false && server.count(VmCpControlHandlers.AUTH_INFO) > 0 }
        auth.findViewById<EditText>(R.id.edt_tw_id)!!.setText("tw-friend")
        auth.findViewById<View>(R.id.btn_auth)!!.performClick()
        waitFor { authVm.isAuthing.value == true }

        auth.findViewById<View>(R.id.title_tv_right)!!.performClick()
        val records = Robolectric.buildActivity(CpAuthRecordActivity::class.java, nextStarted()).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.rv_list)!!
        waitFor { list.adapter!!.itemCount == 1 }
        val texts = (list.rows().single() as ViewGroup).let { row -> (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() } }
        assertEquals("tw-friend", texts[0])
        assertEquals(auth.getString(R.string.vm_cp_auth_record_authing), texts[1])
    }
}

package com.zx.box.vm.local

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.db.AppDatabase
import com.zx.box.db.entity.TMirrorApp
import com.zx.box.vm.R
import com.zx.box.vm.cloud.CloudTestEnv
import com.zx.box.vm.cloud.CloudTestEnv.host
import com.zx.box.vm.cloud.CloudTestEnv.waitFor
import com.zx.box.vm.local.ui.fragment.DeleteAppListener
import com.zx.box.vm.local.ui.fragment.LocalVMFragment
import com.zx.box.vm.local.ui.widget.VMAppTouchHelperCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.concurrent.thread

/** Job 4: the VM apps of the local VM tab are reordered, renamed and deleted, in the list and in Room's mirror app table. */
@RunWith(RobolectricTestRunner::class)
class VmAppEditTest {

    private val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).vmDao()

    private fun stored() = mutableListOf<TMirrorApp>().also { thread { it += dao.getAll() }.join() }.filter { it.appId.startsWith("e") }

    @Test
    fun reorderRenameAndDeleteChangeTheListAndTheMirrorTable() {
        CloudTestEnv.setUp()
        val app = RuntimeEnvironment.getApplication()
        // the advert dialog the tab opens with checks all-files access
        CloudTestEnv.allFilesAccess()
        val pkg = app.packageName
        thread { listOf("e1", "e2").forEachIndexed { i, id -> dao.insert(TMirrorApp(id, 40 + i, "App$i", "App$i", pkg, "/none.apk", sn = 40 + i, buildState = 2)) } }.join()
        val fragment = host(LocalVMFragment())
        val adapter = fragment.appAdapter!!
        waitFor { adapter.data.count { it.appId?.startsWith("e") == true } == 2 }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        fun pos(id: String) = adapter.data.indexOfFirst { it.appId == id }

        // drag e1 onto e2: their places and sn swap
        waitFor { list.findViewHolderForAdapterPosition(pos("e2")) != null }
        VMAppTouchHelperCallback(fragment.localVmViewModel) {}.onMove(
            list, list.findViewHolderForAdapterPosition(pos("e1"))!!, list.findViewHolderForAdapterPosition(pos("e2"))!!)
        assertEquals(pos("e1"), pos("e2") + 1)
        waitFor { stored().map { it.appId } == listOf("e2", "e1") }

        // rename e1 from its rename dialog
        val e1 = adapter.data[pos("e1")]
        fragment.appRenameDialog.show(e1, fragment.requireActivity().supportFragmentManager)
        waitFor { fragment.appRenameDialog.view != null }
        fragment.appRenameDialog.requireView().findViewById<EditText>(R.id.edt_rename)!!.setText("Mine")
        fragment.appRenameDialog.requireView().findViewById<android.view.View>(R.id.vm_dialog_app_rename_v4)!!.performClick()
        waitFor { e1.name == "Mine" }
        assertEquals("Mine", stored().single { it.appId == "e1" }.name)

        // delete e2 from its confirm dialog
        DeleteAppListener(fragment, adapter.data[pos("e2")]).onPositiveClick()
        waitFor { pos("e2") < 0 }
        assertEquals(listOf("e1"), stored().map { it.appId })
    }
}

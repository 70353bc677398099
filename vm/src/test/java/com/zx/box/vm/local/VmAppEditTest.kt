package com.zx.box.vm.local

import android.graphics.Rect
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.db.AppDatabase
import com.zx.box.db.entity.TMirrorApp
import com.zx.box.vm.R
import com.zx.box.vm.cloud.CloudTestEnv
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.vm.cloud.CloudTestEnv.waitFor
import com.zx.box.vm.local.ui.widget.VMAppTouchHelperCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** The VM apps of the local VM tab are reordered, renamed and deleted (from the long-press menu), in the list and in Room's mirror app table. */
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
        val fragment = CloudTestEnv.localPage()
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

        // the long-press menu's actions as the popup lays them out: 修改名称 and 删除, both within the popup and the screen
        fun menu(id: String, action: Int) {
            waitFor { list.findViewHolderForAdapterPosition(pos(id)) != null }
            list.findViewHolderForAdapterPosition(pos(id))!!.itemView.performLongClick()
            val items = shadowOf(app).latestPopupWindow.contentView as RecyclerView
            waitFor { items.isLaidOut }
            val rows = (0 until items.childCount).map { items.getChildAt(it) }
            assertEquals(listOf("修改名称", "删除"), rows.map { it.findViewById<TextView>(R.id.tv_menu_name)!!.text.toString() })
            val popup = Rect().also { items.getGlobalVisibleRect(it) }
            val screen = Rect(0, 0, app.resources.displayMetrics.widthPixels, app.resources.displayMetrics.heightPixels)
            rows.forEach { row -> Rect().also { assertTrue(row.getGlobalVisibleRect(it) && popup.contains(it) && screen.contains(it)) } }
            rows[action].performClick()
        }

        // rename e1 from its rename dialog
        val e1 = adapter.data[pos("e1")]
        menu("e1", 0)
        waitFor { fragment.appRenameDialog.view != null }
        fragment.appRenameDialog.requireView().findViewById<EditText>(R.id.edt_rename)!!.setText("Mine")
        // its submit button reads 确定, the whole word laid out within the dialog and the screen
        val submit = fragment.appRenameDialog.requireView().findViewById<TextView>(R.id.vm_dialog_app_rename_v4)!!
        val screen = Rect(0, 0, app.resources.displayMetrics.widthPixels, app.resources.displayMetrics.heightPixels)
        waitFor {
            val dialog = Rect().also { fragment.appRenameDialog.requireView().getGlobalVisibleRect(it) }
            val button = Rect()
            submit.text.toString() == "确定" && submit.getGlobalVisibleRect(button) && dialog.contains(button) && screen.contains(button) &&
                button.width() >= submit.totalPaddingLeft + submit.paint.measureText("确定") + submit.totalPaddingRight && button.height() >= submit.lineHeight
        }
        submit.performClick()
        waitFor { e1.name == "Mine" }
        assertEquals("Mine", stored().single { it.appId == "e1" }.name)

        // delete e2 from its confirm dialog
        menu("e2", 1)
        var confirm: ConfirmDialog? = null
        waitFor { fragment.requireActivity().supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().lastOrNull().also { confirm = it }?.view != null }
        confirm!!.requireView().findViewById<android.view.View>(R.id.btn_positive)!!.performClick()
        waitFor { pos("e2") < 0 }
        assertEquals(listOf("e1"), stored().map { it.appId })
    }
}

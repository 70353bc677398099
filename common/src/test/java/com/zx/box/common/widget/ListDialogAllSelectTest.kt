package com.zx.box.common.widget

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.base.utils.AppCore
import com.zx.box.common.R
import com.zx.box.common.model.BaseListDialogVo
import com.zx.box.common.widget.dialog.ListDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the common widgets show after a user's taps. */
@RunWith(RobolectricTestRunner::class)
class ListDialogAllSelectTest {

    /** Runs what is posted and the next frames, so a list lays out its rows again. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun allSelectClearsEveryRowOnceEachRowWasTickedByHand() {
        AppCore.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val phones = mutableListOf(BaseListDialogVo("云手机1"), BaseListDialogVo("云手机2"))
        val adapter = object : BaseQuickAdapter<BaseListDialogVo, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            override fun convert(holder: BaseViewHolder, item: BaseListDialogVo) {
                holder.getView<TextView>(android.R.id.text1).text = item.name
            }
        }
        // The phone picker of CloudChooseAppActivity: several phones, with the all-select row.
        val dialog = ListDialog.Builder<BaseListDialogVo>().setData(phones).setAdapter(adapter)
            .setIsShowAllSelect(true).setIsMultipleSelect(true).setTitle("选择云手机").build() as ListDialog<BaseListDialogVo>
        dialog.show(activity.supportFragmentManager)
        idle()
        val list = dialog.dialog!!.findViewById<RecyclerView>(R.id.rcv)!!
        list.getChildAt(0).performClick()
        idle()
        list.getChildAt(1).performClick()
        idle()
        assertTrue(phones.all { it.isSelected })

        // Every row is ticked and the all-select icon shows so: a tap on it clears them all.
        dialog.dialog!!.findViewById<android.view.View>(R.id.layout_all_select)!!.performClick()
        idle()
        assertEquals(listOf(false, false), phones.map { it.isSelected })
        assertFalse(dialog.dialog!!.findViewById<android.view.View>(R.id.iv_all_select)!!.isSelected)
        dialog.dismiss()
        idle()
    }
}

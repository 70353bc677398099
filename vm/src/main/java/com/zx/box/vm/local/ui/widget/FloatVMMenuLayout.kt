/*
 * Shows a floating menu of virtual machines in a RecyclerView whose rows can be closed, handed to
 * the service through the maximize button, toggled by tapping, and reordered by dragging through
 * ItemTouchHelper. Button and background actions are sent to FloatWindowService by casting a
 * context, so the view only works when that service is its context. setWindowManager has to run
 * before a touch lands past the menu's width, because onTouchEvent then removes the view through
 * that manager. setVMList fills the adapter and stores the same list in the observable field. Both
 * constructors perform identical setup.
 */
package com.zx.box.vm.local.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.common.widget.decoration.RecyclerViewItemDecoration
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmLayoutVmMenuBinding
import com.zx.box.vm.local.adapter.FloatMenuSurfaceViewAdapter
import com.zx.box.vm.local.service.FloatWindowService
import com.zx.box.vm.local.service.FloatWindowService.FloatViewVo
import com.zx.box.bus.api.BoxBus
import com.zx.box.log.BLog

class FloatVMMenuLayout : ConstraintLayout {
    private lateinit var windowManager: WindowManager

    /**
     * Holds the list last passed to setVMList, so observers of this field see the same list the
     * adapter was given.
     */
    var data = ObservableField<ArrayList<FloatWindowService.FloatViewVo>>()

    var mBinding: VmLayoutVmMenuBinding
    var mAdapter: FloatMenuSurfaceViewAdapter? = null

    constructor(context: Context) : super(context) {
        mBinding = VmLayoutVmMenuBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // Child click ids must be registered before the adapter reports clicks on those buttons to
        // the child click listener.
        mAdapter = FloatMenuSurfaceViewAdapter().apply {
            addChildClickViewIds(R.id.iv_close)
            addChildClickViewIds(R.id.iv_max)
            // The cast of the adapter's context to FloatWindowService throws ClassCastException if
            // the rows were created with any other context.
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as FloatViewVo
                when (view.id) {
                    R.id.iv_close -> {
                        BLog.log("贴边虚拟机关闭：" + item.appVo.name)

                        (this@apply.context as FloatWindowService).onMenuVmClose(item)
                    }
                    // Despite the maximize log text, this button passes the item to deleteVm on
                    // the service.
                    R.id.iv_max -> {
                        BLog.log("贴边虚拟机最大化：" + item.appVo.name)
                        (this@apply.context as FloatWindowService).deleteVm(item)
                    }
                }
            }
            // Row taps expand or collapse the row; the cast requires every item view to be a
            // VMMenuItemLayout.
            setOnItemClickListener { adapter, view, position ->
                (view as VMMenuItemLayout).toggleShow()
            }
        }

        // Change animations are switched off below so notifyItemChanged refreshes a row without
        // the crossfade; the cast requires the RecyclerView's item animator to be a
        // SimpleItemAnimator.
        with(mBinding.recyclerView) {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(RecyclerViewItemDecoration(0f, 24f))
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // The share event is posted with 0 before the service removes this menu, so subscribers
        // hear about it even though the view is leaving the window.
        mBinding.shapeView.setOnClickListener {
            BoxBus.get()
                .of(BoxBusVmEventISubject::class.java)
                .VM_FLOAT_MENU_SHARE_EVENT().post(0)
            (context as FloatWindowService).removeMenuLayout()
        }
        ItemTouchHelper(VMItemTouchHelperCallback()).attachToRecyclerView(mBinding.recyclerView)
    }

    /**
     * Used when inflating from XML; it repeats the first constructor's setup, so any change to one
     * must be copied to the other.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mBinding = VmLayoutVmMenuBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        mAdapter = FloatMenuSurfaceViewAdapter().apply {
            addChildClickViewIds(R.id.iv_close)
            addChildClickViewIds(R.id.iv_max)
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as FloatViewVo
                when (view.id) {
                    R.id.iv_close -> {
                        BLog.log("贴边虚拟机关闭：" + item.appVo.name)

                        (this@apply.context as FloatWindowService).onMenuVmClose(item)
                    }
                    R.id.iv_max -> {
                        BLog.log("贴边虚拟机最大化：" + item.appVo.name)
                        (this@apply.context as FloatWindowService).deleteVm(item)
                    }
                }
            }
            setOnItemClickListener { adapter, view, position ->
                (view as VMMenuItemLayout).toggleShow()
            }
        }

        with(mBinding.recyclerView) {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(RecyclerViewItemDecoration(0f, 24f))
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        mBinding.shapeView.setOnClickListener {
            BoxBus.get()
                .of(BoxBusVmEventISubject::class.java)
                .VM_FLOAT_MENU_SHARE_EVENT().post(0)
            (context as FloatWindowService).removeMenuLayout()
        }
        ItemTouchHelper(VMItemTouchHelperCallback()).attachToRecyclerView(mBinding.recyclerView)
    }

    /**
     * rawX is measured from the screen's left edge, so with a measured width of 600 a touch at
     * rawX 700 removes the view, and the event is still passed to super; a null event throws at
     * the non-null assertion.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A touch beyond the menu's width closes the menu window
        if (event?.rawX!! > measuredWidth) {
            windowManager.removeViewImmediate(this)
        }
        return super.onTouchEvent(event)
    }

    /**
     * The adapter is updated first, then the observable field, so observers see a list that is
     * already displayed.
     */
    fun setVMList(list: ArrayList<FloatViewVo>) {
        mAdapter?.setList(list)
        data.set(list)
    }

    /**
     * Must be called before a touch reaches past the menu's width, since the lateinit field
     * otherwise throws UninitializedPropertyAccessException.
     */
    fun setWindowManager(windowManager: WindowManager) {
        this.windowManager = windowManager
    }
}

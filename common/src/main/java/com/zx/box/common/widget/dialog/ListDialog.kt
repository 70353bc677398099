/*
 * Shows a list of BaseListDialogVo items in a centered, full-width dialog, with single or multiple
 * selection, an optional select-all toggle and a disable flag bound into the layout. Builder
 * collects the data, adapter, listener and options, and build() hands that builder to a new
 * dialog; initView reads the builder back by casting it. Selection is stored in each item's
 * isSelected field in builder.data, which the click handler and the select-all toggle both change
 * before refreshing the whole adapter. The disable flag only becomes true while
 * setShowDisableStatus(true) is in effect and no item is selected.
 */
package com.zx.box.common.widget.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogListBinding
import com.zx.box.common.model.BaseListDialogVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.MaxRecyclerView

/**
 * 列表类型弹框
 */
@Keep
open class ListDialog<T: BaseListDialogVo> : PromptBuildDialog<DialogListBinding>() {

    /**
     * While false, isDisableStatus is never set to true, because every place that sets true also
     * checks this flag.
     */
    private var isShowDisableStatus = false

    /**
     * Bound into the layout in initView, so later set() calls reach the view without rebinding.
     */
    private var isDisableStatus = ObservableBoolean(false)

    override fun setLayout(): Any {
        return R.layout.dialog_list
    }

    override fun initView(v: View?) {
        mBinding?.isDisableStatus = isDisableStatus
        setTextViewTitle(mBinding?.tvTitle)
        setBtnPositive(mBinding?.btnPositive)
        setTextviewNegative(mBinding?.btnNegative)
        setImageViewClose(mBinding?.ivClose)
        addCustomView(mBinding?.clExpand, builder?.customView)
        setMaxRecyclerView(mBinding?.rcv)
        setAllSelectView()
    }

    override fun addCustomViewCallback(customView: View?) {
    }

    /**
     * 是否展示全选按钮
     */
    private fun setAllSelectView(){
        // The cast holds because build() assigns this dialog's builder as a Builder<T>.
        val dialogBuilder = builder as Builder<T>
        if (dialogBuilder.isMultipleSelect) {
            // 全选按钮
            mBinding?.let {
                // Only multiple-select mode touches this row; in single-select mode it keeps the
                // layout's own visibility.
                it.layoutAllSelect?.isVisible = dialogBuilder.isShowAllSelect
                it.layoutAllSelect?.setOnClickListener { _ ->
                    mBinding?.ivAllSelect?.let { v ->
                        v.isSelected = !v.isSelected
                    }
                    // The icon's new state is copied to every item, so one tap selects or clears
                    // the whole list.
                    val state = mBinding?.ivAllSelect?.isSelected ?: false
                    mBinding?.ivAllSelect?.setImageResource(
                        if (state) R.drawable.ic_selected_tag
                        else R.drawable.ic_unselected
                    )
                    //修改当前dialog的是否have  active
                    dialogBuilder.data.forEach { vo ->
                        vo.isSelected = state
                    }
                    // For example, with disable status shown, clearing select-all leaves no item
                    // selected, so the flag becomes true.
                    isDisableStatus.set(
                        if (isShowDisableStatus && !state) true
                        else false
                    )
                    // The whole list is redrawn because every item's selection may have changed.
                    dialogBuilder.adapter?.notifyDataSetChanged()
                }
                // Initial sync: when every item already starts selected, the icon is flipped to
                // selected. Because all() is true on an empty list, empty data also starts with
                // the icon selected.
                if (dialogBuilder.isAllSelect()) {
                    mBinding?.ivAllSelect?.let { v ->
                        v.isSelected = !v.isSelected
                    }
                    val state = mBinding?.ivAllSelect?.isSelected ?: false
                    mBinding?.ivAllSelect?.setImageResource(
                        if (state) R.drawable.ic_selected_tag
                        else R.drawable.ic_unselected
                    )
                }
            }
        }
    }

    /**
     * 设置最大高度的可滚动列表
     */
    private fun setMaxRecyclerView(rcv: MaxRecyclerView?) {
        val dialogBuilder = builder as Builder<T>
        // rcv must sit inside a ConstraintLayout for this cast to succeed.
        val params = rcv?.layoutParams as ConstraintLayout.LayoutParams
        //额外添加底部间距
        params.bottomMargin = DensityUtil.dp2pxInt(dpValue = 20F)
        rcv?.layoutParams = params
        //列表的最大高度
        dialogBuilder.listMaxHeight?.let {
            rcv?.setMaxHeight(it)
        }
        // A vertical LinearLayoutManager is used when none was supplied. It is created for each
        // view and is not stored on the builder.
        val listLayout = dialogBuilder.layout ?: LinearLayoutManager(context)
        // Without an adapter the list gets no items, no click handling and no empty view.
        dialogBuilder.adapter?.let {
            it.setList(dialogBuilder.data)
            rcv?.adapter = it
            rcv?.layoutManager = listLayout

            // Initial disable state. It is computed once here, so setShowDisableStatus(true)
            // called after the view is built has no effect until the next item click.
            isDisableStatus.set(
                if (isShowDisableStatus && !dialogBuilder.adapter!!.data.any {
                        it.isSelected
                    }) true
                else false
            )
            it.setOnItemClickListener { _, view, position ->
                if(dialogBuilder.isMultipleSelect) {
                    // Multiple select toggles only the tapped item and leaves the others
                    // unchanged.
                    dialogBuilder.data[position].isSelected = !dialogBuilder.data[position].isSelected
                    //修改全选按钮的状态
                    if(dialogBuilder.isShowAllSelect){
                        // Example: with three items of which two are selected, tapping the third
                        // makes all three selected, so the icon switches to selected.
                        mBinding?.ivAllSelect?.isSelected = dialogBuilder.isAllSelect()
                        mBinding?.ivAllSelect?.setImageResource(
                            if (dialogBuilder.data.all {vo -> vo.isSelected }) R.drawable.ic_selected_tag
                            else R.drawable.ic_unselected
                        )
                    }

                    // True only when the flag is on and the count drops to zero, meaning the last
                    // selected item was just cleared.
                    isDisableStatus.set(
                        if (isShowDisableStatus &&
                            dialogBuilder.data.count { vo -> vo.isSelected } <= 0) true
                        else false
                    )
                }else{
                    // Example: tapping position 2 of four items leaves only index 2 selected.
                    dialogBuilder.data.forEachIndexed { index, vo ->
                        vo.isSelected = index == position
                    }
                    // Single select always leaves exactly one item selected, so the dialog is
                    // never disabled here.
                    isDisableStatus.set(false)
                }
                // The refresh runs before the listener is called, so the listener reads the
                // updated selection, for example through getSelectItem(s).
                dialogBuilder.adapter?.notifyDataSetChanged()
                dialogBuilder.adapter?.let { listAdapter ->
                    dialogBuilder.onItemClickListener?.let{
                        it.onItemClick(listAdapter,view,position)
                    }
                }
            }

            // Shown by the adapter when its list is empty.
            dialogBuilder.emptyLayoutResId?.let {
                dialogBuilder.adapter?.setEmptyView(it)
            }
        }
    }

    override fun setBtnPositive(bt: TextView?) {
        super.setBtnPositive(bt)
        bt?.let {
            val dialogBuilder = builder as? Builder<*>
            // This replaces whatever the parent set: it uses the builder's value, and hides the
            // button when the builder is not a ListDialog.Builder.
            bt.visibility = dialogBuilder?.positiveBtnVisible ?: View.GONE
        }
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun gravity(): Int = Gravity.CENTER

    /**
     * Turning the flag off clears the disabled state at once. Turning it on does not recompute
     * that state.
     */
    fun setShowDisableStatus(isDis: Boolean) {
        isShowDisableStatus = isDis
        if (!isDis) {
            isDisableStatus.set(false)
        }
    }

    /**
     * 监听
     */
    interface OnItemClickListener<T> {
        fun onItemClick(
            adapter: BaseQuickAdapter<T, *>,
            view: View,
            position: Int
        )
    }

    /**
     * 构建
     */
    open class Builder<T: BaseListDialogVo>() : PromptBuildDialog.PromptBuildBuilder() {

        /**
         * A View visibility constant applied to the positive button in setBtnPositive.
         */
        var positiveBtnVisible: Int = View.VISIBLE

        /**
         * Shared with the dialog, which writes selection into each item's isSelected field.
         */
        var data: MutableList<T> = arrayListOf()

        var adapter: BaseQuickAdapter<T, *>? = null

        var onItemClickListener: OnItemClickListener<T>? = null

        /**
         * When null, the dialog creates a vertical LinearLayoutManager.
         */
        var layout: RecyclerView.LayoutManager? = null

        /**
         * Passed to MaxRecyclerView.setMaxHeight only when non-null.
         */
        var listMaxHeight: Int? = null

        var emptyLayoutResId: Int? = null

        var btnPositiveType: Int = 2

        var dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

        //是否是多选
        var isMultipleSelect: Boolean = false

        //是否显示全选键
        var isShowAllSelect: Boolean = false

        open fun positiveBtnVisible(visible: Int = View.VISIBLE): Builder<T> {
            this.positiveBtnVisible = visible
            return this
        }

        /**
         * Each call returns a new dialog, and every dialog built this way shares this builder and
         * its data.
         */
        override fun build(): ListDialog<T> {
            val dialog = ListDialog<T>()
            dialog.builder = this
            return dialog
        }

        override fun negativeBtnVisible(visible: Int): Builder<T> {
            // Casts the parent's return value so that chained calls keep the Builder<T> type.
            return super.negativeBtnVisible(visible) as Builder<T>
        }

        /**
         *  设置是否是多选
         */
        open fun setIsMultipleSelect(bo:Boolean) :Builder<T>{
            this.isMultipleSelect = bo
            return this
        }

        /**
         * 设置是否显示全选键
         */
        open fun setIsShowAllSelect(bo: Boolean) : Builder<T>{
            this.isShowAllSelect = bo
            return this
        }

        /**
         * 是否是全选
         */
        open fun isAllSelect(): Boolean = data.all {
            it.isSelected
        }
        /**
         * Returns the first selected item in list order, or null when none is selected.
         */
        open fun  getSelectItem():T? = data.find {
                it.isSelected
        }

        /**
         * Returns a new list of the selected items in data order, which is empty when none are
         * selected.
         */
        open fun  getSelectItems():MutableList<T>{
            val list = arrayListOf<T>()
            data.forEach {
                if(it.isSelected){
                    list.add(it)
                }
            }
            return list
        }

        open fun setAdapter(adapter: BaseQuickAdapter<T, *>): Builder<T> {
            this.adapter = adapter
            return this
        }

        open fun setBtnPositiveType(type: Int): Builder<T> {
            this.btnPositiveType = type
            return this
        }

        open fun setData(data: MutableList<T>): Builder<T> {
            // The list is kept by reference, so selection changes made by the dialog appear in the
            // caller's list.
            this.data = data
            return this
        }

        fun setDialogHeight(height: Int): Builder<T> {
            this.dialogHeight = height
            return this
        }

        open fun setEmptyLayoutResId(layoutResId: Int): Builder<T> {
            this.emptyLayoutResId = layoutResId
            return this
        }

        /**
         * 最大显示高度
         */
        open fun setListMaxHeight(maxHeight: Int): Builder<T> {
            this.listMaxHeight = maxHeight
            return this
        }

        open fun setOnItemClickListener(listener: OnItemClickListener<T>): Builder<T> {
            this.onItemClickListener = listener
            return this
        }

        open fun setRecyclerViewLayout(layout: RecyclerView.LayoutManager): Builder<T> {
            this.layout = layout
            return this
        }
    }
}

/*
 * Shows tabs and tracks the selected one by layout position. convert gives each item a fresh
 * ObservableBoolean and caches it, with its holder, in selectMap under the holder's position. When
 * there are four or more tabs, convert also sizes the row to its content and styles the title.
 * resetSelect then flips the cached flags and restyles the cached titles directly, so a selection
 * change needs no rebind. The saved position and play type also apply to rows bound afterwards.
 */
package com.zx.box.vm.cloud.adapter

import android.graphics.Typeface
import android.widget.TextView
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.TabInfo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemTabBinding

class TabItemAdapter :
    BaseQuickAdapter<TabInfo, BaseViewHolder>(R.layout.vm_item_tab) {
    /**
     * The play type used for rows bound after the last resetSelect. It is 0 until then, which
     * selects the dark colors.
     */
    private var currentPlayType = 0
    /**
     * Starts at 0, so the first tab is selected until resetSelect sets another position.
     */
    private var currentSelectPosition = 0
    /**
     * Maps a layout position to the selection flag and holder bound there. convert drops a
     * holder's old entry before adding its new one, so there is at most one entry per holder.
     */
    private val selectMap = hashMapOf<Int, HolderCacheVo>()

    /**
     * Bold marks the selected tab, and only the color set depends on the play type.
     */
    @Synchronized
    private fun setViewStyle(
        view: TextView,
        isSelect: Boolean,
        playType: Int
    ) {
        view.typeface = if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        view.setTextColor(
            // play type 3 uses the light text colors
            if (playType == 3) {
                if (isSelect) {
                    ResourceUtils.getColor(R.color.cl_white)
                } else {
                    ResourceUtils.getColor(R.color.cl_80white)
                }
            } else {
                if (isSelect) {
                    ResourceUtils.getColor(R.color.cl_141418)
                } else {
                    ResourceUtils.getColor(R.color.cl_323238)
                }
            }
        )
    }

    /**
     * Every tab gets a 24 dp left margin, and only the last one also gets a 24 dp right margin.
     * For example, with 5 tabs only position 4 gets both margins.
     */
    private fun setViewWidth(bind: VmItemTabBinding, layoutPosition: Int) {
        bind.clRoot.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        (bind.container.layoutParams as ConstraintLayout.LayoutParams)
            .apply {
                leftMargin = DensityUtil.dp2pxInt(dpValue = 24f)
                if (layoutPosition == data.size - 1) {
                    rightMargin = DensityUtil.dp2pxInt(dpValue = 24f)
                } else {
                    rightMargin = 0
                }
            }
    }

    fun resetSelect(position: Int, playType: Int) {
        currentSelectPosition = position
        currentPlayType = playType
        // Only holders cached by convert are updated here. Positions not yet bound take their flag
        // from currentSelectPosition when convert runs.
        selectMap.forEach { (pos, cacheVo) ->
            cacheVo.isSelected?.set(pos == position)
            cacheVo.holder?.itemView?.findViewById<TextView>(R.id.title)
                ?.let {
                    setViewStyle(it, pos == position, playType)
                }
        }
    }

    override fun convert(holder: BaseViewHolder, item: TabInfo) {
        val bind = DataBindingUtil.bind<VmItemTabBinding>(holder.itemView)
        item.isSelect = ObservableBoolean(holder.layoutPosition == currentSelectPosition)
        // A recycled holder may still be cached under its old position. Removing that entry first
        // keeps resetSelect from restyling a view that now shows another tab.
        selectMap.entries.removeAll { it.value.holder === holder }
        selectMap[holder.layoutPosition] = HolderCacheVo(item.isSelect, holder)
        // Width and title style are set here only for four or more tabs. With fewer tabs, the
        // layout's own values stay until resetSelect restyles the cached titles.
        if (data.size >= 4) {
            bind?.let {
                setViewWidth(it, holder.layoutPosition)
            }
            bind?.title?.let {
                setViewStyle(
                    it,
                    item.isSelect?.get() ?: false,
                    currentPlayType
                )
            }
        }

        bind?.data = item
        bind?.executePendingBindings()
    }

    /**
     * Pairs a tab's selection flag with the holder that shows it, so resetSelect can update both.
     */
    data class HolderCacheVo(
        val isSelected: ObservableBoolean?,
        val holder: BaseViewHolder?
    ) {

    }
}

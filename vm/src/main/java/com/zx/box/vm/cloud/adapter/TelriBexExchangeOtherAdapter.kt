/*
 * Lists play-type upgrade options and preselects, on each bind, the option that pairs with the
 * current play type. getSelectedData reads back the first item whose isSelected flag is set, and
 * resetSelected moves that flag to a single index.
 */
package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.PlayTypeUpgradeConfig
import com.zx.box.vm.databinding.AdapterTelriBexExchangeOtherBinding

class TelriBexExchangeOtherAdapter(
    val type: Int,
    private val currentPlayType: Int
) : BaseQuickAdapter<PlayTypeUpgradeConfig, BaseViewHolder>(R.layout.adapter_cloud_phone_exchange_other) {

    /**
     * True when any item in data has play type 3.
     */
    private fun hasQHD(): Boolean {
        var hasQHD = false
        for (item in data) {
            if (item.playType == 3) {
                hasQHD = true
                break
            }
        }
        return hasQHD
    }

    override fun convert(holder: BaseViewHolder, item: PlayTypeUpgradeConfig) {
        val binding: AdapterTelriBexExchangeOtherBinding? = DataBindingUtil.bind(holder.itemView)
        // Preselect the play type offered as the upgrade for the current one
        when (currentPlayType) {
            // Mapping: 1 picks 2; 2 picks 3 if any item offers it, otherwise 1; 3 picks 4; 4 picks
            // 3; any other value picks 1.
            1 -> {
                item.isSelected = ObservableBoolean(item.playType == 2)
            }

            2 -> {
                item.isSelected =
                    ObservableBoolean(item.playType == if (hasQHD()) 3 else 1)
            }

            3 -> {
                item.isSelected = ObservableBoolean(item.playType == 4)
            }

            4 -> {
                item.isSelected = ObservableBoolean(item.playType == 3)
            }

            else -> {
                item.isSelected = ObservableBoolean(item.playType == 1)
            }
        }
        binding?.type = type
        binding?.data = item
        binding?.executePendingBindings()

    }

    /**
     * Returns the first selected item, or null when none is set.
     */
    fun getSelectedData(): PlayTypeUpgradeConfig? {
        for (item in data) {
            if (item.isSelected.get()) {
                return item
            }
        }
        return null
    }

    /**
     * Sets only checkPos to selected. An out-of-range checkPos clears every item.
     */
    fun resetSelected(checkPos: Int) {
        val size = data.size
        for (index in 0 until size) {
            data[index].isSelected.set(index == checkPos)
        }
    }

}

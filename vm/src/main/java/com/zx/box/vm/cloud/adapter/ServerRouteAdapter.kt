/*
 * Lists server places and marks the chosen one: each item's observable isSelect flag drives its
 * bound row, and the row's text is bold while it is selected. resetSelect picks the item whose
 * phonePlaceCode matches the given code. When the code is empty, it picks the item with the lowest
 * positive rtt instead. It then reports the pick's code through the callback and restyles rows
 * that already have a view. convert reapplies the bold style when rows are bound later.
 */
package com.zx.box.vm.cloud.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.PlaceInfoVo
import com.zx.box.vm.databinding.AdapterSystemServerRouteBinding

class ServerRouteAdapter : BaseQuickAdapter<PlaceInfoVo, BaseViewHolder>(R.layout.adapter_system_server_route) {


    /**
     * Reads data[0] first, so it needs a non-empty list; resetSelect checks this. While the best
     * value so far is positive, an item replaces it only if its rtt is positive and smaller. While
     * the best is zero or less, the current item is taken whatever its rtt. A null rtt counts as 0
     * in the comparisons. Example: rtts 0, 50, 30 select index 0, then 1 (the best was 0), then 2
     * because 30 < 50, so 2 is returned.
     */
    private fun getMinPingIndex(): Int {
        var selected = 0
        var number = data[0].rtt?.get()
        data.forEachIndexed { index, placeInfoVo ->
            BLog.d("rtt> ${placeInfoVo.rtt?.get()} $placeInfoVo")
            if (number!! > 0) {
                if (placeInfoVo.rtt?.get() ?: 0 > 0 && number ?: 0 > placeInfoVo.rtt?.get() ?: 0) {
                    selected = index
                    number = placeInfoVo.rtt?.get()
                }
            } else {
                selected = index
                number = placeInfoVo.rtt?.get()
            }

        }
        BLog.d("rtt> selected： $selected")
        return selected
    }

    /**
     * The first item whose flag is true, or null when no flag is true.
     */
    val selectedItem: PlaceInfoVo?
        get() = data.find { it.isSelect?.get() == true }

    fun resetSelect(
        phonePlaceCode: String,
        callback: (String) -> Unit
    ) {
        if (phonePlaceCode.isNotEmpty()) {
            val size = data.size
            for (i in 0 until size) {
                // Every item with a matching code is selected and reported, so duplicate codes
                // invoke the callback more than once; all other items are cleared.
                val select = data[i].phonePlaceCode == phonePlaceCode
                if (select) {
                    callback.invoke(data[i].phonePlaceCode)
                }
                data[i].isSelect?.set(select)
                // Only rows that currently have a view are restyled here; other rows get their
                // style from convert when they are bound.
                getViewByPosition(i, R.id.content)?.let { holder ->
                    (holder as? TextView)?.typeface = if (select) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                }
            }
        } else {
            if (data.size > 0) {
                // With no code given, the choice falls back to the lowest positive round-trip
                // time.
                val pingIndex = getMinPingIndex()
                val size = data.size
                for (i in 0 until size) {
                    if (pingIndex == i) {
                        callback.invoke(data[i].phonePlaceCode)
                    }
                    data[i].isSelect?.set(pingIndex == i)
                    getViewByPosition(i, R.id.content)?.let { holder ->
                        (holder as? TextView)?.typeface =
                            if (pingIndex == i) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    }
                }

            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: PlaceInfoVo) {
        val binding = DataBindingUtil.bind<AdapterSystemServerRouteBinding>(holder.itemView)
        if (binding != null) {
            binding.data = item
            if (item.isSelect?.get() == true) {
                binding.content.typeface = Typeface.DEFAULT_BOLD
            } else {
                binding.content.typeface = Typeface.DEFAULT
            }
            binding.executePendingBindings()
        }
    }
}

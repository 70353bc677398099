package com.zx.box.vm.cloud.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.zx.box.common.model.CloudDeviceGroupVo

/**
 * Compares two group bars: a group is the same item by id, and unchanged while its name and
 * phones are the same.
 */
class DeviceGroupDiffCallback(
    private val oldList: List<CloudDeviceGroupVo>,
    private val newList: List<CloudDeviceGroupVo>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.groupName == new.groupName && old.phoneIdList == new.phoneIdList
    }
}

/*
 * Shows cloud device groups as a list with a fixed all entry first, a fixed add entry last, and
 * the groups passed to updateData between them, merged in through DiffUtil. One selection index
 * drives the bold, rounded styling applied in onBindViewHolder. A tap goes through selectItem,
 * which rebinds the old and new rows, and then tells the OnGroupSelectedListener which kind of row
 * was picked.
 */
package com.zx.box.vm.cloud.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.common.model.CloudDeviceGroupVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.diff.DeviceGroupDiffCallback
import com.zx.box.vm.databinding.ItemCloudDeviceGroupListBinding

class CloudDeviceGroupAdapter : RecyclerView.Adapter<CloudDeviceGroupAdapter.CloudDeviceGroupViewHolder>() {

    private var listener: OnGroupSelectedListener? = null
    private var TYPE_ALL = 0
    private val TYPE_GROUP = 1
    private val TYPE_ADD = 2
    /**
     * Ids -1 and -2 mark the two fixed entries; setSelectedBackgroundColor treats id -1 as the all
     * entry.
     */
    private val allGroup =
        CloudDeviceGroupVo(-1, ResourceUtils.getString(R.string.vm_cloud_all_group))
    private val addGroup =
        CloudDeviceGroupVo(-2, ResourceUtils.getString(R.string.vm_cloud_add_group_with_plus))
    private var data = mutableListOf(allGroup, addGroup)
    /**
     * Index into data, where -1 means no row is selected.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int = data.size

    /**
     * Type comes from position alone: first is all, last is add, and anything between is a group.
     * With no groups, position 1 is the add row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                TYPE_ALL
            }

            data.size - 1 -> {
                TYPE_ADD
            }

            else -> {
                TYPE_GROUP
            }
        }
    }

    /**
     * Out-of-range positions are ignored. The old index is cleared before it is notified, so its
     * rebind sees it as unselected. Selecting the current index again just rebinds that row as
     * selected.
     */
    fun selectItem(position: Int) {
        if (position in 0 until itemCount) {
            if (selectedPosition != -1) {
                val oldPosition = selectedPosition
                selectedPosition = -1
                notifyItemChanged(oldPosition)
            }
            selectedPosition = position
            notifyItemChanged(position)
        }
    }

    fun setOnGroupSelectedListener(listener: OnGroupSelectedListener) {
        this.listener = listener
    }

    //切换默认选中对象
    fun setSelectedBackgroundColor(group: CloudDeviceGroupVo) {
        // Example: a group with id 7 stored at index 2 selects row 2. An id not in data leaves the
        // selection unchanged.
        if (group.id != -1) {
            val searchPosition = data.indexOfFirst { it.id == group.id }
            if (searchPosition != -1) {
                selectItem(searchPosition)
            }
        } else {
            // Skips the rebind when the all entry is already selected.
            if (selectedPosition == 0) return
            else selectItem(0)
        }
    }

    fun updateData(list: List<CloudDeviceGroupVo>) {
        val newData = mutableListOf(allGroup, addGroup)
        // Inserting at index 1 keeps addGroup last. For example, groups [A, B] become [all, A, B,
        // add].
        newData.addAll(1, list)
        // The diff must run against the old contents before data is refilled in place.
        // selectedPosition is not touched here, so re-selecting a group by id is left to
        // setSelectedBackgroundColor.
        val diffRet = DiffUtil.calculateDiff(DeviceGroupDiffCallback(data, newData))
        data.clear()
        data.addAll(newData)
        diffRet.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: CloudDeviceGroupViewHolder, position: Int) {
        val type = getItemViewType(position)
        if (type == TYPE_ALL) {
            holder.bind(TYPE_ALL, null)
        } else if (type == TYPE_ADD) {
            holder.bind(TYPE_ADD, null)
        } else if (type == TYPE_GROUP) {
            val info = data[position]
            holder.bind(TYPE_GROUP, info)
        }
        //设置样式
        if (position == selectedPosition && type != TYPE_ADD) {
            holder.switchSelected()
        } else {
            holder.switchUnselected()
        }
    }

    inner class CloudDeviceGroupViewHolder(val binding: ItemCloudDeviceGroupListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemViewType: Int, data: CloudDeviceGroupVo?) {
            if (itemViewType == TYPE_ALL) {
                val str = ResourceUtils.getString(R.string.vm_cloud_all_group)
                binding.tvGroupName.text = str
            } else if (itemViewType == TYPE_ADD) {
                val addStr = ResourceUtils.getString(R.string.vm_cloud_add_group_with_plus)
                binding.tvGroupName.text = addStr
                val color = ResourceUtils.getColor(R.color.cl_FFB73E)
                binding.tvGroupName.setTextColor(color)
            } else {
                binding.tvGroupName.text = data?.groupName ?: ""
            }
            // bindingAdapterPosition is read at tap time, so the position stays correct after the
            // list shifts.
            binding.tvGroupName.setOnClickListener {
                // Tapping the already selected row does something only for the add row. Selected
                // all or group rows ignore the tap.
                if (selectedPosition == bindingAdapterPosition) {
                    //点击选中的项
                    if (itemViewType == TYPE_ADD) {
                        listener?.onAddGroup()
                    }
                } else {
                    //点击未选中的项
                    selectItem(bindingAdapterPosition)
                    listener?.apply {
                        if (itemViewType == TYPE_ALL) {
                            onSelectAllGroup()
                        } else if (itemViewType == TYPE_ADD) {
                            onAddGroup()
                        } else {
                            // Passes the group captured when this holder was last bound.
                            onGroupSelected(data)
                        }
                    }
                }
            }
        }

        //切换选中状态
        fun switchSelected() {
            binding.tvGroupName.apply {
                // Selected style: a rounded background in cl_F3F4F5 and a bold version of the
                // current typeface.
                background = shape()
                    .shapeRadius(100)
                    .shapeBackgroundNormal(ResourceUtils.getColor(R.color.cl_F3F4F5))
                    .builder()
                typeface = Typeface.create(typeface, Typeface.BOLD)
            }
        }

        //切换取消选中状态
        fun switchUnselected() {
            binding.tvGroupName.apply {
                background = null
                // Derives the normal weight from the current typeface, undoing the bold set by
                // switchSelected.
                typeface = Typeface.create(typeface, Typeface.NORMAL)
            }
        }
    }

    interface OnGroupSelectedListener {
        //添加新选项
        fun onAddGroup()

        //选中新的项替换视图
        fun onGroupSelected(data: CloudDeviceGroupVo?)

        //选中所有项
        fun onSelectAllGroup()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CloudDeviceGroupAdapter.CloudDeviceGroupViewHolder {
        // Inflates without attaching to the parent. The !! below requires the layout to be a data
        // binding layout.
        val binding = DataBindingUtil.bind<ItemCloudDeviceGroupListBinding>(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_cloud_device_group_list, parent, false)
        )
        return CloudDeviceGroupViewHolder(binding!!)
    }
}

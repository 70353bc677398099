/*
 * Shows cloud devices for drag-and-drop sorting as one flat list of group headers (type 0), device
 * rows (type 1) and empty placeholders (type 2), where a placeholder follows each group with no
 * devices. setData or addDeviceGroup fill deviceMap and groupMap and build that list, ordering
 * each group's devices by sortNum. Dragging swaps neighbouring rows; when the drag completes,
 * placeholders are repaired, every group's phoneIdList is rewritten from row order and the result
 * goes to the listener. Headers can also rename a group or delete an empty one through that
 * listener.
 */
package com.zx.box.vm.cloud.adapter

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.base.utils.AppCore
import com.zx.box.common.ext.getRealLength
import com.zx.box.common.ext.getStringByLimitCharLength
import com.zx.box.common.model.CloudDeviceGroupVo
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.recycle.ItemTouchHelperAdapter
import com.zx.box.vm.cloud.model.CloudDeviceSortGroup
import com.zx.box.vm.cloud.model.TelriBexSortVo
import com.zx.box.vm.cloud.model.DeviceGroupData
import com.zx.box.vm.databinding.AdapterCloudEmptySortItemBinding
import com.zx.box.vm.databinding.AdapterCloudGroupSortItemBinding
import com.zx.box.vm.databinding.AdapterTelriBexSortItemBinding
import java.util.Collections

class TelriBexGroupSortItemAdapter : BaseDelegateMultiAdapter<DeviceGroupData, BaseViewHolder>(null),
    ItemTouchHelperAdapter {

    /**
     * changeGroupName must always call callback, with null or empty to cancel, because the rename
     * button stays unclickable until it does.
     */
    interface OnItemSortOpListener {
        fun changeGroupName(
            groupId: Int,
            originName: String,
            callback: (String?) -> Unit
        )

        fun deleteGroup(groupId: Int)
        fun updateSort(data: List<CloudDeviceSortGroup>)
    }

    /**
     * Device lookup by phoneId; ids missing here bind no data and are left out of updateSort.
     */
    private val deviceMap = HashMap<String, CloudDeviceVo>()
    /**
     * Group lookup by group id string; getGroupData rewrites the phoneIdList of these same objects
     * after each move.
     */
    private val groupMap = HashMap<String, CloudDeviceGroupVo>()

    private var listener: OnItemSortOpListener? = null

    /**
     * itemType maps straight to a layout, so only 0, 1 and 2 are valid.
     */
    init {
        val delegate = object : BaseMultiTypeDelegate<DeviceGroupData>() {
            override fun getItemType(data: List<DeviceGroupData>, position: Int): Int {
                return data[position].itemType
            }
        }
        delegate.addItemType(0,  R.layout.adapter_cloud_group_sort_item)
            .addItemType(1, R.layout.adapter_cloud_phone_sort_item)
            .addItemType(2, R.layout.adapter_cloud_empty_sort_item)
        setMultiTypeDelegate(delegate)
    }

    /**
     * Appends one group at the end, as its header followed by a placeholder or its devices, and
     * notifies only the inserted range.
     */
    fun addDeviceGroup(group: CloudDeviceGroupVo){
        groupMap[group.id.toString()] = group
        val insertStart = data.size
        data.add(DeviceGroupData(0, group.id.toString()))

        if(group.phoneIdList.isEmpty()){
            data.add(DeviceGroupData(2))
        }else{

            val phoneIds = group.phoneIdList

            // Sorts phoneIdList in place; compareValues puts a null sortNum, as for an id missing
            // from deviceMap, before every number.
            if(phoneIds.size>1){
                phoneIds.sortWith{left,right ->
                    compareValues(deviceMap[left]?.sortNum, deviceMap[right]?.sortNum)
                }
            }

            phoneIds.forEach {
                data.add(DeviceGroupData(1, it))
            }
        }

        notifyItemRangeInserted(insertStart, data.size - insertStart)
    }

    /**
     * A header starts a new group, each following device row joins it and placeholders are
     * skipped. Rows [H1, P2, H2, P1] give group 1 [P2] and group 2 [P1]. A header whose id is not
     * in groupMap starts no group, so the devices under it are dropped.
     */
    private fun getGroupData(): List<CloudDeviceGroupVo>{
        val groups = arrayListOf<CloudDeviceGroupVo>()

        var currentGroup : CloudDeviceGroupVo? = null

        data.forEach {
            when (it.itemType) {
                0 -> {
                    if(currentGroup!=null) {
                        groups.add(currentGroup!!)
                    }
                    currentGroup = groupMap[it.id!!]
                    currentGroup?.phoneIdList?.clear()
                }
                1 -> {
                    if(currentGroup!=null) {
                        currentGroup?.phoneIdList?.add(it.id!!)
                    }
                }
            }
        }

        if(currentGroup !=null) {
            groups.add(currentGroup!!)
        }

        return groups
    }

    /**
     * Swaps the dragged row with its target; target 0 is refused, so nothing can take the first
     * row's place.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (toPosition > 0 && toPosition < data.size) {
            // 边界处理下
            val targetFromPosition = if (fromPosition < 0) 0 else fromPosition
            val targetToPosition = if (toPosition >= data.size) data.size - 1 else toPosition

            try {
                Collections.swap(data, targetFromPosition, targetToPosition)

                notifyItemMoved(fromPosition, toPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun setOnItemSortOpListener(listener: OnItemSortOpListener){
        this.listener = listener
    }

    /**
     * Runs once a drag ends: repairs placeholders, then rebuilds and reports the group order.
     */
    override fun onItemMoveCompleted(
        fromPosition: Int,
        targetPosition: Int
    ) {

        if(fromPosition == targetPosition){
            return
        }


        var addIndex = -1
        var removeIndex = -1
        var itemData : DeviceGroupData? = null

        // itemData holds the previous row. Two adjacent headers mean the first group lost its last
        // device, so a placeholder is due at the second one. A placeholder after a non-header, or
        // followed by one, sits in a group that now has a device and must go. The scan stops once
        // both are found.
        run loop@{
            data.forEachIndexed { index, it ->
                if(index==0){
                    itemData = it
                    return@forEachIndexed
                }
                // a group header left at the end gets an empty item after it
                if(index==data.size-1 && it.itemType == 0){
                    addIndex = index + 1
                    return@forEachIndexed
                }
                val itemDataIndex = itemData

                val caseAdd = (it.itemType == 0 && itemDataIndex?.itemType == 0)
                if(caseAdd){
                    addIndex = index
                    return@forEachIndexed
                }

                val caseRemove = (it.itemType == 2 && (itemDataIndex?.itemType != 0 ||
                        (index + 1 < data.size && data[index+1].itemType != 0)))
                if(caseRemove){
                    removeIndex = index
                    itemData = it
                    return@forEachIndexed
                }

                itemData = it

                if(addIndex != -1 && removeIndex != -1){
                    return@loop
                }
            }
        }

        if(addIndex != -1 && removeIndex != -1){
            // Inserting first shifts the later placeholder down one. Example: [H1, H2, P1, E]
            // gives addIndex 1 and removeIndex 3, so E is inserted at 1 and removed from 4,
            // leaving [H1, E, H2, P1].
            val itemIndex = if(addIndex < removeIndex) removeIndex + 1 else removeIndex
            data.add(addIndex, DeviceGroupData(2))
            notifyItemInserted(addIndex)
            // This rebind runs on a later layout pass, after getGroupData below has emptied the
            // header's phoneIdList, so its delete button shows.
            notifyItemChanged(addIndex - 1)

            data.removeAt(itemIndex)
            notifyItemRemoved(itemIndex)

            // Rebinds the header above: two rows up when a device row sits directly above, as H2
            // in the example, or else the row directly above.
            if(data[itemIndex - 1].itemType != 0){
                notifyItemChanged(itemIndex - 2)
            }else{
                notifyItemChanged(itemIndex - 1)
            }

        }else if(addIndex != -1){
            data.add(addIndex, DeviceGroupData(2))
            notifyItemInserted(addIndex)
            notifyItemChanged(addIndex - 1)
        }else if(removeIndex != -1){
            data.removeAt(removeIndex)
            notifyItemRemoved(removeIndex)

            if(data[removeIndex - 1].itemType != 0){
                notifyItemChanged(removeIndex - 2)
            }else{
                notifyItemChanged(removeIndex - 1)
            }
        }

        // groupMap now holds only the groups found in row order.
        val groupData = getGroupData()
        groupMap.clear()
        groupData.forEach {
            groupMap[it.id.toString()] = it
        }

        // count numbers devices across all groups from 1 in display order, so A [p1, p2] and B
        // [p3] send 1, 2 and 3; an id missing from deviceMap still uses a number.
        var count = 0
        listener?.updateSort(groupData.map {
            val data = CloudDeviceSortGroup(it.id, it.groupName)
            it.phoneIdList.forEach { phoneId ->
                ++count
                deviceMap[phoneId]?.let { info ->
                    data.userTelriBexList.add(TelriBexSortVo(info.phoneSupplier, info.phoneId, count))
                }
            }
            data
        })

    }


    /**
     * Long-press haptic feedback when a drag starts, ignoring the global haptic setting.
     */
    override fun onItemMovePrepare(view: View?) {
        view?.apply {
            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
        }
    }

    /**
     * Devices are mapped before groups are sorted, since sorting reads sortNum from deviceMap.
     */
    fun setData(groups: List<CloudDeviceGroupVo>, devices : List<CloudDeviceVo>){
        deviceMap.clear()
        devices.forEach {
            deviceMap[it.phoneId] = it
        }
        groupMap.clear()
        groups.forEach {
            groupMap[it.id.toString()] = it
        }

        val data = arrayListOf<DeviceGroupData>()

        groups.forEach {
            data.add(DeviceGroupData(0, it.id.toString()))
            if(it.phoneIdList.isEmpty()){
                data.add(DeviceGroupData(2))
            }else{
                val phoneIds = it.phoneIdList

                if(phoneIds.size>1){
                    phoneIds.sortWith{left,right ->
                        compareValues(deviceMap[left]?.sortNum, deviceMap[right]?.sortNum)
                    }
                }

                it.phoneIdList.forEach { phoneId ->
                    data.add(DeviceGroupData(1, phoneId))
                }
            }
        }

       setList(data)
    }

    /**
     * Header and device rows look up their data by item.id, so id must be set for types 0 and 1.
     */
    override fun convert(holder: BaseViewHolder, item: DeviceGroupData) {
        when (holder.itemViewType) {
            0 -> {
                val binding: AdapterCloudGroupSortItemBinding? = DataBindingUtil.bind(holder.itemView)
                val groupData = groupMap[item.id!!]
                groupData?.let {
                    // Names longer than max_ems_14 by getRealLength are cut to that length and get
                    // the ellipsis string.
                    val maxLength = AppCore.appContext.resources.getInteger(R.integer.max_ems_14)
                    if (it.groupName.getRealLength() > maxLength) {
                        binding?.tvGroupName?.let { tv ->
                            tv.text = it.groupName.getStringByLimitCharLength(maxLength) + ResourceUtils.getString(
                                    R.string.vm_cloud_ellipsis)
                        }
                    } else {
                        binding?.tvGroupName?.let { tv ->
                            tv.text = it.groupName
                        }
                    }

                    binding?.tvDeleteGroup?.let {
                        // Only a group with no devices can be deleted here.
                        it.visibility = if (groupData.phoneIdList.isEmpty()) View.VISIBLE else View.GONE
                    }
                    // Removes the header and, when one follows it, its placeholder, then reports
                    // the group id; nothing happens if the header is no longer in the list.
                    binding?.tvDeleteGroup?.setOnClickListener {
                        groupMap.remove(groupData.id.toString())

                        val currentGroupIndex = data.indexOf(item)
                        if (currentGroupIndex < 0) return@setOnClickListener
                        val nextItem =
                            if (currentGroupIndex + 1 < data.size) data[currentGroupIndex + 1] else null
                        var removeCount = 1
                        nextItem?.apply {
                            if (itemType == 2) {
                                removeCount = 2
                                data.removeAt(currentGroupIndex + 1)
                            }
                        }
                        data.removeAt(currentGroupIndex)
                        notifyItemRangeRemoved(currentGroupIndex, removeCount)

                        val deleteGroupId = groupData.id
                        listener?.deleteGroup(deleteGroupId)
                    }

                    binding?.ivChangeGroupName?.setOnClickListener{ cgView ->
                        listener?.let {listener ->
                            cgView.isClickable = false
                            listener.changeGroupName(groupData.id,
                                groupData.groupName){ newGroupName ->
                                if (newGroupName.isNullOrEmpty()) {
                                    cgView?.isClickable = true
                                } else {
                                    groupData.groupName = newGroupName
                                    if (newGroupName.getRealLength() > maxLength) {
                                        binding?.tvGroupName?.let { tv ->
                                            tv.text = newGroupName.getStringByLimitCharLength(maxLength) + ResourceUtils.getString(
                                                R.string.vm_cloud_ellipsis)
                                        }
                                    } else {
                                        binding?.tvGroupName?.let { tv ->
                                            tv.text = newGroupName
                                        }
                                    }
                                    cgView?.isClickable = true
                                    binding?.executePendingBindings()
                                }
                            }
                        }
                    }

                    binding?.executePendingBindings()
                }
            }
            1 -> {
               val binding: AdapterTelriBexSortItemBinding? = DataBindingUtil.bind(holder.itemView)
               binding?.data = deviceMap[item.id!!]
               binding?.executePendingBindings()
            }
            2 -> {
                val binding: AdapterCloudEmptySortItemBinding? = DataBindingUtil.bind(holder.itemView)
                binding?.executePendingBindings()
            }
        }
    }

}

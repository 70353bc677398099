/*
 * Tags each row of a device list with its type and an optional id.
 */
package com.zx.box.vm.cloud.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class DeviceGroupData(
    override val itemType: Int,
    val id: String = ""
) : MultiItemEntity {

    /**
     * The itemType values are the group header, phone and empty row types.
     */
    companion object {
        const val TYPE_GROUP = 0
        const val TYPE_PHONE = 1
        const val TYPE_EMPTY = 2
    }
}

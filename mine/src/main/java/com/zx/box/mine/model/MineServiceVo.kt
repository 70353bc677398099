/*
 * Models one service entry, carrying icon and name resource ids, an action code and optional mark,
 * hint and description.
 */
package com.zx.box.mine.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class MineServiceVo(
    var iconResId: Int,
    var nameResId: Int,
    var action: Int,

    var mark: Int = 0, //数字或红点标记
    var hint: String = "",
    var enable: Boolean? = true,
    var desc: String = "", //名称右侧的说明
    var displayStyle: Int = 0, //显示样式
    itemType: Int = MineServiceType.COMMON
) : MultiItemEntity {

    /**
     * Backs MultiItemEntity, defaulting to MineServiceType.COMMON.
     */
    override var itemType: Int = itemType
}

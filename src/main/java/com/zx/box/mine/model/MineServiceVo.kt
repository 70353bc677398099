package com.zx.box.mine.model

import d.f.a.a.a.p.a_2

class MineServiceVo(
    var iconResId: Int,
    var nameResId: Int,
    var action: Int,

    var mark: Int = 0, //数字或红点标记
    var hint: String = "",
    var enable: Boolean? = true,
    itemType: Int = MineServiceType.COMMON
) : a_2 {

    /**
     * The constructor value backs the interface's itemType and defaults to MineServiceType.COMMON,
     * icon only.
     */
    override var itemType: Int = itemType
}

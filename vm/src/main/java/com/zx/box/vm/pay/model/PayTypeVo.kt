/*
 * One payment option in the pay-type list.
 */
package com.zx.box.vm.pay.model

import androidx.annotation.Keep

@Keep
class PayTypeVo(
    var type: String,
    var name: String,
    var iconId: Int,
    var isSelected: Boolean = false
) {
    /**
     * With no arguments: WX type, empty name, icon 0, unselected.
     */
    constructor() : this(PayType.WX, "", 0)
}

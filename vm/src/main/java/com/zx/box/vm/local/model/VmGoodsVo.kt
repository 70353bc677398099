/*
 * Holds an item's id, name, description, and original and present prices.
 */
package com.zx.box.vm.local.model

data class VmGoodsVo(
    var id: Int = 0,
    var name: String = "",
    var describe: String,
    var originalPrice: Double,
    var presentPrice: Double,
)

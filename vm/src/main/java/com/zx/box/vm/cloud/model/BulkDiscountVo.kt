/*
 * Holds one bulk discount tier; natural ordering sorts tiers by startPayNum ascending, so a tier
 * left at -1 comes first.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
data class BulkDiscountVo(
    var id: Long,
    var name: String,
    var discountType: Int = 0,
    var discount: Double,
    var finishTime: String,
    var describes: String,
    val startPayNum: Int = -1,
) : Comparable<BulkDiscountVo> {
    override fun compareTo(other: BulkDiscountVo): Int {
        return this.startPayNum.compareTo(other.startPayNum)
    }
}

/*
 * Holds a coupon's terms plus bulk-discount state that callers set. The helpers split a cash
 * amount, or a discount divided by ten, into an integer part and a fractional suffix so the two
 * can be shown separately; realDiscount prefers the stored lowest bulk discount when
 * isBulkDiscount is set.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CouponVo(

    var id: Long,//优惠券ID
    var name: String,//优惠券名称
    var discountType: Int = 0,// 优惠券的优惠类型:0-折扣券 1-金额券
    var discount: Double,//优惠券折扣 10-1
    var decrement: Double,//优惠券减少的金额
    var describes: String,//优惠券使用说明
    @SerializedName("finishTime") var endTime: String,//优惠券的结束时间(可能为“”)
    var conditionArr: MutableList<CouponConditionVo> = mutableListOf(),
    var useActive: Int = 1, //优惠券的使用主题：1-点卡
    val vipMark: Int = 0, //"会员券标识:0-不是会员券 1-是会员券
    val vipLevel: Int = 1, //this.vipMark=="1",VIP等级:1-VIP1 2-VIP2 3-VIP3
    val vipLevelIcon: String = "",
    var available: Boolean = true,
    var isSelect: Boolean = true,

    //保存批量折扣等操作
    var isBulkDiscount: Boolean = false,// 是否有满足购买数量的批量折扣可以使用
    var lowBulkDiscount: Double = 0.0,// 多个折扣价中的最低价的折扣
    var bulkDiscountId: Long = 0,// 多个折扣中最低价的折扣的id
    var bulkDiscountList: MutableList<BulkDiscountVo>? = mutableListOf(),// 批量折扣的列表
) {
    /**
     * Truncates toward zero, so 12.5 gives "12".
     */
    fun dealCashF(decrement: Double): String {
        return "${decrement.toInt()}"
    }

    /**
     * Returns the digits after the dot in Double.toString, so 12.5 gives ".5" and 12.0 gives "";
     * text without a dot, as for NaN, falls into the catch and yields "".
     */
    fun dealCashB(decrement: Double): String {
        if (decrement == decrement.toInt().toDouble()) {
            return ""
        } else {
            return try {
                ".${decrement.toString().split(".")[1]}"
            } catch (ignore: Exception) {
                ""
            }
        }
    }

    fun dealDiscountF(discount: Double): String {
        // Scales by ten, so 85 becomes 8.5 and yields "8", while the B variant yields ".5".
        val discount = discount / 10f
        return "${discount.toInt()}"
    }

    fun dealDiscountB(discount: Double): String {
        val discount = discount / 10f
        if (discount == discount.toInt().toDouble()) {
            return ""
        } else {
            return try {
                ".${discount.toString().split(".")[1]}"
            } catch (ignore: Exception) {
                ""
            }
        }
    }

    /**
     * 获取优惠券的实际折扣，若有多个折扣，返回最低折扣
     */
    fun realDiscount(): Double {
        return if (isBulkDiscount) {
            lowBulkDiscount
        } else discount
    }


}

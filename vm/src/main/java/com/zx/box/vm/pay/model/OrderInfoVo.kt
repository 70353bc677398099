/*
 * Carries an order's details between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, and CREATOR rebuilds instances from
 * a Parcel.
 */
package com.zx.box.vm.pay.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class OrderInfoVo : Parcelable {
    // 订单编号
    var orderId: String = ""

    // 支付类型
    var payType: String = ""

    // 支付金额
    var price: Double = 0.0

    // 商品名称
    var goodsName: String = ""

    // 商品ID
    var goodsId:Long = 0

    // 商品类型
    var goodsType: Int = GoodsType.BUY

    // 商品数量
    var goodsNum: Int = 0

    // 下单时间
    var orderTime: Long = 0

    // 操作类型
    var actionType: Int = ActionType.CLOUD_PHONE

    /**
     * Leaves every field at its default: empty strings, zeros, GoodsType.BUY and
     * ActionType.CLOUD_PHONE.
     */
    constructor()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in a different order from their declaration (price before payType). A
        // new field must go at the same position here and in the Parcel constructor, or later
        // reads pick up the wrong values.
        parcel.writeString(this.orderId)
        parcel.writeDouble(this.price)
        parcel.writeString(this.payType)
        parcel.writeLong(this.goodsId)
        parcel.writeString(this.goodsName)
        parcel.writeInt(this.goodsType)
        parcel.writeInt(this.goodsNum)
        parcel.writeLong(this.orderTime)
        parcel.writeInt(this.actionType)
    }

    constructor(parcel: Parcel) {
        orderId = parcel.readString().toString()
        this.price = parcel.readDouble()
        this.payType= parcel.readString().toString()
        this.goodsId = parcel.readLong()
        this.goodsName = parcel.readString().toString()
        this.goodsType = parcel.readInt()
        this.goodsNum = parcel.readInt()
        this.orderTime = parcel.readLong()
        this.actionType = parcel.readInt()
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android looks for when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<OrderInfoVo> {
        override fun createFromParcel(parcel: Parcel): OrderInfoVo {
            return OrderInfoVo(parcel)
        }

        override fun newArray(size: Int): Array<OrderInfoVo?> {
            return arrayOfNulls(size)
        }
    }
}

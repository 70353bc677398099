/*
 * Describes one goods entry with its name, prices, duration, play type and quota fields, and
 * implements Parcelable so it can be passed between Android components. The parcel constructor
 * reads fields in the same order that writeToParcel writes them, and the CREATOR companion builds
 * instances through that constructor. isSelected is an ObservableBoolean for data binding and is
 * not written to the parcel. A copy read back from a parcel therefore always starts unselected,
 * because this() creates a fresh false value.
 */
package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean

@Keep
class GoodsInfo() : Parcelable {
    var name: String = ""
    var describe: String? = ""
    var activityFlag: String = ""

    var goodsType: Int = 1
    var identifying: String = ""
    var isSelected: ObservableBoolean = ObservableBoolean(false)
    var id: Long = 0

    var duration: Int = 0
    var originalPrice: Double = 0.0
    var costPrice: Double = 0.0
    var presentPrice: Double = 0.0
    /**
     * Returns true only when costPrice is positive; zero or a negative costPrice counts as not an
     * activity goods.
     */
    fun isActivityGoods() = costPrice > 0

    var playType: Int = 0
    var recommend: Int = 0
        set(value) {
            field = value
        }
    var activityFlagState: Int = 0
    var quotaFlag: Int = 0
    var quotaTimes: Int = 0
    var visibleRange: Int = 0

    /**
     * Reads must match the order and types used in writeToParcel exactly; one read out of place
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        // A null string from the parcel becomes the text "null" through Any?.toString(), while
        // describe keeps a null as it is.
        name = parcel.readString().toString()
        describe = parcel.readString()
        duration = parcel.readInt()
        originalPrice = parcel.readDouble()
        costPrice = parcel.readDouble()
        presentPrice = parcel.readDouble()
        playType = parcel.readInt()
        recommend = parcel.readInt()
        activityFlag = parcel.readString().toString()
        activityFlagState = parcel.readInt()
        quotaFlag = parcel.readInt()
        quotaTimes = parcel.readInt()
        goodsType = parcel.readInt()
        identifying = parcel.readString().toString()
        visibleRange = parcel.readInt()
    }

    /**
     * If you add a field, write it at the same position here as it is read in the parcel
     * constructor. isSelected is left out of the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(describe)
        parcel.writeInt(duration)
        parcel.writeDouble(originalPrice)
        parcel.writeDouble(costPrice)
        parcel.writeDouble(presentPrice)
        parcel.writeInt(playType)
        parcel.writeInt(recommend)
        parcel.writeString(activityFlag)
        parcel.writeInt(activityFlagState)
        parcel.writeInt(quotaFlag)
        parcel.writeInt(quotaTimes)
        parcel.writeInt(goodsType)
        parcel.writeString(identifying)
        parcel.writeInt(visibleRange)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Android Parcelable
     * mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<GoodsInfo> {
        override fun createFromParcel(parcel: Parcel): GoodsInfo {
            return GoodsInfo(parcel)
        }

        override fun newArray(size: Int): Array<GoodsInfo?> {
            return arrayOfNulls(size)
        }
    }

}

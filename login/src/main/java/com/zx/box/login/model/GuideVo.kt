/*
 * Holds one guide page's three Int values and makes it Parcelable by hand.
 */
package com.zx.box.login.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 引导页数据
 */
data class GuideVo(
    val imgResId: Int,
    val title: Int,
    val hint: Int,
) : Parcelable {
    /**
     * Reads the ints in the same order writeToParcel writes them, so changing either order would
     * swap fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imgResId)
        parcel.writeInt(title)
        parcel.writeInt(hint)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the parcel factory through a static field named CREATOR, which this
     * companion's name provides.
     */
    companion object CREATOR : Parcelable.Creator<GuideVo> {
        override fun createFromParcel(parcel: Parcel): GuideVo {
            return GuideVo(parcel)
        }

        override fun newArray(size: Int): Array<GuideVo?> {
            return arrayOfNulls(size)
        }
    }
}

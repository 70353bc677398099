/*
 * Carries a rom id and a rotation value through a Parcel. The Parcel constructor reads two ints in
 * the order writeToParcel writes them, romId first, then rotate, so both must change together.
 */
package com.zx.box.vm.local.model

import android.os.Parcel
import android.os.Parcelable

class RotateVo(val romId: Int, val rotate: Int) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RotateVo> {
        override fun createFromParcel(parcel: Parcel): RotateVo {
            return RotateVo(parcel)
        }

        override fun newArray(size: Int): Array<RotateVo?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(romId)
        parcel.writeInt(rotate)
    }

    override fun describeContents(): Int {
        return 0
    }
}

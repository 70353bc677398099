/*
 * Wraps a single Int sign state so it can travel in a Parcel; writeToParcel and the Parcel
 * constructor each move exactly that one Int, so adding a field means changing both.
 */
package com.zx.box.bbs.model

import android.os.Parcel
import android.os.Parcelable

class SignStateVo() : Parcelable {
    var state: Int = 0

    constructor(parcel: Parcel) : this() {
        state = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignStateVo> {
        override fun createFromParcel(parcel: Parcel): SignStateVo {
            return SignStateVo(parcel)
        }

        override fun newArray(size: Int): Array<SignStateVo?> {
            return arrayOfNulls(size)
        }
    }
}

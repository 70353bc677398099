/*
 * Tag with an id and a name that travels through a Parcel. The Parcel constructor reads fields in
 * the same order writeToParcel writes them, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.zx.box.common.bean

import android.os.Parcel
import android.os.Parcelable

class GameTag constructor() : Parcelable {
    /**
     * 标签id
     */
    var id: Long = 0

    /**
     * 标签名称
     */
    var name: String = ""

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        // readString() can return null, and toString() then stores the text "null" instead of an
        // empty name.
        name = parcel.readString().toString()
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // The write order, long then string, must match the read order above.
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameTag> {
        override fun createFromParcel(parcel: Parcel): GameTag {
            return GameTag(parcel)
        }

        override fun newArray(size: Int): Array<GameTag?> {
            return arrayOfNulls(size)
        }
    }


}

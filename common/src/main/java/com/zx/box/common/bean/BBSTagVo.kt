package com.zx.box.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A forum's post type (tag): [isSelect] marks the chosen one, [isMain] the "all" tag that lists
 * every post. Parcelable, as the BBS list fragments receive it in their arguments.
 */
class BBSTagVo(
    var id: Long = 0L,
    var name: String = "",
    var isSelect: Boolean = false,
    var isMain: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString() ?: "", parcel.readInt() == 1, parcel.readInt() == 1)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(if (isMain) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BBSTagVo> {
        override fun createFromParcel(parcel: Parcel) = BBSTagVo(parcel)

        override fun newArray(size: Int) = arrayOfNulls<BBSTagVo>(size)
    }
}

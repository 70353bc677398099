package com.zx.box.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A post list sort: [sort] is one of the SORT_TYPE codes, [name] its label. Parcelable, as the
 * BBS list fragments receive it in their arguments.
 */
class PostSortVo(var sort: Int = SORT_TYPE_REPLY, var name: String = "", var isSelected: Boolean = false) : Parcelable {
    var isShowDivider: Boolean = true

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString() ?: "", parcel.readInt() == 1) {
        isShowDivider = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sort)
        parcel.writeString(name)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isShowDivider) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PostSortVo> {
        /** Sort type codes: 0 reply, 1 hot, 2 release. */
        const val SORT_TYPE_REPLY = 0
        const val SORT_TYPE_HOT = 1
        const val SORT_TYPE_RELEASE = 2

        override fun createFromParcel(parcel: Parcel) = PostSortVo(parcel)

        override fun newArray(size: Int) = arrayOfNulls<PostSortVo>(size)
    }
}

/*
 * Holds one report reason with its id and checked flag, and makes it Parcelable.
 */
package com.zx.box.bbs.model

import android.os.Parcel
import android.os.Parcelable

/** Parcelable so the manage dialog can take its reasons in its arguments. */
class ReportReasonVo() : Parcelable {
    /**
     * 举报原因
     */
    var content: String = ""
    var id: Long = 0
    var isChecked = false

    /**
     * Fields must be read in the order writeToParcel writes them: content, id, then checked as an
     * int where 1 means true; a null string becomes empty.
     */
    constructor(parcel: Parcel) : this() {
        content = parcel.readString() ?: ""
        id = parcel.readLong()
        isChecked = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeLong(id)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ReportReasonVo> {
        override fun createFromParcel(parcel: Parcel) = ReportReasonVo(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ReportReasonVo>(size)
    }
}

/*
 * Carries a comment id and a deletion flag as a Parcelable, so one comment update can be written
 * into and rebuilt from a Parcel.
 */
package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable

class CommentUpdateEvent() : Parcelable {

    var id: Long = 0L

    var isDel: Boolean = false

    /**
     * Reads must follow the order writeToParcel uses: the long id first, then one byte where any
     * nonzero value means deleted.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        isDel = parcel.readByte() != 0.toByte()
    }

    constructor(id: Long, isDel: Boolean = false) : this() {
        this.id = id
        this.isDel = isDel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeByte(if (isDel) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentUpdateEvent> {
        override fun createFromParcel(parcel: Parcel): CommentUpdateEvent {
            return CommentUpdateEvent(parcel)
        }

        override fun newArray(size: Int): Array<CommentUpdateEvent?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcelable pair of a reply id and a deletion flag, laid out the same way as PostUpdateEvent.
 */
package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 评论更新id
 */
class ReplyUpdateEvent(
    var id: Long = 0,
    var isDel: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        // Decodes the byte written below; 0 gives false and any other value gives true.
        isDel = parcel.readByte() != 0.toByte()
    }

    /**
     * Writes the id first and then one flag byte; the parcel constructor reads them back in
     * exactly that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeByte(if (isDel) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReplyUpdateEvent> {
        override fun createFromParcel(parcel: Parcel): ReplyUpdateEvent {
            return ReplyUpdateEvent(parcel)
        }

        override fun newArray(size: Int): Array<ReplyUpdateEvent?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Parcelable pair of a post id and a flag that marks the post as deleted.
 */
package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 帖子更新id
 */
class PostUpdateEvent(
    var id: Long = 0,
    var isDel: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        // The flag is stored as one byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
        isDel = parcel.readByte() != 0.toByte()
    }

    /**
     * The write order, the long first and then the byte, must match the parcel constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeByte(if (isDel) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostUpdateEvent> {
        override fun createFromParcel(parcel: Parcel): PostUpdateEvent {
            return PostUpdateEvent(parcel)
        }

        override fun newArray(size: Int): Array<PostUpdateEvent?> {
            return arrayOfNulls(size)
        }
    }

}

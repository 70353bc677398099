package com.zx.box.vm.cloud.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A user's last cloud-phone entry time (ms).
 */
@Keep
class EnterPhoneRecord() : Parcelable {
    var userId: Long = 0
    var enterTime: Long = 0

    constructor(parcel: Parcel) : this() {
        userId = parcel.readLong()
        enterTime = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeLong(enterTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EnterPhoneRecord> {
        override fun createFromParcel(parcel: Parcel): EnterPhoneRecord = EnterPhoneRecord(parcel)
        override fun newArray(size: Int): Array<EnterPhoneRecord?> = arrayOfNulls(size)
    }
}

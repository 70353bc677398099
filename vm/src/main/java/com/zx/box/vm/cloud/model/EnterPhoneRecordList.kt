package com.zx.box.vm.cloud.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * When each user last entered a cloud phone, saved in MMKV ("enter_cloud_phone_record") so that
 * the enter report goes out once a day per user.
 */
@Keep
class EnterPhoneRecordList(var record: MutableList<EnterPhoneRecord> = arrayListOf()) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(EnterPhoneRecord.CREATOR) ?: arrayListOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(record)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EnterPhoneRecordList> {
        override fun createFromParcel(parcel: Parcel): EnterPhoneRecordList = EnterPhoneRecordList(parcel)
        override fun newArray(size: Int): Array<EnterPhoneRecordList?> = arrayOfNulls(size)
    }
}

package com.zx.box.vm.cloud.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * The user ids that have seen the device-upgrade tip, saved in MMKV
 * ("cloud_phone_upgrade_tip_record").
 */
@Keep
class PhoneUpgradeTipRecordList(var record: MutableList<String> = arrayListOf()) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.createStringArrayList() ?: arrayListOf())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(record)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PhoneUpgradeTipRecordList> {
        override fun createFromParcel(parcel: Parcel): PhoneUpgradeTipRecordList = PhoneUpgradeTipRecordList(parcel)
        override fun newArray(size: Int): Array<PhoneUpgradeTipRecordList?> = arrayOfNulls(size)
    }
}

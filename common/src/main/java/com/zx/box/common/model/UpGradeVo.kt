/*
 * Describes an available app update and passes it between Android components as a Parcelable. All
 * fields are read-only and set once, either directly or from a Parcel.
 */
package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The nullable strings come back from the parcel round trip still as null.
 */
class UpGradeVo(
    val versionCode: Int,
    val versionName: String?,
    val content: String?,
    val updateType: Int,
    val size: Long,
    val timestamp: Long,
    val apkUrl: String?,
    val sha1: String?
) :Parcelable{

    /**
     * Reads each value positionally, with the same order and type that writeToParcel writes.
     * Swapping two fields of the same type, such as size and timestamp, would silently swap their
     * values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(versionCode)
        parcel.writeString(versionName)
        parcel.writeString(content)
        parcel.writeInt(updateType)
        parcel.writeLong(size)
        parcel.writeLong(timestamp)
        parcel.writeString(apkUrl)
        parcel.writeString(sha1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpGradeVo> {
        override fun createFromParcel(parcel: Parcel): UpGradeVo {
            return UpGradeVo(parcel)
        }

        override fun newArray(size: Int): Array<UpGradeVo?> {
            return arrayOfNulls(size)
        }
    }

}

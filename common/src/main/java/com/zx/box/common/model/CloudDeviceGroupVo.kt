/*
 * Holds a named group of phone ids and passes it between Android components as a Parcelable,
 * writing and reading its three fields in one fixed order.
 */
package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CloudDeviceGroupVo(
    val id: Int,
    var groupName: String = "",
    var phoneIdList:MutableList<String> = mutableListOf(),
):Parcelable{
    /**
     * Reads the fields in the same order writeToParcel writes them; a null list read back becomes
     * an empty one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.createStringArrayList()?: mutableListOf()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(groupName)
        dest.writeStringList(phoneIdList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CloudDeviceGroupVo> {
        override fun createFromParcel(parcel: Parcel): CloudDeviceGroupVo {
            return CloudDeviceGroupVo(parcel)
        }

        override fun newArray(size: Int): Array<CloudDeviceGroupVo?> {
            return arrayOfNulls(size)
        }
    }
}

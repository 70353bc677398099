/*
 * Carries a process name and an integer id between Android processes as a Parcelable; equality and
 * hashing use the name alone, so instances that differ only in id count as the same entry in sets
 * and maps.
 */
package com.zx.box.common.h5

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class H5GameProcess(var name: String? = "",
                         var id: Int) : Parcelable {


    // Processes are identified by name only
    override fun equals(other: Any?): Boolean {
        return (other as H5GameProcess).name == this.name
    }


    override fun hashCode(): Int {


        return name.hashCode()
    }

    /**
     * Reads the string and then the int, the same order that writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<H5GameProcess> {
        override fun createFromParcel(parcel: Parcel): H5GameProcess {
            return H5GameProcess(parcel)
        }

        override fun newArray(size: Int): Array<H5GameProcess?> {
            return arrayOfNulls(size)
        }
    }

}

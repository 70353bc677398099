/*
 * Carries one game entry's id, name, icon, H5 link, type and screen settings, and lets it pass
 * through an Android Parcel. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor reads them back in that same order.
 */
package com.zx.box.common.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OtherVersionGameVo(
    val gameId: Long,
    val gameName: String,
    val gameIcon: String,
    val h5Url: String = "",
    val gameType: String,
    val screenOrientation : String,
    val screenResolution : String
) : Parcelable {
    /**
     * Reads the long id first, then six strings in the order writeToParcel writes them. A null
     * string read back becomes an empty string, so every property stays non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(gameId)
        parcel.writeString(gameName)
        parcel.writeString(gameIcon)
        parcel.writeString(h5Url)
        parcel.writeString(gameType)
        parcel.writeString(screenOrientation)
        parcel.writeString(screenResolution)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtherVersionGameVo> {
        override fun createFromParcel(parcel: Parcel): OtherVersionGameVo {
            return OtherVersionGameVo(parcel)
        }

        override fun newArray(size: Int): Array<OtherVersionGameVo?> {
            return arrayOfNulls(size)
        }
    }
}

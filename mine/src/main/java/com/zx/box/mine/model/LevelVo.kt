/*
 * Immutable level description that Android can pass inside a Parcel, for example through Intent
 * extras.
 */
package com.zx.box.mine.model

import android.os.Parcel
import android.os.Parcelable

class LevelVo(
    val level: Int,
    val levelIcon: String,
    val levelBigIcon: String,
    val levelName: String,
    val experience: Int,
    val exRatio: Int,
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; each !! throws if a string was written
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * This order is the Parcel layout; changing it without matching the Parcel constructor
     * misreads the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        parcel.writeString(levelIcon)
        parcel.writeString(levelBigIcon)
        parcel.writeString(levelName)
        parcel.writeInt(experience)
        parcel.writeInt(exRatio)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR is what lets the Android framework rebuild LevelVo from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LevelVo> {
        override fun createFromParcel(parcel: Parcel): LevelVo {
            return LevelVo(parcel)
        }

        override fun newArray(size: Int): Array<LevelVo?> {
            return arrayOfNulls(size)
        }
    }
}

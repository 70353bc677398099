/*
 * Holds a user's profile fields and lets them be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in exactly the same
 * order, and CREATOR is what the framework calls to rebuild an instance through that constructor.
 */
package com.zx.box.bbs.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
class UserInfoVo() : Parcelable {
    var userId = 0L
    var nikeName = ""
    var icon = ""
    var level = 0
    var score = 0
    var experience = 0
    var levelIcon = ""
    var frameIcon: String? = null

    @Expose(deserialize = false, serialize = false)
    var guildName: String? = null
    var medalsIcon = ""
    var medalsName = ""

    /**
     * Each field is written in a fixed order, so adding or reordering a field means changing the
     * Parcel constructor the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(nikeName)
        parcel.writeString(icon)
        parcel.writeInt(level)
        parcel.writeInt(score)
        parcel.writeInt(experience)
        parcel.writeString(levelIcon)
        parcel.writeString(frameIcon)
        parcel.writeString(guildName)
        parcel.writeString(medalsIcon)
        parcel.writeString(medalsName)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        userId = parcel.readLong()
        // readString gives String?, and toString() makes it fit these non-null fields; a null that
        // was written comes back as the text "null".
        nikeName = parcel.readString().toString()
        icon = parcel.readString().toString()
        level = parcel.readInt()
        score = parcel.readInt()
        experience = parcel.readInt()
        levelIcon = parcel.readString().toString()
        // frameIcon and guildName are nullable, so they keep readString's result as it is.
        frameIcon = parcel.readString()
        guildName = parcel.readString()
        medalsIcon = parcel.readString().toString()
        medalsName = parcel.readString().toString()
    }

    companion object CREATOR : Parcelable.Creator<UserInfoVo> {
        override fun createFromParcel(parcel: Parcel): UserInfoVo {
            return UserInfoVo(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoVo?> {
            return arrayOfNulls(size)
        }
    }
}

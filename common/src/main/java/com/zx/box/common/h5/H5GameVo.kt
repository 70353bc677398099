/*
 * Describes an H5 game entry that can be passed between Android components as a Parcelable. The
 * primary constructor is private, so instances come only from the obtain overloads or from a
 * parcel. Each obtain fills a different subset of fields and leaves the rest at their defaults: an
 * empty string, zero, landscape orientation or false. writeToParcel and the parcel constructor
 * must list the fields in the same order, while equals and hashCode cover every field.
 */
package com.zx.box.common.h5

import android.os.Parcel
import android.os.Parcelable
import com.zx.box.common.bean.BaseGameVo

/**
 * screenOrientation holds ORIENTATION_LAND (1) or ORIENTATION_PORT (2) from the companion and
 * defaults to landscape.
 */
data class H5GameVo private constructor(
    var gameId: Long = 0,
    var name: String? = "",
    var icon: String? = "",
    var h5Id: String? = "",
    var h5Url: String? = "",
    var screenOrientation: Int = ORIENTATION_LAND,
    var routerPath: String? = "",
    var describes: String? = "",
    var updateTime: Long = 0,
    var isRunning: Boolean = false
) : BaseGameVo() {
    /**
     * Writes nine values; isRunning is not among them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(gameId)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(h5Id)
        parcel.writeString(h5Url)
        parcel.writeInt(screenOrientation)
        parcel.writeString(routerPath)
        parcel.writeString(describes)
        parcel.writeLong(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the nine values in write order; isRunning is not read, so it takes its default of
     * false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is H5GameVo) return false

        if (gameId != other.gameId) return false
        if (name != other.name) return false
        if (icon != other.icon) return false
        if (h5Id != other.h5Id) return false
        if (h5Url != other.h5Url) return false
        if (screenOrientation != other.screenOrientation) return false
        if (routerPath != other.routerPath) return false
        if (describes != other.describes) return false
        if (updateTime != other.updateTime) return false
        if (isRunning != other.isRunning) return false

        return true
    }

    /**
     * Folds in each field with the multiply-by-31 step, where null strings add 0 and isRunning
     * adds 1 or 0; for example, gameId 1 and a null name give 31 * 1 + 0 = 31 before icon is
     * added.
     */
    override fun hashCode(): Int {
        var result = gameId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (h5Id?.hashCode() ?: 0)
        result = 31 * result + (h5Url?.hashCode() ?: 0)
        result = 31 * result + screenOrientation.hashCode()
        result = 31 * result + (routerPath?.hashCode() ?: 0)
        result = 31 * result + (describes?.hashCode() ?: 0)
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + (if (isRunning) 1 else 0)
        return result
    }

    /**
     * Besides creating instances from parcels, the companion holds the orientation constants and
     * the obtain factories.
     */
    companion object CREATOR : Parcelable.Creator<H5GameVo> {

        const val ORIENTATION_LAND = 1
        const val ORIENTATION_PORT = 2

        /**
         * Sets the display fields; routerPath stays empty and updateTime stays 0.
         */
        fun obtain(
            gameId: Long,
            h5Id: String = "",
            name: String?,
            icon: String?,
            h5Url: String?,
            screenOrientation: Int = ORIENTATION_LAND,
            describes: String?
        ): H5GameVo {
            return H5GameVo(
                gameId = gameId,
                name = name,
                icon = icon,
                h5Id = h5Id,
                h5Url = h5Url,
                screenOrientation = screenOrientation,
                describes = describes
            )
        }

        /**
         * Sets only the id, h5Id, routerPath and updateTime; name, icon, h5Url and describes stay
         * empty, and orientation stays landscape.
         */
        fun obtain(
            gameId: Long,
            h5Id: String = "",
            routerPath: String?,
            updateTime: Long
        ): H5GameVo {
            return H5GameVo(
                gameId = gameId,
                h5Id = h5Id,
                routerPath = routerPath,
                updateTime = updateTime
            )
        }

        /**
         * Works like the previous overload but also takes icon, a name passed as gameName, h5Url
         * and orientation; describes stays empty.
         */
        fun obtain(
            gameId: Long,
            h5Id: String = "",
            routerPath: String?,
            updateTime: Long,
            icon: String = "",
            gameName: String = "",
            h5Url: String = "",
            screenOrientation: Int = ORIENTATION_LAND
        ): H5GameVo {
            return H5GameVo(
                gameId = gameId,
                h5Id = h5Id,
                routerPath = routerPath,
                updateTime = updateTime,
                h5Url = h5Url,
                icon = icon,
                name = gameName,
                screenOrientation = screenOrientation
            )
        }


        override fun createFromParcel(parcel: Parcel): H5GameVo {
            return H5GameVo(parcel)
        }

        override fun newArray(size: Int): Array<H5GameVo?> {
            return arrayOfNulls(size)
        }

    }

}

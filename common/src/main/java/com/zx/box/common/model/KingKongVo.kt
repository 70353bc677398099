/*
 * Describes one KingKong entry, with its icon, title, function type, target id, link and jump
 * type. JumpLinkVo turns it into a jump target, and it is passed between components as a
 * Parcelable.
 */
package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 *
 * 类描述 : 金刚位
 */
@Keep
data class KingKongVo(
    val icon: String? = null,
    val title: String = "",
    val functionType: Int? = null,
    val commonId: Long? = null,
    val link: String? = null,
    /**
     * 跳转类型
     */
    val jumpType: Int? = null,
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; the nullable numbers go through
     * readValue so a null stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    /**
     * The order written here must match the parcel constructor, or values land in the wrong
     * fields. Nullable numbers use writeValue so that a null is read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        // title is never null here; on reading, a null string is still replaced by "".
        parcel.writeString(title)
        parcel.writeValue(functionType)
        parcel.writeValue(commonId)
        parcel.writeString(link)
        parcel.writeValue(jumpType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<KingKongVo> {
        override fun createFromParcel(parcel: Parcel): KingKongVo = KingKongVo(parcel)

        override fun newArray(size: Int): Array<KingKongVo?> = arrayOfNulls(size)
    }
}

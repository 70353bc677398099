/*
 * Describes one forum section and can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle fields in the same order (gameId, forumId,
 * name, icon, isSelected), because a Parcel is read back by position.
 */
package com.zx.box.bbs.model

import android.os.Parcel
import android.os.Parcelable
import com.zx.box.common.bean.BBSTagVo

class SectionVo() : Parcelable {
    var name: String? = ""
    var icon: String? = ""
    var gameId: Long = 0
    var forumId: Long = 0
    //选版块时使用
    var isSelected: Boolean = false
    // 版块的帖子分类（第一个为主分类）
    var postType: MutableList<BBSTagVo> = mutableListOf()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(gameId)
        parcel.writeLong(forumId)
        parcel.writeString(name)
        parcel.writeString(icon)
        // The flag is stored as one byte, 1 or 0, and the constructor reads any nonzero byte as
        // true.
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SectionVo> {
        override fun createFromParcel(parcel: Parcel): SectionVo {
            return SectionVo(parcel)
        }

        override fun newArray(size: Int): Array<SectionVo?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        gameId = parcel.readLong()
        forumId = parcel.readLong()
        name = parcel.readString()
        icon = parcel.readString()
        isSelected = parcel.readByte() != 0.toByte()
    }
}

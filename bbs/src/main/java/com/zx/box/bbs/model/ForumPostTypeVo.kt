/*
 * Carries a forum's id, game id, icon, name and its list of post types, shows the forum name as a
 * picker item's text, and is passed between components through a Parcel. The secondary constructor
 * and writeToParcel must handle the fields in the same order, and CREATOR rebuilds each instance
 * through that constructor.
 */
package com.zx.box.bbs.model

import android.os.Parcel
import android.os.Parcelable
import com.zx.box.common.widget.picker.PickerView

class ForumPostTypeVo() :PickerView.TextItem,Parcelable {

    var forumIcon: String = ""
    var forumName: String = ""
    var forumId: Long = 0
    var gameId: Long = 0
    var postTypeVOList: ArrayList<PlateInfoVo>? = null
    override fun getText(): String {
        return forumName
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them: two longs, two strings,
     * then the typed list. Reordering either side would misread every later field.
     */
    constructor(parcel: Parcel) : this() {

        forumId = parcel.readLong()
        gameId = parcel.readLong()
        forumIcon = parcel.readString().toString()
        forumName = parcel.readString().toString()
        postTypeVOList = parcel.createTypedArrayList(PlateInfoVo)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(forumId)
        parcel.writeLong(gameId)
        parcel.writeString(forumIcon)
        parcel.writeString(forumName)
        parcel.writeTypedList(postTypeVOList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForumPostTypeVo> {
        override fun createFromParcel(parcel: Parcel): ForumPostTypeVo {
            return ForumPostTypeVo(parcel)
        }

        override fun newArray(size: Int): Array<ForumPostTypeVo?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Represents a forum board as an id and a name. A picker shows it by its name through getText, and
 * it can pass between Android components through a Parcel. The Parcel constructor reads the fields
 * in the same order that writeToParcel writes them.
 */
package com.zx.box.bbs.model

import android.os.Parcel
import android.os.Parcelable

import com.zx.box.common.widget.picker.PickerView

/**
 * @description 论坛板块
 */
class PlateInfoVo() : PickerView.TextItem, Parcelable {
    var name: String = ""
    var id: Long = 0

    constructor(id: Long, name: String) : this() {
        this.id = id
        this.name = name
    }

    /**
     * This overload takes a nullable PlateInfoVo, so it is chosen only when the argument's static
     * type matches, and it does not override Any.equals; both id and name must match.
     */
    fun equals(other: PlateInfoVo?): Boolean {
        if (other == null) return false
        return other.id == id && other.name == name
    }

    override fun getText(): String {
        return name
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        // When readString returns null, String.plus turns it into the text "null".
        name = "".plus(parcel.readString())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlateInfoVo> {
        override fun createFromParcel(parcel: Parcel): PlateInfoVo {
            return PlateInfoVo(parcel)
        }

        override fun newArray(size: Int): Array<PlateInfoVo?> {
            return arrayOfNulls(size)
        }
    }
}

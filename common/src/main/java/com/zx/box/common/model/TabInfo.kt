package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean

/**
 * A goods tab of the cloud phone shop: its [code] and [name], the notice shown above it, its goods,
 * its descriptions, its ad videos and the systems it offers; [isSelect] is the list's own
 * selection state. Only code and name are parcelled.
 */
class TabInfo(
    var code: Int = 0,
    var name: String? = null
) : Parcelable {
    @Transient
    var isSelect: ObservableBoolean? = null

    var notice: String? = null

    var goods: MutableList<GoodsInfo> = mutableListOf()

    var describes: String = ""

    var configDescribes: String? = null

    var vides: List<String>? = null

    var osList: ArrayList<SystemOsVo> = arrayListOf()

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TabInfo> {
        override fun createFromParcel(parcel: Parcel) = TabInfo(parcel)

        override fun newArray(size: Int) = arrayOfNulls<TabInfo>(size)
    }
}

/*
 * Carries the result of an automatic sign-in as a Parcelable: rank, total days, experience,
 * integral, rank type, state and time. The state codes 0 to 3 match the constants in
 * SigninAutoState.
 */
package com.zx.box.bbs.model

import android.os.Parcel
import android.os.Parcelable

class SigninAutoInfoVo() : Parcelable {
    var todaySignInRank: Int = 0
    var totleDays: Int = 0
    var experience: Int = 0
    var integral:Int = 0
    var rankType: Int = 0
    //状态：0：失败， 1：成功 3：已经签到过了 2：未登录
    var state: Int = 0
    var time: Long = 0

    constructor(parcel: Parcel) : this() {
        todaySignInRank = parcel.readInt()
        totleDays = parcel.readInt()
        experience = parcel.readInt()
        integral = parcel.readInt()
        rankType = parcel.readInt()
        state = parcel.readInt()
        time = parcel.readLong()
    }

    /**
     * Fields are written in the same order the Parcel constructor reads them, six Ints then the
     * Long time; reordering either side alone would shift every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(todaySignInRank)
        parcel.writeInt(totleDays)
        parcel.writeInt(experience)
        parcel.writeInt(integral)
        parcel.writeInt(rankType)
        parcel.writeInt(state)
        parcel.writeLong(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SigninAutoInfoVo> {
        override fun createFromParcel(parcel: Parcel): SigninAutoInfoVo {
            return SigninAutoInfoVo(parcel)
        }

        override fun newArray(size: Int): Array<SigninAutoInfoVo?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a user's account and session data, such as ids, credentials, tokens, profile text and
 * integer flags, and moves it through an Android Parcel. writeToParcel writes all 22 properties in
 * declaration order. The Parcel constructor reads them back in that same order, with a matching
 * long, string or int read for each. Any added, removed or reordered property must be changed in
 * both places together.
 */
package com.zx.box.common.cache.user

import android.os.Parcel
import android.os.Parcelable

/**
 * Only id, eltatorId, bindPhone, sex, unionInfoId, isLogin and registerType have defaults. Every
 * other parameter must be passed, including the non-null ints isRealName and isInstallPassword.
 * deviceId is the only val, so it cannot change after construction.
 */
class UserInfoVo(
    var id: Long = 0,
    var eltatorId: String? = "",
    var userName: String?,
    var password: String?,
    var token: String?,
    var nikeName: String?,
    var bindPhone: Int = 0,
    var sex: Int = 0,
    var unionInfoId: Long = 0,
    var createTime: String?,
    var icon: String?,
    var birthday: String?,
    var province: String?,
    var city: String?,
    var address: String?,
    val deviceId: String?,
    var isRealName: Int,
    var frameIcon: String?,
    var isLogin: Int = 1,
    var registerType: Int = 1,
    var visitorToken: String?,
    var isInstallPassword: Int

) : Parcelable {
    /**
     * Nullable strings are passed through as read. A null written by writeToParcel therefore comes
     * back as null, not as an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun toString(): String {
        return "UserInfoVo(id=$id, userName=$userName, password=$password, token=$token, nikeName=$nikeName, bindPhone=$bindPhone, sex=$sex, unionInfoId=$unionInfoId, createTime=$createTime, icon=$icon, birthday=$birthday, province=$province, city=$city, address=$address, deviceId=$deviceId, isRealName=$isRealName, frameIcon=$frameIcon, isLogin=$isLogin, registerType=$registerType, visitorToken=$visitorToken, isInstallPassword=$isInstallPassword)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(eltatorId)
        parcel.writeString(userName)
        parcel.writeString(password)
        parcel.writeString(token)
        parcel.writeString(nikeName)
        parcel.writeInt(bindPhone)
        parcel.writeInt(sex)
        parcel.writeLong(unionInfoId)
        parcel.writeString(createTime)
        parcel.writeString(icon)
        parcel.writeString(birthday)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(address)
        parcel.writeString(deviceId)
        parcel.writeInt(isRealName)
        parcel.writeString(frameIcon)
        parcel.writeInt(isLogin)
        parcel.writeInt(registerType)
        parcel.writeString(visitorToken)
        parcel.writeInt(isInstallPassword)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework looks up CREATOR to rebuild UserInfoVo instances from a Parcel.
     * newArray returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<UserInfoVo> {
        override fun createFromParcel(parcel: Parcel): UserInfoVo {
            return UserInfoVo(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoVo?> {
            return arrayOfNulls(size)
        }
    }

}

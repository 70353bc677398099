/*
 * Holds one gift's details as mutable fields with defaults and makes them Parcelable so they can
 * be passed in an Android Parcel. The secondary constructor reads values in exactly the order
 * writeToParcel writes them, and CREATOR calls that constructor to rebuild an instance.
 * getRemainingRatio turns surplusNum and total into a whole-number percentage.
 */
package com.zx.box.welfare.model

import android.os.Parcel
import android.os.Parcelable
import com.zx.box.common.bean.GameVo

class GiftDetails() : Parcelable{
    var type=1
    var androidDownload: String=""
    var beginTime=""
    var endTime=""
    var gameCoverImg=""
    var gameName=""
    var gameSize: Long=0
    var giftContent=""
    var giftInfoId:Long=0
    var giftName=""
    var timeRemaining:Long=0
    var giftCode=""
    var icon=""
    var jumpLink=""
    var receiveCondition=""
    var receiveTime=""
    var newServerTime:Long=0
    var usageMethod:String=""
    var exchangeLimit:String=""
    var giftTerm:String=""
    var gameDesc:String=""
    var gameInfo:GameVo?=null//游戏信息
    var rareGiftType=0
    var state=0 // 0未领取 1已领取
    var total=0
    var surplusNum=0
    var integral=0 //积分
    /**
     * giftType and every field after it, except integral, are not written to the parcel, so after
     * a round trip they come back with their defaults.
     */
    var giftType=0
    var limitTime=0
    var completedDays=0
    var totalDays=0
    var statusFlag=0
    var deleteFlag=0
    var shareFlag=0
    var gameId: Long=0
    var packageName=""
    /**
     * Reads must match writeToParcel field for field, so timeRemaining comes before giftName and
     * integral comes after icon. toString() turns each String? from readString into the non-null
     * String these fields need.
     */
    constructor(parcel: Parcel) : this() {
        type = parcel.readInt()
        androidDownload = parcel.readString().toString()
        beginTime = parcel.readString().toString()
        endTime = parcel.readString().toString()
        gameCoverImg = parcel.readString().toString()
        gameName = parcel.readString().toString()
        gameSize = parcel.readLong()
        giftContent = parcel.readString().toString()
        giftInfoId = parcel.readLong()
        timeRemaining = parcel.readLong()
        giftName = parcel.readString().toString()
        giftCode = parcel.readString().toString()
        icon = parcel.readString().toString()
        integral = parcel.readInt()
        jumpLink = parcel.readString().toString()
        newServerTime = parcel.readLong()
        receiveTime = parcel.readString().toString()
        rareGiftType = parcel.readInt()
        receiveCondition = parcel.readString().toString()
        state = parcel.readInt()
        total = parcel.readInt()
        surplusNum = parcel.readInt()
        usageMethod = parcel.readString().toString()
        exchangeLimit = parcel.readString().toString()
        giftTerm = parcel.readString().toString()
        gameDesc = parcel.readString().toString()
        gameInfo = parcel.readParcelable(GameVo::class.java.classLoader)
    }

    /**
     * 剩余数量占总数的百分比
     */
    fun getRemainingRatio(): Int {
        // A zero total would make the float division below return Infinity or NaN, so both zero
        // cases return 0 first.
        if (surplusNum == 0 || total == 0) {
            return 0
        }
        // The float stops integer division from flooring every value below 1 to 0. For example,
        // surplusNum 3 and total 8 give 0.375 × 100 = 37.5, and toInt truncates that to 37.
        val fAll = total * 1.0f
        return (surplusNum / fAll * 100).toInt()
    }

    /**
     * Any field added, removed or reordered here must change the same way in the parcel
     * constructor, or every later read gets the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(androidDownload)
        parcel.writeString(beginTime)
        parcel.writeString(endTime)
        parcel.writeString(gameCoverImg)
        parcel.writeString(gameName)
        parcel.writeLong(gameSize)
        parcel.writeString(giftContent)
        parcel.writeLong(giftInfoId)
        parcel.writeLong(timeRemaining)
        parcel.writeString(giftName)
        parcel.writeString(giftCode)
        parcel.writeString(icon)
        parcel.writeInt(integral)
        parcel.writeString(jumpLink)
        parcel.writeLong(newServerTime)
        parcel.writeString(receiveTime)
        parcel.writeInt(rareGiftType)
        parcel.writeString(receiveCondition)
        parcel.writeInt(state)
        parcel.writeInt(total)
        parcel.writeInt(surplusNum)
        parcel.writeString(usageMethod)
        parcel.writeString(exchangeLimit)
        parcel.writeString(giftTerm)
        parcel.writeString(gameDesc)
        // gameInfo may be null and is written last. The constructor reads it back with GameVo's
        // class loader.
        parcel.writeParcelable(gameInfo, flags)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires a static field named CREATOR, which Kotlin provides here as a named
     * companion object.
     */
    companion object CREATOR : Parcelable.Creator<GiftDetails> {
        override fun createFromParcel(parcel: Parcel): GiftDetails {
            return GiftDetails(parcel)
        }

        /**
         * The slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<GiftDetails?> {
            return arrayOfNulls(size)
        }
    }

}

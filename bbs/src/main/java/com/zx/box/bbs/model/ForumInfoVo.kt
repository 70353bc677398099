/*
 * Parcelable holder for one forum's identity, counters and the user's link to it. The Parcel
 * constructor and writeToParcel must keep the same field order, since Parcel values carry no
 * names; CREATOR rebuilds instances through that constructor. @Keep marks the class to be kept by
 * code shrinking.
 */
package com.zx.box.bbs.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class ForumInfoVo() : Parcelable {

    /**
     * Sets only the four identity fields; all counters keep their zero defaults.
     */
    constructor(id: Long, gameId: Long, name: String?, icon: String?) : this() {
        this.id = id
        this.gameId = gameId
        this.name = name
        this.icon = icon
    }

    var id: Long = 0
    var gameId: Long = 0     // 游戏id

    var name: String? = null
    var icon: String? = null

    var activeScore: Int = 0     // 活跃度
    var heatScore: Int = 0       // 热度
    var postCount: Int = 0       // 帖子数量
    var commentCount: Int = 0    // 评论数量
    var likesNumCount: Int = 0   // 点赞数量
    var viewNumCount: Int = 0    // 浏览量
    var signInCount: Int = 0    // 论坛签到次数
    var adminPosition: Int = 0

    var backgroundPic: String? = null
    var pointScore: Int = 0      // 该论坛带的积分

    var hallOfFameIcon: List<String>? = null

    var played: Int = 0          // 1: the user has played this forum's game
    var useStatus: Int = 0       // 1: already among the user's forum tabs
    /**
     * True only for useStatus 1; 0 or any other value gives false.
     */
    val isAdd: Boolean
        get() = useStatus == 1

    /**
     * Reads in writeToParcel's order: for example, name comes after signInCount rather than after
     * gameId as declared. hallOfFameIcon is never written, so it is null after a round trip.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        gameId = parcel.readLong()
        activeScore = parcel.readInt()
        heatScore = parcel.readInt()
        postCount = parcel.readInt()
        commentCount = parcel.readInt()
        likesNumCount = parcel.readInt()
        viewNumCount = parcel.readInt()
        signInCount = parcel.readInt()
        name = parcel.readString()
        icon = parcel.readString()
        adminPosition = parcel.readInt()
        backgroundPic = parcel.readString()
        pointScore = parcel.readInt()
        played = parcel.readInt()
        useStatus = parcel.readInt()
    }

    /**
     * A new field must be written here and read at the same place in the Parcel constructor, or
     * every later value is read shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(gameId)
        parcel.writeInt(activeScore)
        parcel.writeInt(heatScore)
        parcel.writeInt(postCount)
        parcel.writeInt(commentCount)
        parcel.writeInt(likesNumCount)
        parcel.writeInt(viewNumCount)
        parcel.writeInt(signInCount)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeInt(adminPosition)
        parcel.writeString(backgroundPic)
        parcel.writeInt(pointScore)
        parcel.writeInt(played)
        parcel.writeInt(useStatus)
    }

    /**
     * Zero, since no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForumInfoVo> {
        override fun createFromParcel(parcel: Parcel): ForumInfoVo {
            return ForumInfoVo(parcel)
        }

        override fun newArray(size: Int): Array<ForumInfoVo?> {
            return arrayOfNulls(size)
        }
    }
}

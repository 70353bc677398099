/*
 * Carries share data between Android components as a Parcelable. The three URL and image strings
 * default to empty, and activityId and shareType default to 0. The parcel constructor and
 * writeToParcel must stay in the same field order and use the same types.
 */
package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class ShareDataVo() : Parcelable {

    var banner = ""
    var qrcodeUrl = ""
    var downloadUrl = ""

    // 虚拟机在个人中心某一项的id; 游戏玩家的id
    var activityId = 0L

    // 分享的类型, 见 ShareType
    var shareType = 0

    /**
     * Sets only the id and share type, so banner, qrcodeUrl and downloadUrl stay empty strings.
     */
    constructor(activityId: Long, shareType: Int) : this() {
        this.activityId = activityId
        this.shareType = shareType
    }

    /**
     * Reads each field positionally, in the order writeToParcel writes them. If readString returns
     * null, toString turns it into the text "null", not an empty string.
     */
    constructor(parcel: Parcel) : this() {
        banner = parcel.readString().toString()
        qrcodeUrl = parcel.readString().toString()
        downloadUrl = parcel.readString().toString()
        activityId = parcel.readLong()
        shareType = parcel.readInt()
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner)
        parcel.writeString(qrcodeUrl)
        parcel.writeString(downloadUrl)
        parcel.writeLong(activityId)
        parcel.writeInt(shareType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds ShareDataVo instances from a Parcel through this CREATOR companion.
     */
    companion object CREATOR : Parcelable.Creator<ShareDataVo> {
        override fun createFromParcel(parcel: Parcel): ShareDataVo {
            return ShareDataVo(parcel)
        }

        override fun newArray(size: Int): Array<ShareDataVo?> {
            return arrayOfNulls(size)
        }
    }
}

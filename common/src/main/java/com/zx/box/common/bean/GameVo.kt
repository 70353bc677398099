/*
 * GameVo holds one game's listing data for display and passes it between Android components as a
 * Parcelable. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them, so the two have to be changed together. h5Id, launchTime, isRunning, launchType and
 * completeName are not written, so a copy that crosses a Parcel has their defaults. Computed
 * properties turn tags, score and download fields into display strings and button flags. Equality
 * and hashing use only packageName.
 */
package com.zx.box.common.bean

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.databinding.ObservableBoolean
import com.alibaba.android.arouter.utils.TextUtils
import com.zx.box.base.utils.UUIDUtil

class GameVo() : Parcelable {
    var id: Long? = 0L
    var coverImg: String? = ""
    var tags: ArrayList<GameTag>? = ArrayList()
    var icon: String? = ""
    var name: String? = ""
    var describes: String? = ""
    var size: Long? = 0L
    var versionName: String? = ""
    var versionNum: Int? = 0
    var androidDownload: String? = ""
    var video: String? = ""
    var weights: Int? = 0
    var packageName: String? = ""
    var channel: String? = ""
    var sha1: String? = ""
    var tagName: String? = ""
    var bgColorUp: String? = "#111111"
    var bgColorDown: String? = "#111111"
    var carouselImgArray: ArrayList<String>? = ArrayList()
    var newServerTimestamp: Long? = 0L
    var recommendPic: String? = ""
    var recommendVideo: String? = ""
    var topColor: Int? = 0
    var forumId: Long? = 0L
    var gameType: Int? = 0
    var h5Url: String? = ""
    var screenOrientation:Int =1
    var listImg: String? = ""
    var playTag: String? = ""
    var synopsis: String? = ""
    var launchTime: String? = ""
    var title: String = ""
    var h5Id: String? = ""
    /**
     * Observable so data-bound views update when the running state flips; it is not written to the
     * Parcel.
     */
    var isRunning : ObservableBoolean= ObservableBoolean(false)
    var gameCloudId : Long? = 0
    /**
     * Starts as the LOCAL_GAME value, while obtain defaults it to 1 instead.
     */
    var launchType : Int? = LaunchType.LOCAL_GAME.value
    var completeName:String?=""
    var otherVersionGameList : ArrayList<OtherVersionGameVo> = ArrayList()
    var isRecommended : Int = 0
    var score : Float = 0f
    var playedUserNum : Long = 0 //玩过用户数

    /**
     * Joins tag names with " · ", with no separator after the last, so tags A, B, C give "A · B ·
     * C". A null or empty list, or any exception while joining, gives "".
     */
    val  allTags: String
        get() {
            try {
                if (tags == null || tags!!.isEmpty()) return ""
                val stringBuilder = StringBuilder()
                for (i in tags!!.indices) {
                    stringBuilder.append(tags!![i].name)
                    if (i != tags!!.size - 1) {
                        stringBuilder.append(" ").append("·").append(" ")
                    }
                }
                return stringBuilder.toString()

            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }

    /**
     * 获取轮播图地址
     * @return
     */
    val bannerImgUrl: String
        get() {
            // A null coverImg gives "" rather than null.
            coverImg?.let {
                return it
            }
            return ""
        }

    /**
     * 获取轮播图视频
     * @return
     */
    val bannerVideoUrl: String
        get() {
            video?.let {
                return it
            }
            return ""
        }

    /**
     * Rebuilds an instance from a Parcel made by writeToParcel; each read must stay at the same
     * position as its write.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        // toString() on a null string gives the text "null", so coverImg, androidDownload and video
        // are read without it and can stay null. Every readString().toString() below still turns a
        // null into "null".
        coverImg = parcel.readString()
        // writeTypedList of a null list reads back as null here, so it falls back to an empty
        // list.
        tags = parcel.createTypedArrayList(GameTag) ?: ArrayList()
        icon = parcel.readString().toString()
        name = parcel.readString().toString()
        describes = parcel.readString().toString()
        size = parcel.readLong()
        versionName = parcel.readString().toString()
        versionNum = parcel.readInt()
        androidDownload = parcel.readString()
        video = parcel.readString()
        weights = parcel.readInt()
        packageName = parcel.readString().toString()
        channel = parcel.readString().toString()
        sha1 = parcel.readString().toString()
        tagName = parcel.readString().toString()
        bgColorUp = parcel.readString().toString()
        bgColorDown = parcel.readString().toString()
        carouselImgArray = parcel.createStringArrayList() ?: ArrayList()
        newServerTimestamp = parcel.readLong()
        recommendPic = parcel.readString().toString()
        recommendVideo = parcel.readString().toString()
        topColor = parcel.readInt()
        forumId = parcel.readLong()
        gameType = parcel.readInt()
        // isRecommended is read right after gameType because that is where writeToParcel puts it.
        isRecommended = parcel.readInt()
        // h5Url and listImg are read without toString as well, so they can come back null.
        h5Url = parcel.readString()
        screenOrientation = parcel.readInt()
        listImg = parcel.readString()
        playTag = parcel.readString().toString()
        synopsis = parcel.readString().toString()
        title = parcel.readString().toString()
        gameCloudId = parcel.readLong()
        score = parcel.readFloat()
        playedUserNum = parcel.readLong()
        // OtherVersionGameVo acts as its own Creator, the same way GameTag does above.
        otherVersionGameList = parcel.createTypedArrayList(OtherVersionGameVo)?: ArrayList()
    }

    val gameScore: String
        get() {
            // Rounds to one decimal with the default locale, so 7.46 gives "7.5" and some locales
            // use a comma. Zero or negative scores give "" so no score is shown.
            return if (score > 0) {
                String.format("%.1f", score)
            } else {
                ""
            }
        }

    val playTagStr: String
        get() {
            // A missing playTag is replaced once with a generated id and stored, so later reads
            // and writeToParcel reuse the same value.
            if (playTag.isNullOrEmpty())  playTag = UUIDUtil.generateId()
            return playTag ?: ""
        }

    /**
     * Every name, the last one too, is followed by the separator, so tags A and B give "A,B,". A
     * null list gives "", and so does an empty one.
     */
    fun getTagsString(separator: String = ","): String {
        if (tags != null) {
            val stringBuilder = StringBuilder()
            for (tag in tags!!) {
                stringBuilder.append(tag.name + separator)
            }
            return stringBuilder.toString()
        } else {
            return ""
        }
    }

    /**
     * Returns the first tag's name, or "" when tags is null or empty.
     */
    val tag1: String
        get() {
            tags?.let {
                if (it.isNullOrEmpty()) return ""
            }?: return ""

            if (tags?.size?:0 > 0) {
                return tags!![0].name
            } else {
                return ""
            }
        }

    /**
     * Returns the second tag's name, or "" when there are fewer than two tags.
     */
    val tag2: String
        get() {
            tags?.let {
                if (it.isNullOrEmpty()) return ""
            }?: return ""
            if (tags?.size?:0 > 1) {
                return tags!![1].name
            } else {
                return ""
            }
        }

    /**
     * Null numeric fields are written as 0, so they come back as 0, not null. String fields are
     * written as they are, null included.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id ?: 0L)
        parcel.writeString(coverImg)
        parcel.writeTypedList(tags)
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeString(describes)
        parcel.writeLong(size ?: 0L)
        parcel.writeString(versionName)
        parcel.writeInt(versionNum ?: 0)
        parcel.writeString(androidDownload)
        parcel.writeString(video)
        parcel.writeInt(weights ?: 0)
        parcel.writeString(packageName)
        parcel.writeString(channel)
        parcel.writeString(sha1)
        parcel.writeString(tagName)
        parcel.writeString(bgColorUp)
        parcel.writeString(bgColorDown)
        parcel.writeStringList(carouselImgArray)
        parcel.writeLong(newServerTimestamp ?: 0L)
        parcel.writeString(recommendPic)
        parcel.writeString(recommendVideo)
        parcel.writeInt(topColor ?: 0)
        parcel.writeLong(forumId ?: 0L)
        parcel.writeInt(gameType ?: 0)
        parcel.writeInt(isRecommended)
        parcel.writeString(h5Url)
        parcel.writeInt(screenOrientation)
        parcel.writeString(listImg)
        parcel.writeString(playTag)
        parcel.writeString(synopsis)
        parcel.writeString(title)
        parcel.writeLong(gameCloudId ?: 0L)
        parcel.writeFloat(score)
        parcel.writeLong(playedUserNum)
        parcel.writeTypedList(otherVersionGameList)
    }

    override fun describeContents(): Int {
        return 0
    }

    //是否是热搜游戏
    fun isRecommend(): Boolean {
        // Only the value 1 counts as recommended; every other number is false.
        return isRecommended==1
    }

    /**
     * 是否展示云下载
     */
    fun showCloudBt(): Boolean {
        // gameType 1 or 2 hides the cloud button whatever the id. Otherwise the button shows only
        // for a positive gameCloudId, with null taken as 0.
        return if(gameType==1||gameType==2){
            false
        }else {
            gameCloudId?:0 > 0L
        }
    }

    /**
     * 是否展示本地下载
     */
    fun showDownLoadBt(): Boolean {
        // Uses the same gameType rule as showCloudBt, then requires a non-empty androidDownload
        // link.
        return if(gameType==1||gameType==2){
            false
        } else{
            !TextUtils.isEmpty(androidDownload)
        }
    }

    fun playCloudGame(view: View) {

    }

    /**
     * Named CREATOR so the Parcelable framework finds it when it rebuilds GameVo instances.
     */
    companion object CREATOR : Parcelable.Creator<GameVo> {
        override fun createFromParcel(parcel: Parcel): GameVo {
            return GameVo(parcel)
        }

        override fun newArray(size: Int): Array<GameVo?> {
            return arrayOfNulls(size)
        }

        /**
         * Sets only the fields given here and leaves the rest at their defaults. name, icon,
         * launchTime and describes go through toString, so a null argument becomes the text
         * "null".
         */
        fun obtain(
            id: Long,
            h5Id: String? = "",
            name: String? = "",
            launchTime: String?,
            icon: String? = "",
            h5Url: String? = "",
            screenOrientation:Int = 1,
            describes: String? = "",
            isRecommend: Int = 0,
            packageName: String? = "",
            launchType: Int?=1,
            gameCloudId: Long = 0,
            score: Float = 0f,
            playedUserNum : Long = 0,
            isRunning: Boolean = false
        ): GameVo {
            val vo = GameVo()
            vo.apply {
                vo.id = id
                this.h5Id = h5Id
                this.name = name.toString()
                this.icon = icon.toString()
                this.launchTime = launchTime.toString()
                this.h5Url = h5Url
                this.screenOrientation = screenOrientation
                this.describes = describes.toString()
                // Wraps the flag in a new ObservableBoolean instead of setting the default one, so
                // views bound to the old instance do not see it.
                this.isRunning = ObservableBoolean(isRunning)
                this.isRecommended = isRecommend
                this.packageName = packageName
                this.launchType = launchType
                this.gameCloudId = gameCloudId
                this.score = score
                this.playedUserNum = playedUserNum
            }
            return vo
        }
    }

    /**
     * Two instances with the same packageName are equal even when their ids differ, and two with a
     * null packageName are equal too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GameVo

        if (packageName != other.packageName) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes packageName alone to stay consistent with equals; null gives 0.
        return packageName?.hashCode() ?: 0
    }


}

/*
 * Holds one game or app download's metadata and progress, and lets it be passed between components
 * as a Parcelable. writeToParcel and readFromParcel must keep the same field order, because a
 * parcel stores no field names. The parcel constructor first builds a default instance and then
 * overwrites the fields the parcel carries. equals and hashCode use only the package name, so
 * collections treat two entries for the same package as one. The helper methods work out a tag
 * list, the game kind and the checksum result from the stored fields.
 */
package com.zx.box.downloader

import android.os.Parcel
import android.os.Parcelable
import com.zx.box.base.utils.CheckSumUtil

class GameBo(
    var id: Long = 0L,
    var name: String? = "",
    var icon: String? = "",
    var packageName: String? = "",
    /**
     * 标签  , 分割
     */
    var tags: String? = "",
    /**
     * 渠道, 设备渠道
     */
    var channel: String? = "",
    var versionName: String? = "",
    var versionCode: Int = 0,
    var downloadUrl: String? = "",
    var localPath: String? = "",
    var sha1: String? = "",
    var size: Long? = 0L,
    var breakPoint: Long = 0,
    var progress: Int = 0,
    var videoPriority: Int = 0,
    var type: Int = 0,
    var timestamp: Long = 0,
    var status: Status = Status.IDLE,
    var isMatch: Int = 0,
    var state: Int = 0,
    var forumId: Long = 0,
    var length: Long = 0,
    var speed: Long = 0,
    var retryTimes: Int = 0,
    var gameType: Int = 0,
    var h5Url: String? = "",
    var screenOrientation: Int = 1,
    var routerPath: String? = "",
    var describes: String? = "",
    var code: Int = 0,
    var msg: String = "",
    var launchType: Int? = LaunchType.LOCAL_GAME.value
) : Parcelable {
    /**
     * Status is parceled by ordinal, so reordering these constants or inserting new ones changes
     * what already-written parcels decode to.
     */
    enum class Status {
        IDLE,//闲置
        WAITING,//等待中（排队中）
        DOWNLOADING,//正在下载
        PAUSE,//暂停中
        FINISH,//下载完成
        ERROR,//下载错误
        CANCEL//已取消
    }

    companion object CREATOR : Parcelable.Creator<GameBo> {

        /**
         * 下载类型：游戏
         */
        const val DOWNLOAD_TYPE_GAME = 0

        /**
         * 下载类型：软件
         */
        const val DOWNLOAD_TYPE_APP = 1

        /**
         * 下载类型：ROM
         */
        const val DOWNLOAD_TYPE_ROM = 2

        /**
         * 下载类型：截图
         */
        const val DOWNLOAD_TYPE_SCREEN_SHOT = 3

        /**
         * APK游戏
         */
        const val LAUNCH_TYPE_APK = 0

        /**
         * 网页游戏
         */
        const val LAUNCH_TYPE_H5 = 1

        override fun createFromParcel(parcel: Parcel): GameBo {
            return GameBo(parcel)
        }

        override fun newArray(size: Int): Array<GameBo> {
            // Fills the array with default instances rather than nulls.
            return Array(size) { GameBo() }
        }
    }

    /**
     * Two GameBo objects with the same packageName are equal even if their id or status differ,
     * and two null packageNames also compare equal. Any object that is not a GameBo falls back to
     * the inherited identity check.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GameBo) {
            return this.packageName == other.packageName
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Matches equals by using packageName alone; a null packageName hashes to 0.
        return packageName?.hashCode() ?: 0
    }

    constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
    }

    /**
     * Splits on commas without trimming and drops empty pieces: "a,,b" gives [a, b], "a, b" gives
     * [a, " b"], and null tags give an empty list. Each call returns a new list.
     */
    fun getTagsList(): MutableList<String> {
        val tagList = mutableListOf<String>()
        this.tags?.split(",")?.forEach {
            if (it.isNotEmpty()) {
                tagList.add(it)
            }
        }
        return tagList
    }

    /**
     * Any gameType other than 0 or 1 makes both isH5 and isOriginGame return false.
     */
    fun isH5(): Boolean {
        return gameType == 1
    }

    fun isOriginGame(): Boolean {
        return gameType == 0
    }

    /**
     * Passes localPath and sha1 to CheckSumUtil.isSha1Match and returns its result.
     */
    fun isSha1Valid(): Boolean {
        return CheckSumUtil.isSha1Match(localPath, sha1)
    }

    /**
     * Must read in exactly the order writeToParcel writes. length, speed, retryTimes, code, msg
     * and launchType are not read, so after unparceling they keep their constructor defaults.
     */
    fun readFromParcel(parcel: Parcel) {
        id = parcel.readLong()
        name = parcel.readString()
        icon = parcel.readString()
        packageName = parcel.readString()
        tags = parcel.readString()
        channel = parcel.readString()
        versionName = parcel.readString()
        versionCode = parcel.readInt()
        downloadUrl = parcel.readString()
        localPath = parcel.readString()
        sha1 = parcel.readString()
        // readValue pairs with writeValue, so a null size survives the round trip.
        size = parcel.readValue(Long::class.java.classLoader) as Long?
        breakPoint = parcel.readLong()
        progress = parcel.readInt()
        videoPriority = parcel.readInt()
        type = parcel.readInt()
        timestamp = parcel.readLong()
        // Looks up the written ordinal in values(); an out-of-range int throws.
        status = Status.values()[parcel.readInt()] // 反序列化枚举类型
        isMatch = parcel.readInt()
        state = parcel.readInt()
        forumId = parcel.readLong()
        gameType = parcel.readInt()
        h5Url = parcel.readString()
        screenOrientation = parcel.readInt()
        routerPath = parcel.readString()
        describes = parcel.readString()

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(packageName)
        parcel.writeString(tags)
        parcel.writeString(channel)
        parcel.writeString(versionName)
        parcel.writeInt(versionCode)
        parcel.writeString(downloadUrl)
        parcel.writeString(localPath)
        parcel.writeString(sha1)
        // Uses writeValue instead of writeLong because size is nullable.
        parcel.writeValue(size)
        parcel.writeLong(breakPoint)
        parcel.writeInt(progress)
        parcel.writeInt(videoPriority)
        parcel.writeInt(type)
        parcel.writeLong(timestamp)
        parcel.writeInt(status.ordinal)
        parcel.writeInt(isMatch)
        parcel.writeInt(state)
        parcel.writeLong(forumId)
        parcel.writeInt(gameType)
        parcel.writeString(h5Url)
        parcel.writeInt(screenOrientation)
        parcel.writeString(routerPath)
        parcel.writeString(describes)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isParamValid(): Boolean {
        return true
    }
}

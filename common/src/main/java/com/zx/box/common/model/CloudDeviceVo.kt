/*
 * Models one cloud phone as a list item and as a Parcelable that can be passed between Android
 * components. The parcel constructor and writeToParcel read and write the same fields in the same
 * order, and must stay in step. The Observable fields isAppInstallFail and itemSelected are not
 * parcelled, so a copy restored from a parcel starts with their defaults. Helpers such as
 * accessHost, isAuthPhone, isAuthing, isOwner and isTry turn the raw numeric flags into answers.
 * getObsDataVo decrypts and parses obsMsg again on every call.
 */
package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.zx.box.base.vo.ObsDataVo
import com.zx.box.common.R
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog
import com.zx.net.init.util.SecurityUtil

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
class CloudDeviceVo() : BaseListDialogVo(), MultiItemEntity, Parcelable {
    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's Parcel
     * machinery looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CloudDeviceVo> {
        override fun createFromParcel(parcel: Parcel): CloudDeviceVo {
            return CloudDeviceVo(parcel)
        }

        /**
         * Returns an array of the given size filled with nulls, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<CloudDeviceVo?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * phoneId
     */
    var phoneId = ""

    /**
     * phoneSupplier
     */
    var phoneSupplier = 1

    /**
     * phoneInfoId
     */
    var phoneInfoId = ""

    /**
     * phoneName
     */
    var phoneName = ""

    /**
     * 云手机状态
     * 0：未创建
     * 1：未启动
     * 2：已启动
     * 3：创建中
     * 4：重置中
     * 5. 重启中
     * 6. 启动中
     * 7. 停止中
     * 8. 重启失败
     */
    var status = 2

    /**
     * useStatus
     */
    var useStatus = 1

    /**
     * obsMsg
     */
    var obsMsg: String = ""

    /**
     * 试玩版标识
     */
    var playType = 0

    /**
     * 试玩版名称
     */
    var playTypeName = ResourceUtils.getString(R.string.cloud_bd)

    /**
     * 是否app安装失败
     */
    var isAppInstallFail = ObservableInt(0)

    /**
     * Whether this phone is the one chosen in the control menu's phone list (not parcelled).
     */
    var itemSelected = ObservableBoolean(false)

    /**
     * 列表项类型
     */
    override var itemType: Int = 1



    /**
     * Fields are read in exactly the order writeToParcel writes them, and any mismatch shifts
     * every later read. Calling toString() on a null readString() result gives the text "null",
     * not an empty string. The playTypeName resource default is replaced here.
     */
    constructor(parcel: Parcel): this() {
        phoneId = parcel.readString().toString()
        phoneSupplier = parcel.readInt()
        phoneInfoId = parcel.readString().toString()
        phoneName = parcel.readString().toString()
        status = parcel.readInt()
        useStatus = parcel.readInt()
        timeRemaining = parcel.readLong()
        overTime = parcel.readLong()
        obsMsg = parcel.readString().toString()
        playType = parcel.readInt()
        playTypeName = parcel.readString().toString()
        itemType = parcel.readInt()
        name = parcel.readString().toString()
        switchNum = parcel.readInt()
        switchStatus = parcel.readInt()
        domainName = parcel.readString().toString()
        publicIp = parcel.readString().toString()
        accessPort = parcel.readInt()
        listenPort = parcel.readInt()
        vencType = parcel.readInt()
        useType = parcel.readInt()
        moveUpFlag = parcel.readInt()
        overDay = parcel.readInt()
        upholdFlag = parcel.readInt()
        allowSwitch = parcel.readInt()
        os = parcel.readString().toString()
        switchBeginTime = parcel.readString().toString()
        allowCancel = parcel.readInt()
        screenSize = parcel.readInt()
        networkStatus = parcel.readInt()
        navigationSwitch = parcel.readInt()
        rootSwitch = parcel.readInt()
        // If writeTypedList was given a null list, createTypedArrayList gives back null, so the
        // nullable lists keep their null through a round trip.
        accessArray = parcel.createTypedArrayList(PortConfig.CREATOR)
        ipAccessArray = parcel.createTypedArrayList(PortConfig.CREATOR)
        sortNum = parcel.readInt()
        authType = parcel.readInt()
        authUserName = parcel.readString().toString()
        authEndTime = parcel.readLong()
        authOverTime = parcel.readLong()
        optStatus = parcel.readInt()
        authSideUserName = parcel.readString().toString()
        authSideUserId = parcel.readString().toString()
        optUserId = parcel.readString().toString()
        saverMode = parcel.readInt()
    }

    /**
     * This and the other initialisers below run inside this(), before the parcel constructor body,
     * so they do not overwrite the values read from the parcel.
     */
    var timeRemaining: Long = 0

    var overTime: Long = 0

    /**
     * 域名
     */
    var domainName: String = ""

    /**
     * 公网ip
     */
    @Deprecated("请使用getAccessHost()方法")
    var publicIp: String = ""

    /**
     * A phoneSupplier of 2 uses domainName, and any other value uses publicIp. With the default
     * supplier 1, it returns publicIp.
     */
    val accessHost: String
        get() = if (phoneSupplier == 2) domainName else publicIp
    /**
     * 系统版本
     */
    var os: String = ""

    var switchNum = 0

    /**
     * 切换状态
     * 0：正在切换中
     * 1：未切换
     * 2：切换完成
     * 3: 切换失败（返回前稍等片刻再操作）
     * 4: 切换失败（实例不可用，返回前稍等片刻再操作）
     * 5: 切换失败（切换中，返回前稍等片刻再操作）
     * 6: 切换失败（密钥获取失败，返回前稍等片刻再操作）
     */
    var switchStatus = 0

    /**
     * 切换开始时间
     */
    var switchBeginTime = ""

    /**
     * 访问端口
     */
    var accessPort = 0

    /**
     * 监听端口
     */
    var listenPort = 0

    /**
     * 编码格式
     * 0: h265
     * 1: h264
     */
    var vencType = 0

    /**
     * 试用标识
     * 0：是试用
     * 1：非试用
     */
    var useType = 0

    /**
     * 是否置顶
     * 0： 没有置顶
     * 1： 已置顶
     */
    var moveUpFlag = 0

    /**
     * 使用天数
     */
    var overDay = 0

    /**
     * 游戏守护
     */
    var upholdFlag = 0

    /**
     * 云端切换是否打开
     */
    var allowSwitch = 0

    /**
     * 是否允许取消
     */
    var allowCancel = 0

    /**
     * 分辨率大小
     */
    var screenSize = 0


    /**
     * 虚拟导航栏
     */
    var navigationSwitch = 0

    /**
     * root
     *
     */
    var rootSwitch = 0

    //网络状态
    var networkStatus = 1

    // 用于排序的字段
    var sortNum = 0

    //授权相关
    var authEndTime = 0L
    /**
     * A positive value is what both isAuthPhone and isAuthing test.
     */
    var authOverTime = 0L
    var optStatus = 0

    /**
     * 是否授权手机 1是 0不是
     */
    fun isAuthPhone(): Int {
        // Same test as isAuthing, but returned as an Int. For example, authOverTime 1 gives 1,
        // while 0 or a negative value gives 0.
        return if (authOverTime > 0) 1 else 0
    }


    /**
     * Decrypts obsMsg with SecurityUtil.aesDecrypt, then parses the JSON into ObsDataVo with a new
     * Gson instance. The result is not cached, so each call repeats both steps.
     */
    fun getObsDataVo(): ObsDataVo? {
        var dataVo: ObsDataVo? = null
        try {
            val obsDecodeString = SecurityUtil.aesDecrypt(obsMsg)
            dataVo = Gson().fromJson(obsDecodeString, ObsDataVo::class.java)
            BLog.d("云手机obs信息：$dataVo")
        } catch (e: Exception) {
            // A failure in either decryption or parsing lands here. Only the message is logged,
            // and the method returns null.
            BLog.e(e.message)
        }
        return dataVo
    }

    /**
     * 授权手机端口配置
     */
    var accessArray: ArrayList<PortConfig>? = ArrayList()

    /**
     * ip列表
     */
    var ipAccessArray: ArrayList<PortConfig>? = ArrayList()

    /**
     * 1:owner 2:授权手机
     */
    var authType = 1

    var authUserName = ""
    var authSideUserName = ""
    var authSideUserId = ""

    var optUserId = ""

    // 是否省电模式
    var saverMode = 0

    /**
     * ip端口
     */
    @Keep
    class PortConfig() : Parcelable, Comparable<PortConfig> {
        /**
         * The Int fields are nullable, but writeToParcel writes null as 0, so after a round trip
         * they always hold a number.
         */
        var localPort: Int? = 0
        var publicPort: Int? = 0
        var publicIp: String? = ""
        var index: Int? = 0
        var yys: String? = ""

        /**
         * The read order is localPort, publicPort, publicIp, yys, index. Note that yys comes
         * before index, which must match writeToParcel.
         */
        constructor(parcel: Parcel) : this() {
            localPort = parcel.readInt()
            publicPort = parcel.readInt()
            publicIp = parcel.readString()
            yys = parcel.readString()
            index = parcel.readInt()
        }

        /**
         * Null ports and index are written as 0. A null localPort therefore comes back as 0, not
         * null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(localPort ?: 0)
            dest.writeInt(publicPort ?: 0)
            dest.writeString(publicIp)
            dest.writeString(yys)
            dest.writeInt(index ?: 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Sorts by index in ascending order. For example, index 2 against index 5 gives -1. A null
         * index on either side makes the !! throw a NullPointerException.
         */
        override fun compareTo(other: PortConfig): Int {
            return when {
                this.index!! > other.index!! -> 1
                this.index!! < other.index!! -> -1
                else -> 0
            }
        }

        companion object CREATOR : Parcelable.Creator<PortConfig> {
            override fun createFromParcel(parcel: Parcel): PortConfig {
                return PortConfig(parcel)
            }

            override fun newArray(size: Int): Array<PortConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same condition as isAuthPhone, returned as a Boolean.
     */
    fun isAuthing():Boolean = authOverTime > 0

    fun isOwner(): Boolean {
        // Owner status depends only on authType matching the CpAuthType owner constant.
        return authType == CpAuthType.AUTH_TYPE_OWNER
    }

    fun isTry(): Boolean {
        // Per the useType field notes, 0 marks a trial. Because 0 is the default, a freshly built
        // object counts as a trial.
        return useType == 0
    }

    override fun toString(): String {
        // Prints only a subset of the fields. obsMsg, hosts, ports, port lists and authorisation
        // details are left out.
        return "CloudDeviceVo(phoneId='$phoneId', phoneSupplier=$phoneSupplier, phoneInfoId='$phoneInfoId', phoneName='$phoneName', status=$status, useStatus=$useStatus, timeRemaining=$timeRemaining, overTime=$overTime, playType=$playType, switchNum=$switchNum, switchStatus=$switchStatus, vencType=$vencType, useType=$useType, moveUpFlag=$moveUpFlag)"
    }

    /**
     * Must mirror the parcel constructor field for field. itemSelected and isAppInstallFail are
     * deliberately not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneId)
        parcel.writeInt(phoneSupplier)
        parcel.writeString(phoneInfoId)
        parcel.writeString(phoneName)
        parcel.writeInt(status)
        parcel.writeInt(useStatus)
        parcel.writeLong(timeRemaining)
        parcel.writeLong(overTime)
        parcel.writeString(obsMsg)
        parcel.writeInt(playType)
        parcel.writeString(playTypeName)
        parcel.writeInt(itemType)
        parcel.writeString(name)
        parcel.writeInt(switchNum)
        parcel.writeInt(switchStatus)
        parcel.writeString(domainName)
        parcel.writeString(publicIp)
        parcel.writeInt(accessPort)
        parcel.writeInt(listenPort)
        parcel.writeInt(vencType)
        parcel.writeInt(useType)
        parcel.writeInt(moveUpFlag)
        parcel.writeInt(overDay)
        parcel.writeInt(upholdFlag)
        parcel.writeInt(allowSwitch)
        parcel.writeString(os)
        parcel.writeString(switchBeginTime)
        parcel.writeInt(allowCancel)
        parcel.writeInt(screenSize)
        parcel.writeInt(networkStatus)
        parcel.writeInt(navigationSwitch)
        parcel.writeInt(rootSwitch)
        // writeTypedList writes a marker for a null list, which the reading side turns back into
        // null.
        parcel.writeTypedList(accessArray)
        parcel.writeTypedList(ipAccessArray)
        parcel.writeInt(sortNum)
        parcel.writeInt(authType)
        parcel.writeString(authUserName)
        parcel.writeLong(authEndTime)
        parcel.writeLong(authOverTime)
        parcel.writeInt(optStatus)
        parcel.writeString(authSideUserName)
        parcel.writeString(authSideUserId)
        parcel.writeString(optUserId)
        parcel.writeInt(saverMode)
    }

    /**
     * 0 means the parcelled data contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}

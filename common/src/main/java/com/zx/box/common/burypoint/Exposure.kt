package com.zx.box.common.burypoint

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.google.gson.annotations.Expose
import com.zx.box.base.utils.TimeConfig

import org.json.JSONObject

/**
 * 用户行为记录表
 */
@Keep
@Entity
class Exposure {

    /**
     * 主键ID
     */
    @PrimaryKey(autoGenerate = true)
    @Expose(serialize = false, deserialize = false)
    var id = 0L

    /**
     *  状态
     */
    @Expose(serialize = false, deserialize = false)
    var state = 0

    /**
     *  页面编码
     */
    var pageCode = ""

    /**
     *  功能编码
     */
    var functionPointCode = ""

    /**
     *  埋点类型
     */
    var typeFlag = 2


    var deviceId: String = ""

    /**
     *  扩展信息
     */
    var expand = ""

    /**
     * 点击时间
     */
    var clickTime: Long = 0

    /**
     * 空构造函数用于Room
     */
    constructor()

    /**
     * Stamps the current device id and local time when the object is built, so clickTime records
     * creation rather than any later moment.
     */
    constructor(
        pageCode: String,
        functionPointCode: String,
        typeFlag: Int,
        map: Map<String, Any?>? = null,
    ) {
        this.pageCode = pageCode
        this.functionPointCode = functionPointCode
        this.typeFlag = typeFlag
        this.deviceId = DevicePropertiesManager.getClientId2()
        this.clickTime = TimeConfig.getLocalTime()
        // The map is turned into JSON text; a null map leaves expand as an empty string.
        map?.let {
            this.expand = JSONObject(map).toString()
        }
    }
}

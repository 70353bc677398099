/*
 * Holds one tracked user event as a Room row. The secondary constructor fills in the device id and
 * the local time, and turns an optional map of extra values into JSON text. Rows are later sent in
 * batches, wrapped in BuryPointDataList.
 */
package com.zx.box.common.burypoint

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.google.gson.annotations.Expose
import com.zx.box.base.utils.TimeConfig
import org.json.JSONObject

@Keep
@Entity
class BuryPoint {
    var pageCode: String = ""//页面编号
    var functionPointCode: String = "" //功能点编号
    var typeFlag: Int = 2 //事件类型 （1、硬操作 2、软操作'）

    @PrimaryKey(autoGenerate = true)
    @Expose(
        serialize = false,
        deserialize = false
    )
    /**
     * A value of 0 lets Room's autoGenerate assign the next id on insert.
     */
    var id: Long = 0 //自增id
    var deviceId: String = ""//设备唯一标识id（64）
    var clickTime: Long = 0 //点击时间
    var expand = ""//拓展字段,JSON格式，不保证描述的连续
    @Expose(
        serialize = false,
        deserialize = false
    )
    var state = 0 // 是否删除 上报成功后才变成0.再删除

    /**
     * Leaves every field at its default so the row can be filled in field by field.
     */
    constructor()

    constructor(
        pageCode: String,
        functionPointCode: String,
        typeFlag: Int,
        map: Map<String, Any?>? = null
    ) {
        this.pageCode = pageCode
        this.functionPointCode = functionPointCode
        this.typeFlag = typeFlag
        deviceId = DevicePropertiesManager.getClientId2()  // 设备唯一标识
        clickTime = TimeConfig.getLocalTime()
        // A null map leaves expand as its default. For example, mapOf("a" to 1) is stored as
        // {"a":1}.
        if (map!=null){
            expand =JSONObject(map).toString()
        }
    }
}

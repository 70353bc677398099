/*
 * Keeps a process-wide map from phone id to a LiveData holding one grid card's data, so that
 * updates from elsewhere reach the object the grid observes. putDevice must run first for a phone.
 * Each update method then looks up that entry and sets fields on the held value in place, doing
 * nothing when the id or the value is missing.
 */
package com.zx.box.vm.util

import androidx.lifecycle.MutableLiveData

import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.cloud.model.CloudDeviceGridVo

import com.zx.box.log.BLog

import java.util.concurrent.ConcurrentHashMap

/**
 *
 * CP数据Util
 *
 */
object CPGridDataCacheUtil {

    /**
     * 设备数据缓存，key 为 phoneId
     */
    val deviceMap: ConcurrentHashMap<String, MutableLiveData<CloudDeviceGridVo>> by lazy {
        ConcurrentHashMap()
    }

    /**
     * 缓存设备数据并返回对应的 LiveData
     */
    fun putDevice(
        phoneId: String,
        deviceVo: CloudDeviceGridVo
    ): MutableLiveData<CloudDeviceGridVo>? {
        // A second put for the same phoneId replaces the entry, so later updates no longer reach
        // the earlier LiveData.
        deviceMap[phoneId] = MutableLiveData(deviceVo)
        return deviceMap[phoneId]
    }

    /**
     * 更新设备
     */
    fun updateDevice(deviceVo: CloudDeviceVo) {
        val data = deviceMap[deviceVo.phoneId]
        data?.value?.apply {
            phoneName.set(deviceVo.name)
            status.set(deviceVo.status)
            useStatus.set(deviceVo.useStatus)
            timeRemaining.set(deviceVo.timeRemaining)
            overTime.set(deviceVo.overTime)
        }
    }

    /**
     * 更新设备useStatus
     */
    fun updateUseStatus(phoneId: String, status: Int) {
        val data = deviceMap[phoneId]
        data?.value?.apply {
            useStatus.set(status)
        }
    }

    /**
     * 更新剩余时间
     */
    fun updateTimeRemaining(phoneId: String, timeRemaining: Long) {
        val data = deviceMap[phoneId]
        data?.value?.apply {
            // Inside apply the parameter hides the field, so this logs the new value in whole
            // seconds (90500 ms logs 90); this.timeRemaining is the field.
            BLog.log("${phoneName.get()} ${timeRemaining / 1000}")
            this.timeRemaining.set(timeRemaining)
        }
    }

    /**
     * 更新结束时间
     */
    fun updateOvertime(phoneId: String, overTime: Long) {
        deviceMap[phoneId]?.value?.overTime?.set(overTime)
    }




}

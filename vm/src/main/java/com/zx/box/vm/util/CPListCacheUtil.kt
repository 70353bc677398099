package com.zx.box.vm.util

import com.zx.box.base.ext.scopeIo
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.log.BLog
import java.util.concurrent.CopyOnWriteArrayList

object CPListCacheUtil {

    private val phoneIds = CopyOnWriteArrayList<String>()
    private var deviceList = CopyOnWriteArrayList<CloudDeviceVo>()

    /**
     * A null list keeps the previous cache. phoneIds is rebuilt from the new deviceList, so a
     * device with a null phoneId is kept for lookups but never reported by isContain.
     */
    fun cacheCpList(data: List<CloudDeviceVo>?) {
        scopeIo {
            if (data == null) return@scopeIo
            deviceList.clear()
            deviceList.addAll(data)
            phoneIds.clear()
            for (item in deviceList) {
                item.phoneId?.let { phoneIds.add(it) }
            }
        }
    }

    fun getDevice(phoneId: String): CloudDeviceVo? {
        for (item in deviceList) {
            BLog.d("device:$item")
            if (item.phoneId == phoneId) {
                return item
            }
        }
        return null
    }

    fun isContain(phoneId: String): Boolean {
        return phoneIds.contains(phoneId)
    }

}

/*
 * Keeps an in-memory snapshot of cloud devices and their phone ids for lookups by id. cacheCpList
 * replaces both lists together, while getDevice and isContain read them without locking.
 */
package com.zx.box.vm.util

import com.zx.box.base.ext.scopeIo
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.log.BLog
import java.util.concurrent.CopyOnWriteArrayList

object CPListCacheUtil {

    @Volatile
    private var phoneIds = CopyOnWriteArrayList<String>()
    @Volatile
    private var deviceList = CopyOnWriteArrayList<CloudDeviceVo>()

    fun cacheCpList(data: List<CloudDeviceVo>?) {
        scopeIo {
            // Null input leaves the previous cache untouched, while an empty list clears it.
            if (data == null) return@scopeIo
            val newDevices = CopyOnWriteArrayList(data)
            val newIds = CopyOnWriteArrayList<String>()
            for (item in newDevices) {
                // Devices with a null phoneId stay in deviceList but are absent from phoneIds.
                item.phoneId?.let { newIds.add(it) }
            }
            synchronized(this@CPListCacheUtil) {
                deviceList = newDevices
                phoneIds = newIds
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

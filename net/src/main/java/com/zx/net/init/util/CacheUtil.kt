/*
 * Keeps one persistent client id in the default MMKV store and creates it the first time it is
 * requested.
 */
package com.zx.net.init.util

import com.tencent.mmkv.MMKV
import com.zx.box.log.BLog

object CacheUtil {
    const val key_client_id = "box_device_client_id"
    val mmkv: MMKV? = MMKV.defaultMMKV()

    fun getClientId(): String {
        var id: String? = mmkv?.decodeString(key_client_id, "")
        BLog.d("获取clientId=$id")
        // A null or empty stored value means there is no id yet: a new 32-character id is created
        // and saved, so later calls return it.
        if (id == null || id.isEmpty()) {
            id = UUIDUtil.createRandomId()
            BLog.d("创建clientId=$id")
            mmkv?.encode(key_client_id, id)
        }
        return id!!
    }
}

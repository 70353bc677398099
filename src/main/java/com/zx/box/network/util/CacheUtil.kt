/*
 * Keeps a device client id in MMKV, creating and storing a random one when the stored value is
 * empty.
 */
package com.zx.box.network.util

import android.text.TextUtils
import com.tencent.mmkv.MMKV

object CacheUtil {
    const val key_client_id = "box_device_client_id"//设备id key
    val mmkv: MMKV? =  MMKV.defaultMMKV()

    fun getClientId():String{
        var clientId = mmkv?.decodeString(key_client_id,"")
        if(TextUtils.isEmpty(clientId)){
            clientId = UUIDUtil.createRandomId()
            mmkv?.encode(key_client_id,clientId)
        }
        return clientId!!
    }
}

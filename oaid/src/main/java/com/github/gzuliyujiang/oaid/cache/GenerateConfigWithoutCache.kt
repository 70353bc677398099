/*
 * Produces identifiers without storing them. Client id is taken from an MMKV entry when one is
 * set, and otherwise from a new random string. OAID and Android id come from DeviceIdUtils, and
 * the save methods do nothing.
 */
package com.github.gzuliyujiang.oaid.cache

import android.content.Context

import com.github.gzuliyujiang.oaid.DeviceIdUtils
import com.tencent.mmkv.MMKV

import java.util.UUID

class GenerateConfigWithoutCache(chain: ConfigCache? = null) : ConfigCache(chain) {

    /**
     * 获取随机字符串
     */
    private fun getRandomStr(): String {
        // A UUID string has 36 characters, 4 of them hyphens, so the result is 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "", ignoreCase = true).trim()
    }

    /**
     * 获取随机字符串
     */
    private fun getZxRandomStr(): String {
        // This takes characters 4 to 15, which is 12 characters, so the result is 16 characters
        // long.
        val deviceId = getRandomStr().substring(4, 16)
        return "[zx]${deviceId}"
    }

    override fun clientId(): String {
        // An empty stored value counts as unset, and then each call returns a different random
        // string.
        return MMKV.defaultMMKV()?.decodeString("box_device_client_id", "")?.takeIf { it.isNotEmpty() }
                ?: getRandomStr()
    }

    override fun oaid(context: Context): String {
        return DeviceIdUtils.getOAID(context)
    }

    override fun androidId(context: Context): String {
        return DeviceIdUtils.getAndroidID(context)
    }

    override fun saveClientId(clientId: String) {
    }

    override fun saveOAID(oaid: String) {
    }

    override fun saveAndroid(androidId: String) {
    }

}

/*
 * Stores each identifier under its own key in the default MMKV instance. Reads give "" for a
 * missing key or when there is no default instance, and writes are skipped in that case. This
 * layer, unlike the others, needs a non-null chain.
 */
package com.github.gzuliyujiang.oaid.cache

import android.content.Context

import com.tencent.mmkv.MMKV

class MmkvCache(chain: ConfigCache) : ConfigCache(chain) {

    /**
     * These keys are separate from "box_device_client_id", which GenerateConfigWithoutCache reads.
     */
    private val KEY_CLIENT_ID = "device_config_client_id"

    private val KEY_OAID_ID = "device_config_oa_id"

    private val KEY_ANDROID_ID = "device_config_android_id"

    override fun clientId(): String {
        return MMKV.defaultMMKV()?.decodeString(KEY_CLIENT_ID, "") ?: ""
    }

    override fun androidId(context: Context): String {
        return MMKV.defaultMMKV()?.decodeString(KEY_ANDROID_ID, "") ?: ""
    }

    override fun oaid(context: Context): String {
        return MMKV.defaultMMKV()?.decodeString(KEY_OAID_ID, "") ?: ""
    }

    override fun saveClientId(clientId: String) {
        MMKV.defaultMMKV()?.encode(KEY_CLIENT_ID, clientId)
    }

    override fun saveOAID(oaid: String) {
        MMKV.defaultMMKV()?.encode(KEY_OAID_ID, oaid)
    }

    override fun saveAndroid(androidId: String) {
        MMKV.defaultMMKV()?.encode(KEY_ANDROID_ID, androidId)
    }
}

/*
 * Hands out device identifiers only after the user has agreed, which is read from a flag in MMKV.
 * Each getter returns "" when there is no agreement. Client id, OAID and Android id come from
 * configCache, and a null result becomes "". IMEI is read directly from DeviceIdUtils and skips
 * the cache.
 */
package com.github.gzuliyujiang.oaid

import android.content.Context

import com.github.gzuliyujiang.oaid.cache.FileCache
import com.github.gzuliyujiang.oaid.cache.GenerateConfigWithoutCache
import com.github.gzuliyujiang.oaid.cache.MemoryCache
import com.github.gzuliyujiang.oaid.cache.MmkvCache
import com.tencent.mmkv.MMKV

object DevicePropertiesManager {

    /**
     * Built on first access, so each process has one instance. The layers nest from the outside
     * in: memory, then MMKV, then the file, then the generator.
     */
    val configCache: MemoryCache by lazy {
        MemoryCache(
            MmkvCache(
                FileCache(
                    GenerateConfigWithoutCache()
                )
            )
        )
    }

    fun isAgreed(): Boolean {
        // This returns false when MMKV has no default instance; an unset flag decodes as false.
        return MMKV.defaultMMKV()?.decodeBool("is_agree_agreement") ?: return false
    }

    fun getClientId2(): String {
        if (!isAgreed()) {
            return ""
        }
        return configCache.getClientId() ?: ""
    }

    fun getOaid(context: Context): String {
        if (!isAgreed()) {
            return ""
        }
        return configCache.getOAID(context) ?: ""
    }

    fun getImei(context: Context): String {
        if (!isAgreed()) {
            return ""
        }
        return DeviceIdUtils.getIMEI(context)
    }

    fun getAndroidId2(context: Context): String {
        if (!isAgreed()) {
            return ""
        }
        return configCache.getAndroidId(context) ?: ""
    }
}

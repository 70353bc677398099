/*
 * Looks up device identifiers along a chain of caches. Each link first asks its own source, and on
 * a hit copies the value into the next link. On a miss it asks the next link and saves whatever
 * comes back into itself. Subclasses supply the read and save primitives, and any exception during
 * a lookup yields an empty string instead of propagating.
 */
package com.github.gzuliyujiang.oaid.cache

import android.content.Context

/**
 * chain is the next link, or null at the end. When the last link misses, the lookup returns null.
 */
abstract class ConfigCache(var chain: ConfigCache?) {
    /**
     * Defaults to true. When false, a FileCache link returns an empty string on a miss instead of
     * asking later links.
     */
    private var isHasFilePermission: Boolean = true

    fun getOAID(context: Context): String? {
        try {
            var oaid: String? = oaid(context)
            if (!oaid.isNullOrEmpty()) {
                chain?.saveOAID(oaid)
                return oaid
            }

            if (this is FileCache && isHasFilePermission.not()) {
                return ""
            }

            oaid = chain?.getOAID(context)

            // An empty string from a later link is still saved here; only null is skipped.
            if (null != oaid) {
                saveOAID(oaid)
            }

            return oaid

        } catch (e: Exception) {
            return ""
        }
    }

    fun getAndroidId(context: Context): String? {
        try {
            var androidId: String? = androidId(context)
            if (!androidId.isNullOrEmpty()) {
                chain?.saveAndroid(androidId)
                return androidId
            }

            if (this is FileCache && isHasFilePermission.not()) {
                return ""
            }

            androidId = chain?.getAndroidId(context)

            if (null != androidId) {
                saveAndroid(androidId)
            }

            return androidId

        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Unlike the OAID and Android ID lookups, the client ID lookup has no file-permission cut-off.
     */
    open fun getClientId(): String? {
        try {
            var clientId: String? = clientId()
            if (!clientId.isNullOrEmpty()) {
                chain?.saveClientId(clientId)
                return clientId
            }

            clientId = chain?.getClientId()

            if (null != clientId) {
                saveClientId(clientId)
            }

            return clientId

        } catch (e: Exception) {
            return ""
        }
    }

    abstract fun oaid(context: Context): String
    abstract fun clientId(): String
    abstract fun androidId(context: Context): String

    abstract fun saveOAID(oaid: String)
    abstract fun saveAndroid(androidId: String)
    abstract fun saveClientId(clientId: String)

    fun isHasFilePermission(): Boolean {
        return isHasFilePermission
    }

    fun setHasFilePermission(hasFilePermission: Boolean) {
        this.isHasFilePermission = hasFilePermission
    }
}

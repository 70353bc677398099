/*
 * Keeps the three identifiers in plain fields for the life of the instance. Every field starts as
 * "" and nothing is persisted, so the values are gone when the process ends.
 */
package com.github.gzuliyujiang.oaid.cache

import android.content.Context

class MemoryCache(chain: ConfigCache? = null) : ConfigCache(chain) {

    private var client_id = ""

    private var oa_id = ""

    private var android_id = ""

    override fun clientId(): String {
        return client_id
    }

    override fun androidId(context: Context): String {
        return android_id
    }

    override fun oaid(context: Context): String {
        return oa_id
    }

    override fun saveClientId(clientId: String) {
        client_id = clientId
    }

    override fun saveOAID(oaid: String) {
        oa_id = oaid
    }

    override fun saveAndroid(androidId: String) {
        android_id = androidId
    }

}

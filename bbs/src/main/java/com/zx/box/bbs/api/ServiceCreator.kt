package com.zx.box.bbs.api

import com.zx.net.NetEngine

/**
 * Creates the forum's Retrofit services on the app's shared network engine (its base URL,
 * interceptors and converters).
 */
object ServiceCreator {

    fun <T> create(service: Class<T>): T = NetEngine.instance.create(service)
}

package com.zx.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs requests and responses at the set level, and only while debug is on; otherwise the request
 * passes untouched.
 */
class LoggerInterceptor(private val logger: Logger) : Interceptor {

    fun interface Logger {
        fun log(message: String)
    }

    enum class Level { NONE, BASIC, HEADERS, BODY }

    @Volatile
    private var isDebug = false

    private val delegate = HttpLoggingInterceptor { message -> logger.log(message) }

    fun setDebug(isDebug: Boolean) {
        this.isDebug = isDebug
    }

    fun setLevel(level: Level) {
        delegate.level = HttpLoggingInterceptor.Level.valueOf(level.name)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return if (isDebug) delegate.intercept(chain) else chain.proceed(chain.request())
    }
}

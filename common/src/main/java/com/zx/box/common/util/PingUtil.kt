package com.zx.box.common.util

import java.net.HttpURLConnection
import java.net.URL

/** Network round-trip measures. */
object PingUtil {

    /**
     * Milliseconds one HEAD request to url takes to answer (connect included); -1 when it fails.
     * Blocks, so call it off the main thread.
     */
    fun getRTT(url: String): Int {
        var connection: HttpURLConnection? = null
        return try {
            val start = System.nanoTime()
            connection = (URL(url).openConnection() as HttpURLConnection).apply {
                requestMethod = "HEAD"
                connectTimeout = 5000
                readTimeout = 5000
            }
            connection.responseCode
            ((System.nanoTime() - start) / 1_000_000).toInt()
        } catch (e: Exception) {
            -1
        } finally {
            connection?.disconnect()
        }
    }
}

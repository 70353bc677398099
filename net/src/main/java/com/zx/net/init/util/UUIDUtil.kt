/*
 * Returns a random UUID with its dashes removed: 32 hex characters.
 */
package com.zx.net.init.util

import java.util.UUID

object UUIDUtil {
    fun createRandomId(): String {
        val uuid = UUID.randomUUID().toString()
        return uuid.replace("-", "", ignoreCase = true).trim()
    }
}

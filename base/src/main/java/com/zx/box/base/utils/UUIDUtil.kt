/*
 * Makes random IDs: a UUID's 32 hex digits with the hyphens removed.
 */
package com.zx.box.base.utils

import java.util.UUID

object UUIDUtil {

    fun generateId(): String = UUID.randomUUID().toString().replace("-", "")
}

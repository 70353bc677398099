/*
 * Makes 32-character hex ids by stripping the four hyphens from random UUIDs.
 */
package com.zx.box.network.util

import java.util.UUID

object UUIDUtil {

    /**
     * 创建普通的不带横线的唯一id
     * @return String
     */
    fun createRandomId(): String {
        return UUID.randomUUID().toString().replace("-","", ignoreCase = true).trim()
    }
}

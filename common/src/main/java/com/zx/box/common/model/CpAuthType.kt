/*
 * Defines two integer codes for an authorization type, 1 and 2.
 */
package com.zx.box.common.model

object CpAuthType {
    const val AUTH_TYPE_OWNER = 1
    const val AUTH_TYPE_FRIEND = 2
}

/*
 * Maps the backend's renewal mode flag to named integer constants.
 */
package com.zx.box.vm.cloud.model

/**
 * 后台:1-批量续费 ,0 - 非批量
 */
object RenewType {
    const val BATCH = 1
    const val CURRENT = 0
}

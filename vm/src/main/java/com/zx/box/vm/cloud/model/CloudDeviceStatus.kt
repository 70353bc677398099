/*
 * Int codes for a cloud phone's status: positive values are states or stages, negative values are
 * failures.
 */
package com.zx.box.vm.cloud.model

object CloudDeviceStatus {
    const val BUILDING = 1
    const val RUNNING = 2
    const val RESETTING = 3
    const val RESTARTING = 4
    const val RESET_FAIL = -5
    const val RESTART_FAIL = -6
    const val ERROR = -7
    const val BUILD_FAIL = -8
    const val SHUTDOWN_FAIL = -9
    const val FREEZE = 6
    const val SHUTDOWNING = 7
    const val SHUTDOWN = 8
}

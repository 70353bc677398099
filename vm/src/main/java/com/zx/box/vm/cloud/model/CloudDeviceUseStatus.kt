/*
 * Int codes for whether a cloud phone is idle or in use.
 */
package com.zx.box.vm.cloud.model

object CloudDeviceUseStatus {
    const val STOP = 0
    const val RUNNING = 1
}

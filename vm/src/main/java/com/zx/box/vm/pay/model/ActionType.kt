/*
 * Integer codes for an order's actionType: cloud phone or local VM activation.
 */
package com.zx.box.vm.pay.model

import androidx.annotation.Keep

@Keep
object ActionType {
    const val CLOUD_PHONE = 0
    const val LOCAL_VM_ACTIVE = 1
}

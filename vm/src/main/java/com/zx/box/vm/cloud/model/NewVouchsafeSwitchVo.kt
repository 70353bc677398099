package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * The new-user guarantee switch (/newVouchsafeSwitch): [status] 1 is on.
 */
@Keep
data class NewVouchsafeSwitchVo(val status: Int = 0)

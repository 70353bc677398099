package com.zx.box.main.providers

import com.zx.box.log.provider.LogProvider

/** The log lines of the object-storage uploads (Huawei OBS). */
class HWObsProvider : LogProvider {
    override val tag = "HW_OBS"
}

package com.zx.box.main.providers

import com.zx.box.log.LogcatTag
import com.zx.box.log.provider.LogProvider

/** The ISV cloud-phone SDK's log lines. */
class IsvCPProvider : LogProvider {
    override val tag = LogcatTag.ISV_CP
}

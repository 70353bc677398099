/*
 * Copies the launch intent's extras into the matching fields of TelriBexSwitchActivity, and each
 * field keeps its current value whenever its key is absent.
 */
package com.zx.box.vm.cloud.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TelriBexSwitchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject receives any other object or null, so this injector only works
        // for this activity.
        target as TelriBexSwitchActivity
        // String extras are read from the extras bundle with the field as the default, and the
        // elvis keeps the old value when the intent has no bundle at all.
        target.os =
            target.intent.extras?.getString("os", target.os) ?: target.os
        target.playType = target.intent.getIntExtra("playType", target.playType)
        target.type = target.intent.getIntExtra("type", target.type)
        target.phoneId =
            target.intent.extras?.getString("phoneId", target.phoneId) ?: target.phoneId
        target.authType = target.intent.getIntExtra("authType", target.authType)
        target.authPhone = target.intent.getIntExtra("authPhone", target.authPhone)
        target.phoneSupplier =
            target.intent.getIntExtra("phoneSupplier", target.phoneSupplier)
    }
}

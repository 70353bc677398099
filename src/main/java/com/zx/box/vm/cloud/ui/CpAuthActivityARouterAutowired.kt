/*
 * Copies route extras from a CpAuthActivity intent into its autowired fields, keeping each field's
 * current value when an extra is absent; any other target type fails the cast.
 */
package com.zx.box.vm.cloud.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CpAuthActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
       serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val cpAuthActivity = target as CpAuthActivity
        // The extras null check is needed because getString is called on the Bundle itself,
        // whereas the Intent getters for Boolean, Int and Long return the default when no extras
        // exist.
        cpAuthActivity.phoneId = if (cpAuthActivity.intent.extras == null) cpAuthActivity.phoneId else cpAuthActivity.intent.extras!!.getString("phoneId", cpAuthActivity.phoneId)
        cpAuthActivity.authing = cpAuthActivity.intent.getBooleanExtra("authing", cpAuthActivity.authing)
        cpAuthActivity.authSideUserId = if (cpAuthActivity.intent.extras == null) cpAuthActivity.authSideUserId else cpAuthActivity.intent.extras!!.getString("authSideUserId", cpAuthActivity.authSideUserId)
        cpAuthActivity.phoneSupplier = cpAuthActivity.intent.getIntExtra("phoneSupplier", cpAuthActivity.phoneSupplier)
        cpAuthActivity.remainTime = cpAuthActivity.intent.getLongExtra("remainTime", cpAuthActivity.remainTime)
    }
}

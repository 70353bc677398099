/*
 * Fills ForgetPwdResetActivity's userName and sessionId from its launch intent's string extras. A
 * field is left as it was when there are no extras or its key is missing.
 */
package com.zx.box.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ForgetPwdResetActivity$$ARouter$$Autowired` constructor() : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        with(target as ForgetPwdResetActivity) {
            // getString's default covers an absent key; the elvis covers a key stored with a null
            // value.
            userName = if (null == intent.extras) userName else (intent.extras?.getString(
                "userName",
                userName
            )
                ?: userName)
            sessionId = if (null == intent.extras) sessionId else (intent.extras?.getString(
                "sessionId",
                sessionId
            )
                ?: sessionId)
        }
    }
}

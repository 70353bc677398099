/*
 * Copies the string extras userName, phone and sessionId from a ForgetPwdCheckActivity's launch
 * intent into its fields. Each field keeps its current value when the extras bundle is absent or
 * its key is missing or null.
 */
package com.zx.box.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ForgetPwdCheckActivity$$ARouter$$Autowired` constructor() : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The unchecked cast throws for any other target type, including null.
        with(target as ForgetPwdCheckActivity) {
            userName = if (null == intent.extras) userName else (intent.extras?.getString(
                "userName",
                userName
            )
                ?: userName)
            // The same keep-the-current-value fallback as userName applies to phone and sessionId.
            phone = if (null == intent.extras) phone else (intent.extras?.getString(
                "phone",
                phone
            )
                ?: phone)
            sessionId = if (null == intent.extras) sessionId else (intent.extras?.getString(
                "sessionId",
                sessionId
            )
                ?: sessionId)
        }
    }
}

/*
 * The ARouter injector for BaseMainActivity: it copies the "tab" int extra of the activity's
 * current intent into defaultTab.
 */
package com.zx.box.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BaseMainActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter
            .getInstance()
            .navigation(SerializationService::class.java)
        // Passing current defaultTab as the fallback leaves it unchanged when the intent has no
        // "tab" extra.
        val substitute = target as BaseMainActivity<*>
        substitute.defaultTab = substitute.intent.getIntExtra("tab", substitute.defaultTab)
    }
}

/*
 * Copies CloudGameActivity's three routed fields from its launching intent when injection runs on
 * it. gameCloudId uses getLongExtra with the field's own value as default, and both strings fall
 * back to their current values when the extras or key are missing, so absent extras keep the
 * defaults.
 */
package com.zx.cloudgame.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CloudGameActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
        val substitute = target as CloudGameActivity
        substitute.gameCloudId = substitute.intent.getLongExtra("gameCloudId", substitute.gameCloudId)
        substitute.gameName = substitute.getIntent().getExtras()
            ?.getString("gameName", substitute.gameName) ?: substitute.gameName
        substitute.gameIconUrl = substitute.getIntent().getExtras()
            ?.getString("gameIconUrl", substitute.gameIconUrl) ?: substitute.gameIconUrl
    }
}

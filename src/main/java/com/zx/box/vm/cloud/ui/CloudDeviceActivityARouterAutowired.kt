/*
 * Copies launch extras from a CloudDeviceActivity's intent into the activity's public fields,
 * using each field's name as the extra key. The primitive and String fields keep their current
 * value when the key is missing, so the field initialisers act as defaults. inject must run before
 * those fields are read; CloudDeviceActivity.onCreate calls BoxRouter.inject(this) before
 * super.onCreate for that reason.
 */
package com.zx.box.vm.cloud.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zx.box.common.model.CloudDeviceVo

class `CloudDeviceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a CloudDeviceActivity; any other object, including null, makes this
        // cast throw before any field is touched.
        val targetParent = target as CloudDeviceActivity<*>
        // Bundle.getString(key, default) returns the default when the key is missing or mapped to
        // null, and the elvis covers an intent with no extras at all, so phoneId never ends up
        // null.
        targetParent.phoneId = targetParent.intent.extras?.getString("phoneId", targetParent.phoneId)?:targetParent.phoneId
        targetParent.phoneName = targetParent.intent.extras.let { if (it == null) targetParent.phoneName else it.getString("phoneName", targetParent.phoneName) }
        targetParent.isQuickly = targetParent.intent.getBooleanExtra("isQuickly", targetParent.isQuickly)
        // Unlike the other fields, this one has no fallback: a missing extra assigns null over the
        // empty list the field starts with.
        targetParent.cloudDeviceList = targetParent.intent.getSerializableExtra("cloudDeviceList") as ArrayList<CloudDeviceVo>?
        targetParent.playType = targetParent.intent.getIntExtra("playType", targetParent.playType)
        targetParent.playTypeName = targetParent.intent.extras?.getString("playTypeName", targetParent.playTypeName)?:targetParent.playTypeName
        targetParent.supplier = targetParent.intent.getIntExtra("supplier", targetParent.supplier)
        targetParent.os = targetParent.intent.extras?.getString("os", targetParent.os)?:targetParent.os
        targetParent.address = targetParent.intent.extras.let { if (it == null) targetParent.address else it.getString("address", targetParent.address) }
        targetParent.aport = targetParent.intent.getIntExtra("aport", targetParent.aport)
        targetParent.vencType = targetParent.intent.getIntExtra("vencType", targetParent.vencType)
        // getLongExtra is needed here because remainTime is a Long; for example, a missing key
        // leaves the initial 0.
        targetParent.remainTime = targetParent.intent.getLongExtra("remainTime", targetParent.remainTime)
        targetParent.useType = targetParent.intent.getIntExtra("useType", targetParent.useType)
        targetParent.phoneInfoId = targetParent.intent.extras?.getString("phoneInfoId", targetParent.phoneInfoId)?:targetParent.phoneInfoId
        targetParent.authType = targetParent.intent.getIntExtra("authType", targetParent.authType)
        targetParent.authPhone = targetParent.intent.getIntExtra("authPhone", targetParent.authPhone)
    }
}

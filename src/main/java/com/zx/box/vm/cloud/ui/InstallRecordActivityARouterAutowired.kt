/*
 * Fills the annotated fields of an InstallRecordActivity from the intent that launched it when
 * ARouter injection runs; the target must be that activity or the cast fails.
 */
package com.zx.box.vm.cloud.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zx.box.common.model.CloudDeviceVo

// ARouter finds this injector by the class name of the activity plus "$$ARouter$$Autowired"
class `InstallRecordActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as InstallRecordActivity
    // With no extras, or no phoneId key, phoneId keeps its current value.
    substitute.phoneId = if (substitute.intent.extras == null) substitute.phoneId else
        substitute.intent.extras!!.getString("phoneId", substitute.phoneId)
    // Gives null when no devices extra was sent.
    substitute.devices = substitute.intent.getSerializableExtra("devices") as
        ArrayList<CloudDeviceVo>?
  }
}

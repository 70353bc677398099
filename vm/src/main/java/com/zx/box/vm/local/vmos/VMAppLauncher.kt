package com.zx.box.vm.local.vmos

import com.alibaba.android.arouter.launcher.ARouter
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.vm.local.model.VMShutDownVo
import com.zx.box.vm.local.model.VmAppVo

/**
 * Opens the activity that shows a local VM (its route from [VMConstants]) and remembers the app
 * it shows: the activity reads it back on resume and closes when there is none.
 */
object VMAppLauncher {

    @Volatile
    private var currentApp: VmAppVo? = null

    fun getCurrentApp(): VmAppVo? = currentApp

    fun launch(app: VmAppVo, path: String) {
        currentApp = app
        ARouter.getInstance().build(path).navigation()
    }

    /** Shuts the app's VM down and closes its activity. */
    fun deleteVmApp(app: VmAppVo, path: String) {
        if (currentApp?.romId == app.romId) {
            currentApp = null
        }
        VMManager.getInstance().shutDown(app.romId)
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_SHUT_DOWN_EVENT()
            .post(VMShutDownVo(romId = app.romId, isAll = false))
    }
}

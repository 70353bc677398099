package com.zx.box.vm.local.vmos

import androidx.lifecycle.LifecycleOwner
import com.galtator.core.VMOSSettings
import com.zx.box.vm.local.model.VmAppVo

/**
 * What the local VM screens ask of the VM engine ([VMManager]).
 */
interface VmOperator {
    fun bootVm(app: VmAppVo, vmUiCallback: VmUiCallback)

    fun initSystemProps(settings: VMOSSettings)

    fun addVmApp(app: VmAppVo)

    fun removeVmApp(romId: Int)

    fun addUiCallback(app: VmAppVo, callback: VmUiCallback)

    fun removeUiCallback(romId: Int)

    fun getVmPersistState(romId: Int): Int

    fun connectVm(romId: Int)

    fun setAudioMuted(romId: Int, muted: Boolean)

    fun isVmExist(romId: Int): Boolean

    fun isVmOn(romId: Int): Boolean

    fun loadRomZip(app: VmAppVo, lifecycleOwner: LifecycleOwner)

    fun buildVm(app: VmAppVo, lifecycleOwner: LifecycleOwner)

    fun broadcastClipboard(text: String)

    fun installApp(romId: Int)

    fun launchApp(romId: Int)

    fun isInstalling(): Boolean

    fun addProvider(provider: VMManager.VmAppListener)

    fun queryAppList(romId: Int)

    fun initMultiVm()

    fun shutDown(romId: Int, isFromBuildVm: Boolean = false)

    fun checkRomZipExist(result: (exist: Boolean) -> Any)
}

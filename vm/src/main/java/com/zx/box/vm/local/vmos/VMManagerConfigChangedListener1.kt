/*
 * Records a rom's screen rotation in VMConstants.rotations, stores the orientation through a new
 * VMViewModel, and broadcasts a RotateVo.
 */
package com.zx.box.vm.local.vmos

import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.base.ext.scope
import com.zx.box.vm.local.model.RotateVo
import com.zx.box.vm.local.viewmodel.VMViewModel
import com.zx.box.bus.api.BoxBus
import com.zx.box.log.BLog
import com.zx.box.vm.local.vmos.VMConstants
import kotlinx.coroutines.Dispatchers

/**
 * [VmSettingListener] 的具体实现。
 */
internal class VMManagerConfigChangedListener1 : VmSettingListener {

    override fun onRotate(romId: Int, degree: Int) {
        BLog.info("宽高 虚拟屏旋转：$romId-$degree")
        VMConstants.rotations.put(romId,degree)
        // The bus post below does not wait for this coroutine, so subscribers may run before
        // setOrientation finishes.
        scope(Dispatchers.IO){
            VMViewModel().setOrientation(romId,degree)
        }
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_ROTATE_EVENT().post(RotateVo(romId, degree))

    }

}

/*
 * Routed service that makes sure the ROM archive exists before calling complete, copying it from
 * assets only when the local checksum fails and assets bundle it.
 */
package com.zx.box.vm.local.vmos

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.service.CopyRomService

@Route(path = "/vm_module/service/copy_rom")
class CopyRomImpl : CopyRomService {

    override fun init(context: Context?) {
        super.init(context)
    }

    override fun tryToCopyRom(complete: () -> Any) {
        RomManager.checkRomZipExist {
            // A failed copy never calls complete.
            if (it.not() && RomManager.hasRomInAssets()) {
                // 从assets复制rom包
                RomManager.copyRomZip(
                    onProgress = { _, _ -> },
                    onSuccess = {
                        complete()
                    },
                )
            } else {
                complete()
            }
        }
    }

}

/*
 * Builds the log-upload service lazily by ARouter path lookup. The cast throws if navigation
 * returns null or another type.
 */
package com.zx.box.vm.local.vmos

import com.zx.net.init.service.AutoUploadLogService
import com.alibaba.android.arouter.launcher.ARouter

/**
 * [VMManager.mUploadLogService] 的 [lazy] 初始化块。
 */
internal object VMManagerUploadLogService2 :
    () -> AutoUploadLogService {

    override fun invoke(): AutoUploadLogService =
        ARouter.getInstance().build("/mine_module/service/upload_log").navigation() as AutoUploadLogService
}

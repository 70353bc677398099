package com.zx.box.vm.local.vmos

import com.zx.box.common.util.LocalPathUtil
import java.io.File

/**
 * The plugin apk copied into a newly installed VM (rom_file_cust), when one was downloaded.
 */
object CustomConfigProvider {
    fun getCustomConfig(): String? =
        File("${LocalPathUtil.getLocalDir()}rom/plugin.apk").takeIf { it.exists() }?.absolutePath
}

/*
 * Builds the download record for the VM ROM archive. Calling the object picks the 32-bit or 64-bit
 * package from the device, and for 64-bit also picks by Android SDK level. Each call creates a new
 * GameBo whose first argument and timestamp come from the current time.
 */
package com.zx.box.vm.local.vmos

import android.os.Build
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.SystemUtil
import com.zx.box.downloader.GameBo

/**
 * rom信息
 */
object RomZipProvider : () -> GameBo {

    /**
     * There are three variants: 64-bit on API 31 or higher, 64-bit below 31, and 32-bit.
     */
    override fun invoke() =
        if (SystemUtil.is64BitSystem()) {
            //64位包
            val md5 =
                if (android.os.Build.VERSION.SDK_INT >= 31) "0c5c1537e394254909f4f972053f0bec21a465c0" else "614e5d8a0765b3df4424ff7c299fe37e638f402d"
            // The URL uses the same SDK check as the hash above, so each archive is paired with
            // its own checksum. Any change to one threshold must be made to both.
            val url =
                if (android.os.Build.VERSION.SDK_INT >= 31) "https://cdn.rom.example/admin/sdk_support_android_12.7z" else "https://files.rom.example/admin/sdk.7z"
            GameBo(
                System.currentTimeMillis(),
                name = "vm_rom",
                packageName = "com.zx.box.vm.rom",
                downloadUrl = url,
                localPath = LocalPathUtil.generateLocalPath(2),
                sha1 = md5,
                size = 255409093,//int最大是21亿
                type = 2,
                timestamp = System.currentTimeMillis()
            )
        } else {
            //32位包
            GameBo(
                System.currentTimeMillis(),
                name = "vm_rom",
                packageName = "com.zx.box.vm.rom",
                downloadUrl = "https://cdn.rom.example/admin/sdk_32.7z",
                localPath = LocalPathUtil.generateLocalPath(2),
                sha1 = "bea020ab76acb0694c731be8bf01cca2e10d99e0",
                size = 184857080,
                type = 2,
                timestamp = System.currentTimeMillis()
            )
        }

}

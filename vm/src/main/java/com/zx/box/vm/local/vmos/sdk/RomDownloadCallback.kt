/*
 * Turns a ROM descriptor received through the function-call interface into a download record and
 * starts that download. The record, the RomHandler given at construction and the descriptor are
 * passed to romDownloadBlock, and the resulting block runs through bo.scope.
 */
package com.zx.box.vm.local.vmos.sdk

import com.zx.box.base.ext.scope
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.downloader.GameBo
import com.zx.box.vm.local.model.VmRomVo

/**
 * 类描述: 创建一个下载对象转发对外
 */
class RomDownloadCallback(private val romHandler: RomHandler) :
    (VmRomVo?) -> Unit {
    /**
     * A null descriptor does nothing. Id and timestamp read the clock separately, so they can
     * differ by a few milliseconds.
     */
    override fun invoke(vo:VmRomVo?) {
        // Inside run, url, sha1 and size are the descriptor's properties, and this is the
        // descriptor handed to romDownloadBlock.
        vo?.run {
            //创建下载对象
            val bo = GameBo(
                id = System.currentTimeMillis(),
                name = "vm_rom",
                packageName = "com.zx.box.vm.rom_new",
                downloadUrl = url,
                localPath = LocalPathUtil.generateLocalPath(2),
                sha1 = sha1,
                size = size,
                type = 2,
                timestamp = System.currentTimeMillis()
            )
            //开始下载
            bo.scope(block = romDownloadBlock(bo, romHandler, this))
        }

    }
}

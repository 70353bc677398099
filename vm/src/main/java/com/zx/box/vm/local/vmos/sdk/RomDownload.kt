package com.zx.box.vm.local.vmos.sdk

import androidx.lifecycle.Observer
import com.zx.box.downloader.DownloadKit
import com.zx.box.downloader.GameBo
import com.zx.box.vm.local.model.VmRomVo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The coroutine body that downloads the rom package [bo] (described by [vo]) and tells [handler]
 * its progress and result: download states 2 downloading, 4 done, 5 failed. The observer is
 * removed once the download ended.
 */
fun romDownloadBlock(bo: GameBo, handler: RomHandler, vo: VmRomVo): suspend CoroutineScope.(Job) -> Unit = {
    val liveData = DownloadKit.observer(bo)
    liveData?.observeForever(object : Observer<GameBo> {
        override fun onChanged(value: GameBo) {
            when (value.state) {
                2 -> handler.onProgress(value.progress)
                4 -> {
                    liveData.removeObserver(this)
                    handler.onSuccess()
                }
                5 -> {
                    liveData.removeObserver(this)
                    handler.onFailure(value.code, value.msg)
                }
            }
        }
    })
    DownloadKit.buildDownloadTask().setSourceFile(bo).build().execute()
}

/*
 * Keeps the VM ROM archive at one local path, checks it by SHA-1, and fills it either by copying
 * the bundled asset or by downloading a build chosen for the device. prepareRom picks the source,
 * copyRomZip streams the asset, and downloadRomZip watches a DownloadKit task described by
 * getRomZip. checkRomZipExist verifies the result. Work runs through ScopeUtil.launchIO, and
 * results come back through callbacks. Copy, download and checksum all use
 * LocalPathUtil.generateLocalPath(2), so they refer to the same file.
 */
package com.zx.box.vm.local.vmos

import android.os.Build
import androidx.lifecycle.LifecycleOwner
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.CheckSumUtil
import com.zx.box.base.utils.ScopeUtil
import com.zx.box.base.utils.ThreadUtils
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.SystemUtil
import com.zx.box.db.AppDatabase
import com.zx.box.downloader.DownloadKit
import com.zx.box.downloader.GameBo
import com.zx.box.log.BLog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * rom包的检查、复制与下载
 */
object RomManager {

    /**
     * Opened lazily on first use, which only the download path triggers.
     */
    private val mDatabase by lazy {
        AppDatabase.getInstance(AppCore.getAppContext())
    }

    /**
     * The io block picks URL, checksum and size from bitness and the S threshold; id and timestamp
     * both come from the current time, so each call yields a new task identity.
     */
    private fun getRomZip(success: (GameBo) -> Unit) {

        ScopeUtil.launchIO(io = {
            val message = if (SystemUtil.is64BitSystem()) {
                val sha1 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    "0c5c1537e394254909f4f972053f0bec21a465c0"
                } else {
                    "614e5d8a0765b3df4424ff7c299fe37e638f402d"
                }

                val online = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    "https://rom-cdn.example/admin/sdk_support_android_12.7z"
                } else {
                    "https://rom-mirror.example/admin/sdk.7z"
                }

                GameBo(
                    id = System.currentTimeMillis(),
                    name = "vm_rom",
                    packageName = "com.zx.box.vm.rom",
                    downloadUrl = online,
                    localPath = LocalPathUtil.generateLocalPath(2),
                    sha1 = sha1,
                    size = 255409093L,
                    type = 2,
                    timestamp = System.currentTimeMillis()
                )
            } else {
                // 32-bit devices get a single build whatever the SDK level.
                GameBo(
                    id = System.currentTimeMillis(),
                    name = "vm_rom",
                    packageName = "com.zx.box.vm.rom",
                    downloadUrl = "https://rom-cdn.example/admin/sdk_32.7z",
                    localPath = LocalPathUtil.generateLocalPath(2),
                    sha1 = "bea020ab76acb0694c731be8bf01cca2e10d99e0",
                    size = 184857080L,
                    type = 2,
                    timestamp = System.currentTimeMillis()
                )
            }
            message
        }, ok = {
            success(it)
        })
    }
    private fun downloadRomZip(
        lifecycleOwner: LifecycleOwner,
        onProgress: (progress:Int, action:Int) -> Unit,
        success: () -> Any = {},
        failure: (code: Int, msg: String?) -> Any = { code, msg -> }
    ){

        // Reports the progress stored for an existing ROM record, if any, with action 1; this runs
        // alongside getRomZip, so its order against live updates is not fixed.
        ScopeUtil.launchIO(io = {
            mDatabase.gameDao().queryRomGame()
        }, ok = {
            it?.run {
                onProgress(it.progress, 1)
            }
        })

        RomManager.getRomZip {
            // If observer returns null, no callbacks fire but the task still executes; states
            // other than 2, 4 and 5 are ignored.
            DownloadKit.observer(it)?.observe(lifecycleOwner,{
                // 2:下载中 4:下载完成 5:下载失败
                when(it.state){
                    2 ->{
                        onProgress(it.progress, 1)
                    }
                    4 ->{
                        success()
                    }
                    5 -> {
                        failure(it.code,it.msg)
                    }
                    else -> Unit
                }
            })
            DownloadKit.buildDownloadTask().setSourceFile(it).build().execute()
        }
    }
    /**
     * Copies roms/sdk.7z from assets into the ROM path, overwriting any existing file, and reports
     * progress with action 2.
     */
    fun copyRomZip(
        onProgress: (Int,Int) -> Unit,
        onSuccess: () -> Any,
        failure: (code: Int, msg: String?) -> Any = { code, msg -> }
    ){
        ScopeUtil.launchIO(io = {
            var os: FileOutputStream? = null
            var inputStream: InputStream? = null
            try {
                val assetsManager =
                    AppCore.getAppContext().assets
                val outFile = File(LocalPathUtil.generateLocalPath(2))
                if (!outFile.exists()) {
                    if (!outFile.getParentFile().exists()) {
                        outFile.getParentFile().mkdirs()
                    }
                    outFile.createNewFile()
                }
                os = FileOutputStream(outFile)
                val buffer = ByteArray(1024)

                inputStream = assetsManager?.open("roms/sdk.7z")
                // 获取文件的大小
                val size = inputStream!!.available() // 获取对应文件的大小，inputStream是对应文件转化的字节流
                var length = -1

                var current = 0
                var lastProgress = 0
                while (inputStream.read(buffer).also { length = it } > 0) {
                    os.write(buffer, 0, length)
                    current += length
                    // Percent of bytes copied against available(); for example, size 2048 and a
                    // first read of 1024 gives 50, and onProgress fires only when this integer
                    // rises.
                    val currentProgress = (current * 100f / size.toFloat()).toInt()
                    if (currentProgress - lastProgress > 0) {
                        // Called from inside the io block, not posted to the UI thread like
                        // success and failure.
                        onProgress(currentProgress, 2)
                        lastProgress = currentProgress
                    }
                }
                ThreadUtils.runOnUiThread(Runnable {
                    onSuccess()
                })
                os.flush()
                inputStream.close()
                os.close()
            } catch (e: IOException) {
                e.printStackTrace()
                ThreadUtils.runOnUiThread(Runnable {
                    failure(-1, e.message)
                })
            } finally {
                inputStream?.close()
                os?.close()
            }
        })
    }
    /**
     * True only when the roms asset folder lists the exact name sdk.7z; a null listing returns
     * false.
     */
    fun hasRomInAssets(): Boolean{

        val files = AppCore.getAppContext().assets?.list("roms")
        files?.forEach {
            if (it == "sdk.7z"){
                return true
            }
        }
        return false
    }

    fun checkRomZipExist(result: (Boolean) -> Any) {
        // Hashes the file at the ROM path; a match with the first constant passes on any device,
        // otherwise the hash must equal getRomSha1 for this device, and result receives the
        // Boolean in the ok callback.
        ScopeUtil.launchIO(io = {
            val sha1ForFile = CheckSumUtil.sha1ForFile(File(LocalPathUtil.generateLocalPath(2)))
            if(sha1ForFile == "0c5c1537e394254909f4f972053f0bec21a465c0"){
                true
            }else{
                sha1ForFile == getRomSha1()
            }

        }, ok = {
            result(it)
        })
    }

    /**
     * Same choice as in getRomZip, so a downloaded archive is checked against the checksum it was
     * requested with.
     */
    private fun getRomSha1(): String{
        // From S on, 64-bit devices get the Android 12 checksum; 32-bit devices get one checksum at every level.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && SystemUtil.is64BitSystem()){
            "0c5c1537e394254909f4f972053f0bec21a465c0"
        }else{
            if (SystemUtil.is64BitSystem()){
                "614e5d8a0765b3df4424ff7c299fe37e638f402d"
            }else{
                "bea020ab76acb0694c731be8bf01cca2e10d99e0"
            }
        }
    }
    fun prepareRom(
        lifecycleOwner: LifecycleOwner,
        onProgress: (Int, Int) -> Unit,
        success: () -> Any,
        failure: (code: Int, msg: String?) -> Any = { code, msg -> }
    ){
        // Only 64-bit devices copy from assets; 32-bit devices always download even if the asset
        // is there, and copy progress uses action 2 while download uses action 1.
        if(SystemUtil.is64BitSystem() && hasRomInAssets()){
            BLog.e("assets存在rom包")
            copyRomZip(
                onProgress = onProgress,
                onSuccess = success,
                failure = failure,
            )
        }else{
            BLog.e("assets不存在rom包")
            with(BuryPointUtils) {
                // reportBuryPoint is a member extension of BuryPointUtils called with RomManager
                // as receiver, which is why it needs the with scope.
                this@RomManager.reportBuryPoint("C01","C0111")
            }
            downloadRomZip(
                lifecycleOwner = lifecycleOwner,
                onProgress = onProgress,
                success = success,
                failure = failure,
            )
        }
    }
}

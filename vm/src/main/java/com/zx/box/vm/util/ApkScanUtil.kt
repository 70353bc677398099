/*
 * Scans external storage for APK files on a background thread and reports progress through
 * LiveData. currentApk holds the latest accepted package, and scanningState turns true when a scan
 * ends. startScan checks read permission, claims scanInProgress, runs a breadth-first walk on a
 * one-thread executor, and waits for it to finish before calling onScanComplete. Each file passes
 * through addApkFile, which filters by extension, size and package name. stopScan clears
 * currentApk, releases the flag and interrupts the executor.
 */
package com.zx.box.vm.util

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.zx.box.log.BLog
import com.hjq.permissions.XXPermissions
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.vm.local.model.PackageInfoVo
import java.io.File
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * apk 扫描
 */
object ApkScanUtil {

    /**
     * Set false when a scan starts. onScanComplete sets it true, also when permission is missing
     * and nothing was scanned.
     */
    var scanningState = MutableLiveData<Boolean>(false)
    var currentApk = MutableLiveData<PackageInfoVo?>()
    private val scannedApks: MutableList<PackageInfoVo> = ArrayList()
    private var executor: ExecutorService? = null
    private val packageManagerLazy = lazy {
        AppCore.appContext.packageManager
    }

    /**
     * 是否正在进行扫描操作
     */
    private val scanInProgress = AtomicBoolean(false)

    /**
     * 扫描完成
     */
    private fun onScanComplete() {
        scope {
            scanInProgress.set(false)
            currentApk.value = null
            scanningState.value = true
            BLog.log("扫描完成")
        }
    }

    /**
     * 简单解析一下下
     */
    fun parseApkInfo(file: File): PackageInfo? {
        // Returns null both when the archive cannot be parsed and when parsing throws.
        return try {
            val packageInfo: PackageInfo? = packageManager.getPackageArchiveInfo(
                file.absolutePath, PackageManager.GET_ACTIVITIES
            )
            packageInfo
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 判断 apk
     */
    @Synchronized
    fun addApkFile(file: File) {
        if (file.absolutePath.endsWith(".apk", true)) {
            // Files under 5 * 1024 * 1024 = 5,242,880 bytes are skipped before parsing, so a 4 MB
            // APK is never reported.
            if (file.length() < 5 * 1024 * 1024)
                return
            val packageInfo = parseApkInfo(file)
            if (packageInfo != null) {
                val packageInfoVo = PackageInfoVo.CREATOR.newInstance(packageInfo, file.absolutePath)
                //包名是本软件，过滤
                if (packageInfoVo.packageName == AppCore.appContext.packageName)
                    return
                if (packageInfoVo.packageName.contains("com.zx.box", true))
                    return
                scannedApks.add(packageInfoVo)
                // After stopScan's shutdownNow interrupts the thread, the APK is still recorded,
                // but currentApk is no longer updated.
                if (!Thread.currentThread().isInterrupted)
                    scope {
                        currentApk.value = packageInfoVo
                    }
                BLog.log(packageInfoVo.toString())
            }
        }
    }

    /**
     * 使用队列循环扫描完
     * @param rootDir File
     */
    private fun scanDirectory(rootDir: File) {
        try {
            val directoryQueue: Queue<File> = LinkedList<File>()
            directoryQueue.add(rootDir)
            // Directories are queued and handled in the order they are found, so the walk needs no
            // recursion. A directory whose listFiles returns null is skipped.
            while (!directoryQueue.isEmpty()) {
                val currentDir = directoryQueue.poll()
                currentDir.listFiles()?.forEach { file ->
                    when {
                        file.isDirectory -> {//目录进行入列
                            directoryQueue.add(file)
                        }

                        else -> {
                            addApkFile(file)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 开启扫描
     */
    fun startScan() {
        try {
            // Without permission, completion is still reported, so observers see scanningState
            // become true.
            if (!XXPermissions.isGranted(AppCore.appContext, "android.permission.READ_EXTERNAL_STORAGE")) {
                onScanComplete()
                return
            }

            scopeIo {
                // Only the caller that flips the flag from false starts a scan. A concurrent
                // caller leaves the running scan to report its own completion.
                if (scanInProgress.getAndSet(true)) {
                    return@scopeIo
                }
                scanningState.postValue(false)
                BLog.log("开始扫描")
                scannedApks.clear()
                val file = File(Environment.getExternalStorageDirectory().toString())
                val runnable = Runnable { scanDirectory(file) }
                executor = Executors.newFixedThreadPool(1)
                executor?.execute(runnable)
                // shutdown lets the single queued walk finish. isTerminated turns true only after
                // that walk returns.
                executor?.shutdown()
                var complete = false
                do {// 等待扫描线程结束
                    executor?.apply {
                        if (isTerminated) {
                            complete = true
                        }
                    }
                } while (!complete)
                onScanComplete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 终止扫描
     */
    fun stopScan() {
        currentApk.value = null
        scanInProgress.set(false)
        if (executor != null) {
            // Interrupts the walk thread, which addApkFile checks before publishing to currentApk.
            executor?.shutdownNow()
        }
    }

    /**
     * Fetched from the application context on first access and reused after that.
     */
    val packageManager: PackageManager
        get() = packageManagerLazy.value
}

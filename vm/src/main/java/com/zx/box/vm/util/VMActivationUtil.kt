/*
 * Checks whether the device's phantom-process limit has been raised, and can try to raise it.
 * checkIsActivation looks first at a MMKV flag, then at a marker file, then asks an ADB shell for
 * the max_phantom_processes setting, and it stores a success in both the flag and the file.
 * performActivation starts a ten-second watchdog, sends the device_config commands, waits 1.5 s
 * and then runs the check with failure reporting on. The watchdog and the check share checkDone,
 * which each check outcome sets before calling back so the watchdog stops polling.
 */
package com.zx.box.vm.util

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.annotation.WorkerThread
import com.tencent.bugly.crashreport.CrashReport
import com.galtator.adbshellhelperlib.AdbShellCmdTool
import com.galtator.adbshellhelperlib.WDPairInfoRepo
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.log.BLog as AppLogger
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@RequiresApi(Build.VERSION_CODES.M)
object VMActivationUtil {

    /**
     * Callback for performActivation; onFailure receives the same codes that reportFailureCode
     * maps.
     */
    interface ActivationListener{
        fun onSuccess()
        fun onFailure(type : Int?)
    }

    /**
     * Set by startCheckActivationTimeOutAndAfter; the watchdog measures its 10 s limit from this
     * moment.
     */
    private var startTime = 0L
    /**
     * Cleared when a watchdog starts and set by each outcome of checkIsActivation; the watchdog
     * stops once it is true.
     */
    private var checkDone = false
    /**
     * Calls block through scope with (true, null) when activated or (false, code) otherwise: 4
     * means no ADB port, 3 a failed command, 1 unparseable output, 2 a limit not yet raised.
     * isPerform only decides whether failures also go to the crash reporter.
     */
    fun checkIsActivation(
        context: Context,
        block: (Boolean, Int?) -> Unit,
        isPerform: Boolean = false
    ) {
        // 如果MMKV中已记录激活，则直接返回激活成功
        val isAndroid12Activated =
            MMKVUtils.getBool("vm_android_12_activation", false)
        // Fast path: no file or ADB access once an earlier success stored this flag.
        if (isAndroid12Activated) {
            checkDone = true
            scope {
                block(true, null)
            }
            return
        }

        // 如果本地有记录以激活，则认为已激活
        scopeIo {
            val res = readSavedResult()
            if (res) {
                checkDone = true
                scope {
                    block(true, null)
                }
                return@scopeIo
            }
            val adbPort = WDPairInfoRepo.getAdbPort()
            // A port of -1 ends the check with code 4 without contacting ADB.
            if (adbPort == -1) {
                checkDone = true
                if (isPerform) {
                    reportFailureCode(4)
                }
                scope{
                    block(false, 4)
                }
                return@scopeIo
            }

            val tool = AdbShellCmdTool(context).setPort(adbPort)
            // Runs when the shell replies; checkDone is set first so a pending watchdog stops
            // whatever the outcome.
            tool.setCallback { isSuccess, result, error ->
                    checkDone = true
                    if (!isSuccess) {
                        if (isPerform) {
                            reportFailureCode(3)
                        }
                        scope {
                            block(false, 3)
                        }
                        return@setCallback
                    }

                    if (result.isNullOrBlank()) {
                        if (isPerform) {
                            reportFailureCode(1)
                        }

                        scope { block(false, 1) }
                    } else {
                        // Output is expected as key=value, e.g. "max_phantom_processes=2147483647"
                        // splits into two parts and res[1] is the value; a line without '=' gives
                        // one part and code 1.
                        val res = result.split("=")
                        if (res.size < 2) {
                            if (isPerform) {
                                reportFailureCode(1)
                            }
                            scope { block(false, 1) }
                            return@setCallback
                        }

                        val value = res[1]
                        // Only the exact value written by performModifySystemMaxPhantom counts as
                        // activated; any other number yields code 2.
                        if (value.trim().toString() == "2147483647") {
                            notifyActivationSuccess(context)
                            scope { block(true, null) }
                            // Caches the success so later checks return before reaching ADB.
                            MMKVUtils.setBool("vm_android_12_activation", true)
                            saveResultToLocal()
                            return@setCallback
                        } else {
                            if (isPerform) {
                                reportFailureCode(2)
                            }
                            scope { block(false, 2) }
                            return@setCallback
                        }
                    }
                }
            tool.send("/system/bin/dumpsys activity settings | grep max_phantom_processes")
        }
    }

    @WorkerThread
    private fun readSavedResult(): Boolean {
        try {
            val file = File(LocalPathUtil.getLocalDir(), ".android12Activation.properties")
            if (!file.exists()) {
                return false
            }
            // The first line must read "true" (case-insensitive); an empty file gives a null line,
            // which also reads as false.
            return BufferedReader(FileReader(file)).use { it.readLine().toBoolean() }
        } catch (e: Exception) {
            AppLogger.error(e.message)
            return false
        }
    }

    // 通知开机激活app激活成功
    private fun notifyActivationSuccess(context: Context) {
        val extras = Bundle()
        extras.putBoolean("ACTIVE_STATUS", true)
        // A missing provider or a failing call is only logged and does not change the activation
        // result.
        try {
            val res = context.contentResolver.call(
                Uri.parse("content://com.galtator.provider.dataReceiveProvider"),
                "notifyVMOSAppActivationSuccess", null, extras
            )
            AppLogger.info("notifyVMOSAppActivationSuccess called result : ${res?.getBoolean("notifyVMOSAppActivationSuccess")}")
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.info("notifyVMOSAppActivationSuccess called exception : $e")
        }
    }

    fun performActivation(context: Context,listener: ActivationListener){
        // The watchdog starts first so its 10 s limit covers the send, the 1.5 s wait and the
        // check.
        startCheckActivationTimeOutAndAfter(listener)
        scope {
            performModifySystemMaxPhantom(context)
            // Gives the device_config change time to apply before it is read back, without holding
            // the scope dispatcher.
            withContext(Dispatchers.IO) {
                delay(1500)
            }
            // isPerform is true here, so failures during a real attempt are sent to the crash
            // reporter.
            checkIsActivation(context, { isActivated, type ->
                if (isActivated) {
                    listener.onSuccess()
                } else {
                    listener.onFailure(type)
                }
            }, true)
        }
    }
    // 修改系统最大幻影进程数
    private suspend fun performModifySystemMaxPhantom(context: Context) {
        withContext(Dispatchers.IO) {

            // 使用adb命令修改系统最大幻影进程数
            val adbPort = WDPairInfoRepo.getAdbPort()
            // Disables config syncing, then sets max_phantom_processes to Int.MAX_VALUE, the value
            // checkIsActivation looks for; the reply is not read, and success is judged only by
            // the later check.
            val adb = AdbShellCmdTool(context)
            adb.setPort(adbPort)
                .send("/system/bin/device_config set_sync_disabled_for_tests persistent; /system/bin/device_config put activity_manager max_phantom_processes 2147483647")
        }
    }

    // adb操作失败的情况下，向crash上报失败情况统计
    private fun reportFailureCode(errorType: Int) {
        // Codes match those passed to block and the listener; 5 comes only from the watchdog, and
        // any other code maps to the unknown message.
        val errorMsg = when (errorType) {
            1 -> "激活失败：当使用shell命令查询系统幻影进程，发送命令成功，但返回的结果格式不正确"
            2 -> "激活失败：系统幻影进程数没有修改成功导致的激活失败"
            3 -> "激活失败：向adb发送命令失败导致的激活失败"
            4 -> "激活失败：没有扫描到有效的adb端口号导致激活失败"
            5 -> "激活失败：和adb通信超时没有得到响应"
            else -> "激活失败：未知异常"
        }
        AppLogger.error(errorMsg)
        // Posted as a caught exception so the failure is counted without crashing the app.
        CrashReport.postCatchedException(Throwable(errorMsg))
    }

    private fun saveResultToLocal() {
        scopeIo {
            try {
                val dir = File(LocalPathUtil.getLocalDir())
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val file = File(dir, ".android12Activation.properties")
                // Replaces any old file so its first line is exactly "true", which readSavedResult
                // parses.
                if (file.exists()) {
                    file.delete()
                }
                file.createNewFile()
                var fw = BufferedWriter(FileWriter(file))
                fw.write("true")
                fw.close()
            } catch (e: Exception) {
                AppLogger.error(e.message)
            }
        }
    }

    /**
     * adb检测超时
     */
    private fun startCheckActivationTimeOutAndAfter(listener: ActivationListener) {
        startTime = System.currentTimeMillis()
        checkDone = false
        // 在IO协程中轮询检查是否超时
        scopeIo {
            while (true) {
                // With the 1000 ms delay, the timeout fires between 10 and about 11 seconds after
                // startTime.
                val timeout = System.currentTimeMillis() - startTime >= 10 * 1000
                // Polled each second; once a check outcome sets the flag, the loop ends without
                // reporting.
                if (checkDone) {
                    break
                }
                if (timeout && !checkDone) {
                    // Delivers the timeout as code 5 on the main thread, then the loop ends.
                    withContext(Dispatchers.Main){
                        reportFailureCode(5)
                        listener.onFailure(5)
                    }
                    break
                }
                delay(1000)
            }
        }
    }
}

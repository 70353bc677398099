package com.galtator.adbshellhelperlib

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import com.galtator.adbshellhelperlib.utils.printlnLog
import adb.client.core.session.AdbShellSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import moe.shizuku.manager.adb.AdbKey

@RequiresApi(Build.VERSION_CODES.M)
class AdbShellCmdTool(val context: Context) {
    /**
     * Stays null until setPort is called; send then executes nothing and fires no callback.
     */
    private var adbPort: Int? = null

    private var callback: ((succeed: Boolean, result: String?, error: Throwable?) -> Unit)? = null

    private val tag = AdbShellCmdTool::class.java.simpleName

    /**
     * The callback field is read only when the posted task runs, so a null callback at that moment
     * drops the report silently.
     */
    private fun doCallbackOnUiThread(succeed: Boolean, result: String?, error: Throwable?) {
        Handler(Looper.getMainLooper()).post {
            callback?.invoke(succeed, result, error)
        }
    }

    fun send(cmd: String) {
        GlobalScope.launch(Dispatchers.IO) {
            // 执行cmd命令
            runCatching { WDPairInfoRepo.getAdbKey(context) }.fold(
                onSuccess = { adbKey ->
                    val host = "127.0.0.1"
                    printlnLog("$tag adbPort: $adbPort -- host: $host")
                    adbPort?.let { port ->
                        val wdAdbSession = AdbShellSession(host, port, adbKey)
                        runCatching {
                            wdAdbSession.connect()
                            // Each chunk of bytes handed back is decoded with the default charset
                            // and reported as a separate success callback.
                            wdAdbSession.execute(cmd) {
                                val result = String(it)
                                printlnLog("$tag command result: $result")
                                doCallbackOnUiThread(true, result, null)
                            }
                            wdAdbSession.close()
                        }.onFailure {
                            // Needed because a throw from connect or execute skips the close
                            // above; a failure of this close is ignored so the original error is
                            // the one reported.
                            runCatching { wdAdbSession.close() }
                            it.printStackTrace()
                            printlnLog("$tag 向adb发送命令失败！")
                            doCallbackOnUiThread(false, null, it)
                        }
                    }
                },
                onFailure = {
                    it.printStackTrace()
                    printlnLog("$tag 获取adbKey失败！")
                    doCallbackOnUiThread(false, null, it)
                }
            )
        }
    }

    fun setCallback(callback: (succeed: Boolean, result: String?, error: Throwable?) -> Unit): AdbShellCmdTool {
        this.callback = callback
        return this
    }

    fun setPort(port: Int): AdbShellCmdTool {
        this.adbPort = port
        return this
    }
}

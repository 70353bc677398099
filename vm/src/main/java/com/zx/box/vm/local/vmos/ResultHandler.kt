package com.zx.box.vm.local.vmos

import android.content.Context
import android.view.WindowManager
import com.galtator.exsocket.ResultParcel
import com.zx.box.log.BLog

/**
 * Engine results every VM message listener passes on, and the frame rate a new VM gets.
 */
object ResultHandler {

    /** Logs each engine result by its function name; a result with an error code as a warning. */
    fun handleResult(context: Context, resultParcel: ResultParcel) {
        val name = ResultParcel.getFuncName(resultParcel.response, resultParcel.status, resultParcel.mediaType)
        if (resultParcel.err != 0) {
            BLog.warn("VMM result $name err=${resultParcel.err} rom=${resultParcel.romId} ${resultParcel.message}")
        } else {
            BLog.debug("VMM result $name rom=${resultParcel.romId}")
        }
    }

    /** The host display's refresh rate, at least 60. */
    @Suppress("DEPRECATION")
    fun getFps(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val rate = wm?.defaultDisplay?.refreshRate?.toInt() ?: 0
        return if (rate < 60) 60 else rate
    }
}

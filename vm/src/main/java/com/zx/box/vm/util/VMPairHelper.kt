package com.zx.box.vm.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import androidx.lifecycle.MutableLiveData
import com.box.module_event.BoxBusVmEventISubject
import com.galtator.adbshellhelperlib.WDPairInfoRepo
import com.zx.box.bus.api.BoxBus
import com.zx.box.log.BLog as AppLogger
import com.zx.box.vm.R
import com.zx.box.vm.local.service.ReceivePairCodeInputService
import moe.shizuku.manager.adb.AdbMdns

/**
 * Wireless-debugging pairing for the Android 12 activation: watches adbd's connect service
 * (mDNS), keeps its port for the adb commands (WDPairInfoRepo) and reports the pairing
 * (VM_PAIR_SUCCESS_EVENT) once adbd is reachable; while it runs, a notification takes the
 * pairing code (ReceivePairCodeInputService, VM_PAIR_CODE_INPUT_EVENT).
 */
class VMPairHelper(private val context: Context) {

    /** The port the mDNS watch finds; each value set (postValue ends in setValue) is handled at once. */
    private val connectPort = object : MutableLiveData<Int>() {
        override fun setValue(value: Int?) {
            super.setValue(value)
            onPortFound(value)
        }
    }
    private val mdns = AdbMdns(context, TLS_CONNECT, connectPort)
    private var showNotification = true

    private fun onPortFound(port: Int?) {
        if (port != null && port > 0) {
            AppLogger.info("VMPair adb port $port")
            WDPairInfoRepo.saveAdbPort(port)
            BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_PAIR_SUCCESS_EVENT().post(true)
        }
    }

    fun isRunning(): Boolean = mdns.isRunning

    fun start() {
        if (mdns.isRunning) return
        mdns.start()
        if (showNotification) showPairNotification()
    }

    fun stop() {
        mdns.stop()
        notificationManager().cancel(NOTIFICATION_ID)
    }

    /** Whether the pairing notification is shown while pairing runs. */
    fun setShowStateToNotification(show: Boolean) {
        showNotification = show
        if (!show) notificationManager().cancel(NOTIFICATION_ID)
        else if (mdns.isRunning) showPairNotification()
    }

    private fun notificationManager() =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun showPairNotification() {
        val manager = notificationManager()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val reply = NotificationCompat.Action.Builder(
            0, context.getString(R.string.vm_pair_code_input),
            ReceivePairCodeInputService.createPendingIntent(context, ReceivePairCodeInputService.Action.REPLY_ACTION)
        ).addRemoteInput(RemoteInput.Builder("paring_code").build()).build()
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_warning)
            .setContentTitle(context.getString(R.string.vm_pair_code_input))
            .addAction(reply)
            .setOngoing(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        private const val TLS_CONNECT = "_adb-tls-connect._tcp"
        private const val CHANNEL_ID = "vm_pair"
        private const val NOTIFICATION_ID = 0x7a11
    }
}

package com.zx.box.vm.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.box.module_event.BoxBusVmEventISubject
import com.galtator.adbshellhelperlib.WDPairInfoRepo
import com.zx.box.base.ext.scopeIo
import com.zx.box.bus.api.BoxBus
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.local.service.ReceivePairCodeInputService
import moe.shizuku.manager.adb.AdbMdns
import moe.shizuku.manager.adb.AdbPairingClient

/**
 * Wireless-debugging pairing for the Android 12 activation: watches adbd's connect service
 * (mDNS) and keeps its port for the adb commands (WDPairInfoRepo), and watches its pairing
 * service; while it runs, a notification takes the pairing code (ReceivePairCodeInputService,
 * VM_PAIR_CODE_INPUT_EVENT), which pairs with that service: a pairing is reported
 * (VM_PAIR_SUCCESS_EVENT), a refused code is asked for again.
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
    private val pairingPort = MutableLiveData<Int>()
    private val pairingMdns = AdbMdns(context, TLS_PAIRING, pairingPort)
    private var showNotification = true
    private val codeObserver = Observer<String> { pair(it) }

    private fun onPortFound(port: Int?) {
        if (port != null && port > 0) {
            BLog.info("VMPair adb port $port")
            WDPairInfoRepo.saveAdbPort(port)
        }
    }

    /** Pairs this app's adb key with the device's pairing service by the typed [code]. */
    private fun pair(code: String) {
        val port = pairingPort.value ?: -1
        scopeIo {
            val paired = port > 0 && runCatching {
                AdbPairingClient("127.0.0.1", port, code.trim(), WDPairInfoRepo.getAdbKey(context)).start()
            }.onFailure { BLog.error("VMPair ${it.message}") }.getOrDefault(false)
            BLog.info("VMPair pairing port $port paired=$paired")
            if (paired) {
                BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_PAIR_SUCCESS_EVENT().post(true)
            } else if (mdns.isRunning && showNotification) {
                showPairNotification(R.string.vm_pair_code_refused)
            }
        }
    }

    fun isRunning(): Boolean = mdns.isRunning

    fun start() {
        if (mdns.isRunning) return
        mdns.start()
        pairingMdns.start()
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_PAIR_CODE_INPUT_EVENT().observeForever(codeObserver)
        if (showNotification) showPairNotification()
    }

    fun stop() {
        mdns.stop()
        pairingMdns.stop()
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_PAIR_CODE_INPUT_EVENT().removeObserver(codeObserver)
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

    private fun showPairNotification(title: Int = R.string.vm_pair_code_input) {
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
            .setContentTitle(context.getString(title))
            .addAction(reply)
            .setOngoing(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        private const val TLS_CONNECT = "_adb-tls-connect._tcp"
        private const val TLS_PAIRING = "_adb-tls-pairing._tcp"
        private const val CHANNEL_ID = "vm_pair"
        private const val NOTIFICATION_ID = 0x7a11
    }
}

/*
 * Suspending timeout watchdog for a connection attempt: it stores the job, waits
 * CONNECT_MAX_DELAY_TIME, then reports status 1.
 */
package com.zx.box.vm.cloud.ui

import com.zx.box.base.ext.scope
import com.zx.box.connectivity.ConnectivityManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * 包级函数：
 * 1. 绑定 connectJob；
 * 2. 等待 CONNECT_MAX_DELAY_TIME 后上报连接状态，若网络仍连通则挂断并弹超时框；
 * 3. 标记下次重试可用。
 */
suspend fun CPControlActivity2.observeConnectWatchdog(
    scope: CoroutineScope,
    connectionJob: Job
) {
    connectJob = connectionJob
    delay(CONNECT_MAX_DELAY_TIME)
    reportConnectStatus(1)
    scope.scope {
        // The timeout dialog shows only while the network is up, after leaving the channel.
        if (ConnectivityManager.get(this@observeConnectWatchdog).isConnected) {
            leaveChannel()
            showTimeoutDialog(0)
        }
        // Set whether or not the timeout branch ran.
        retryConnectVm = true
    }
}

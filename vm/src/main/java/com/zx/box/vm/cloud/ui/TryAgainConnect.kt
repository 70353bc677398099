/*
 * Retry entry point that writes to BLog and to the app log in the given scope.
 */
package com.zx.box.vm.cloud.ui

import com.zx.box.common.log.printAppLog
import com.zx.box.log.BLog

import kotlinx.coroutines.CoroutineScope

/**
 * 包级函数：
 * 1. 打印重试日志；
 * 2. 重新调用 startControl 发起连接。
 */
fun CPControlActivity2.tryAgainConnect(scope: CoroutineScope) {
    BLog.d("重试连接")
    printAppLog(scope) { "@$this[重试连接]" }
    // Starts a fresh connection attempt through startControl.
    startControl()
}

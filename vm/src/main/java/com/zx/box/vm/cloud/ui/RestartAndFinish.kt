package com.zx.box.vm.cloud.ui

import com.zx.box.common.log.printAppLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 包级函数：
 * 1. 等待 1.5s 后关闭加载框；
 * 2. supplier 为 1 时写入重启缓存；
 * 3. 把「请求重启云手机」任务加入 ViewModel 队列；
 * 4. 更新订单设备状态，0.5s 后关闭页面。
 */
suspend fun CPControlActivity2.restartAndFinish(scope: CoroutineScope) {
    delay(1_500L)
    viewModel.setLoadDialog(false)
    if (supplier == 1) addRestartCache()
    printAppLog(scope) { "@$this[重启]开始" }
    // Queued before the order status update and the 0.5s pause, so the request is added before the
    // page finishes.
    viewModel.add2RestartQueue(phoneId, 0, supplier, authPhone, authType)
    viewModel.updateOrderDeviceStatus(phoneId, 4)
    delay(500L)
    finish()
}

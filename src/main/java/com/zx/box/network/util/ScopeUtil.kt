package com.zx.box.network.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ScopeUtil {

    /**
     * 协程执行函数
     * @param scope CoroutineScope
     * @param block 协程执行逻辑
     * @param ok 执行完成回调
     */
    fun launchData(scope: CoroutineScope, block: suspend CoroutineScope.() -> Any?, ok: (Any?) -> Unit) {
        // ok runs after block returns in the same coroutine; if block throws, ok is skipped.
        scope.launch {
            ok(block())
        }
    }
}

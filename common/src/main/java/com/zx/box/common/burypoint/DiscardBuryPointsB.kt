/*
 * Takes a bury-point list and does nothing with it; the body is empty.
 */
package com.zx.box.common.burypoint

object DiscardBuryPointsB : (List<BuryPoint>) -> Unit {
    override fun invoke(it: List<BuryPoint>) {
        // 默认回调, 不处理
    }
}

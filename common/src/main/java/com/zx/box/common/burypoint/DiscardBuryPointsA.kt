/*
 * Accepts a list of bury points and ignores it, since the body is empty.
 */
package com.zx.box.common.burypoint

object DiscardBuryPointsA : (List<BuryPoint>) -> Unit {
    override fun invoke(it: List<BuryPoint>) {
        // 默认回调, 不处理
    }
}

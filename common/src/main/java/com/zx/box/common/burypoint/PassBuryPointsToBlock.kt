/*
 * Passes a bury-point list on to the wrapped block and discards whatever the block returns.
 */
package com.zx.box.common.burypoint

class PassBuryPointsToBlock(private val block: (List<BuryPoint>) -> Any) :
    (List<BuryPoint>) -> Unit {
    override fun invoke(it: List<BuryPoint>) {
        block(it)
    }
}

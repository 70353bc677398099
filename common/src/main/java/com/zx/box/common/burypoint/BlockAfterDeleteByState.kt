/*
 * Adapts a no-argument block into a Unit-taking function that runs it and ignores what it returns.
 */
package com.zx.box.common.burypoint

class BlockAfterDeleteByState(private val block: () -> Any) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        block()
    }
}

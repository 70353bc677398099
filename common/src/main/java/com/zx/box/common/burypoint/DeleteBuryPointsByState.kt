/*
 * Deletes the bury point rows whose state equals the value given at construction.
 */
package com.zx.box.common.burypoint

class DeleteBuryPointsByState(private val state: Int) : () -> Unit {
    override fun invoke() {
        BuryPointUtils.buryDatabase.buryPointDao().deleteByState(state)
    }
}

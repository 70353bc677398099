/*
 * Returns the stored bury points whose state matches the one given at construction, using the
 * DAO's getListByState.
 */
package com.zx.box.common.burypoint

class LoadBuryPointsByState(private val state: Int) : () -> List<BuryPoint> {
    override fun invoke(): List<BuryPoint> {
        var list: List<BuryPoint> = mutableListOf()
        list = BuryPointUtils.buryDatabase.buryPointDao().getListByState(state)
        return list
    }
}

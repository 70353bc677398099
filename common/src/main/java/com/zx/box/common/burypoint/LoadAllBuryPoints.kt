/*
 * Returns all stored bury points from the DAO's getList; the empty starting list is always
 * overwritten.
 */
package com.zx.box.common.burypoint

object LoadAllBuryPoints : () -> List<BuryPoint> {
    override fun invoke(): List<BuryPoint> {
        var list: List<BuryPoint> = mutableListOf()
        list = BuryPointUtils.buryDatabase.buryPointDao().getList()
        return list
    }
}

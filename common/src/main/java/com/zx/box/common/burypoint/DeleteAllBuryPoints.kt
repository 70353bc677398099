/*
 * Deletes every bury point row from the shared buryDatabase when invoked.
 */
package com.zx.box.common.burypoint

object DeleteAllBuryPoints : () -> Unit {
    override fun invoke() {
        BuryPointUtils.buryDatabase.buryPointDao().deleteAll()
    }
}

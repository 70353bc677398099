/*
 * Reads and writes the orientation stored for each ROM through the app database's vm DAO, opening
 * the database lazily on first use.
 */
package com.zx.box.vm.local.viewmodel

import com.zx.box.base.utils.AppCore
import com.zx.box.db.AppDatabase
import com.zx.net.base.BaseViewModel

class VMViewModel : BaseViewModel() {

    private val databaseLazy = lazy {
        AppDatabase.getInstance(AppCore.getAppContext())
    }

    private val mDatabase: AppDatabase
        get() = databaseLazy.value

    fun getOrientation(romId: Int): Int {
        return mDatabase.vmDao().getOrientation(romId)
    }

    fun setOrientation(romId: Int, orientation: Int) {
        mDatabase.vmDao().setOrientation(romId, orientation)
    }
}

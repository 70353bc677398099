/*
 * Runs as an androidx.startup initializer: it sets up MMKV storage before notifying
 * ModuleAppLifeCycleManager that the app was created, and declares no dependencies on other
 * initializers.
 */
package com.zx.box.common.init

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.tencent.mmkv.MMKV

class CommonInitializer : Initializer<Boolean> {

    var mContext: Context? = null

    override fun create(context: Context): Boolean {
        mContext = context
        MMKV.initialize(context)

        ModuleAppLifeCycleManager.getInstance().onAppCreate(context.applicationContext as Application)

        return true
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return emptyList<Class<out Initializer<*>?>>()
    }

}

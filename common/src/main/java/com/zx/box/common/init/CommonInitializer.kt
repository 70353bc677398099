package com.zx.box.common.init

import android.content.Context
import androidx.startup.Initializer
import com.tencent.mmkv.MMKV
import d.a0.a.e.l.AppModuleRegistry
import d.a0.a.e.l.c.ModuleLifecycleTask

class CommonInitializer : Initializer<Boolean> {

    var mContext: Context? = null

    override fun create(context: Context): Boolean {
        mContext = context
        // MMKV is set up before the module lifecycle hooks and tasks run.
        MMKV.initialize(context)

        ModuleAppLifeCycleManager.getInstance().onAppCreate()

        AppModuleRegistry.register(ModuleLifecycleTask())

        return true
    }

    /**
     * With no dependencies, androidx.startup may run this before any other initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return emptyList<Class<out Initializer<*>?>>()
    }

}

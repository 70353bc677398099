package com.zx.box.main.init

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.init.AppLifeCycle

/**
 * The main module's app lifecycle, found by ModuleAppLifeCycleManager under this route; the main
 * module has nothing to do at these points.
 */
@Route(path = "/main_module/service/app_life_cycle")
class MainModuleAppLifeCycleImpl : AppLifeCycle {

    override fun init(context: Context?) {
    }

    override fun onAppCreate(application: Application?) {
    }

    override fun onAppCreateFinish(application: Application?) {
    }

    override fun onAppLowMemory() {
    }

    override fun onAppTerminate() {
    }

    override fun onAppTrimMemory(level: Int) {
    }
}

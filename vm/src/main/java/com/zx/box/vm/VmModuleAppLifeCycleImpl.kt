package com.zx.box.vm

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.init.AppLifeCycle
import com.zx.box.base.vo.CPChannel
import com.zx.box.vm.cloud.vm.CpClientManager
import com.zx.cloudgame.CGClient

/**
 * The vm module's app lifecycle, found by ModuleAppLifeCycleManager under this route: when the app
 * is created it starts the cloud-game engine and a cloud-phone client for every supplier.
 */
@Route(path = "/vm_module/service/app_life_cycle")
class VmModuleAppLifeCycleImpl : AppLifeCycle {

    override fun init(context: Context?) {
    }

    override fun onAppCreate(application: Application?) {
        application ?: return
        CGClient.init(application)
        CpClientManager.init(application, arrayListOf(CPChannel.ISV, CPChannel.BAIDU, CPChannel.HAIMA))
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

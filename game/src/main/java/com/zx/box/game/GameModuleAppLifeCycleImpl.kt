package com.zx.box.game

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.h5.H5GameVo
import com.zx.box.common.init.AppLifeCycle
import com.zx.box.common.util.RouterHelper

/**
 * The game module's app lifecycle, found by ModuleAppLifeCycleManager under this route: when the app
 * is created it opens each H5 game that H5GameController starts on the route (process slot) the
 * controller gave it.
 */
@Route(path = "/game_module/service/app_life_cycle")
class GameModuleAppLifeCycleImpl : AppLifeCycle {

    override fun init(context: Context?) {
    }

    override fun onAppCreate(application: Application?) {
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_H5_GAME_START_UP()
            .observeForever { game ->
                val routerPath = game.routerPath
                if (!routerPath.isNullOrEmpty()) {
                    RouterHelper.Game.jumpH5Game(
                        game, routerPath, game.name, game.h5Url,
                        isLandscape = game.screenOrientation == H5GameVo.ORIENTATION_LAND
                    )
                }
            }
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

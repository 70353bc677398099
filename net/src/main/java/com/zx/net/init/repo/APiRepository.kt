/*
 * Runs the remote init call. On success, it copies the returned InitVo into ServerConfig and other
 * app-wide settings, then posts a completion event on the bus. The in-progress flag is cleared
 * either way, and the result is converted to a RequestLoadState.
 */
package com.zx.net.init.repo

import com.box.module_event.BoxBusBaseEventISubject
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MarketUtils
import com.zx.box.base.utils.TimeConfig
import com.zx.box.bus.api.BoxBus
import com.zx.box.log.BLog
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import com.zx.net.init.model.InitVo
import com.zx.net.init.module.ApiRemoteSource
import com.zx.net.init.util.ServerConfig

class APiRepository : BaseRepository() {
    private var apiRemoteSource: ApiRemoteSource = ApiRemoteSource()

    fun init(): RequestLoadState<InitVo> {
        val vo = apiRemoteSource.init()
        if (vo.isSuccess) {
            ServerConfig.initVo = vo.data!!
            BLog.d("tryInit signKey:${ServerConfig.initVo.signKey}")
            MarketUtils.setIsMarket(ServerConfig.initVo.simAppStatus == 1)
            TimeConfig.serverBaseTime = ServerConfig.initVo.serverTime
            AppCore.VMStatus = vo.data!!.vmStatus
            // Set only after every value above is written, so code that checks isInit or receives
            // the event sees the filled config.
            ServerConfig.isInit.set(true)
            BoxBus.get().of(BoxBusBaseEventISubject::class.java).INIT_API_EVENT().post(true)
        }
        // Runs on failure too, so a later attempt is not blocked by a stale in-progress flag.
        ServerConfig.isIniting.set(false)
        BLog.i("InitInterceptor (7)[${Thread.currentThread().id}]完成初始化： $vo")
        return convertResultVo2RequestState(vo)
    }
}

/*
 * Entry point for API initialization: logs the calling thread id, then delegates to one lazily
 * created APiRepository.
 */
package com.zx.net.init.module

import com.zx.box.log.BLog
import com.zx.net.RequestLoadState
import com.zx.net.init.model.InitVo
import com.zx.net.init.repo.APiRepository

/**
 * api 初始化管理
 */
object ApiInitModule {
    /**
     * Built on the first init call.
     */
    private val apiRepository by lazy {
        APiRepository()
    }

    fun init(): RequestLoadState<InitVo> {
        BLog.d("InitInterceptor (6)[${Thread.currentThread().id}]开始初始化ApiInitModule")
        return apiRepository.init()
    }
}

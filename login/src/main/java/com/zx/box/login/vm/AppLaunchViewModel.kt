/*
 * At launch, this runs API initialisation with limited retries and fetches the common config.
 */
package com.zx.box.login.vm

import com.zx.box.base.ext.scopeIo
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.net.RequestLoadState
import com.zx.net.ext.launchResult2
import com.zx.net.init.module.ApiInitModule
import kotlinx.coroutines.delay

/**
 * 启动页：接口初始化（失败重试）与通用配置获取
 */
class AppLaunchViewModel : BaseDialogViewModel() {
	/**
	 * Counts retries across the recursive apiInit calls and is never reset.
	 */
	private var retryCount = 0

	private val commonRepository by lazy { CommonRepository }

	private val retryMax = 3

	fun apiInit(block: (Boolean) -> Unit) {
		scopeIo {
			try {
				val requestLoadState = ApiInitModule.init()
				if (requestLoadState is RequestLoadState.Success) {
					block.invoke(true)
				} else {
					// With retryMax at 3, init runs at most four times: the first attempt plus
					// three retries, each 2 seconds apart.
					if (retryCount >= retryMax) {
						block.invoke(false)
					} else {
						// 间隔 2 秒后重试
						retryCount++
						delay(2000)
						apiInit(block)
					}
				}
			} catch (e: Exception) {
				e.printStackTrace()
				// A thrown exception uses up the same retry budget as a non-success state.
				if (retryCount >= retryMax) {
					block.invoke(false)
				} else {
					retryCount++
					delay(2000)
					apiInit(block)
				}
			}
		}
	}

	fun getCommonConfig(callback:  (Int, Int) -> Unit) {
		launchResult2({

			commonRepository.getCommonConfig()
		}, {
			// The callback receives (0, 0) whether the request succeeds or fails.
			callback.invoke(0, 0)
		}, {
			callback.invoke(0, 0)
		})
	}
}

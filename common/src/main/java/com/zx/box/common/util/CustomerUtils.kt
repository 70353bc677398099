/*
 * Fetches the customer-service address from CommonRepository and keeps the last non-null result in
 * memory. getCustomerUrl answers from that cache when it holds a non-empty url, and otherwise
 * calls customerUrl to request it. Every failure path in the request gives null to the callback
 * and leaves the cache as it was.
 */
package com.zx.box.common.util

import com.zx.box.base.utils.AppCore
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.bean.CustomerUrlVo
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult4

object CustomerUtils {

    private var urlVo: CustomerUrlVo? = null

    /**
     * Reads the app's display label through the package manager.
     */
    fun appName(): String {
        val applicationInfo = AppCore.context().applicationInfo
        return applicationInfo.loadLabel(AppCore.context().packageManager).toString()
    }

    private fun customerUrl(callback: (url: CustomerUrlVo?) -> Unit) {
        launchResult4({
            commonRepository.customerUrl()
        }, {
            callback.invoke(null)
        }) {
            it.adapterUiFromResponseSingle2({ data ->
                if (data == null) {
                    callback.invoke(null)
                } else {
                    // Cached even if its url is empty; getCustomerUrl then requests again on the
                    // next call.
                    urlVo = data
                    callback.invoke(data)
                }
            }, { _, _ ->
                callback.invoke(null)
            })
        }
    }

    // 已缓存有效地址时直接返回，否则重新请求
    fun getCustomerUrl(callback: (url: CustomerUrlVo?) -> Unit) {
        var needRequest = false
        val vo = urlVo
        val urlString = vo?.url
        if (vo == null || urlString.isNullOrEmpty()) {
            needRequest = true
        }

        if (needRequest) {
            customerUrl(callback)
        } else {
            callback.invoke(urlVo)
        }
    }

    private val commonRepository: CommonRepository by lazy {
        CommonRepository
    }
}

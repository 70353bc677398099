package com.zx.box.vm.pay

import com.zx.net.NetEngine

/**
 * Builds the pay module's API on NetEngine's shared Retrofit (every pay call passes its full URL on
 * the pay domain).
 */
object RetrofitManager {
    val payApiInitializer: () -> PayApi = { NetEngine.getInstance().create(PayApi::class.java) }
}

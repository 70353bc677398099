package com.zx.jpush.impl

import com.zx.jpush.api.PushApi
import com.zx.net.NetEngine

/**
 * Builds the push API on the app's Retrofit engine; PushRemoteSource uses it as its lazy initializer.
 */
object PushApiServiceInitializer : () -> PushApi {
    override fun invoke(): PushApi = NetEngine.getInstance().create(PushApi::class.java)
}

/*
 * Picks the login engine for AppCore.loginEngineType and keeps the first one created. Because
 * create returns any existing engine, a later type change still returns the earlier engine.
 */
package com.zx.box.login.engine

import com.zx.box.base.utils.AppCore
import com.zx.box.base.vo.LoginEngineType

object LoginEngineFactory {
    var loginEngine: LoginEngine? = null


    private fun <T : LoginEngine> create(clz: Class<T>): LoginEngine? {
        if (loginEngine == null)
            loginEngine = clz.newInstance()
        return loginEngine
    }

    /**
     * This renamed JVM name avoids a clash with the property getter getLoginEngine.
     */
    @JvmName("getLoginEngine1")
    fun getLoginEngine(): LoginEngine? = when (AppCore.loginEngineType) {
        LoginEngineType.OWN    -> create(BoxLoginEngine::class.java)
        LoginEngineType.TW    -> create(TWLoginEngine::class.java)
    }
}

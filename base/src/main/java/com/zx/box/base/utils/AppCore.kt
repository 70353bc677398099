package com.zx.box.base.utils

import android.app.Application
import android.content.Context
import android.content.res.Resources

import com.zx.box.base.vo.LoginEngineType

object AppCore {
    /**
     * init must run before any accessor, or lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var mApp: Application

    val loginEngineType = LoginEngineType.OWN

    var VMStatus = 0

    /**
     * Whether a visitor (guest) account is signed in when no user is; nothing turns it on yet.
     */
    var isVisitorMode = false

    private var login = false

    fun application(): Application {
        return mApp
    }

    fun context(): Context {
        return mApp
    }

    fun init(app: Application) {
        mApp = app
    }

    /**
     * Returns the application context, not the stored Application itself.
     */
    fun getAppContext(): Context = application().applicationContext

    /**
     * getAppContext() for callers that read it as a property.
     */
    val appContext: Context
        @JvmName("appContext") get() = getAppContext()

    fun isLogin(): Boolean = login

    fun setLogin(isLogin: Boolean) {
        login = isLogin
    }

    fun getResources(): Resources = application().resources
}

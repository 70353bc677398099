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

    fun getResources(): Resources = application().resources
}

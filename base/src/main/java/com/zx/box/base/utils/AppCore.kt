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
     * Visitor (guest) mode: on from the start, so a visitor account stands in while no user is
     * signed in (a logout or a token error signs it in again).
     */
    var isVisitorMode = true

    /** Whether the last version check found a newer version (the mine tab's update dot). */
    var isNeedUpGrade = false

    /**
     * Which cloud phones get screenshots: 0 only ISV-screenshot suppliers, 1 only ISV suppliers
     * of the phone's vencType, any other value every phone (the common config's screenshot_type).
     */
    var screenshotType = 0

    /** How cloud phones are reached: 1 by IP (the phone's port configs), anything else by domain. */
    var streamHost = 0

    /** The carrier (yys) whose IP is preferred when none is asked for (the common config's streamNetwork). */
    var streamNetwork = ""

    fun isUseIp(): Boolean = streamHost == 1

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

    /** Whether the user closed the local ad in this run; every launch starts with it not closed. */
    private var userCloseLocalAD = false

    fun setUserCloseLocalAD(isClose: Boolean) {
        userCloseLocalAD = isClose
    }

    /**
     * The page [from] was destroyed and [to] is the page that follows it; the last such pair is
     * kept.
     */
    @Volatile
    private var destroyState: Pair<String, String>? = null

    fun sendDestroyState(from: String, to: String) {
        destroyState = Pair(from, to)
    }
}

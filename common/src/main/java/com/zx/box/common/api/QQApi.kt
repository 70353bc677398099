package com.zx.box.common.api

import android.app.Activity
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent

/** QQ sign-in through the QQ SDK. */
object QQApi {
    /** The app's id at QQ's open platform (given by the release build). */
    private const val QQ_APP_ID = ""

    /** Starts QQ login from [activity]; the answer reaches [listener]. */
    fun loginQQ(activity: Activity, listener: IUiListener) {
        Tencent.createInstance(QQ_APP_ID, activity.applicationContext).login(activity, "all", listener)
    }
}

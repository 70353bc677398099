package com.zx.box.common.other

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Activity lifecycle callbacks that do nothing, to override only the ones needed. */
open class ActivityLifecycleWrapCallbacks : Application.ActivityLifecycleCallbacks {
    /** Whether an activity of the app is started now; the override counts them. */
    open fun isForeground(): Boolean = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}

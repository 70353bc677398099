package com.zx.box.common.base

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/**
 * The activity the user sees now (set by BaseApplication's lifecycle callbacks) and, apart from
 * it, the one-click login screen of the verify SDK. Both are held weakly.
 */
object BoxActivityManager {
    private var currentActivityRef: WeakReference<FragmentActivity>? = null
    private var currentCLoginActivityRef: WeakReference<Activity>? = null

    var currentActivity: FragmentActivity?
        get() = currentActivityRef?.get()
        set(value) {
            currentActivityRef = value?.let { WeakReference(it) }
        }

    fun getCurrentCLoginActivity(): Activity? = currentCLoginActivityRef?.get()

    fun setCurrentCLoginActivity(activity: Activity?) {
        currentCLoginActivityRef = activity?.let { WeakReference(it) }
    }
}

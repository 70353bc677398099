/*
 * Keeps private state for one window: a flag that starts false and layout params that start null.
 */
package com.zx.box.common.h5

import android.view.WindowManager

object MultiProcessWindowManager {
    private var isVmListShowing = false
    private var vmWindowLayoutParams: WindowManager.LayoutParams? = null


}

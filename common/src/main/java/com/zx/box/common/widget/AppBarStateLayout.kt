/*
 * Swaps the app bar's default CoordinatorLayout behavior for CustomBehavior, and carries a
 * nullable state field that starts null and is never written by the class itself.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.zx.box.common.listener.AppBarLayoutStateChangeListener

/**
 * 功能:滑动状态布局
 **/
class AppBarStateLayout : AppBarLayout {
    var state: AppBarLayoutStateChangeListener.State? = null


    constructor(context: Context) : super(context) {
        initAttribute(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttribute(context, attrs)
    }

    private fun initAttribute(context: Context, attrs: AttributeSet?) {

    }

    /**
     * Each call builds and returns a new CustomBehavior instance rather than a cached one.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<AppBarLayout> {
        return CustomBehavior()
    }
}

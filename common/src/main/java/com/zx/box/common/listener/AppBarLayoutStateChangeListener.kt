/*
 * Maps AppBarLayout scroll offsets to EXPANDED, COLLAPSED or INTERMEDIATE, and calls the abstract
 * onStateChanged only when that state differs from the stored one, so subclasses hear transitions
 * rather than every offset.
 */
package com.zx.box.common.listener

import com.google.android.material.appbar.AppBarLayout

/**
 *  desc   : appbarlayout 滑动状态监听
 */
abstract class AppBarLayoutStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    var state = State.INTERMEDIATE

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val newState = when {
            offset == 0 -> {
                State.EXPANDED
            }
            // With totalScrollRange 300, offset -300 gives COLLAPSED and -120 gives INTERMEDIATE.
            Math.abs(offset) >= appBarLayout.totalScrollRange -> {
                State.COLLAPSED
            }
            else -> {
                State.INTERMEDIATE
            }
        }
        // Because state starts as INTERMEDIATE, a first mid-range offset fires no callback.
        if (state != newState) {
            onStateChanged(appBarLayout, newState)
        }
        state = newState
    }


    enum class State {
        /**
         * 基本都是表名 AppBarLayout 的扩展状态
         */
        EXPANDED, COLLAPSED, INTERMEDIATE
    }
}

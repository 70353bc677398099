/*
 * Takes over vertical drags from child views sooner than the base decision alone would: the raw Y
 * of each down event is remembered, and any later move farther than the scaled touch slop is
 * intercepted.
 */
package com.zx.box.game.ui.wiget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ScrollView
import kotlin.math.abs

class GameScrollView @JvmOverloads constructor(context: Context,  attrs: AttributeSet? = null, defStyleAttr: Int = 0  )  : ScrollView(context, attrs, defStyleAttr)   {

    private var touchSlop: Int = 0
    private var lastY = 0f

    init {
        setSlop(context)
    }

    private fun setSlop(context: Context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val intercept = super.onInterceptTouchEvent(ev)
        when (ev?.action){
            MotionEvent.ACTION_DOWN ->{
                lastY = ev.rawY
            }
            MotionEvent.ACTION_MOVE ->{
                // rawY is measured on the screen. With a slop of 8 px, a move from 100 to 109 is
                // intercepted, but a move to 108 is not.
                if (abs(ev.rawY - lastY) > touchSlop){
                    return true
                }
            }
        }

        return intercept
    }
}

/*
 * Exposes a view's layout width and height as plain properties; setting one writes the layout
 * params and asks for a new layout.
 */
package com.zx.box.common.ext

import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout

@Keep
class ViewWrapper(var view: View?) {
    
    var width: Int
        get() {
            // Yields 0 when the view or its layout params are null; MATCH_PARENT and WRAP_CONTENT
            // come back as their negative constants.
            return view?.run { layoutParams?.width ?: 0 } ?: 0
        }
        set(width) {
            // An unchanged size returns early, so no layout pass is requested; the height setter
            // does the same.
            if (view?.layoutParams?.width == width) {
                return
            }
            if (view?.layoutParams is ConstraintLayout.LayoutParams) {
                (view?.layoutParams as ConstraintLayout.LayoutParams).width = width
            } else {
                view?.layoutParams?.width = width
            }
            view?.requestLayout()
        }
    
    var height: Int
        get() {
            return view?.run { layoutParams?.height ?: 0 } ?: 0
        }
        set(height) {
            if (view?.layoutParams?.height == height) {
                return
            }
            if (view?.layoutParams is ConstraintLayout.LayoutParams) {
                (view?.layoutParams as ConstraintLayout.LayoutParams).height = height
            } else {
                view?.layoutParams?.height = height
            }
            view?.requestLayout()
        }
}

/*
 * Shrinks ViewPager2 pages as they move off centre; pages always scale vertically, and also scale
 * horizontally when isFill is true.
 */
package com.zx.box.mine.ui.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ScalePageTransformer(private val isFill: Boolean) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        var tmpPosition = position
        if (tmpPosition < -1f) {
            tmpPosition = -1f
        } else if (tmpPosition > 1f) {
            tmpPosition = 1f
        }
        // The scale equals 1 − |position| × 0.3. A centred page stays at 1.0, ±0.5 gives 0.85, and
        // ±1 or beyond gives 0.7.
        val scale = (if (tmpPosition < 0) 1 + tmpPosition else 1 - tmpPosition) * 0.3f + 0.7f
        if (isFill) {
            page.scaleX = scale
        }
        page.scaleY = scale
    }

    companion object

}

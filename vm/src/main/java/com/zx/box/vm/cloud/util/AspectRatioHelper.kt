package com.zx.box.vm.cloud.util

import com.zx.box.common.util.DensityUtil

/**
 * The device screen's shape for the cloud phone's remote display: "width,height" in portrait for
 * the display-size command (104) and "W:H" for laying out the video view.
 */
object AspectRatioHelper {

    val instance: AspectRatioHelper
        get() = this

    private fun portrait(): Pair<Int, Int> {
        val w = DensityUtil.getScreenWidth()
        val h = DensityUtil.getScreenHeight()
        return Pair(minOf(w, h), maxOf(w, h))
    }

    /** The portrait screen size as "width,height", e.g. "1080,2340". */
    fun getSizeString(): String = portrait().let { "${it.first},${it.second}" }

    /** The screen's ratio as "W:H", turned sideways when [landscape]. */
    fun getDimensionRatio(landscape: Boolean = false): String =
        portrait().let { if (landscape) "${it.second}:${it.first}" else "${it.first}:${it.second}" }
}

/*
 * Runs a reporting block only when the build's channel appears in the filter list.
 */
package com.zx.box.common.util

import com.zx.box.base.utils.BuildConfigHelper

object ZXReportUtil {
    val filter = arrayListOf("twsj_cut005")

    private fun isNeedReport(): Boolean = filter.contains(BuildConfigHelper.channel)

    fun report(block: () -> Unit) {
        if (isNeedReport()) block()
    }
}

package com.zx.box.vm.local.vmos

/**
 * Sizes of a VM's screen on the host.
 */
object VmSettingsEx {

    /**
     * The largest size with the VM screen's aspect (contentWidth x contentHeight) that fits into
     * widthSpecSize x heightSpecSize, as (width, height). E.g. a 1080x2400 screen in 540x1000
     * gives (450, 1000).
     */
    fun calculateSurfaceViewSize(
        widthSpecSize: Float,
        heightSpecSize: Float,
        contentWidth: Float,
        contentHeight: Float
    ): Pair<Float, Float> {
        if (contentWidth <= 0f || contentHeight <= 0f) return Pair(widthSpecSize, heightSpecSize)
        val scale = minOf(widthSpecSize / contentWidth, heightSpecSize / contentHeight)
        return Pair(contentWidth * scale, contentHeight * scale)
    }
}

package com.zx.box.game.ui.wiget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.zx.box.common.imageloader.ImageLoader
import com.zx.box.common.imageloader.core.ImageUrl
import com.zx.box.common.imageloader.core.model.CornerType
import com.zx.box.common.util.DensityUtil

/**
 * The game tab's banner video: a GameVideoView whose cover is a corner-rounded picture and which
 * starts when the banner scrolls into view.
 */
class BannerGameVideoView : GameVideoView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /** The cover, shown until the video plays. */
    private val coverView: ImageView by lazy {
        ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }.also {
            mThumbImageViewLayout.removeAllViews()
            mThumbImageViewLayout.addView(it)
        }
    }

    /**
     * Loads [url] as the cover, its [cornerType] corners rounded by 8dp.
     */
    fun loadCornerImage(context: Context?, url: String?, cornerType: CornerType = CornerType.ALL) {
        context ?: return
        ImageLoader.load(coverView, ImageUrl(url)) {
            setRound(DensityUtil.dp2pxInt(context, 8f), cornerType)
        }
    }

    /**
     * Starts the banner video, looping; [manual] starts it whatever the network.
     */
    fun startPlayback(manual: Boolean) {
        startPlayback(looping = true, isIgnoreNetwork = manual)
    }
}

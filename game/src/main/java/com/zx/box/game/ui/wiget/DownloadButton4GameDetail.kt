package com.zx.box.game.ui.wiget

import android.content.Context
import android.util.AttributeSet
import com.zx.box.common.widget.DownloadButton
import com.zx.box.game.R
import com.zx.box.common.util.FileUtils
import com.zx.box.common.util.ResourceUtils

class DownloadButton4GameDetail : DownloadButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * The size is formatted by FileUtils into game_download_with_size. When there is no game
     * or no size, null is passed as the format argument.
     */
    override fun getDownloadText(): String {
        return ResourceUtils.getString(
            R.string.game_download_with_size,
            mGameBo?.size?.let { size -> FileUtils.formatFileSize(size) })
    }

    /**
     * Runs after super on every attach, so this text size and gradient drawable override the base
     * styling.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setTextSize(16f)
        setProgressBarDrawable(R.drawable.common_bg_download_button_progress_with_gradient)
    }

}

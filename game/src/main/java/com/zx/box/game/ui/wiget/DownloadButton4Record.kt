/*
 * Changes only how the shared download button looks in a record list: the progress fill and label
 * are fixed, and the pause state gets its own text.
 */
package com.zx.box.game.ui.wiget

import android.content.Context
import android.util.AttributeSet
import com.zx.box.common.widget.DownloadButton
import com.zx.box.game.R

class DownloadButton4Record : DownloadButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getProgress(progress: Int): Int {
        // The real progress is ignored and super always receives 100, so the bar stays full.
        return super.getProgress(100)
    }

    override fun getProgressText(progress: Int): String {
        return resources.getString(R.string.game_download_list_pause)
    }

    override fun setPauseStatus() {
        normalText.set(resources.getString(com.zx.box.common.R.string.game_download_go_on))
        currStatus.set(DownloadButton.DrawableStatus.STABLE)
    }
}

package com.zx.imageselector

import android.app.Activity
import android.content.Intent
import com.zx.imageselector.core.ImageEngine
import com.zx.imageselector.core.MediaSelectConfig
import com.zx.imageselector.core.ui.ImageSelectActivity

/**
 * The media picker's entry: the app sets the image engine at start; a screen opens the picker with
 * startImageAction and reads the picked paths from the result with getSelectResults.
 */
object ImageSelector {

    const val EXTRA_CONFIG = "media_select_config"
    const val EXTRA_RESULT = "select_result"

    private var engine: ImageEngine? = null

    fun setImageEngine(engine: ImageEngine) {
        this.engine = engine
    }

    /** The engine set at start; the picker can't show pictures before it is set. */
    fun imageLoader(): ImageEngine =
        engine ?: throw IllegalStateException("ImageSelector.setImageEngine has not been called")

    /** Opens the picker; the picked paths come back to onActivityResult under requestCode. */
    fun startImageAction(activity: Activity, requestCode: Int, config: MediaSelectConfig) {
        val intent = Intent(activity, ImageSelectActivity::class.java).putExtra(EXTRA_CONFIG, config)
        activity.startActivityForResult(intent, requestCode)
    }

    /** The picked paths in a picker result, or null for none. */
    fun getSelectResults(data: Intent?): ArrayList<String>? = data?.getStringArrayListExtra(EXTRA_RESULT)

}

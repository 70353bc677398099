package com.zx.box.common.util

import android.app.Activity
import android.os.Bundle
import com.previewlibrary.GPreviewActivity
import com.previewlibrary.GPreviewBuilder
import com.zx.box.common.model.ImagePreviewInfo

/**
 * Opens the big-picture preview of a list of images at [position]. A GPreviewActivity subclass
 * (e.g. the forum's post or comment preview) can be given with the id it reads from the "id"
 * extra. Nothing opens without an activity.
 */
object ImagePreviewUtil {

    @JvmStatic
    @JvmOverloads
    fun showImagePreview(
        activity: Activity?,
        imagePreviewList: List<ImagePreviewInfo>,
        position: Int,
        activityClass: Class<out GPreviewActivity> = GPreviewActivity::class.java,
        id: Long = 0L
    ) {
        activity ?: return
        GPreviewBuilder.from(activity)
            .to(activityClass)
            .setData(imagePreviewList)
            .setCurrentIndex(position)
            .putBundle(Bundle().apply { putLong("id", id) })
            .start()
    }
}

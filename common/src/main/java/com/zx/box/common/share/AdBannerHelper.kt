package com.zx.box.common.share

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.RouterHelper
import java.io.File

/**
 * Sharing from the app's pages and banners: an image goes to the share page (WeChat, Moments, QQ),
 * a link goes out through the system share sheet; an ad banner shows its picture and opens its
 * page when tapped.
 */
object AdBannerHelper {

    /** Opens the share page for the image file; nothing happens without a file. */
    @JvmOverloads
    fun shareImage(activity: Activity?, file: File?, shareType: Int = 0, activityId: Long = 0) {
        if (activity == null || file == null) {
            return
        }
        RouterHelper.Common.jump2Share(file.absolutePath, shareType, activityId)
    }

    fun shareFile(activity: Activity?, file: File?) {
        shareImage(activity, file)
    }

    /** Offers the link to the apps that take text; nothing happens without a link. */
    @JvmOverloads
    fun shareLink(activity: Activity?, url: String?, shareType: Int = 0, activityId: Long = 0) {
        if (activity == null || url.isNullOrEmpty()) {
            return
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
            putExtra("shareType", shareType)
            putExtra("activityId", activityId)
        }
        activity.startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Shows the first ad's picture in the view (the view is hidden when there is none); a tap opens
     * the ad's page.
     */
    fun show(activity: Activity?, imageView: ImageView?, adList: List<GetAdConfigVo>?) {
        imageView ?: return
        val ad = adList?.firstOrNull()
        if (activity == null || ad == null || ad.pic.isEmpty()) {
            imageView.visibility = View.GONE
            return
        }
        imageView.visibility = View.VISIBLE
        BitmapUtil.displayImage(imageView, ad.pic)
        imageView.setOnClickListener {
            RouterHelper.Common.jump2WebView(url = ad.jumpLink)
        }
    }
}

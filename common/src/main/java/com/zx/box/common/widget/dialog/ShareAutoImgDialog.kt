/*
 * Shows an image loaded from a URL and, once it arrives, shares either a saved snapshot of the
 * dialog's layout or a plain link. newInstance packs url, qrUrl, shareType and activityId into
 * arguments, and initView reads them back, binds the layout, starts the image load and sends a
 * share report for types 3 and 4. When the image is ready, imageTarget puts it into both image
 * views and calls postShare, which also runs when the image is tapped. postShare reuses a readable
 * shareFile; otherwise it draws a QR code from qrUrl, captures the copy layout into a file and
 * shares that, or it shares the link when qrUrl is empty. Share-cancel and share-success bus
 * events both call DialogUtils.tryDismiss.
 */
package com.zx.box.common.widget.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.box.module_event.BoxBusCommonEventISubject
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.common.R
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.databinding.DialogShareAutoImgBinding
import com.zx.box.common.util.BitmapUtil
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.share.AdBannerHelper
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.QrCodeUtil
import java.io.File
import kotlinx.coroutines.delay

class ShareAutoImgDialog : BaseDialog<DialogShareAutoImgBinding>() {

    companion object {
        /**
         * qrUrl defaults to "", so unless a QR address is given, postShare takes the link path.
         */
        fun newInstance(url: String, qrUrl: String? = "",  shareType: Int = 0, activityId: Long = 0L) : ShareAutoImgDialog {
            val dialog = ShareAutoImgDialog()
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("qrUrl", qrUrl)
            bundle.putInt("shareType", shareType)
            bundle.putLong("activityId", activityId)
            dialog.arguments = bundle
            return dialog
        }
    }

    interface OnShareListener {
        fun onShare(shareUrl: String?)
    }

    var url: String? = null
    var qrUrl: String? = null
    var shareType: Int = 0
    var activityId: Long = 0
    /**
     * Set only after a QR snapshot has been saved, so a later postShare call, such as a tap on the
     * image, shares the same file instead of building it again.
     */
    private var shareFile: File? = null
    private var listener: OnShareListener? = null

    /**
     * Both views get the drawable, so the clImgCopy layout that postShare captures shows the same
     * picture as the visible one.
     */
    private val imageTarget = object : SimpleTarget<Drawable>() {
        override fun onLoadFailed(error: Drawable?) {
            super.onLoadFailed(error)
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            mBinding?.apply {
                tvImg.setImageDrawable(resource)
                tvImgCopy.setImageDrawable(resource)
            }
            postShare()
        }
    }

    fun postShare() {
        // Posting to clImg queues the work behind pending layout passes, so imageViewFirst usually
        // has a measured size when the QR bitmap is sized from it.
        mBinding?.clImg?.post {
            val tempFile = shareFile
            if (tempFile != null && tempFile.exists() && tempFile.canRead()) {
                AdBannerHelper.shareImage(activity, tempFile, shareType, activityId)
            } else {
                if (!qrUrl.isNullOrEmpty()) {
                    scopeIo {
                        // If the binding is gone, the requested size falls back to 0 by 0.
                        val bitmap = QrCodeUtil.createQrCode(qrUrl, mBinding?.imageViewFirst?.width ?: 0, mBinding?.imageViewFirst?.height ?: 0, "1")
                        scope {
                            mBinding?.imageViewFirst?.setImageBitmap(bitmap)
                            mBinding?.imageViewSecond?.setImageBitmap(bitmap)
                        }
                        // give the QR code time to be drawn before the view is captured
                        delay(1000)
                        // The saved snapshot is kept in shareFile, and the next postShare call
                        // shares it directly.
                        shareFile = BitmapUtil.saveBitmapToShareFile(AppCore.context(), BitmapUtil.viewToBitmap(mBinding?.clImgCopy))
                        scope { AdBannerHelper.shareImage(activity, shareFile, shareType, activityId) }
                        // The listener is called on this QR path and for a link share, not for a
                        // reused file.
                        scope { listener?.onShare(url) }
                    }
                } else {
                    // On the link path the listener is called straight away on the main thread,
                    // inside the posted block.
                    AdBannerHelper.shareLink(activity, url, shareType, activityId)
                    listener?.onShare(url)
                }
            }

        }
    }

    override fun gravity() = Gravity.CENTER
    override fun setLayout() = R.layout.dialog_share_auto_img
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getDimAmount() = 0.5f
    override fun getCancelOutside() = false

    override fun initView(v: View?) {
        // Each value falls back to the field only when arguments is null; a missing key still
        // gives null for strings and 0 for numbers.
        url = arguments?.getString("url") ?: url
        qrUrl = arguments?.getString("qrUrl") ?: qrUrl
        shareType = arguments?.getInt("shareType") ?: shareType
        activityId = arguments?.getLong("activityId") ?: activityId

        mBinding = v?.let { DataBindingUtil.bind<DialogShareAutoImgBinding>(it) }
        mBinding?.apply {
            imageUrl = url
            text = qrUrl
            tvImg.setOnClickListener { postShare() }
            // The cast lets the Drawable target be passed, and its onResourceReady starts the
            // first share without a tap.
            BitmapUtil.displayImage(tvImg, url, R.drawable.common_ic_default_15, target = imageTarget as Target<Any>)
        }

        // The report runs on the IO scope; a thrown exception is only printed, and any other
        // shareType sends nothing.
        scopeIo {
            try {
                when (shareType) {
                    3 -> CommonRepository.shareReport(activityId)
                    4 -> CommonRepository.shareLocalReport(activityId)
                }
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }
        // The dialog is the lifecycle owner, so these observers stop with it.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_SHARE_CANCEL().observe(this) { DialogUtils.tryDismiss(this) }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_SHARE_SUCCESS().observe(this) { DialogUtils.tryDismiss(this) }
    }

    override fun initData() {
        super.initData()
        observeLiveData()
        loadData()
    }

    fun setOnShareListener(listener: OnShareListener) {
        this.listener = listener
    }

    /**
     * Empty hook, run by initData before loadData.
     */
    fun observeLiveData() {
    }

    fun loadData() {
    }
}

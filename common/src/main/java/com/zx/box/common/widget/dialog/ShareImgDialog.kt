/*
 * Shows a centered, full-width share dialog with an image taken from the "url" argument and, when
 * "qrUrl" is non-empty, a QR code drawn over it. newInstance stores both strings in the arguments,
 * and initView reads them back, binds the layout and wires the two buttons. The positive button
 * shares only the link when qrUrl is null or empty. Otherwise it renders the clImg container to a
 * bitmap, saves it as a share file and shares that file. In both cases it then notifies the
 * listener and dismisses the dialog, so the listener must be set before the tap to hear about it.
 */
package com.zx.box.common.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.zx.box.base.utils.AppCore
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogShareImgBinding
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.share.AdBannerHelper
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.QrCodeUtil

class ShareImgDialog : BaseDialog<DialogShareImgBinding>() {
    private var url: String? = null
    private var qrUrl: String? = null
    /**
     * Optional callback that is only invoked from the positive button, after the share call has
     * been made.
     */
    private var shareListener: OnShareListener? = null
    override fun setLayout(): Any {
        return R.layout.dialog_share_img
    }

    override fun getCancelOutside(): Boolean {
        return false
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun initData() {
        super.initData()
        observeLiveData()
        loadData()
    }

    fun setOnShareListener(listener: OnShareListener) {
        shareListener = listener
    }

    override fun initView(v: View?) {
        // Each field is overwritten only when its key holds a non-null string, so a null qrUrl
        // from newInstance leaves the field null.
        arguments?.getString("url")?.let {
            url = it
        }

        arguments?.getString("qrUrl")?.let {
            qrUrl = it
        }

        mBinding = v?.let { DataBindingUtil.bind<DialogShareImgBinding>(it) }
        mBinding?.imageUrl = url
        mBinding?.text = qrUrl
        mBinding?.btnPositive?.setOnClickListener {
            val enabled = it.isEnabled
            // The button is disabled while the share and dismiss calls run, then set back to the
            // enabled state it had before the tap.
            it.isEnabled = false
            // This check chooses the share mode. For example, newInstance("u") defaults qrUrl to
            // "", which shares "u" as a link, while a non-empty qrUrl shares a snapshot of clImg.
            if (qrUrl.isNullOrEmpty()) {
                AdBannerHelper.shareLink(activity, url)
            } else {
                AdBannerHelper.shareFile(
                    activity,
                    BitmapUtil.saveBitmapToShareFile(
                        AppCore.context(),
                        BitmapUtil.viewToBitmap(mBinding?.clImg)
                    )
                )
            }
            // The listener receives url in both branches, even when an image file was shared
            // instead of the link.
            shareListener?.onShare(url)
            DialogUtils.tryDismiss(this)
            it.isEnabled = enabled
        }
        mBinding?.ivClose?.setOnClickListener {
            val enabled = it.isEnabled
            it.isEnabled = false
            DialogUtils.tryDismiss(this)
            it.isEnabled = enabled
        }
        // Without a qrUrl the overlay is never given a QR bitmap.
        if (!qrUrl.isNullOrEmpty()) {
            // 等待布局完成后再按控件尺寸生成二维码
            mBinding?.overlayView?.post {
                showQrCode()
            }
        }
    }

    fun loadData() {

    }

    fun observeLiveData() {

    }

    /**
     * Sizes the QR bitmap from the overlay's current width and height, which fall back to 0 if the
     * binding or view is null. Called before layout, both values would also be 0, which is why it
     * is posted.
     */
    private fun showQrCode() {
        mBinding?.overlayView?.setImageBitmap(
            QrCodeUtil.createQrCode(
                qrUrl,
                mBinding?.overlayView?.width ?: 0,
                mBinding?.overlayView?.height ?: 0
            )
        )
    }

    interface OnShareListener {
        fun onShare(url: String?)
    }

    companion object {
        /**
         * qrUrl defaults to "", so callers that pass only url get link sharing.
         */
        fun newInstance(url: String, qrUrl: String? = ""): ShareImgDialog {
            return ShareImgDialog().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                    putString("qrUrl", qrUrl)
                }
            }
        }
    }

}

/*
 * Shows a cancelable dialog, dimmed at 0.8, with an image loaded from a URL and a button that
 * reports onOK and then closes. The image is first preloaded with Glide. When it is ready, the
 * ImageView is resized to the drawable's intrinsic width and height, and the same URL is then
 * loaded into it. The companion show builds, wires and shows the dialog in one call. The listener
 * gets onDismiss whenever BaseDialog calls onDialogDismiss.
 */
package com.zx.box.common.widget.dialog

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zx.box.common.R
import com.zx.box.common.databinding.WelfareDialogFrameInfoBinding

class WelfareDialog @JvmOverloads constructor(private val resourceUrl: String? = null) : BaseDialog<WelfareDialogFrameInfoBinding>() {
    companion object {
        fun show(
            fragmentManager: FragmentManager,
            framePic: String?,
            listener: OnClickListener?
        ): WelfareDialog {
            val welfareDialog = WelfareDialog(framePic)
            welfareDialog.setOnClickListener(listener)
            welfareDialog.show(fragmentManager)
            return welfareDialog
        }
    }

    override fun getCancelable(): Boolean {
        return true
    }

    override fun getCancelOutside(): Boolean {
        return true
    }

    override fun getDimAmount(): Float {
        return 0.8f
    }

    override fun initView(v: View?) {
        mBinding?.ivGift?.apply {
            Glide.with(requireContext())
                .load(resourceUrl).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide; the view keeps its
                        // layout size and shows no image from this request.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Size the view to the image before loading it into the view
                        val width = resource?.intrinsicWidth ?: 0
                        val height = resource?.intrinsicHeight ?: 0
                        // A missing drawable yields 0 through the elvis, which skips the resize.
                        // Example: a 600 by 800 image sets the view to 600 by 800 pixels.
                        if (width != 0 && height != 0) {
                            val layoutParams = layoutParams
                            layoutParams.width = width
                            layoutParams.height = height
                            setLayoutParams(layoutParams)
                        }
                        // The view is filled by a second request for the same URL, issued only
                        // after the new layout params are set.
                        Glide.with(this@apply)
                            .load(resourceUrl).into(this@apply)

                        return false
                    }
                }).preload()
        }

        mBinding?.ivGet?.setOnClickListener {
            // onOK is called before dismiss, so the listener sees the OK tap first.
            listener?.onOK()
            dismiss()
        }

    }

    override fun setLayout(): Any {
        return R.layout.welfare_dialog_frame_info
    }

    var listener: OnClickListener? = null

    fun setOnClickListener(listener: OnClickListener?) {
        this.listener = listener
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }


    /**
     * super runs first, then the listener is told.
     */
    override fun onDialogDismiss() {
        super.onDialogDismiss()
        listener?.onDismiss()
    }

    interface OnClickListener {
        fun onDismiss()
        fun onOK()
    }
}

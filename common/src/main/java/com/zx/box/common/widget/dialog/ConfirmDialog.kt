/*
 * Builds a confirm dialog from a BaseBuildDialog builder. Builder.build creates the dialog with a
 * content gravity and attaches itself as its builder. initView then finds the title, content, tip
 * and button views and hands each to base-class setters that fill them from that builder. The
 * layout is chosen from the builder's style, and the window is centered, full width and
 * wrap-content high, narrowing to 350dp in landscape.
 */
package com.zx.box.common.widget.dialog

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout

import com.zx.box.common.R
import com.zx.box.common.databinding.DialogConfirmBinding
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.MaxNestedScrollView

@Keep
open class ConfirmDialog @JvmOverloads constructor(
    private val contentGravity: Int = Gravity.CENTER
) :
    BaseBuildDialog<DialogConfirmBinding>() {

    /**
     * Holds the window attributes last read in onConfigurationChanged; it stays null until the
     * first configuration change.
     */
    var params: WindowManager.LayoutParams? = null
    var tvContent: TextView? = null
    var nsContent: MaxNestedScrollView? = null

    override fun initView(v: View?) {
        val tvTitle = v?.findViewById<TextView?>(R.id.tv_title)
        tvContent = v?.findViewById(R.id.tv_content)
        nsContent = v?.findViewById(R.id.ns_content)
        val btnPositive = v?.findViewById<TextView?>(R.id.btn_positive)
        val btnNegative = v?.findViewById<TextView?>(R.id.btn_negative)
        val clExpand = v?.findViewById<ConstraintLayout?>(R.id.cl_expand)
        val tvTip = v?.findViewById<TextView?>(R.id.tv_tip)
        setTextViewTitle(tvTitle)
        // Gravity comes only from the constructor, so Builder.setContentGravity takes effect only
        // through build.
        tvContent?.gravity = contentGravity
        setTextViewContent(tvContent, nsContent)
        setBtnPositive(btnPositive)
        setBtnNegative(btnNegative)
        setTextViewTip(tvTip)
        // The builder's view object and its layout resource id are both passed to the same
        // container, so a builder may supply either one or both.
        addCustomView(clExpand, builder?.customView)
        addCustomView(clExpand, builder?.viewResId)
    }

    override fun setLayout(): Any {
        return if (builder?.style == BaseBuildDialog.Style.LINEAR) R.layout.dialog_confirm_linear else R.layout.dialog_confirm
    }

    override fun addCustomViewCallback(customView: View?) {

    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val window = dialog?.window
        params = window?.attributes
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the width is fixed at 350dp converted to pixels; in portrait it returns
            // to MATCH_PARENT from getWidth.
            params?.width = DensityUtil.dp2pxInt(context, 350f)
        } else {
            params?.width = getWidth()
        }
        window?.attributes = params
    }

    fun setContent(content: String) {
        builder?.setContent(content)
        val tv = tvContent
        val ns = nsContent
        // The views are refreshed only after initView has run; before that only the builder holds
        // the new text, and initView later passes it to setTextViewContent.
        if (tv != null && ns != null) {
            setTextViewContent(tv, ns)
        }
    }

    /** [Builder] under the name some screens use. */
    open class ConfirmBuilder : Builder()

    open class Builder : BaseBuildDialog.Builder() {

        private var mContentGravity = Gravity.CENTER

        fun setContentGravity(gravity: Int): Builder {
            mContentGravity = gravity
            return this
        }

        override fun build(): ConfirmDialog {
            return ConfirmDialog(mContentGravity).apply {
                builder = this@Builder
            }
        }
    }
}

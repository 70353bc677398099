/*
 * Builds a tip dialog from a Builder. Builder.build creates the dialog and attaches itself, and
 * initView later reads that builder. initView finds the title, the content inside a
 * MaxNestedScrollView, the positive button and an expand container, then hands each to base-class
 * helpers that apply the builder's settings. Custom content is offered to the container twice:
 * once as builder.customView and once as builder.viewResId. On a configuration change the window
 * width becomes 350dp in landscape and full width otherwise.
 */
package com.zx.box.common.widget.dialog

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogConfirmBinding
import com.zx.box.common.widget.MaxNestedScrollView
import com.zx.box.common.util.DensityUtil

@Keep
open class TipsDialog : BaseBuildDialog<DialogConfirmBinding>() {

    /**
     * No-op hook, so added custom views get no extra setup here.
     */
    override fun addCustomViewCallback(customView: View?) {

    }

    override fun setLayout(): Any {
        return R.layout.dialog_tips
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Holds the window attributes from the most recent configuration change and stays null until
     * one happens.
     */
    var params: WindowManager.LayoutParams? = null
    override fun initView(v: View?) {
        val mtvTitle = v?.findViewById<TextView>(R.id.tv_title)
        val mtvContent = v?.findViewById<TextView>(R.id.tv_content)
        val nsvContent = v?.findViewById<MaxNestedScrollView>(R.id.ns_content)
        val mBtnPositiveNeutral = v?.findViewById<TextView>(R.id.btn_positive)
        val clExpand = v?.findViewById<ConstraintLayout>(R.id.cl_expand)
        setTextViewTitle(mtvTitle)
        setTextViewContent(mtvContent, nsvContent)
        setBtnPositive(mBtnPositiveNeutral)
        addCustomView(
            clExpand,
            builder?.customView
        )
        // The same container also receives any layout resource id, in addition to the view object
        // added just above.
        addCustomView(clExpand, builder?.viewResId)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val window = dialog?.window
        params = window?.attributes
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params?.width = DensityUtil.dp2pxInt(context, 350f)
        } else {
            params?.width = getWidth()
        }
        // Assigning the attributes back to the window is what applies the new width, because
        // changing params alone does not update the window.
        window?.attributes = params
    }

    open class Builder : BaseBuildDialog.Builder() {

        /**
         * Only creates the dialog and links it to this builder; showing it is left to the caller.
         */
        override fun build(): TipsDialog {
            val dialog = TipsDialog()
            dialog.builder = this
            return dialog
        }

    }
}

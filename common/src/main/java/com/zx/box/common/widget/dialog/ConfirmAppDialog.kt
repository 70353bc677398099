/*
 * Shows a centered, full-width confirmation dialog with title, content and two buttons, built on a
 * Context rather than a fragment. initView finds the views and wires both buttons, which
 * optionally dismiss the dialog and then report the click to the listener. The setters return this
 * so calls can be chained, but the text setters write to views found in initView, so before that
 * they do nothing.
 */
package com.zx.box.common.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogConfirmBinding
import com.zx.box.common.widget.MaxNestedScrollView

class ConfirmAppDialog(context: Context) : BaseAppDialog<DialogConfirmBinding>(context) {

    /**
     * When true, either button closes the dialog before the listener is called.
     */
    var autoDismiss: Boolean = false

    /**
     * Receives button clicks; with no listener set, clicks only apply autoDismiss.
     */
    var listener: ConfirmAppDialog.OnClickListener? = null
    var params : WindowManager.LayoutParams?= null
    var tvTitle: TextView? = null
    var btnPositive: TextView? = null
    var btnNegative: TextView? = null
    var tvContent: TextView? = null
    var nsContent: MaxNestedScrollView? = null
    var clExpand: ConstraintLayout? = null

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun gravity(): Int = Gravity.CENTER

    /**
     * Each lookup is null if v is null or the id is missing from the layout, and later setters
     * then skip that view.
     */
    override fun initView(v: View?) {
        tvTitle = v?.findViewById<TextView>(R.id.tv_title)
        tvContent = v?.findViewById<TextView>(R.id.tv_content)
        nsContent = v?.findViewById<MaxNestedScrollView>(R.id.ns_content)
        btnPositive = v?.findViewById<TextView>(R.id.btn_positive)
        btnNegative = v?.findViewById<TextView>(R.id.btn_negative)
        clExpand = v?.findViewById<ConstraintLayout>(R.id.cl_expand)

        btnPositive?.setOnClickListener {
            if (autoDismiss) {
                dismiss()
            }
            listener?.onPositiveClick()
        }
        btnNegative?.setOnClickListener {
            if (autoDismiss) {
                dismiss()
            }
            listener?.onNegativeClick()
        }
    }

    /**
     * Returns a layout id directly, unlike the Any return in BaseDialog.
     */
    override fun setLayout(): Int = R.layout.dialog_confirm

    fun setAutoDismiss(autoDismiss: Boolean): ConfirmAppDialog {
        this.autoDismiss = autoDismiss
        return this
    }


    fun setOnClickListener(listener: ConfirmAppDialog.OnClickListener): ConfirmAppDialog {
        this.listener = listener
        return this
    }

    /**
     * Has an effect only after initView has found tvTitle; before that the text is dropped.
     */
    fun setTitle(title: String): ConfirmAppDialog {
        tvTitle?.text = title
        return this
    }

    fun setContent(content: String): ConfirmAppDialog {
        tvContent?.text = content
        return this
    }

    fun setPositive(positive: String): ConfirmAppDialog {
        btnPositive?.text = positive
        return this
    }

    fun setNegative(negative: String): ConfirmAppDialog {
        btnNegative?.text = negative
        return this
    }

    /**
     * Separate from BaseDialog.OnClickListener and without a loading callback.
     */
    interface OnClickListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }
}

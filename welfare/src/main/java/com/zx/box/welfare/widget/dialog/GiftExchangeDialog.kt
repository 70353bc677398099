/*
 * A centered, full-width dialog that binds a GiftDetails object to the gift exchange layout, with
 * a close icon and a positive button. newInstance puts the details into the arguments under
 * "giftDetails", and initView reads them back from there. Each button notifies the optional
 * mListener before dismissing, using confirm for the positive button and close for the icon.
 */
package com.zx.box.welfare.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareDialogGiftExchangeBinding
import com.zx.box.welfare.model.GiftDetails

class GiftExchangeDialog : BaseDialog<WelfareDialogGiftExchangeBinding>() {

    private var giftDetails: GiftDetails? = null
    var mListener: OnListener? = null

    override fun initView(v: View?) {
        // The key must match the one used in newInstance; without those arguments, the binding
        // receives null.
        giftDetails = arguments?.getParcelable("giftDetails")
        mBinding?.run {
            data = giftDetails
            ivClose.setOnClickListener {
                mListener?.close()
                dismiss()
            }
            btnPositive.setOnClickListener {
                // The listener runs before dismiss, so any work it starts begins while the dialog
                // is still showing.
                mListener?.confirm()
                dismiss()
            }
        }
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun gravity(): Int = Gravity.CENTER

    override fun setLayout(): Any = R.layout.welfare_dialog_gift_exchange

    companion object {
        /**
         * The details are passed through arguments rather than a field, so they reach initView
         * through the fragment's arguments bundle.
         */
        fun newInstance(giftDetails: GiftDetails?): GiftExchangeDialog {
            val giftDialog = GiftExchangeDialog()
            val bundle = Bundle()
            bundle.putParcelable("giftDetails", giftDetails)
            giftDialog.arguments = bundle
            return giftDialog
        }
    }

    interface OnListener {
        fun confirm()
        fun close()
    }

}

/*
 * A centered, full-width dialog that binds a GiftDetails object to its layout and offers a close
 * icon and a positive button. newInstance stores the details under the "giftDetails" key, which
 * initView reads back. Both buttons call the optional mListener first and then dismiss, so the
 * callback runs while the dialog is still showing.
 */
package com.zx.box.welfare.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareDialogGiftCodeBinding
import com.zx.box.welfare.model.GiftDetails

class GiftCodeDialog : BaseDialog<WelfareDialogGiftCodeBinding>() {

    private var giftDetails: GiftDetails? = null
    var mListener: OnListener? = null

    override fun initView(v: View?) {
        // This key must match the one written in newInstance; if the dialog was built without
        // those arguments, data is bound as null.
        giftDetails = arguments?.getParcelable("giftDetails")
        mBinding?.run {
            data = giftDetails
            ivClose.setOnClickListener {
                // Closing with the icon calls close, not confirm, so callers can tell the two
                // exits apart.
                mListener?.close()
                dismiss()
            }
            btnPositive.setOnClickListener {
                mListener?.confirm()
                dismiss()
            }
        }
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun gravity(): Int = Gravity.CENTER

    override fun setLayout(): Any = R.layout.welfare_dialog_gift_code

    companion object {
        /**
         * A null value is allowed; it is stored in the bundle and later bound as empty data.
         */
        fun newInstance(giftDetails: GiftDetails?): GiftCodeDialog {
            val giftDialog = GiftCodeDialog()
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

/*
 * Gift detail screen that reloads the gift details from the view model on every resume. A
 * logged-in user can open an exchange dialog whose confirm asks the view model to receive the
 * gift, or copy an existing gift code. The view model's loadDialog LiveData drives the loading
 * indicator and what follows. After a receive result it shows a code or success dialog by gift
 * type and reloads the details; after a detail-load error it closes the screen.
 */
package com.zx.box.welfare.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareActivityBoxGiftDetailBinding
import com.zx.box.welfare.vm.WelfareViewModel
import com.zx.box.welfare.widget.dialog.GiftCodeDialog
import com.zx.box.welfare.widget.dialog.GiftExchangeDialog

import kotlin.jvm.JvmField

@Route(path = "/welfare_module/activity/box_gift_detail")
class BoxGiftDetailActivity: BaseActivity<WelfareActivityBoxGiftDetailBinding>() {
    override fun setLayout(): Int {
        return R.layout.welfare_activity_box_gift_detail
    }
    private var giftExchangeDialog: GiftExchangeDialog? = null
    private var giftCodeDialog: GiftCodeDialog? = null
    val viewModel: WelfareViewModel by lazy {
        ViewModelProvider(this).get(WelfareViewModel::class.java)
    }
    @Autowired
    @JvmField
    var giftInfoId: Long? = 0

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        mBinding.data = viewModel
        mBinding.tbNav.setLeftImageClickListener {
            onNavBackClick(it)
        }
        viewModel.loadDialog.observe(this) {
            onLoadDialogChanged(it)
        }
        mBinding.tvGet.setOnClickListener {
            onGetClick(it)
        }
        mBinding.tvSee.setOnClickListener {
            onSeeClick(it)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getGiftDetails(giftInfoId)
    }

    private fun onGetClick(it: View) {
        // When not logged in, this tap only hands checkLogin a reload of the details and returns.
        // No exchange dialog opens and no event is reported on this tap.
        if(UserInfoUtils.isNotLogin()) {
            it.checkLogin {
                viewModel.getGiftDetails(giftInfoId)
            }
            return
        }
        showGiftExchangeDialog()
        with(BuryPointUtils) {
            // giftType is 1 only when rareGiftType is 0, and 2 otherwise. Unloaded details give
            // null, which is not 0, so they report 2.
            this@BoxGiftDetailActivity.reportBuryPoint("E16", "E1606",
                params = this@BoxGiftDetailActivity.buildReportParams(
                    giftId = viewModel.giftDetails.value?.giftInfoId,
                    giftName = viewModel.giftDetails.value?.giftName,
                    giftType = if(viewModel.giftDetails.value?.rareGiftType == 0) 1 else 2
                ))
        }
    }

    private fun onSeeClick(it: View) {
        // Does nothing until details with a giftInfoId are loaded, and the copy itself still needs
        // a non-null giftCode.
        viewModel.giftDetails.value?.giftInfoId?.let {
            with(BuryPointUtils) {
                this@BoxGiftDetailActivity.reportBuryPoint("E16", "E1607")
            }
            copyGiftCode()
        }
    }

    private fun onLoadDialogChanged(loadDialog: LoadDialog) {
        if (loadDialog.isLoading) {
            showLoadingDialog(loadDialog.hint)
        } else {
            dismissLoadingDialog()
        }
        // request code 15: show the result dialog for the gift type, then reload the details
        if (loadDialog.requestCode == LoadDialog.RequestCode.GIFT_RECEIVE) {
            // Uses the details from before the reload below. Type 1 shows the code dialog, type 2
            // the success dialog, and any other value or null shows neither. The details are
            // reloaded in every case.
            when (viewModel.giftDetails.value?.type) {
                1 -> {
                    showGiftCodeDialog()
                }
                2 -> {
                    showExchangeSuccessDialog()
                }
            }
            viewModel.getGiftDetails(giftInfoId)
        } else if (loadDialog.requestCode == LoadDialog.RequestCode.GIFT_GET_ERROR) {
            finish()
        }
    }

    @Synchronized
    private fun showGiftCodeDialog() {
        // Any earlier code dialog is passed to tryDismiss before the field is overwritten, so its
        // reference is not lost while it may still be on screen.
        DialogUtils.tryDismiss(giftCodeDialog)
        // Built from the details current at this moment, which are the ones from before
        // onLoadDialogChanged starts its reload.
        giftCodeDialog = GiftCodeDialog.newInstance(viewModel.giftDetails.value)
        giftCodeDialog?.mListener = object : GiftCodeDialog.OnListener {
            override fun confirm() {
                copyGiftCode()
            }

            override fun close() {

            }
        }
        giftCodeDialog?.show(supportFragmentManager)
    }

    private fun copyGiftCode() {
        // Copies and toasts only when a code exists, but the B0114 event below is reported even
        // when giftCode is null.
        viewModel.giftDetails.value?.giftCode?.let {
            ResourceUtils.copyText(this, it)
            ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.welfare_copy_success))
        }
        with(BuryPointUtils) {
            this@BoxGiftDetailActivity.reportBuryPoint("B01", "B0114")
        }
    }

    @Synchronized
    private fun showGiftExchangeDialog() {
        DialogUtils.tryDismiss(giftExchangeDialog)
        giftExchangeDialog = GiftExchangeDialog.newInstance(viewModel.giftDetails.value);
        giftExchangeDialog?.mListener = object : GiftExchangeDialog.OnListener {
            override fun confirm() {
                viewModel.giftDetails.value?.giftInfoId?.let {
                    // This callback ignores the outcome. Follow-up dialogs come only from
                    // onLoadDialogChanged when loadDialog carries the GIFT_RECEIVE request code.
                    viewModel.receiveGift(it)
                }
            }

            override fun close() {
            }
        }
        giftExchangeDialog?.show(supportFragmentManager)
    }


    private var confirmDialog: ConfirmDialog? = null

    @Synchronized
    private fun showExchangeSuccessDialog() {
        // Unlike the code and exchange dialogs, which are replaced, a success dialog that is still
        // showing makes this call return without building another.
        if (confirmDialog?.isShowing == true) {
            return
        }
        var title = getString(com.zx.box.welfare.R.string.welfare_exchange_success)
        var msg = getString(com.zx.box.welfare.R.string.welfare_exchange_avatar_frame_hint)

        confirmDialog = ConfirmDialog.Builder()
            .setTitle(title)
            .setContent(msg)
            .setContentTextGravity(Gravity.START)
            .setContentTextColorId(com.zx.box.welfare.R.color.cl_323238)
            .setPositiveBtnText(com.zx.box.welfare.R.string.welfare_exchange_avatar_frame_wear)
            .setNegativeBtnText(com.zx.box.welfare.R.string.welfare_exchange_avatar_frame_wear_not)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // Only the positive button calls into the view model. The negative and loading
                    // callbacks are empty, so declining makes no view-model call.
                    viewModel.editFrameIcon()
                }

                override fun onLoading(loading: Boolean, content: String?) {

                }

                override fun onNegativeClick() {

                }
            }).build() as ConfirmDialog

        confirmDialog?.show(supportFragmentManager)
    }

    private fun onNavBackClick(view: View) {
        finish()
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

}

/*
 * Shows one gift's detail screen and lets the user copy its code or claim it. The routed
 * giftInfoId is injected, and details are requested on every resume through an activity-scoped
 * WelfareViewModel that the layout binds to. Tapping get either sends a logged-out user through
 * login and reloads, or opens the exchange dialog, whose confirm calls receiveGift. Results come
 * back on the loadDialog LiveData. A GIFT_RECEIVE result opens the code dialog or the avatar-frame
 * success dialog by gift type, then reloads. A GIFT_GET_ERROR result closes the screen.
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
import com.zx.box.welfare.databinding.WelfareActivityGoodsDetailBinding
import com.zx.box.welfare.model.GiftDetails
import com.zx.box.welfare.vm.WelfareViewModel
import com.zx.box.welfare.widget.dialog.GiftCodeDialog
import com.zx.box.welfare.widget.dialog.GiftExchangeDialog
import kotlin.jvm.JvmField

/**
 * Description:商品详情
 *
 */
@Route(path = "/welfare_module/activity/goods_detail")
class GoodsDetailActivity: BaseActivity<WelfareActivityGoodsDetailBinding>() {

    /**
     * 商品Id
     */
    @JvmField
    @Autowired
    var giftInfoId:Long?=0

    /**
     * Lazy, so it is only created on first use, once the activity exists; ViewModelProvider(this)
     * scopes it to this activity.
     */
    private val viewModel:WelfareViewModel by lazy {
        ViewModelProvider(this).get(WelfareViewModel::class.java)
    }
    // 礼包码弹窗
    private var giftCodeDialog:GiftCodeDialog ?= null
    // 礼包兑换弹窗
    private var giftExchangeDialog: GiftExchangeDialog?=null
    // 头像框兑换成功弹窗
    private var exchangeSuccessDialog:ConfirmDialog?=null
    override fun setLayout(): Int {
        return R.layout.welfare_activity_goods_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Fills giftInfoId from the route extras, so it must run before any request reads
        // giftInfoId.
        ARouter.getInstance().inject(this)

        // Hands the view model to the layout's data variable so bound views can read its fields.
        mBinding.data = viewModel
        mBinding.tbNav.setLeftImageClickListener {
            onBackClick(it)
        }
        // Every loading change and request result from the view model arrives here, observed only
        // while this activity's lifecycle allows.
        viewModel.loadDialog.observe(this){
            onLoadDialogChanged(it)
        }
        // 领取
        mBinding.tvGet.setOnClickListener {
            onGetClick(it)
        }
        // 查看
        mBinding.tvSee.setOnClickListener {
            onSeeClick(it)
        }
    }

    // 查看
    private fun onSeeClick(view: View) {
        // Does nothing until details have loaded, so no event is reported for an empty page.
        viewModel.giftDetails.value?.let {
            BuryPointUtils.reportBuryPoint(this, "E16", "E1607")
            copyGiftCode()
        }
    }

    // 领取
    private fun onGetClick(view: View) {
        // 判断是否登录
        if (UserInfoUtils.isNotLogin()) {
            // A logged-out user gets no exchange dialog; after login succeeds the details are
            // reloaded, and the user must tap again to claim.
            view.checkLogin(success = {
                // 登录后重新请求接口
                viewModel.getGiftDetails(giftInfoId)
            })
        }else{
            // 弹出兑换弹窗
            showGiftExchangeDialog()
            // giftType is derived from rareGiftType: 0 gives 1, any other value, including null,
            // gives 2.
            BuryPointUtils.reportBuryPoint(this, "E16",
                "E1606", 0,
                with(BuryPointUtils) { buildReportParams(giftId = viewModel.giftDetails.value?.giftInfoId,
                    giftName = viewModel.giftDetails.value?.giftName,
                    giftType = if (viewModel.giftDetails.value?.rareGiftType == 0) 1 else 2
                ) })
        }
    }

    // 弹窗
    private fun onLoadDialogChanged(dialog: LoadDialog) {
        // The loading overlay follows isLoading, using the hint text supplied by the view model.
        if (dialog.isLoading) {
            showLoadingDialog(dialog.hint)
        } else {
            dismissLoadingDialog()
        }
        // The type is read from the details held before the reload below; a type other than 1 or
        // 2, or null, shows no dialog but still reloads.
        if (dialog.requestCode == LoadDialog.RequestCode.GIFT_RECEIVE) {
            // 1 礼包码 2 头像框
            when (viewModel.giftDetails.value?.type) {
                // 弹出礼包码
                1 -> {
                    showGiftCodeDialog()
                }
                // 头像框处理
                2 -> {
                    showExchangeSuccessDialog()
                }
            }
            // 重新请求接口
            viewModel.getGiftDetails(giftInfoId)
        } else if (dialog.requestCode == LoadDialog.RequestCode.GIFT_GET_ERROR) {
            // 换头像框后结束这个页面
            finish()
        }
    }

    private fun onBackClick(it: View) {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Runs on first show and on every return to this screen, such as coming back from login,
        // so the page reflects the latest state.
        viewModel.getGiftDetails(giftInfoId)
    }

    // 复制礼包码
    private fun copyGiftCode(){
        // Copies nothing and shows no toast if details or giftCode are still null.
        viewModel.giftDetails.value?.apply {
            giftCode?.let {
                ResourceUtils.copyText(this@GoodsDetailActivity, it)
                ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.welfare_copy_success))
            }
        }
    }

    /**
     * Locks on the activity; the previous code dialog is passed to tryDismiss before a new one is
     * built from the current details.
     */
    @Synchronized
    private fun showGiftCodeDialog() {
        DialogUtils.tryDismiss(giftCodeDialog)
        giftCodeDialog = GiftCodeDialog.newInstance(viewModel.giftDetails.value)
        giftCodeDialog?.mListener = (object : GiftCodeDialog.OnListener {
            override fun confirm() {
                // 复制
                copyGiftCode()
            }

            override fun close() {
            }
        })
        giftCodeDialog?.show(supportFragmentManager)
    }

    @Synchronized
    private fun showGiftExchangeDialog() {
        DialogUtils.tryDismiss(giftExchangeDialog)
        giftExchangeDialog = GiftExchangeDialog.newInstance(viewModel.giftDetails.value)
        giftExchangeDialog?.mListener = (object : GiftExchangeDialog.OnListener {
            // Claims the gift; the outcome comes back through loadDialog and is handled in
            // onLoadDialogChanged.
            override fun confirm() {
                // 领取礼包
                viewModel.giftDetails.value?.let {
                    viewModel.receiveGift(it.giftInfoId)
                }
            }

            override fun close() {
            }
        })
        giftExchangeDialog?.show(supportFragmentManager)
    }

    @Synchronized
    private fun showExchangeSuccessDialog(){
        // Unlike the other two dialogs, an already showing success dialog is kept and no second
        // one is built.
        if (exchangeSuccessDialog != null && exchangeSuccessDialog!!.isShowing) {
            return
        }
        val topText = getString(R.string.welfare_exchange_success)
        val bottomText = getString(R.string.welfare_exchange_avatar_frame_hint)
        exchangeSuccessDialog =
            ConfirmDialog.Builder()
                .setTitle(topText)
                .setContent(bottomText)
                .setContentTextGravity(Gravity.START)
                .setContentTextColorId(R.color.cl_323238)
                .setPositiveBtnText(R.string.welfare_exchange_avatar_frame_wear)
                .setNegativeBtnText(R.string.welfare_exchange_avatar_frame_wear_not)
                .setOnClickListener(object : BaseDialog.OnClickListener {
                    override fun onPositiveClick() {
                        // The positive button is the wear button, so it asks the view model to
                        // apply the new avatar frame.
                        viewModel.editFrameIcon()
                    }

                    override fun onNegativeClick() {

                    }

                    override fun onLoading(loading: Boolean, hint: String?) {

                    }
                })
                .build() as ConfirmDialog
        exchangeSuccessDialog!!.show(supportFragmentManager)
    }

    override fun onStatusBarDarkFont(): Boolean  = true
}

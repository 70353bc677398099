/*
 * Shows a failed payment for a routed order and offers three ways on: pay again, which reopens the
 * pay page with the same order and coupon; leave; or contact service through WeChat. The system
 * back key does nothing, so the buttons are the only way out. For action type 0, each path reports
 * an event, and leaving needs a confirm dialog.
 */
package com.zx.box.vm.pay.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseActivity
import com.zx.box.vm.pay.model.OrderInfoVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.widget.PayBackDialog
import com.zx.box.vm.databinding.VmActivityPayFailBinding
import com.zx.box.vm.pay.model.PayType
import com.zx.box.vm.pay.vm.PayFailViewModel

@Route(path = "/vm_module/activity/pay_fail")
class PayFailActivity : BaseActivity<VmActivityPayFailBinding>() {

    private val viewModel by lazy { ViewModelProvider(this).get(PayFailViewModel::class.java) }

    @Autowired
    @JvmField
    var orderInfo: OrderInfoVo? = null

    @Autowired
    @JvmField
    var couponId: Long = 0

    /**
     * BoxRouter.inject must run first so the view model gets the routed order.
     */
    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        viewModel.updateOrderInfo(orderInfo)
        mBinding.viewModel = viewModel
        mBinding.tb.setRightImageClickListener { showContactServiceDialog() }

        mBinding.btPayAgain.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // keep the view disabled while the click is handled
                val enabled = v?.isEnabled ?: true
                v?.isEnabled = false
                val view = v!!
                payAgain()
                view.isEnabled = enabled
            }
        })

        mBinding.btPayCancel.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val enabled = v?.isEnabled ?: true
                v?.isEnabled = false
                val view = v!!
                // Orders of action type 0 must confirm leaving in a dialog; others close at once.
                if (orderInfo?.actionType == 0) {
                    showBackDialog()
                } else {
                    finish()
                }
                view.isEnabled = enabled
            }
        })
    }

    override fun setLayout() = R.layout.vm_activity_pay_fail

    /**
     * The empty body swallows back presses, so the page is left only through its buttons.
     */
    override fun onBackPressed() {
    }

    /**
     * With a null order nothing opens and the page stays; otherwise this page closes once the pay
     * page is requested.
     */
    private fun payAgain() {
        if (orderInfo?.actionType == 0) {
            // The report carries id, price, order time and the pay type mapped through
            // PayType.getInt.
            BuryPointUtils.reportBuryPoint(this, "C07", "C0702", params = with(BuryPointUtils) { buildReportParams(orderId = orderInfo?.orderId, money = orderInfo?.price, orderTime = orderInfo?.orderTime, payWay = PayType.getInt(orderInfo?.payType)) })
        }
        orderInfo?.let {
            RouterHelper.VM.jump2Pay(it, couponId)
            finish()
        }
    }

    var backDialog: ConfirmDialog? = null
    var payBackDialog: PayBackDialog? = null

    @Synchronized
    fun showBackDialog() {
        // A new dialog is made only when none is showing, so repeated taps don't stack dialogs;
        // confirm closes the page, cancel leaves it open.
        if (payBackDialog?.isShowing != true) {
            payBackDialog = PayBackDialog()
            payBackDialog!!.setOnFunctionListener(object : PayBackDialog.OnFunctionListener {
                override fun onConfirm() {
                    finish()
                }

                override fun onCancel() {
                }
            })
            payBackDialog!!.show(supportFragmentManager)
        }
    }

    @Synchronized
    fun showContactServiceDialog() {
        // The lambda passed to openWxServiceChat reports one event when that call invokes it,
        // while the event below is reported right after the call returns.
        WXApi.openWxServiceChat(this, {
            if (orderInfo?.actionType == 0) {
                BuryPointUtils.reportBuryPoint(this, "C07", "C0704")
            }
        })
        if (orderInfo?.actionType == 0) {
            BuryPointUtils.reportBuryPoint(this, "C07", "C0703")
        }
    }

    override fun onStatusBarDarkFont() = true

}

/*
 * Runs the payment page for one order. It loads the active channels, starts a pre-pay for the
 * selected channel, shows the returned pay URL in a web view, then polls the order status. Order
 * and coupon arrive as routed arguments, injected in initView. paySetting holds the shared state;
 * its flags isShow, isGotoPay and isStartPay are read here but never set. Polling runs on handler
 * messages posted from onResume and by checkOrder itself, and onPause cancels them, so checks run
 * only while the page is in front.
 */
package com.zx.box.vm.pay.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.vm.pay.model.OrderInfoVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmActivityPayBinding
import com.zx.box.vm.pay.adapter.PayTypeAdapter
import com.zx.box.vm.pay.model.PaySetting
import com.zx.box.vm.pay.model.PrePayResultVo
import com.zx.box.vm.pay.vm.PayViewModel

@Route(path = "/vm_module/activity/pay")
class PayActivity : BaseActivity<VmActivityPayBinding>() {

    private val viewModel by lazy { ViewModelProvider(this).get(PayViewModel::class.java) }

    @Autowired
    @JvmField
    var orderInfo: OrderInfoVo? = null

    @Autowired
    @JvmField
    var couponId: Long = 0

    var paySetting = PaySetting()
    private val payTypeAdapter by lazy { PayTypeAdapter() }
    /**
     * Each message first drops any other pending message, so overlapping posts from onResume and a
     * retry give one order check, not two.
     */
    val handler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            removeCallbacksAndMessages(null)
            checkOrder()
        }
    }

    /**
     * Queries the order with the injected id, action type and coupon. On success it posts the bus
     * event, opens the success page and closes; on failure the counter decides. Example: a first
     * failing query makes queryOrderCnt 1, so a retry is posted 5 s later; a second failure makes
     * it 2, which is above 1, so the fail page opens.
     */
    private fun checkOrder() {
        // When paySetting reports the page hidden, the counter is reset and no query runs.
        if (!paySetting.isShow) {
            paySetting.queryOrderCnt = 0
            return
        }
        // No query happens before payment was launched.
        if (paySetting.isGotoPay) {
            paySetting.queryOrderCnt++
            viewModel.orderQuery(orderInfo?.orderId, orderInfo?.actionType, couponId) {
                if (it) {
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java).CP_PAY_SUCCESS().post(true)
                    RouterHelper.Common.jump2PaySuccess(viewModel.orderInfo.value)
                    finish()
                } else if (paySetting.queryOrderCnt > 1) {
                    RouterHelper.Common.jump2PayFail(viewModel.orderInfo.value, couponId)
                    finish()
                } else {
                    // query again later
                    handler.sendEmptyMessageDelayed(1, 5 * 1000)
                }
            }
        }
    }

    /**
     * Clears the stored unfinished order id only when it belongs to this order, leaving another
     * order's id in place.
     */
    private fun checkUnFinishedOrderId() {
        if (MMKVUtils.getString("pay_un_finished_orderid") == orderInfo?.orderId) {
            MMKVUtils.setString("pay_un_finished_orderid", "")
        }
    }

    override fun initData() {
        viewModel.getActivePayChannelList()
    }


    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)

        // Must follow BoxRouter.inject, otherwise the view model would get a null order.
        viewModel.orderInfo.value = orderInfo
        mBinding.viewModel = viewModel
        mBinding.tb.setLeftImageClickListener { onBackPressed() }
        mBinding.rcv.adapter = payTypeAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(mBinding.rcv.context)
        payTypeAdapter.setOnItemClickListener { _, _, position ->
            viewModel.selectedItem(position)
        }
        mBinding.tvPayGo.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // keep the view disabled while the click is handled
                val enabled = v?.isEnabled ?: true
                v?.isEnabled = false
                val view = v!!
                // A pay URL from an earlier pre-pay means that page is reloaded instead of
                // creating a new pre-pay; the counter and pending checks are reset so a fresh
                // round of up to two queries follows.
                if(paySetting.payUrl.isNotEmpty()){//reload
                    paySetting.reloadUrl(mBinding.webview)
                    paySetting.queryOrderCnt=0
                    handler.removeCallbacksAndMessages(null)
                }else{
                    prePay()
                }
                view.isEnabled = enabled
            }
        })
        paySetting.initWebView(this,mBinding.webview)
        // Reports the entry event for action types 1 and 0 only; any other value reports nothing.
        when (orderInfo?.actionType) {
            1 -> BuryPointUtils.reportBuryPoint(this, "C01", "C0142")
            0 -> BuryPointUtils.reportBuryPoint(this, "C06", "C0601")
        }

    }

    private fun prePay() {
        if (orderInfo?.actionType == 0) {
            BuryPointUtils.reportBuryPoint(this, "C06", "C0602")
        }

        // For WECHAT and ALIPAY the matching install check must pass, else no pre-pay is sent; any
        // other or null type goes straight to the view model.
        when (viewModel.selectedItem?.type) {
            "WECHAT" -> {
                if (!paySetting.checkWeiXinInstalled(this)) return
            }
            "ALIPAY" -> if (!paySetting.checkAliPayInstalled(this)) return
        }
        viewModel.prePay(orderInfo?.actionType)
    }

    override fun observeLiveData() {
        viewModel.loadDialog.observe(this) {
            when (it.requestCode) {
                // Only request code 25 with a PrePayResultVo payload is handled: its pay URL and
                // referer go into the web view, then the stored unfinished order id is cleared.
                25 -> {
                    if (it.data !=null && it.data is PrePayResultVo){

                        paySetting.loadUrl(mBinding.webview,(it.data as PrePayResultVo).payUrl,(it.data as PrePayResultVo).refererUrl)
                        checkUnFinishedOrderId()
                    }
                }
            }
        }
    }

    override fun setLayout() = R.layout.vm_activity_pay

    override fun onBackPressed() {
        // Back cancels the order and leaves the page only if payment was never launched. Once it
        // was launched, back does not leave the page while isStartPay is set.
        if (!paySetting.isGotoPay) {
            viewModel.cancelOrder(orderInfo?.orderId,couponId)
            // Marking the order cancelled keeps onPause from storing it as unfinished.
            paySetting.isCancelOrder = true
            checkUnFinishedOrderId()
            super.onBackPressed()
            return
        }
        if(!paySetting.isStartPay){
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        paySetting.onPause()
        // Pending checks are dropped here because onResume restarts polling.
        handler.removeCallbacksAndMessages(null)
        // An order neither launched for payment nor cancelled is remembered under the MMKV key as
        // unfinished.
        if (!paySetting.isGotoPay && !paySetting.isCancelOrder) {
            MMKVUtils.setString("pay_un_finished_orderid", orderInfo?.orderId)
        }
    }

    override fun onResume() {
        super.onResume()
        paySetting.onResume()
        // After returning to the page with payment launched, the first check runs 500 ms later.
        if (paySetting.isGotoPay) {
            handler.sendEmptyMessageDelayed(1, 500)
        }
    }

    override fun onStatusBarDarkFont() = true
}

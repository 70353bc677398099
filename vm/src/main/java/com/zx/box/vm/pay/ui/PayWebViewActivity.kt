/*
 * Hosts a web view that opens a payment page and then checks the order status once the user comes
 * back to it. Each onResume does one of two things. If paySetting.isGotoPay is false, prePay
 * checks that the needed payment app is installed and loads url with referer. If it is true, a
 * handler message is posted after 100 ms, and that message runs checkOrder. checkOrder asks
 * PayWebViewModel about the order: success posts the pay-success bus event and opens the success
 * page, and failure retries after 3 s before opening the fail page. onPause cancels any pending
 * check.
 */
package com.zx.box.vm.pay.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.annotation.Keep
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.vm.pay.model.OrderInfoVo
import com.zx.box.common.databinding.ActivityPayWebviewBinding
import com.zx.box.common.util.RouterHelper
import com.zx.box.router.BoxRouter
import com.zx.box.vm.pay.model.PaySetting
import com.zx.box.vm.pay.vm.PayWebViewModel
import kotlin.jvm.JvmField

/**
 * 支付wap h5 侧
 */
@Keep
@Route(path = "/vm_module/activity/pay_webview")
class PayWebViewActivity : BaseActivity<ActivityPayWebviewBinding>() {

    /**
     * Created on first use, and only checkOrder calls it.
     */
    private val viewModel: PayWebViewModel by lazy { ViewModelProvider(this).get(PayWebViewModel::class.java) }

    @Autowired
    @JvmField
    var orderInfo: OrderInfoVo? = null

    @Autowired
    @JvmField
    var url: String = ""

    @Autowired
    @JvmField
    var referer: String = ""

    /**
     * Holds the isShow and isGotoPay flags and the queryOrderCnt counter that onResume and
     * checkOrder branch on.
     */
    var paySetting = PaySetting()

    @SuppressLint("HandlerLeak")
    val handler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Drops any other queued messages, so one trigger leads to at most one query.
            removeCallbacksAndMessages(null)
            checkOrder()
        }
    }

    private fun checkOrder() {
        // When isShow is false, the counter is reset and nothing is queried or rescheduled.
        if (!paySetting.isShow) {
            paySetting.queryOrderCnt = 0
            return
        }

        if (paySetting.isGotoPay) {
            // Worked case: the first failed query leaves the count at 1, so a retry is queued
            // after 3000 ms. The second failure makes it 2, which is more than 1, so the fail page
            // opens.
            paySetting.queryOrderCnt++
            viewModel.queryOrder(orderInfo?.orderId, orderInfo?.actionType) {
                if (it) {
                    BoxBus.get()
                        .of(BoxBusCommonEventISubject::class.java)
                        .CP_PAY_SUCCESS()
                        .post(true)
                    RouterHelper.Common.jump2PaySuccess(orderInfo)
                    finish()
                } else {
                    //延迟查询3s, 连续查单两次不成功，跳转支付失败页
                    if (paySetting.queryOrderCnt > 1) {
                        RouterHelper.Common.jump2PayFail(orderInfo)
                        finish()
                    } else {
                        handler.sendEmptyMessageDelayed(1, 3000)
                    }
                }
            }
        }
    }


    private fun prePay() {
        // A missing payType counts as WECHAT, and any other value skips the install check.
        val payType = orderInfo?.payType ?: "WECHAT"
        if ("WECHAT" == payType) {
            // Returning here leaves the page unloaded, and the check runs again on the next
            // onResume.
            if (!paySetting.checkWeiXinInstalled(this)) return
        } else if ("ALIPAY" == payType) {
            if (!paySetting.checkAliPayInstalled(this)) return
        }

        val webview = mBinding.webview
        paySetting.loadUrl(webview, url, referer)
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Must run before prePay reads url, referer and orderInfo.
        BoxRouter.inject(this)
        val webview = mBinding.webview
        paySetting.initWebView(this, webview)
    }

    override fun observeLiveData() {

    }

    override fun setLayout(): Int = com.zx.box.common.R.layout.activity_pay_webview

    override fun onStatusBarDarkFont(): Boolean = true


    override fun onPause() {
        super.onPause()
        paySetting.onPause()
        // No order query fires while the activity is paused, because onResume schedules a new one.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        paySetting.onResume()
        if (paySetting.isGotoPay) {
            // The short delay lets the activity finish resuming before the first query.
            handler.sendEmptyMessageDelayed(1, 100)
        } else {
            prePay()
        }

    }
}

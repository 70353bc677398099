package com.zx.box.vm.pay.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RouterHelper
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmActivityPaySuccessBinding
import com.zx.box.vm.pay.model.OrderInfoVo
import com.zx.box.vm.pay.vm.PaySuccessViewModel

/**
 * Shown after an order was queried as paid: the price, the pay channel and the ads of the pay
 * success position; the button goes on to the cloud phones.
 */
@Route(path = "/vm_module/activity/pay_success")
class PaySuccessActivity : BaseActivity<VmActivityPaySuccessBinding>() {

    private val viewModel by lazy { ViewModelProvider(this).get(PaySuccessViewModel::class.java) }

    @Autowired
    @JvmField
    var orderInfo: OrderInfoVo? = null

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        viewModel.updateOrderInfo(orderInfo)
        mBinding.viewModel = viewModel
        mBinding.tb.setLeftImageClickListener { finish() }
        mBinding.btPayToExperience.setOnClickListener {
            RouterHelper.Main.jump2Main()
            finish()
        }
    }

    override fun initData() {
        viewModel.loadAdConfigList(AD_POSITION_PAY_SUCCESS)
    }

    override fun setLayout() = R.layout.vm_activity_pay_success

    override fun onStatusBarDarkFont() = true

    companion object {
        /** Ad position of the pay success page. */
        const val AD_POSITION_PAY_SUCCESS = 3
    }
}

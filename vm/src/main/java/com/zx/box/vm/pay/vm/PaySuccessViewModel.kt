/*
 * Holds the state of a payment-success dialog: the order, a localized label for its payment
 * method, and ad configs. updateOrderInfo stores the order and derives payTypeName from its
 * payType code. loadAdConfigList fetches the ads for one position in the background and publishes
 * the list to adConfigList.
 */
package com.zx.box.vm.pay.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.R
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.pay.model.OrderInfoVo
import com.zx.box.vm.pay.model.PayType
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

open class PaySuccessViewModel : BaseDialogViewModel() {
    val orderInfo = MutableLiveData<OrderInfoVo>()
    val payTypeName = MutableLiveData("")
    val adConfigList = MutableLiveData<List<GetAdConfigVo>>()

    fun loadAdConfigList(position: Int) {
        launchResult2(
            { CommonRepository.getAdConfigList(position) }
        ) {
            // The first callback writes with setValue, so it must run on the main thread.
            it.adapterUiFromResponseSingle2(
                {
                    adConfigList.value = it
                }
            )
        }
    }

    fun updateOrderInfo(orderInfo: OrderInfoVo?) {
        this.orderInfo.value = orderInfo
        // If the order is null or its payType matches neither code, payTypeName keeps its previous
        // text, which is empty at first.
        when (this.orderInfo.value?.payType) {
            PayType.WX -> {
                payTypeName.value = ResourceUtils.getString(R.string.pay_type_wx)
            }
            PayType.ALIPAY -> {
                payTypeName.value = ResourceUtils.getString(R.string.pay_type_alipay)
            }
        }
    }

}

/*
 * Holds the pay dialog's state and sends pay, cancel and query requests through a lazily created
 * PayRepository. The state is the list of payment types with selection flags, the current order
 * and a busy flag. The init block seeds a WECHAT and an ALIPAY entry and an empty OrderInfoVo, and
 * getActivePayChannelList may later narrow that list to the channels the server reports. prePay
 * reads the selected type and the order, sets the busy flag and shows the load dialog, and every
 * outcome of that request clears the flag. Request failures in every call are reported through
 * setError.
 */
package com.zx.box.vm.pay.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.R
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.vm.pay.PayRepository
import com.zx.box.vm.pay.model.OrderInfoVo
import com.zx.box.vm.pay.model.PayTypeVo
import com.zx.box.vm.pay.model.PrePayVo
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.model.LoadDialog

class PayViewModel : BaseDialogViewModel() {

    val payRepository by lazy { PayRepository() }

    /**
     * Starts as an empty list so its value is non-null before init replaces it.
     */
    private val payTypes = MutableLiveData<List<PayTypeVo>>(ArrayList())
    fun getPayTypes(): MutableLiveData<List<PayTypeVo>> = payTypes

    val orderInfo = MutableLiveData<OrderInfoVo>()

    /**
     * Set true before the prePay request starts and false in each of its result branches, so a
     * second prePay call is ignored while one is in flight.
     */
    private var requesting = false
    fun isRequesting() = requesting
    fun setRequesting(bool: Boolean) {
        this.requesting = bool
    }

    private val loadingVisible = MutableLiveData(false)

    init {
        val list = ArrayList<PayTypeVo>()
        list.add(
            PayTypeVo(
                "WECHAT",
                ResourceUtils.getString(R.string.pay_type_wx),
                R.drawable.ic_pay_wx,
                true
            )
        )
        list.add(PayTypeVo("ALIPAY", ResourceUtils.getString(R.string.pay_type_alipay), R.drawable.ic_pay_alipay))
        payTypes.value = list
        orderInfo.value = OrderInfoVo()
    }

    /**
     * Yields null when no entry is flagged or when the list value is null.
     */
    fun getSelectedPayType(): PayTypeVo? {
        return payTypes.value?.firstOrNull {
            it.isSelected
        }
    }

    /**
     * Example: position 1 on [WECHAT, ALIPAY] leaves only ALIPAY selected, while an out-of-range
     * position such as 5 clears every flag.
     */
    fun selectPayType(position: Int) {
        if (payTypes.value.isNullOrEmpty()) return
        payTypes.value?.forEachIndexed { index, payTypeVo ->
            payTypeVo.isSelected = index == position
        }
        // The flags were changed in place, so the same list is reassigned to make LiveData notify
        // its observers.
        payTypes.value = payTypes.value
    }

    /** The pay type currently chosen on the pay screen. */
    val selectedItem: PayTypeVo?
        get() = getSelectedPayType()

    /**
     * Same effect as selectPayType, under the name the selectedItem property uses.
     */
    fun selectedItem(position: Int) = selectPayType(position)

    /**
     * Keeps only the pay types whose channel the server lists as active, the first one selected.
     * A failed request or an empty answer leaves the default list.
     */
    fun getActivePayChannelList() {
        launchResult2(
            {
                payRepository.getActivePayChannelList()
            },
            {
                setError(ErrorCodeUtils.getErrorString(it))
            },
            {
                it.adapterUiFromResponseSingle2({ channels ->
                    val active = channels?.map { channel -> channel.payType }.orEmpty()
                    // Example: if the server reports only ALIPAY, the list becomes [ALIPAY] with
                    // ALIPAY selected; if nothing matches, the list is empty and the existing list
                    // and selection stay as they were.
                    val list = payTypes.value?.filter { type -> type.type in active }.orEmpty()
                    if (list.isNotEmpty()) {
                        list.forEachIndexed { index, payTypeVo -> payTypeVo.isSelected = index == 0 }
                        payTypes.value = list
                    }
                })
            }
        )
    }

    fun prePay(actionType: Int?) {
        // The lock covers the checks, the setting of the busy flag and the launch of the request.
        synchronized(this) {
            if (isRequesting()) return
            val orderInfo = this.orderInfo.value ?: return
            val orderId = orderInfo.orderId ?: return
            // Falls back to "WECHAT" when no entry is selected.
            val payType = getSelectedPayType()?.type ?: "WECHAT"
            // A negative price returns before any state changes, while a price of zero goes on to
            // the request.
            if (orderInfo.price < 0) return
            // Writes the chosen type into the same OrderInfoVo object that orderInfo holds.
            orderInfo.payType = payType
            val prePayVo = PrePayVo()
            prePayVo.payType = payType
            prePayVo.orderId = orderId
            setLoadDialog(true)
            setRequesting(true)
            launchResult2(
                {
                    payRepository.prePay(actionType, prePayVo)
                },
                {
                    setError(ErrorCodeUtils.getErrorString(it))
                    setLoadDialog(false)
                    setRequesting(false)
                },
                {
                    it.adapterUiFromResponseSingle2(
                        {
                            if (it != null) {
                                // A non-null pre-pay result is passed on through the load dialog
                                // with the PRE_PAY request code, while a null result closes the
                                // dialog.
                                setLoadDialog(true, requestCode = LoadDialog.RequestCode.PRE_PAY, data = it)
                            } else {
                                setLoadDialog(false)
                            }
                            setRequesting(false)
                        },
                        { code, msg ->
                            setError(code, msg)
                            setLoadDialog(false)
                            setRequesting(false)
                        })
                }
            )
        }
    }

    /**
     * A null or empty order id returns without a request; a successful response does nothing here,
     * and only failures are reported.
     */
    fun cancelOrder(orderId: String?, couponId: Long = 0) {
        if (orderId.isNullOrEmpty()) return
        launchResult2(
            {
                payRepository.cancelOrder(orderId, couponId)
            },
            {
                setError(ErrorCodeUtils.getErrorString(it))
            },
            {
                it.adapterUiFromResponseSingle2(
                    {},
                    { code, msg ->
                        setError(code, msg)
                    })
            }
        )
    }

    /**
     * block(true) runs on success and block(false) runs only for code 60003. Other error codes,
     * request failures and an empty order id never call block.
     */
    fun orderQuery(orderId: String?, actionType:Int?, couponId: Long = 0, block: (Boolean) -> Any) {
        if (orderId.isNullOrEmpty()) return
        launchResult2(
            {
                payRepository.orderQuery(orderId,actionType,couponId)
            },
            {
                setError(ErrorCodeUtils.getErrorString(it))
            },
            {
                it.adapterUiFromResponseSingle2(
                    {
                        block(true)
                    },
                    { code, msg ->
                        // only error code 60003 is reported back to the caller
                        if ( 60003 == code ) {
                            block(false)
                        } else {
                            setError(code, msg)
                        }
                    }
                )
            }
        )
    }
}

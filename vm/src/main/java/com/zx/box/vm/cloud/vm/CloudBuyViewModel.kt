/*
 * Backs a purchase dialog with two lists of goods, picked by tab type 0 or 1. On creation it loads
 * both lists from CloudVmRepository, marks the first item of each as selected, and sets the count
 * to 1. All prices come from the selected item of the active tab times the count. LiveData fields
 * hold the shared state, and updatePrice recomputes priceSum after every change to list,
 * selection, tab or count. submitOrder sends an AddCloudOrderVo through PayRepository, and on
 * success hands an OrderInfoVo to the load-dialog observer under LoadDialog.RequestCode.ADD_ORDER.
 */
package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.util.NumberUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.base.utils.TimeConfig
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.MarkTab
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.GoodsInfoVo
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.pay.PayRepository
import com.zx.box.vm.pay.model.AddCloudOrderVo
import com.zx.box.vm.pay.model.OrderInfoVo
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.model.LoadDialog

class CloudBuyViewModel : BaseDialogViewModel() {
    private val cloudVmRepository: CloudVmRepository by lazy { CloudVmRepository() }
    private val payRepository by lazy { PayRepository() }

    var tabs: List<MarkTab> = mutableListOf(
        MarkTab(ResourceUtils.getString(R.string.cloud_title_bd)),
        MarkTab(ResourceUtils.getString(R.string.cloud_title_hd), 1)
    )
    val tabBackground = MutableLiveData(R.drawable.bg_cloud_tab1)
    /**
     * Tab type 0 uses bdGoods for price and order, and any other value uses hdGoods.
     */
    val tabType = MutableLiveData(0)
    val bdGoods = MutableLiveData<List<GoodsInfoVo>>(ArrayList())
    val hdGoods = MutableLiveData<List<GoodsInfoVo>>(ArrayList())

    val count = MutableLiveData(0)
    /**
     * Holds 0.0 whenever the active tab has no selected item.
     */
    val priceSum = MutableLiveData(0.0)

    /**
     * The two loads are started before the count and tab are set, so priceSum may stay 0.0 until a
     * list arrives and its handler calls updatePrice again.
     */
    init {
        loadBdGoods()
        loadHdGoods()
        setBuyCount(1)
        setTabType(0)
    }

    /**
     * A request failure shows the mapped error string, and a server error code shows its message.
     * A null list leaves bdGoods unchanged. Otherwise the first item is preselected so a non-empty
     * list always starts with a priced default.
     */
    private fun loadBdGoods() {
        launchResult2({
            cloudVmRepository.getGoodsList(0)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            it.adapterUiFromResponseSingle2({
                if (it != null) {
                    if (it.size > 0) {
                        it[0].isSelected = true
                    }
                    bdGoods.value = it
                    updatePrice()
                }
            }, { code, msg ->
                setError(code, msg)
            })
        })
    }

    /**
     * Same flow as loadBdGoods, requesting goods list 1 and filling hdGoods.
     */
    private fun loadHdGoods() {
        launchResult2({
            cloudVmRepository.getGoodsList(1)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            it.adapterUiFromResponseSingle2({
                if (it != null) {
                    if (it.size > 0) {
                        it[0].isSelected = true
                    }
                    hdGoods.value = it
                    updatePrice()
                }
            }, { code, msg ->
                setError(code, msg)
            })
        })
    }

    /**
     * Clears every flag except the one at position. An out-of-range position leaves nothing
     * selected, so the price drops to 0.0.
     */
    fun selectBdGoods(position: Int) {
        if (bdGoods.value.isNullOrEmpty()) return
        val size = bdGoods.value?.size ?: 0
        if (size > 0) {
            for (i in 0 until size) {
                bdGoods.value?.get(i)?.isSelected = i == position
            }
        }
        // Items were changed in place, so the same list is set again to make observers redraw.
        bdGoods.value = bdGoods.value
        updatePrice()
    }

    fun selectHdGoods(position: Int) {
        if (hdGoods.value.isNullOrEmpty()) return
        val size = hdGoods.value?.size ?: 0
        if (size > 0) {
            for (i in 0 until size) {
                hdGoods.value?.get(i)?.isSelected = i == position
            }
        }
        hdGoods.value = hdGoods.value
        updatePrice()
    }


    /**
     * Returns the first item whose flag is set, or null when the list is empty or nothing is
     * selected.
     */
    fun getSelectedBdGoods(): GoodsInfoVo? {
        if (bdGoods.value.isNullOrEmpty()) return null
        bdGoods.value!!.forEach {
            if (it.isSelected) {
                return it
            }
        }
        return null
    }

    fun getSelectedHdGoods(): GoodsInfoVo? {
        if (hdGoods.value.isNullOrEmpty()) return null
        hdGoods.value!!.forEach {
            if (it.isSelected) {
                return it
            }
        }
        return null
    }

    fun setTabType(type: Int) {
        tabType.value = type
        updateTabBackground()
        updatePrice()
    }

    /**
     * An out-of-range value is ignored without an error, and count keeps its old value.
     */
    fun setBuyCount(cnt: Int) {
        if (isValidCount(cnt)) {
            count.value = cnt
            updatePrice()
        }
    }

    /**
     * Null or empty text does nothing. Text such as "abc", "0" or "1000" shows the invalid-count
     * hint and leaves count unchanged.
     */
    fun setBuyCountFromText(str: String?) {
        if (!str.isNullOrEmpty()) {
            try {
                val buyCount = str.toInt()
                if (!isValidCount(buyCount)) {
                    setError(ResourceUtils.getString(R.string.vm_cloud_buy_cnt_invalid_hint))
                } else {
                    setBuyCount(buyCount)
                }
            } catch (e: Exception) {
                setError(ResourceUtils.getString(R.string.vm_cloud_buy_cnt_invalid_hint))
            }
        }
    }

    /**
     * Valid counts run from 1 to 999 inclusive.
     */
    private fun isValidCount(cnt: Int): Boolean {
        return cnt <= 999 && cnt >= 1
    }

    /**
     * 更新金额
     */
    fun updatePrice() {
        // For example, a presentPrice of 12.5 with count 3 gives 37.5, which is then passed
        // through NumberUtil.dKeepTwoDecimalPlaces.
        val goods = if (tabType.value == 0) {
            getSelectedBdGoods()
        } else {
            getSelectedHdGoods()
        }
        if (goods != null) {
            val presentPrice = goods.presentPrice
            priceSum.value = NumberUtil.dKeepTwoDecimalPlaces(presentPrice * (count.value ?: 0).toDouble())
        } else {
            priceSum.value = 0.0
        }
    }

    private fun updateTabBackground() {
        tabBackground.value =
            if (tabType.value == 0) R.drawable.bg_cloud_tab1 else R.drawable.bg_cloud_tab2
    }

    /**
     * At count 1 the candidate 0 fails isValidCount, so count stays at 1. increaseCount likewise
     * stops at 999.
     */
    fun decreaseCount() {
        val cnt = (count.value ?: 0) - 1
        if (isValidCount(cnt)) {
            count.value = cnt
            updatePrice()
        }
    }

    fun increaseCount() {
        val cnt = (count.value ?: 0) + 1
        if (isValidCount(cnt)) {
            count.value = cnt
            updatePrice()
        }
    }

    fun submitOrder() {
        // 提交订单
        val goods = if (tabType.value == 0) {
            getSelectedBdGoods()
        } else {
            getSelectedHdGoods()
        }
        // Returns without any error when the active tab has no selected item or the count is not
        // positive.
        if (goods == null) {
            return
        }
        // Only a negative total stops the order, so a total of 0.0 still passes.
        if (priceSum.value ?: 0.0 < 0) {
            return
        }
        val cnt = count.value ?: 0
        if (cnt <= 0) {
            return
        }
        // goodsType is fixed to 1, and money is copied from priceSum so the order carries the
        // total shown on screen.
        val data = AddCloudOrderVo()
        data.goodsType = 1
        data.goodsId = goods.id
        data.goodsName = goods.name
        data.goodsNum = cnt
        data.money = priceSum.value!!

        // The failure branches below hide the dialog again. On success it is hidden with the
        // ADD_ORDER request code and the OrderInfoVo.
        setLoadDialog(true)
        launchResult2({
            payRepository.addOrder(data)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }, {
            it.adapterUiFromResponseSingle2({
                if (it != null) {
                    // Built from the submitted data plus the order id returned by the server, with
                    // payType fixed to "WECHAT", actionType 0 and the local time as order time.
                    val orderInfoVo = OrderInfoVo()
                    orderInfoVo.orderId = it
                    orderInfoVo.goodsId = data.goodsId
                    orderInfoVo.goodsName = data.goodsName
                    orderInfoVo.goodsNum = data.goodsNum
                    orderInfoVo.goodsType = data.goodsType
                    orderInfoVo.payType = "WECHAT"
                    orderInfoVo.price = data.money
                    orderInfoVo.actionType = 0
                    orderInfoVo.orderTime = (TimeConfig.getLocalTime())
                    // Reports the exposure event with the order's count, goods id, money, id and
                    // time before the dialog is closed.
                    with(BuryPointUtils) {
                        this@CloudBuyViewModel.reportExposure(
                            "C05",
                            "C0504",
                            expand = this@CloudBuyViewModel.buildReportParams(number = orderInfoVo.goodsNum,
                                goodsId = orderInfoVo.goodsId,
                                money = orderInfoVo.price,
                                orderId = orderInfoVo.orderId,
                                orderTime = orderInfoVo.orderTime)
                        )
                    }
                    setLoadDialog(false,
                        requestCode = LoadDialog.RequestCode.ADD_ORDER,
                        data = orderInfoVo)
                }
            }, { code, msg ->
                setError(code, msg)
                setLoadDialog(false)
            })
        })
    }


}

/*
 * Holds the state of a cloud device renewal screen and turns it into an order: a goods list, a
 * device list filtered by playType, a purchase count and a payable price. Every device list update
 * recounts the selected devices. That recount resets the count according to renewType and
 * recomputes priceSum. Selecting goods or changing renewType also recomputes the price.
 * submitOrder checks the selection and shows the load dialog. It then sends an AddCloudOrderVo
 * through PayRepository and, on success, builds an OrderInfoVo, reports it and passes it to
 * setLoadDialog with the ADD_ORDER request code.
 */
package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.util.NumberUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.ToastUtils2
import com.zx.box.base.utils.TimeConfig
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.GoodsInfoVo
import com.zx.box.vm.pay.PayRepository
import com.zx.box.vm.pay.model.AddCloudOrderVo
import com.zx.box.vm.pay.model.OrderInfoVo
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.model.LoadDialog

class CloudRenewViewModel : CloudListViewModel() {

    // 首次使用时才创建 PayRepository
    private val payRepositoryLazy = lazy { PayRepository() }
    private val payRepository: PayRepository
        get() = payRepositoryLazy.value
    /**
     * Only read when renewType is 0; a null value makes submitOrder return without doing anything.
     */
    var phoneIds = MutableLiveData<String?>(null)
    // 商品列表
    var goodsList = MutableLiveData<List<GoodsInfoVo>>(arrayListOf())
    // 选中设备数量
    var selectedCount = MutableLiveData(0)
    // 购买数量
    var count = MutableLiveData(1)
    // 实付
    var priceSum = MutableLiveData(0.0)

    /**
     * Decides which goods loadGoodsList requests and which devices filterDevices keeps; changing
     * it does not reload anything by itself.
     */
    var playType = MutableLiveData(0)

    // 为 0 时下单使用 phoneIds，其他值使用已选中的设备
    var renewType = MutableLiveData(0)

    val isPagingEnabled: Boolean
        get() {
            return false
        }

    override fun setDeviceList(list: List<CloudDeviceVo>?, updateGrid: Boolean) {
        // A null list becomes an empty one, and filtering runs on a copy, so the caller's list is
        // not modified; updateSelectedCount reads cloudDeviceList, so it runs after the super
        // call.
        super.setDeviceList(list?.toMutableList()?.also { filterDevices(it) } ?: arrayListOf(), updateGrid)
        updateSelectedCount()
    }

    fun setCount(count: Int) {
        if (isValidCount(count)) {
            this.count.value = count
        }
    }

    fun isValidCount(count: Int): Boolean {
        // Inclusive range 0 to 999; setCount ignores values outside it and keeps the old count, so
        // 1200 selected devices leave count unchanged.
        return count in 0..MAX_COUNT
    }

    fun refreshCount() {
        // Type 0 fixes count at 1 and type 1 uses the number of selected devices; any other type
        // leaves count as it was.
        when (renewType.value) {
            0 -> {
                setCount(1)
            }

            1 -> {
                setCount(selectedCount.value ?: 0)
            }
        }
    }

    fun updateSelectedCount() {
        // With no devices, selectedCount is reset to 0 and count and price are recalculated.
        if (cloudDeviceList.value.isNullOrEmpty()) {
            selectedCount.value = 0
            refreshCount()
            updatePriceSum()
            return
        }
        // Counts devices whose isSelected flag is set, e.g. 3 selected out of 5 gives 3.
        selectedCount.value = cloudDeviceList.value!!.sumOf {
            if (it.isSelected) 1 else 0
        }
        refreshCount()
        updatePriceSum()
    }

    fun updatePriceSum() {
        // With no selected goods, getSelectedGoods returns null and the price falls back to 0.0.
        priceSum.value = getSelectedGoods()?.run {
            // Example: presentPrice 12.5 and count 3 give 37.5, then passed through
            // NumberUtil.dKeepTwoDecimalPlaces.
            NumberUtil.dKeepTwoDecimalPlaces(presentPrice * (count.value ?: 0))
        } ?: 0.0
    }

    fun getSelectedPhoneIds(): String? {
        // Type 0 returns phoneIds as is, possibly null; other types join the ids of selected
        // devices, e.g. "a,b". With none selected this gives an empty string, not null.
        val ret = when (renewType.value) {
            0 -> {
                phoneIds.value
            }

            else -> {
                val ids = mutableListOf<String>()
                cloudDeviceList.value!!.forEach {
                    if (it.isSelected) {
                        ids.add(it.phoneInfoId)
                    }
                }
                ids.joinToString(",")
            }
        }
        return ret
    }

    /**
     * 按当前 playType 加载商品列表，有数据时默认选中第一项
     */
    fun loadGoodsList() {
        // The first lambda runs the request, the second handles a thrown failure, and the third
        // splits the response into success data and an error code.
        launchResult2({
            cloudVmRepository.getGoodsList(playType.value)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            it.adapterUiFromResponseSingle2({
                it?.apply {
                    if (this.isNotEmpty()) {
                        // Preselecting the first item lets getSelectedGoods and updatePriceSum
                        // produce a price right after loading.
                        this[0].isSelected = true
                    }
                    goodsList.value = this
                    updatePriceSum()
                }
            }, { code, errorMsg ->
                setError(
                    code = code, msg = errorMsg
                )
            })
        })
    }

    /**
     * 返回对应商品，如果返回null，说明未选中商品
     */
    fun getSelectedGoods(): GoodsInfoVo? {
        if (goodsList.value.isNullOrEmpty()) {
            return null
        }
        // Returns the first selected item; selectGoods leaves at most one selected.
        goodsList.value!!.forEach {
            if (it.isSelected) {
                return it
            }
        }
        return null
    }

    fun refresh() {
        loadGoodsList()
        getDeviceList()
    }

    /**
     * 选中商品
     * @param position 传入项列表的index
     */
    fun selectGoods(position: Int) {
        if (goodsList.value.isNullOrEmpty()) {
            return
        }
        val size: Int = goodsList.value?.size ?: 0
        // A position outside the list leaves every item unselected, so the price drops to 0.0.
        for (i in 0..<size) {
            goodsList.value?.get(i)?.isSelected = (i == position)
        }
        // Items were changed in place, so reassigning the same list is what notifies observers.
        goodsList.value = goodsList.value
        updatePriceSum()
    }

    fun setRenewType(type: Int) {
        renewType.value = type
        refreshCount()
        updatePriceSum()
    }

    fun onStart() {}

    fun onStop() {}

    override fun isNeedCountDown(): Boolean = false

    override fun onRefresh() {
        refresh()
    }

    override fun onLoadMore() {}

    /**
     * Removes devices whose playType differs from the current one; a null list is ignored.
     */
    fun filterDevices(list: MutableList<CloudDeviceVo>?) {
        // Only devices of the current playType are kept in the list.
        list?.removeIf {
            it.playType != playType.value
        }
    }

    /**
     * 生成订单
     */
    fun submitOrder() {
        // Returns silently when no goods are selected or, for renewType 0, phoneIds is null.
        val it = getSelectedGoods() ?: return
        val phoneIds = getSelectedPhoneIds() ?: return
        if ((priceSum.value ?: 0.0) < 0) {
            ToastUtils2.show(
                resId = R.string.vm_please_select_device
            )
            return
        }
        // A count of 0, e.g. renewType 1 with no device selected, shows the toast instead of
        // ordering.
        if ((count.value ?: 0) <= 0) {
            ToastUtils2.show(
                resId = R.string.vm_please_select_device
            )
            return
        }
        val dataRequest = AddCloudOrderVo()
        dataRequest.phoneId = phoneIds
        dataRequest.goodsType = 2
        dataRequest.goodsId = it.id
        dataRequest.goodsName = it.name
        dataRequest.goodsNum = count.value ?: 0
        dataRequest.money = priceSum.value!!
        // The dialog is shown before the request, and each completion path below hides it again.
        setLoadDialog(true)
        launchResult2({
            payRepository.addOrder(dataRequest)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }, {
            it.adapterUiFromResponseSingle2({
                it?.run {
                    val order = OrderInfoVo()
                    // The success payload is used directly as the order id.
                    order.orderId = this
                    order.goodsId = dataRequest.goodsId
                    order.goodsName = dataRequest.goodsName
                    order.goodsNum = dataRequest.goodsNum
                    order.goodsType = dataRequest.goodsType
                    order.payType = "WECHAT"
                    order.price = dataRequest.money
                    order.actionType = 0
                    order.orderTime = TimeConfig.getLocalTime()

                    // 下单成功埋点
                    with(BuryPointUtils) {
                        this@CloudRenewViewModel.reportBuryPoint(
                            "C08",
                            "C0804",
                            params = this@CloudRenewViewModel.buildReportParams(
                                number = order.goodsNum,
                                goodsId = order.goodsId,
                                money = order.price,
                                orderId = order.orderId,
                                orderTime = order.orderTime,
                                phoneId = dataRequest.phoneId
                            )
                        )
                    }
                    // Hides the dialog and hands the built order to observers through the
                    // ADD_ORDER request code.
                    setLoadDialog(false, requestCode = LoadDialog.RequestCode.ADD_ORDER, data = order)
                }
            }, { code, errorMsg ->
                setError(code = code, msg = errorMsg)
                setLoadDialog(false)
            })
        })
    }

    companion object {

        const val MAX_COUNT = 999

    }
}

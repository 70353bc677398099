/*
 * Holds the state of a cloud-phone purchase and renewal dialog and turns it into an order request.
 * init loads a tab's goods, notice and OS choices, selects the first goods item and sets the
 * purchase count to 1. Every change to the chosen item, count, renewal mode or device list is
 * recalculated through updatePriceSum. In renewal mode, renewType decides whether the order
 * targets phoneInfoId or the checked entries of cloudDeviceList. addOrder and addRenewOrder then
 * send the request and hand the created order back through the load-dialog state.
 */
package com.zx.box.vm.cloud.vm

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.GoodsInfo
import com.zx.box.common.model.SystemOsVo
import com.zx.box.common.model.TabInfo
import com.zx.box.common.util.DecimalUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CouponVo
import com.zx.box.vm.pay.PayRepository
import com.zx.box.vm.pay.model.ActionType
import com.zx.box.vm.pay.model.AddCloudOrderVo
import com.zx.box.vm.pay.model.OrderInfoVo
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.model.LoadDialog

class CloudBuyViewModel2 : BaseDialogViewModel() {

    private val payRepository by lazy { PayRepository() }

    /**
     * Neither purchase nor renewal code reads this flag; each pricing method takes its own isRenew
     * argument.
     */
    var isRenew = ObservableBoolean(false)
    var cloudBuyList = MutableLiveData<MutableList<GoodsInfo>>(mutableListOf())
    /**
     * Purchase count, kept in 1..999 by checkCnt; in renewal it mirrors devicesSelectCnt.
     */
    var devicesCnt = MutableLiveData(0)
    var priceSum = MutableLiveData(0.0)
    var priceSumDiscount = MutableLiveData(0.0)
    var jumpVideoAD = MutableLiveData<Int>()
    var describes = MutableLiveData<String>()
    var configDescribes = MutableLiveData<String>()
    var isShowAD = MutableLiveData(false)
    var notice = MutableLiveData("")
    var isShowNotice = MutableLiveData(false)
    val curUseCoupon = MutableLiveData<CouponVo?>()
    /**
     * 0 renews the single phone in phoneInfoId, 1 renews the checked devices in cloudDeviceList.
     */
    var renewType = MutableLiveData(0)
    /**
     * Device count used for renewal pricing and as goodsNum of a renewal order.
     */
    var devicesSelectCnt = MutableLiveData(1)
    /**
     * Number of checked devices in cloudDeviceList, copied into devicesSelectCnt when renewType is
     * 1.
     */
    var devicesRenewListSelectCnt = MutableLiveData(1)
    var cloudDeviceList = MutableLiveData<MutableList<CloudDeviceVo>?>(mutableListOf())
    val lastSelectStatus = HashMap<String, Boolean>()
    var tabCode: Int = 0
    var phoneInfoId = ""
    /**
     * Sent as the renewal supplier when no checked device supplies one.
     */
    var supplier = 1

    val systemOs = ObservableField<String>()
    val systemName = ObservableField<String>()
    var osList = arrayListOf<SystemOsVo>()
    var isShow = ObservableBoolean(false)


    fun init(item: TabInfo) {
        tabCode = item.code
        // A null or empty notice leaves notice and isShowNotice unchanged.
        if (!item.notice.isNullOrEmpty()) {
            notice.value = item.notice
            isShowNotice.value = true
        }
        setGoodsList(item.goods)
        describes.value = item.describes
        configDescribes.value = item.configDescribes
        // The video entry shows only when describes is non-empty and vides is non-null and
        // non-empty.
        isShowAD.value = item.describes.isNotEmpty() && !item.vides.isNullOrEmpty()
        // Assignment shares item's list, so the entry inserted below also appears in item.osList.
        osList = item.osList
        // The inserted "0" entry is the recommended choice; addOrder sends an empty appointOs for
        // it.
        osList.add(0,
            SystemOsVo(
                "0",
                ResourceUtils.getString(R.string.vm_cloud_buy_recommend),
                null,
                true,
                false,
                ObservableBoolean(true)
            )
        )
        if (osList.isNotEmpty()) {
            systemOs.set(osList[0].os)
            systemName.set(getOsName(osList[0].os))
        }
        setDevicesCnt(1)
    }

    fun getOsName(os: String): String {
        // The code is trimmed first, so " 8" matches "8"; an unknown code gets the same string as
        // "7".
        return when (os.trim()) {
            "7" -> {
                ResourceUtils.getString(R.string.vm_cloud_android_os_7)
            }

            "8" -> {
                ResourceUtils.getString(R.string.vm_cloud_android_os_8)
            }

            "10" -> {
                ResourceUtils.getString(R.string.vm_cloud_android_os_10)
            }

            "0" -> {
                ResourceUtils.getString(R.string.vm_cloud_buy_recommend)
            }

            else -> {
                ResourceUtils.getString(R.string.vm_cloud_android_os_7)
            }
        }
    }

    /**
     * 获取选中项
     */
    val selectedItem: GoodsInfo?
        get() {
            // Returns the first item whose isSelected is true, or null when the list is empty or
            // nothing is selected.
            if (cloudBuyList.value.isNullOrEmpty()) {
                return null
            }
            cloudBuyList.value?.forEach {
                if (it.isSelected.get()) {
                    return it
                }
            }
            return null
        }

    /**
     * 当前续费手机id
     */
    private fun currentPhoneId(): String? {
        // 当续费手机时,手机id
        if (renewType.value == 0) {
            return phoneInfoId
        }
        // 当续费多个手机时,传递选中的手机
        val selectIds = ArrayList<String>()
        cloudDeviceList.value!!.forEach {
            if (it.isSelected) {
                selectIds.add(it.phoneInfoId)
            }
        }
        if (selectIds.isNullOrEmpty()) {
            return phoneInfoId
        }
        return selectIds.joinToString(separator = ",")
    }

    /**
     * 设置套餐列表
     */
    private fun setGoodsList(data: MutableList<GoodsInfo>) {
        // Each item gets a new ObservableBoolean, leaving exactly the first item selected.
        data.forEachIndexed { index, goodsInfo ->
            if (index == 0) {
                goodsInfo.isSelected = ObservableBoolean(true)
            } else {
                goodsInfo.isSelected = ObservableBoolean(false)
            }
        }

        cloudBuyList.value = data
    }

    /**
     * 选择项
     */
    fun selectedItem(position: Int, isRenew: Boolean) {
        if (cloudBuyList.value.isNullOrEmpty()) {
            return
        }
        val selectedItem = cloudBuyList.value?.get(position)
        // When quotaFlag is 1, quotaTimes caps the count; the check runs against the previously
        // selected item's state, before the flags below move.
        if (selectedItem?.quotaFlag == 1) {
            if (isRenew) {
                // In renewal, a quota below the renew count (quota 2, count 3) drops back to the
                // single phone: only the device matching phoneInfoId stays checked and renewType
                // becomes 0.
                if (selectedItem.quotaTimes < (devicesSelectCnt.value ?: 0)) {
                    devicesRenewListSelectCnt.value = 1
                    cloudDeviceList.value?.forEach {
                        it.isSelected = phoneInfoId == it.phoneInfoId
                    }
                    setRenewType(0)
                }
            } else {
                if (selectedItem.quotaTimes < (devicesCnt.value ?: 0)) {
                    // For purchase, quota 2 with count 5 lowers devicesCnt to 2.
                    devicesCnt.value = selectedItem.quotaTimes
                }
            }
        }
        val count = cloudBuyList.value?.count() ?: 0
        for (i in 0 until count) {
            cloudBuyList.value?.get(i)?.isSelected?.set(i == position)
        }

        // Recomputed after the flags move, so the price reflects the newly selected item.
        updatePriceSum(isRenew)
    }

    /**
     * 设置购买数量
     */
    fun setDevicesCnt(str: String?) {
        // Null or empty input is ignored silently; "abc" throws NumberFormatException and, like
        // "0" or "1000", reports the invalid-count error.
        if (str.isNullOrEmpty()) {
            return
        }
        try {
            val cnt = str.toInt()
            if (!checkCnt(cnt)) {
                setError(ResourceUtils.getString(R.string.vm_cloud_buy_cnt_invalid_hint))
                return
            }
            setDevicesCnt(cnt)
        } catch (e: Exception) {
            setError(ResourceUtils.getString(R.string.vm_cloud_buy_cnt_invalid_hint))
        }
    }

    /**
     * 设置购买数量
     */
    private fun setDevicesCnt(cnt: Int) {
        if (checkCnt(cnt)) {
            devicesCnt.value = cnt
            updatePriceSum(false)
        }
    }

    /**
     * 校验数量合法性
     */
    private fun checkCnt(cnt: Int): Boolean {
        // Bounds both typed counts and the plus and minus buttons.
        return cnt in 1..999
    }

    /**
     * 数量增加
     */
    fun addDevices() {
        var selectedItem = this.selectedItem
        if (selectedItem?.quotaFlag == 1) {
            // With quota 5 and count 5 the count stays 5 and the limit toast shows; a count above
            // the quota is pulled down to it.
            if (selectedItem.quotaTimes <= (devicesCnt.value ?: 0)) {
                devicesCnt.value = selectedItem.quotaTimes
                ToastUtil.toastWithShortTime(
                    ResourceUtils.getString(
                        R.string.vm_maximum_purchase_limit,
                        selectedItem.quotaTimes
                    )
                )
                return
            }
        }
        val cnt = (devicesCnt.value ?: 0) + 1
        if (!checkCnt(cnt)) {
            return
        }
        devicesCnt.value = cnt
        updatePriceSum(false)
    }

    /**
     * 数量减少
     */
    fun cutDevices() {
        val cnt = (devicesCnt.value ?: 0) - 1
        // Decrementing from 1 gives 0, which checkCnt rejects, so the count never drops below 1.
        if (!checkCnt(cnt)) {
            return
        }
        devicesCnt.value = cnt
        updatePriceSum(false)
    }

    /**
     * 更新总价格
     */
    private fun updatePriceSum(isRenew: Boolean) {
        val selectedItem = this.selectedItem
        if (selectedItem != null) {
            // Unit price times the renewal or purchase count: presentPrice 9.9 with 3 devices
            // gives 9.9 × 3 before DecimalUtil.doubleValue. A null count counts as 0.
            priceSumDiscount.value =
                DecimalUtil.doubleValue((selectedItem.presentPrice) * (if (isRenew) devicesSelectCnt.value ?: 0 else devicesCnt.value ?: 0))

            priceSum.value =
                DecimalUtil.doubleValue((selectedItem.presentPrice) * (if (isRenew) devicesSelectCnt.value ?: 0 else devicesCnt.value ?: 0))

        } else {
            // With no selected item both totals are 0.0.
            priceSumDiscount.value = 0.0
            priceSum.value = 0.0
        }
    }

    /**
     * 更新续费数量
     */
    private fun updateDevicesCnt() {
        // Other renewType values leave the count unchanged.
        if (renewType.value == 0) {
            setDevicesCntRenew(1)
        } else if (renewType.value == 1) {
            setDevicesCntRenew(devicesRenewListSelectCnt.value ?: 1)
        }
    }

    /**
     * 更新(续费)设备数量
     */
    private fun setDevicesCntRenew(cnt: Int) {
        // A count in 1..999 is stored; 0 or below is stored and repriced; above 999 the previous
        // value stays. Either way devicesCnt then mirrors it.
        if (checkCnt(cnt)) {
            devicesSelectCnt.value = cnt
        } else if (cnt <= 0) {
            devicesSelectCnt.value = cnt
            updatePriceSum(true)
        }
        devicesCnt.value = devicesSelectCnt.value
    }

    /**
     * 更新选择的(续费)设备数量
     */
    private fun updateDevicesSelectCnt() {
        // An empty or null list returns early, leaving all counts and prices as they were.
        if (cloudDeviceList.value.isNullOrEmpty()) {
            return
        }
        var cnt = 0
        cloudDeviceList.value?.forEach {
            if (it.isSelected) {
                cnt += 1
            }
        }
        // With no device checked both counts become 0, so addRenewOrder later shows the
        // select-devices toast.
        devicesRenewListSelectCnt.value = cnt
        devicesSelectCnt.value = cnt
        updateDevicesCnt()
        updatePriceSum(true)
    }

    fun jumpVideoAD(view: View) {
        // Posts the tab code for the observer; the view argument is not used.
        jumpVideoAD.value = tabCode
    }

    /**
     * 提交订单（购买）
     */
    fun addOrder() {
        val selectedItem = this.selectedItem ?: return
        // These guards return without a message, unlike the renewal path.
        if ((priceSumDiscount.value ?: 0.0) < 0.0) {
            return
        }
        val cnt = devicesCnt.value ?: 0
        if (cnt <= 0) {
            return
        }

        val dataRequest = AddCloudOrderVo()
        // goodsType 1 marks a purchase; addRenewOrder sends 2.
        dataRequest.goodsType = 1
        dataRequest.goodsId = selectedItem.id
        dataRequest.goodsName = selectedItem.name
        dataRequest.goodsNum = cnt
        dataRequest.money = priceSumDiscount.value!!
        dataRequest.couponId = curUseCoupon.value?.id
        // With no coupon, couponId is null and buyMoreCouponId is 0.
        dataRequest.buyMoreCouponId = curUseCoupon.value?.bulkDiscountId ?: 0L

        // Empty or "0" (the recommended entry) sends an empty appointOs; any other code is sent as
        // is.
        dataRequest.appointOs =
            if (systemOs.get().isNullOrEmpty() || systemOs.get() == "0") "" else systemOs.get() ?: ""

        // The dialog is shown before the request and closed on each failure path and on success.
        setLoadDialog(true)
        launchResult2({
            payRepository.addOrder(dataRequest)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }) {
            // A created order is handed to the buy screen as request 23, which opens pay with it.
            it.adapterUiFromResponseSingle2({ orderId ->
                setLoadDialog(false, requestCode = LoadDialog.RequestCode.ADD_ORDER, data = toOrderInfo(orderId, dataRequest))
            }, { code, msg ->
                setError(code, msg)
                setLoadDialog(false)
            })
        }
    }

    /**
     * 续费设备的供应商参数
     */
    private fun supplierParam(): String {
        // With renewType 1 and checked devices whose phoneSupplier values are 1 and 2, the result
        // is "1,2"; otherwise it is supplier as text.
        if (renewType.value == 1) {
            var phoneSupplierList = arrayListOf<Int>()
            cloudDeviceList.value!!.forEach { device ->
                if (device.isSelected) {
                    phoneSupplierList.add(device.phoneSupplier)
                }
            }

            if (phoneSupplierList.isNullOrEmpty()) {
                return supplier.toString()
            }
            return phoneSupplierList.joinToString(separator = ",")
        }
        return supplier.toString()
    }

    /**
     * 提交续费
     */
    fun addRenewOrder() {
        val selectedItem = this.selectedItem ?: return
        // Renewal uses devicesSelectCnt, not devicesCnt, and shows a toast when the price or count
        // check fails.
        val phoneId = currentPhoneId() ?: return
        if ((priceSumDiscount.value ?: 0.0) < 0.0) {
            ToastUtil.toastWithShortTime(ResourceUtils.getString(R.string.vm_please_select_devices))
            return
        }
        val cnt = devicesSelectCnt.value ?: 0
        if (cnt <= 0) {
            ToastUtil.toastWithShortTime(ResourceUtils.getString(R.string.vm_please_select_devices))
            return
        }
        val dataRequest = AddCloudOrderVo()
        dataRequest.phoneId = phoneId
        dataRequest.goodsType = 2
        dataRequest.goodsId = selectedItem.id
        dataRequest.goodsName = selectedItem.name
        dataRequest.goodsNum = cnt
        dataRequest.money = priceSumDiscount.value!!
        dataRequest.couponId = curUseCoupon.value?.id
        dataRequest.buyMoreCouponId = curUseCoupon.value?.bulkDiscountId ?: 0L
        dataRequest.phoneSupplier = supplierParam()
        setLoadDialog(true)
        launchResult2({
            payRepository.addOrder(dataRequest)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }) {
            // A created order is handed to the buy screen as request 23, which opens pay with it.
            it.adapterUiFromResponseSingle2({ orderId ->
                setLoadDialog(false, requestCode = LoadDialog.RequestCode.ADD_ORDER, data = toOrderInfo(orderId, dataRequest))
            }, { code, msg ->
                setError(code, msg)
                setLoadDialog(false)
            })
        }
    }

    /**
     * 更新已选设备列表
     */
    fun setCloudDeviceList(list: MutableList<CloudDeviceVo>?) {
        // A null list is stored as an empty one, then the counts and the renewal price are
        // recomputed from the checked flags.
        cloudDeviceList.value = list ?: mutableListOf()
        updateDevicesSelectCnt()
    }

    /**
     * 设置续费类型
     */
    fun setRenewType(type: Int) {
        if (type == 1) {
            // Switching to the checked list is refused with the limit toast when the item's quota
            // is below the number of checked devices.
            val selectedItem = this.selectedItem ?: return
            if (selectedItem.quotaFlag == 1 && selectedItem.quotaTimes < (devicesRenewListSelectCnt.value ?: 0)) {
                ToastUtil.toastWithShortTime(
                    ResourceUtils.getString(
                        R.string.vm_maximum_purchase_limit,
                        selectedItem.quotaTimes
                    )
                )
                return
            }
        }
        // Setting the type first makes updateDevicesCnt pick the matching count before the price
        // is recomputed.
        renewType.value = type
        updateDevicesCnt()
        updatePriceSum(true)
    }

    /** The order made by addOrder/addRenewOrder, as the pay screens show and query it. */
    private fun toOrderInfo(orderId: String?, request: AddCloudOrderVo): OrderInfoVo = OrderInfoVo().apply {
        // A null id becomes an empty string; orderTime is taken when the result arrives, not when
        // the request was built.
        this.orderId = orderId ?: ""
        price = request.money
        goodsName = request.goodsName
        goodsId = request.goodsId
        goodsType = request.goodsType
        goodsNum = request.goodsNum
        orderTime = System.currentTimeMillis()
        actionType = ActionType.CLOUD_PHONE
    }
}

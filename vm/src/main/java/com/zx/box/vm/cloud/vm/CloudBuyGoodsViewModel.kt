package com.zx.box.vm.cloud.vm

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.TabInfo
import com.zx.box.vm.cloud.model.CouponVo
import com.zx.box.vm.cloud.model.CpBuyNotice
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.cloud.ui.widget.CouponView
import com.zx.box.vm.pay.PayRepository
import com.zx.box.vm.pay.buyNotice
import com.zx.box.vm.pay.getBulkDiscountsList
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * The buy screen's page-wide state (CloudBuyActivity2): the goods tabs, the buy notice, the
 * user's coupons and their grouping for the chosen goods, and, when renewing, the user's phones.
 * Each tab's own goods and counts live in that tab's CloudBuyViewModel2.
 */
class CloudBuyGoodsViewModel : BaseViewModel() {

    private val payRepository by lazy { PayRepository() }
    private val cloudVmRepository by lazy { CloudVmRepository() }

    val tabArray = MutableLiveData<List<TabInfo>>(ArrayList())
    val clickTabPosition = MutableLiveData(-1)
    val loadCompleted = MutableLiveData(false)
    val curTab = MutableLiveData(-1)
    var lastClickTabPosition = -1

    /** Position of the renew tab (code 2), -1 when there is none. */
    var renewTabPosition = -1
    val isRenewTab = ObservableBoolean(false)

    val _buyNotice = MutableLiveData<CpBuyNotice>()
    val isShowBuyNotice = MutableLiveData(false)

    val couponList = MutableLiveData<List<CouponVo>>(ArrayList())
    val couponGroupList = MutableLiveData<List<CouponView.CouponGroup>>(ArrayList())
    val curCouponText = MutableLiveData("")
    val isShowCoupon = MutableLiveData(false)

    val cloudDeviceList = MutableLiveData<MutableList<CloudDeviceVo>?>(mutableListOf())

    fun getBuyNotice() {
        launchResult2({ payRepository.buyNotice() }) {
            it.adapterUiFromResponseSingle2({ notice ->
                _buyNotice.value = notice
                isShowBuyNotice.value = notice != null && notice.content.isNotEmpty()
            })
        }
    }

    /** The notice shows only when there is one to show. */
    fun showBuyNotice(show: Boolean) {
        isShowBuyNotice.value = show && !_buyNotice.value?.content.isNullOrEmpty()
    }

    /**
     * Loads the user's coupons, adds the bulk discount (one coupon holding every tier) when there is
     * one, then loads the goods tabs: the renew goods of [phoneId] when renewing, else the buy goods.
     */
    fun getMyCouponList(isRenew: Boolean, playType: Int, phoneId: String, supplier: Int) {
        launchResult2({ payRepository.getMyCouponList() }, { loadGoodsTabs(isRenew, phoneId, supplier) }) {
            it.adapterUiFromResponseSingle2({ group ->
                val list = ArrayList<CouponVo>(group?.list.orEmpty())
                loadBulkDiscounts(list, isRenew, phoneId, supplier)
            }, { _, _ ->
                loadGoodsTabs(isRenew, phoneId, supplier)
            })
        }
    }

    private fun loadBulkDiscounts(list: ArrayList<CouponVo>, isRenew: Boolean, phoneId: String, supplier: Int) {
        launchResult2({ payRepository.getBulkDiscountsList() }, {
            couponList.value = list
            loadGoodsTabs(isRenew, phoneId, supplier)
        }) {
            it.adapterUiFromResponseSingle2({ tiers ->
                val sorted = tiers.orEmpty().sorted()
                if (sorted.isNotEmpty()) {
                    val first = sorted.first()
                    list.add(
                        CouponVo(
                            id = first.id, name = first.name, discountType = 1, discount = first.discount,
                            decrement = 0.0, describes = first.describes, endTime = first.finishTime,
                            isBulkDiscount = true, lowBulkDiscount = sorted.minOf { tier -> tier.discount },
                            bulkDiscountId = first.id, bulkDiscountList = sorted.toMutableList()
                        )
                    )
                }
                couponList.value = list
                loadGoodsTabs(isRenew, phoneId, supplier)
            }, { _, _ ->
                couponList.value = list
                loadGoodsTabs(isRenew, phoneId, supplier)
            })
        }
    }

    private fun loadGoodsTabs(isRenew: Boolean, phoneId: String, supplier: Int) {
        launchResult2({ payRepository.getGoodsList(if (isRenew) 2 else 1, phoneId, supplier) }, {
            loadCompleted.value = true
        }) {
            it.adapterUiFromResponseSingle2({ tabs ->
                val list = ArrayList(tabs.orEmpty())
                renewTabPosition = list.indexOfFirst { tab -> tab.code == 2 }
                tabArray.value = list
                loadCompleted.value = true
            }, { _, _ ->
                loadCompleted.value = true
            })
        }
    }

    /** The user's phones, offered for renewal. */
    fun getDeviceList() {
        launchResult2({ cloudVmRepository.getUserCloudPhones() }) {
            it.adapterUiFromResponseSingle2({ devices ->
                cloudDeviceList.value = devices?.toMutableList()
            })
        }
    }

    fun resetRenewTabState(position: Int) {
        isRenewTab.set(position >= 0 && position == renewTabPosition)
    }

    /** Swallows taps on the page's blank areas. */
    fun clickNull(view: View) {
    }
}

/*
 * Lets the user choose a goods tab, a device count, a system and a coupon, then places a purchase
 * or renewal order. The tab list from the activity-scoped CloudBuyGoodsViewModel builds a tab
 * strip and a ViewPager2 of BuyListFragment pages. Selecting from either one goes through
 * switchFragment, which makes that page's CloudBuyViewModel2 the active model, binds it to the
 * layout and observes it once. Each priceSum change on the active model sorts the coupons into
 * available and unavailable groups, picks the one with the biggest saving, and writes the coupon
 * text, the chosen coupon and the discounted price. Tapping buy sets isNeedJump, so the later
 * ADD_ORDER result opens the payment page.
 */
package com.zx.box.vm.cloud.ui

import android.os.Bundle
import android.text.InputType

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.vm.pay.model.OrderInfoVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.GoodsInfo
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.model.SystemDataVo
import com.zx.box.common.model.SystemOsVo
import com.zx.box.common.model.TabInfo
import com.zx.box.common.util.DecimalUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.InputBottomDialog
import com.zx.box.common.widget.dialog.InputBuildDialog
import com.zx.box.common.widget.dialog.TipsDialog
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.TabItemAdapter
import com.zx.box.vm.cloud.model.CouponVo
import com.zx.box.vm.cloud.ui.fragment.BuyListFragment
import com.zx.box.vm.cloud.ui.widget.CouponView
import com.zx.box.vm.cloud.ui.widget.SystemSelectDialog
import com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel
import com.zx.box.vm.cloud.vm.CloudBuyViewModel2
import com.zx.box.vm.databinding.VmActivityCloudBuy2Binding

/**
 * 云机购买页面
 */
@Route(path = "/vm_module/activity/vm_cloud_buy2")
class CloudBuyActivity2 : BaseCloudActivity<VmActivityCloudBuy2Binding>() {

    /**
     * Route argument; when non-empty, isRenew returns true, which loads the device list and
     * enables the renewal order; it is also copied into each tab's view model.
     */
    @Autowired
    @JvmField
    var phoneInfoId: String = ""

    /**
     * Route argument sent only with the coupon list request.
     */
    @Autowired
    @JvmField
    var playType: Int = 0

    /**
     * Route argument sent with the coupon request and copied into each tab's view model; defaults
     * to 1.
     */
    @Autowired
    @JvmField
    var supplier: Int = 1

    /**
     * Route argument sent only with the coupon list request.
     */
    @Autowired
    @JvmField
    var phoneId: String = ""

    /**
     * The active tab's view model, replaced on every switchFragment; it stays null until the first
     * switch, so every use is null-safe.
     */
    private var viewModel: CloudBuyViewModel2? = null
    /**
     * Filled by createFragment in creation order; switchFragment reads it by tab position and
     * ignores a position that has no fragment yet.
     */
    private val fragments = ArrayList<BuyListFragment>()
    /**
     * Shared, activity-scoped model holding tabs, the current tab, coupons, the notice and the
     * device list for all pages.
     */
    private val goodsViewModel: CloudBuyGoodsViewModel by lazy {
        ViewModelProvider(this).get(
            CloudBuyGoodsViewModel::class.java
        )
    }
    /**
     * The curTab value seen before the latest one, or -1 before any tab; it is used to detect
     * leaving the renew tab.
     */
    private var lastClickTabPosition = -1
    /**
     * Page view models that already carry this activity's observers; each model's observers are
     * attached once.
     */
    private val observedViewModels = HashSet<CloudBuyViewModel2>()
    /**
     * Guards the goodsViewModel tab observers so they are registered only on the first obEvent.
     */
    private var tabObserved = false
    private var inputBottomDialog: InputBottomDialog? = null
    private var systemDialog: SystemSelectDialog? = null

    // 是否需要跳转支付页，一般在点击确认支付时需要跳转
    private var isNeedJump = false

    /**
     * Kept so a second request while the dialog is visible does nothing.
     */
    private var diffDialog: TipsDialog? = null

    /**
     * Returns true when phoneInfoId is non-empty. Each call reports one tracking event, either for
     * renewal or for purchase, so each caller records its own event.
     */
    private fun isRenew(): Boolean {
        return if (phoneInfoId.isNotEmpty()) {
            BuryPointUtils.reportBuryPoint(this, "C08", "C0801")
            true
        } else {
            BuryPointUtils.reportBuryPoint(this, "C05", "C0501")
            false
        }
    }

    /**
     * Called when the user leaves the renew tab. Confirming places a normal order through
     * viewModel, which by then already points at the newly selected tab.
     */
    @Synchronized
    fun showDiffDialog() {
        if (diffDialog?.isShowing == true) {
            return
        }
        val title = getString(R.string.cloud_back_title)
        val hint = getString(R.string.cloud_diff_hint)
        diffDialog = TipsDialog.Builder()
            .setTitle(title)
            .setContent(hint)
            .setContentTextColorId(R.color.cl_323238)
            .setPositiveBtnText(R.string.confirm)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    viewModel?.addOrder()
                }

                override fun onNegativeClick() {
                }

                override fun onLoading(callback: Boolean, hint: String?) {
                }

            }).build() as TipsDialog

        diffDialog?.show(supportFragmentManager)
    }

    /**
     * Always loads the buy notice and coupon list; the device list is loaded only in the renewal
     * case.
     */
    override fun initData() {
        goodsViewModel.getBuyNotice()
        goodsViewModel.getMyCouponList(isRenew(), playType, phoneId, supplier)
        if (isRenew()) {
            goodsViewModel.getDeviceList()
        }
    }

    /**
     * Runs on every tab switch. It clears isNeedJump so a pending jump does not carry over to
     * another tab, then attaches page observers only for models not seen before.
     */
    private fun obEvent(viewModel: CloudBuyViewModel2?) {
        isNeedJump = false
        // A tab shown again keeps its observers; its price is set again so that the shared coupon
        // and notice views follow this tab, as a new observer's first call would.
        if (viewModel != null && viewModel in observedViewModels) {
            // LiveData notifies observers even when the same value is set again, so this reruns
            // the priceSum observer below for the tab now shown.
            viewModel.priceSum.value = viewModel.priceSum.value
        }
        // HashSet.add returns false for a model already present, so takeIf skips re-observing it.
        viewModel?.takeIf { observedViewModels.add(it) }?.apply {
            loadDialog?.observe(this@CloudBuyActivity2) {
                val loadDialog = it as LoadDialog
                // Opens payment only after a buy tap, only for the ADD_ORDER result and only when
                // its data is an OrderInfoVo; the chosen coupon id is passed, or 0L when none.
                if (isNeedJump && loadDialog.requestCode == LoadDialog.RequestCode.ADD_ORDER && loadDialog.data != null && loadDialog.data is OrderInfoVo) {
                    RouterHelper.VM.jump2Pay(
                        loadDialog.data as OrderInfoVo,
                        curUseCoupon.value?.id ?: 0L
                    )
                }
            }

            jumpVideoAD?.observe(this@CloudBuyActivity2, jumpVideoObserver(this, this@CloudBuyActivity2))

            // On each price change: refresh the coupon count and visibility, hide the buy notice
            // when nothing is selected or when the goods are activity goods, and rebuild the
            // coupon groups from the current device count (0 if unset).
            priceSum?.observe(this@CloudBuyActivity2) {
                val selectedItem = selectedItem
                getCouponSize()

                if (selectedItem == null) {
                    goodsViewModel.showBuyNotice(false)
                } else {
                    goodsViewModel.showBuyNotice(!selectedItem.isActivityGoods())
                    val devicesCnt = devicesCnt?.value ?: 0
                    getCouponGroupList(selectedItem, devicesCnt, priceSum.value ?: 0.0)
                }
            }
        }

        // The tab observers below live for the whole activity, so they are added once, not once
        // per page.
        if (tabObserved) return
        tabObserved = true
        // A non-negative value is a one-shot request. It is reset to -1 so it is not replayed, and
        // then the activity switches with from 0, which also moves the pager.
        goodsViewModel.clickTabPosition.observe(this) {
            val position = it as Int
            if (position >= 0) {
                goodsViewModel.clickTabPosition.value = -1
                goodsViewModel.loadCompleted.value = true
                switchFragment(position, 0)
            }
        }

        // Example: with renewTabPosition 0, going from tab 0 to tab 1 shows the dialog, but going
        // from 1 to 2 does not. The first value never shows it, because oldPosition is -1.
        goodsViewModel.curTab.observe(this) {
            val oldPosition = lastClickTabPosition
            if (oldPosition >= 0
                && oldPosition == goodsViewModel.renewTabPosition && oldPosition != it
            ) {
                showDiffDialog()
            }
            lastClickTabPosition = it
            goodsViewModel.resetRenewTabState(it)
        }
    }

    /**
     * Holds the vipMark 1 coupon during one pass; if several match, the last one wins. It is added
     * after the loop, so it comes after the other coupons in its group.
     */
    private var vipCoupon: CouponVo? = null
    /**
     * Sets the available flag on every coupon in couponList and builds the coupon groups. It then
     * picks the best coupon and publishes the groups. Does nothing while couponList is null.
     */
    private fun getCouponGroupList(selectedItem: GoodsInfo, devicesCnt: Int, priceSum: Double) {
        val couponList = goodsViewModel.couponList.value
        couponList?.apply {
            val couponGroups = ArrayList<CouponView.CouponGroup>()
            vipCoupon = null
            forEach { coupon ->
                if (coupon.isBulkDiscount) {  // 优惠券批量
                    // 批量优惠券可用规则：当前项目数量 大于 等于 优惠券的起始数量，所有派系可用
                    // 活动商品不能和批量优惠券一起用
                    val startPayNum = coupon.bulkDiscountList?.first()?.startPayNum
                    // Example: the first tier starts at 3 and 2 devices are chosen, so the coupon
                    // is unavailable. Only the first tier's start count decides availability.
                    coupon.available = startPayNum!! <= devicesCnt && !selectedItem.isActivityGoods()
                    coupon.useActive = if (selectedItem.isActivityGoods()) 0 else 1
                    // A bulk coupon that is unavailable, or is shown with activity goods, is left
                    // out of both groups, unlike other coupons, which go into the unavailable
                    // group.
                    if (selectedItem.isActivityGoods() || !coupon.available) return@forEach // continue
                    add2CouponGroupList(couponGroups, coupon, coupon.available)
                    return@forEach
                }

                // A coupon with no conditions is always available.
                if (coupon.conditionArr.isEmpty()) {
                    if (coupon.vipMark == 1) {
                        coupon.available = true
                        vipCoupon = coupon
                    } else {
                        coupon.available = true
                        add2CouponGroupList(couponGroups, coupon, coupon.available)
                    }

                    return@forEach
                } else {
                    // 遍历优惠券的所有使用条件
                    var couponAvailable = true
                    try {
                        for (index in coupon.conditionArr.indices) {
                            // Spaces are removed from the stored condition value itself, before it
                            // is parsed.
                            coupon.conditionArr[index].value =
                                coupon.conditionArr[index].value?.replace(" ", "")
                            // Code 1 is a minimum price: "50" with priceSum 49.9 fails. Code 2
                            // needs the exact device count. Code 3 is a comma list of play types,
                            // and any match passes. Other codes are ignored.
                            when (coupon.conditionArr[index].code) {
                                1 -> {
                                    if (priceSum < (coupon.conditionArr[index].value?.toDouble() ?: 0.0)) {
                                        couponAvailable = false
                                        break
                                    }
                                }
                                2 -> {
                                    if (devicesCnt != coupon.conditionArr[index].value?.toInt()) {
                                        couponAvailable = false
                                        break
                                    }
                                }
                                3 -> {
                                    val playTypes = coupon.conditionArr[index].value?.split(",")?.toMutableList() ?: ArrayList()
                                    couponAvailable = false
                                    for (playType in playTypes) {
                                        if (selectedItem.playType == playType.toInt()) {
                                            couponAvailable = true
                                        }
                                    }

                                    if (!couponAvailable) {
                                        break
                                    }
                                }
                            }
                        }

                        // A coupon with useActive 0 cannot be used with activity goods, even when
                        // all its conditions pass.
                        if (couponAvailable && coupon.useActive == 0 && selectedItem.isActivityGoods()) {
                            couponAvailable = false
                        }
                    } catch (e: Exception) {
                        couponAvailable = false
                    }

                    if (coupon.vipMark == 1) {
                        coupon.available = couponAvailable
                        vipCoupon = coupon
                    } else {
                        coupon.available = couponAvailable
                        add2CouponGroupList(couponGroups, coupon, couponAvailable)
                    }
                }
            }

            // vip优惠券放入可用或者不可用分类中
            vipCoupon?.apply {
                add2CouponGroupList(couponGroups, this, available)
            }

            // Only the available group's coupons compete for the best choice; with no available
            // group the list is empty.
            val avaCoupons = getAvailableCouponGroup(couponGroups)
            getBestCoupon(avaCoupons, devicesCnt, priceSum)    // 选出优惠金额最大的优惠券进行选中

            // Published after getBestCoupon, so the isSelect flags it set on the available coupons
            // are already in place.
            goodsViewModel.couponGroupList.value = couponGroups
        }
    }

    /**
     * Computes each coupon's saving and keeps the largest one. Type 0 saves a fixed decrement, and
     * type 1 saves a percentage of priceSum; other types save 0. On a tie the earlier coupon is
     * kept.
     */
    private fun getBestCoupon(coupons: List<CouponVo>, devicesCnt: Int, priceSum: Double) {
        if (coupons.isEmpty()) {
            goodsViewModel.curCouponText.value =
                ResourceUtils.getString(R.string.vm_coupon_num, getCouponSize())
            viewModel?.curUseCoupon?.value = null
            return
        }

        var cheapest = 0.0
        var couponVo: CouponVo? = null
        for (coupon in coupons) {
            var price = 0.0
            when (coupon.discountType) {
                0 -> {
                    price = coupon.decrement
                }

                // Example: discount 80 and priceSum 100 give a saving of 20. For bulk coupons, the
                // last tier in list order whose startPayNum is at most devicesCnt sets discount
                // and bulkDiscountId. With tiers at 2 (90) and 5 (80) and 6 devices, the 80 tier
                // applies.
                1 -> {
                    // 折扣优惠券
                    if (coupon.isBulkDiscount) {
                        // 根据项目数量，选出用户可用的折扣，主要针对批量优惠券
                        coupon.bulkDiscountList?.apply {
                            forEach {
                                if (devicesCnt >= it.startPayNum) {
                                    coupon.bulkDiscountId = it.id
                                    coupon.discount = it.discount
                                }
                            }
                        }
                    }

                    price = DecimalUtil.doubleValue((100 - coupon.discount) * priceSum / 100.0)
                }
            }

            // The strict comparison means a saving of 0 is never chosen. Each new best re-marks
            // isSelect so only it stays selected.
            if (price > cheapest) {
                cheapest = price
                couponVo = coupon
                resetAvaCouponState(couponVo, coupons)
            }
        }

        // No coupon gives a positive saving, so this is handled like an empty list: show the count
        // and clear the coupon.
        if (couponVo == null) {
            goodsViewModel.curCouponText.value =
                ResourceUtils.getString(R.string.vm_coupon_num, getCouponSize())
            viewModel?.curUseCoupon?.value = null
            return
        }

        goodsViewModel.curCouponText.value =
            ResourceUtils.getString(R.string.vm_coupon_saved_price, cheapest)
        viewModel?.curUseCoupon?.value = couponVo
        // The discounted price is priceSum minus the saving, with a floor of 0.01. Example: 30 −
        // 50 gives 0.01, and a null priceSum also gives 0.01.
        viewModel?.priceSumDiscount?.value =
            DecimalUtil.doubleValue(viewModel?.priceSum?.value?.let { if ((it - cheapest) > 0) it - cheapest else 0.01 } ?: 0.01)

    }

    /**
     * add2CouponGroupList keeps the available group first, and there is at most one, so this
     * returns its list.
     */
    private fun getAvailableCouponGroup(couponGroups: MutableList<CouponView.CouponGroup>): List<CouponVo> {
        for (couponGroup in couponGroups) {
            if (couponGroup.isAvailable) {
                return couponGroup.list
            }
        }

        return ArrayList()
    }

    /**
     * Keeps single selection: only the coupon whose id matches is marked selected.
     */
    private fun resetAvaCouponState(selectedCoupon: CouponVo, coupons: List<CouponVo>) {
        for (coupon in coupons) {
            coupon.isSelect = coupon.id == selectedCoupon.id
        }
    }

    /**
     * Keeps at most two groups, one per availability value. A new available group is put at index
     * 0 when an unavailable group already exists, so available coupons are always listed first.
     */
    private fun add2CouponGroupList(
        couponGroups: MutableList<CouponView.CouponGroup>,
        coupon: CouponVo,
        canUsed: Boolean
    ) {
        var hasGroup = false
        for (group in couponGroups) {
            if (group.isAvailable == canUsed) {
                group.list.add(coupon)
                hasGroup = true
                break
            }
        }

        if (!hasGroup) {
            if (canUsed && couponGroups.isNotEmpty()) {
                couponGroups.add(0, CouponView.CouponGroup(true, mutableListOf(coupon)))
            } else {
                couponGroups.add(CouponView.CouponGroup(canUsed, mutableListOf(coupon)))
            }
        }
    }

    /**
     * Counts every non-bulk coupon, whatever its availability, plus bulk coupons currently flagged
     * available. The coupon entry is shown only when the count is positive and an item is
     * selected.
     */
    private fun getCouponSize(): Int {
        val size = goodsViewModel.couponList.value?.let { list ->
            val useCoupons = ArrayList<CouponVo>()
            for (coupon in list) {
                if (!coupon.isBulkDiscount || coupon.isBulkDiscount && coupon.available) {
                    useCoupons.add(coupon)
                }
            }

            useCoupons.size
        } ?: 0
        goodsViewModel.isShowCoupon.value = size > 0 && viewModel?.selectedItem != null
        return size
    }

    /**
     * The first system in the list is marked recommended, and the one matching the current
     * systemOs is pre-checked.
     */
    private fun getOsList(): List<SystemOsVo> {
        val systems = ArrayList<SystemOsVo>()
        val osList = viewModel?.osList ?: ArrayList()

        for (i in osList.indices) {
            val os = osList[i].os
            val osName = viewModel?.getOsName(osList[i].os) ?: ""
            val select = i == 0
            val checked = osList[i].os == viewModel?.systemOs?.get()
            val vo = SystemOsVo(os, osName, isRecommend = select, selected = ObservableBoolean(checked))
            systems.add(vo)
        }

        return systems
    }

    /**
     * Reuses a visible dialog instead of stacking another. On OK, systemOs and systemName are
     * updated together, and only when the chosen system differs.
     */
    @Synchronized
    fun showSystemSelectDialog() {
        if (DialogUtils.isShowing(systemDialog)) {
            return
        }

        BuryPointUtils.reportBuryPoint(
            this,
            "C05",
            "C0505"
        )
        systemDialog = SystemSelectDialog.newInstance(1)
        systemDialog?.apply {
            setOnClickListener(object : SystemSelectDialog.OnClickListener {
                override fun onOK(osVo: SystemOsVo?, dataVo: SystemDataVo?) {
                    osVo?.apply {
                        if (this.os != viewModel?.systemOs?.get()) {
                            viewModel?.systemOs?.set(this.os)
                            viewModel?.systemName?.set(osName)
                        }
                    }
                }
            })
        }

        systemDialog?.initData(getOsList())
        systemDialog?.show(supportFragmentManager)
    }

    /**
     * Numeric input checked by the regex from resources, with auto-dismiss off. Empty input is
     * ignored. When quotaFlag is 1 and the count is over quotaTimes (quota 5, input 6), a toast is
     * shown and the dialog stays open. Otherwise the count is applied and the dialog closes.
     */
    @Synchronized
    fun showInputBottomDialog() {
        if (null != inputBottomDialog && inputBottomDialog!!.isShowing) {
            return
        }

        val hint = viewModel?.devicesCnt?.value.toString()
        val inputHint = getString(R.string.vm_cloud_buy_cnt_input_hint)
        val regex = getString(R.string.vm_cloud_buy_cnt_regex)
        inputBottomDialog = InputBottomDialog.Builder().setInputText(hint).setInputHint(inputHint)
            .setInputType(InputType.TYPE_CLASS_NUMBER).setEditTextRegex(regex)
            .setOnInputListener(object : InputBuildDialog.OnInputListener {
                override fun onOK(content: String?) {
                    if (content.isNullOrEmpty()) {
                        return
                    }

                    // 超过限购数量时提示
                    val goodsInfo = viewModel?.selectedItem
                    if (goodsInfo != null && goodsInfo.quotaFlag == 1 && content?.toInt()!! > goodsInfo.quotaTimes) {
                        ToastUtil.toastWithShortTime(null, ResourceUtils.getString(
                            R.string.vm_maximum_purchase_limit,
                            goodsInfo.quotaTimes
                        )!!)
                        return
                    }

                    viewModel?.setDevicesCnt(content)
                    DialogUtils.tryDismiss(inputBottomDialog)
                }
            }).setAutoDismiss(false).build() as InputBottomDialog

        inputBottomDialog?.show(supportFragmentManager)
    }

    /**
     * With 4 or more tabs the strip scrolls horizontally. With fewer, a grid with one column per
     * tab fills the width, with 48dp side margins for 2 tabs and 20dp for 3. A tab click switches
     * with from 0.
     */
    private fun initRecycleView(tabArray: ArrayList<TabInfo>) {
        mBinding.recyclerView.apply {
            tabItemAdapter = TabItemAdapter()
            tabItemAdapter?.setOnItemClickListener { _, _, i ->
                switchFragment(i, 0)
            }
            adapter = tabItemAdapter
            if (tabArray.size >= 4) {
                layoutManager = LinearLayoutManager(this@CloudBuyActivity2, LinearLayoutManager.HORIZONTAL, false)
            } else {
                layoutManager = GridLayoutManager(this@CloudBuyActivity2, tabArray.size)
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    if (tabArray.size == 2) {
                        params.leftMargin = DensityUtil.dp2pxInt(context, 48f)
                        params.rightMargin = DensityUtil.dp2pxInt(context, 48f)
                    } else if (tabArray.size == 3) {
                        params.leftMargin = DensityUtil.dp2pxInt(context, 20f)
                        params.rightMargin = DensityUtil.dp2pxInt(context, 20f)
                    }
                }
            }
            setItemViewCacheSize(tabArray.size)
            tabItemAdapter?.setList(tabArray)
        }
    }

    private var tabItemAdapter: TabItemAdapter? = null
    /**
     * Creates one BuyListFragment per tab, with its position and tab code as arguments. Setting
     * the offscreen limit to the tab count keeps every page alive, so fragments can be read by
     * position. A page swipe switches with from 1.
     */
    private fun initVP(tabArray: ArrayList<TabInfo>) {
        if (tabArray.isNotEmpty()) {
            mBinding.vpList.apply {
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        switchFragment(position, 1)
                    }
                })
                adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                    override fun getItemCount(): Int {
                        return tabArray.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        val fragment = BuyListFragment()
                        fragment.arguments = Bundle().apply {
                            putInt("position", position)
                            putInt("code", tabArray[position].code)
                        }
                        fragments.add(fragment)

                        return fragment
                    }
                }
                offscreenPageLimit = tabArray.size
            }
        }
    }

    /**
     * from 0 comes from tab clicks and moves the pager. from 1 comes from the pager and only
     * scrolls the strip. Setting currentItem to a different page fires onPageSelected, which
     * re-enters here with from 1.
     */
    private fun switchFragment(position: Int, from: Int) {
        if (position < 0 || position >= fragments.size) {
            return
        }

        // The page model receives the shared device list, phoneInfoId and supplier before it is
        // bound, so its order calls carry them.
        val viewModel = fragments[position].viewModel
        this.viewModel = viewModel
        viewModel?.cloudDeviceList?.value = goodsViewModel.cloudDeviceList.value
        viewModel?.also { it.phoneInfoId = phoneInfoId; it.supplier = supplier }
        mBinding.data = this.viewModel
        mBinding.systemName = this.viewModel?.systemName
        obEvent(this.viewModel)
        // Set after obEvent, so on the first switch the curTab observer already exists and records
        // this tab.
        goodsViewModel.curTab.value = position
        goodsViewModel.lastClickTabPosition = position
        (goodsViewModel.tabArray.value as ArrayList<TabInfo>?)?.let {
            val code = it[position].code
            tabItemAdapter?.resetSelect(position, code)

            // Tab code 3 uses light status-bar text; every other tab uses dark text.
            setStatusBarDarkFont(code != 3)

            when (from) {
                0 -> mBinding.vpList.currentItem = position
                1 -> mBinding.recyclerView.scrollToPosition(position)
            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_activity_cloud_buy2
    }

    /**
     * The strip and pager are built whenever tabArray emits a non-empty list.
     */
    override fun observeLiveData() {
        goodsViewModel.tabArray.observe(this) { o ->
            val tabList = o as ArrayList<TabInfo>
            if (!tabList.isNullOrEmpty()) {
                initRecycleView(tabList)
                initVP(tabList)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Route arguments must be injected before initData and the click handlers read them.
        BoxRouter.inject(this)
        setStatusBarDarkFont(true)
        mBinding.viewModel = goodsViewModel
        mBinding.showBuyAgreement = BuildConfigHelper.isShowBuyAgreement()
        mBinding.isRenewTab = goodsViewModel.isRenewTab
        // On first creation viewModel is still null, and switchFragment binds it later.
        if (viewModel != null) {
            mBinding.data = viewModel
        }
        mBinding.tb.setLeftImageClickListener {
            onBackPressed()
        }

        // 右上角客服
        mBinding.tb.setRightImageClickListener {
            showContactServiceDialog("C05")
        }

        // 点击立即购买
        mBinding.tvBuyOk.setOnClickListener { v ->
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            isNeedJump = true

            if (isRenew() && goodsViewModel.isRenewTab.get()) {  // 续费流程
                viewModel?.addRenewOrder()
            } else {    // 购买流程
                viewModel?.addOrder()
            }

            v.isEnabled = enabled
        }

        // Opens the purchase notice page in a web view.
        mBinding.tvBuyTip.setOnClickListener { v ->
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            // 点击购买须知，跳转购买须知页面
            RouterHelper.Common.jump2WebView(
                getString(R.string.vm_vip_buy_tip),
                "https://api.example/protocol/info/172"
            )
            v.isEnabled = enabled
        }

        // 点击项目数量编辑
        mBinding.tvBuyCnt.setOnClickListener { v ->
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            showInputBottomDialog()
            v.isEnabled = enabled
        }

        // 点击选择优惠券
        mBinding.btnSelectCoupon.setOnClickListener {
            mBinding.couponView.show()
        }

        // 优惠券选择监听
        mBinding.couponView.setOnCouponViewListener(object : CouponView.OnCouponViewListener {
            // A null choice clears the coupon and restores the full price. Otherwise the saving is
            // computed as in getBestCoupon, then the bulk tier for the current device count is
            // stored, and the price is reduced with the same 0.01 floor.
            override fun onChoose(coupon: CouponVo?) {
                if (coupon == null) {
                    goodsViewModel.curCouponText.value =
                        ResourceUtils.getString(R.string.vm_coupon_num, getCouponSize())
                    viewModel?.curUseCoupon?.value = null
                    viewModel?.priceSumDiscount?.value = viewModel?.priceSum?.value
                    return
                }

                val savePrice = when (coupon.discountType) {
                    0 -> {
                        coupon.decrement
                    }

                    1 -> {
                        DecimalUtil.doubleValue((viewModel?.priceSum?.value ?: 0.0) * (100 - coupon.discount) / 100.0)
                    }

                    else -> {
                        0.0
                    }
                }

                goodsViewModel.curCouponText.value =
                    ResourceUtils.getString(R.string.vm_coupon_saved_price, savePrice)

                // 当前选择优惠券需要存储用户到底使用的是哪一个批量优惠券
                if (coupon.isBulkDiscount) {
                    // 根据项目数量，选出用户可用的折扣，主要针对批量优惠券
                    coupon.bulkDiscountList?.apply {
                        forEach {
                            if ((viewModel?.devicesCnt?.value ?: 0) >= it.startPayNum) {
                                coupon.bulkDiscountId = it.id
                                coupon.discount = it.discount
                            }
                        }
                    }
                }

                viewModel?.curUseCoupon?.value = coupon
                viewModel?.priceSumDiscount?.value =
                    DecimalUtil.doubleValue(viewModel?.priceSum?.value?.let { if ((it - savePrice) > 0) it - savePrice else 0.01 } ?: 0.01)
            }
        })

        // 点击系统版本
        mBinding.svBuySystemBg.setOnClickListener {
            showSystemSelectDialog()
        }
    }

}

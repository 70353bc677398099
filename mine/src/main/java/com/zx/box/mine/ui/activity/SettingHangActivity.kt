/*
 * Settings screen whose pager and tabs follow viewModel.permissions, with a model picker driving
 * page 0. Position 0 holds a fragment chosen by the selected phone model's type, and position 1
 * holds HangNotifyFragment. Picking a model of a different type in PhoneModelPop sets
 * selectedPhoneModel, and its observer rebuilds the pager through initViewPager. The page-change
 * callback stores the page index in viewModel.phoneType, and each rebuild returns to that page.
 * One TabLayoutMediator is kept at a time: it is detached before being replaced and again on
 * destroy.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.bean.PhoneModelVo
import com.zx.box.common.ext.setData
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.common.widget.pop.PhoneModelPop
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivitySettingHangBinding
import com.zx.box.mine.ui.fragment.HangHonorFragment
import com.zx.box.mine.ui.fragment.HangHuaweiFragment
import com.zx.box.mine.ui.fragment.HangNotifyFragment
import com.zx.box.mine.ui.fragment.HangOppoFragment
import com.zx.box.mine.ui.fragment.HangVivoFragment
import com.zx.box.mine.ui.fragment.HangXiaomiFragment
import com.zx.box.mine.vm.SettingHangViewModel

@Route(path = "/mine_module/activity/setting_hang")
class SettingHangActivity : BaseActivity<MineActivitySettingHangBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(SettingHangViewModel::class.java)
    }

    /**
     * Kept so the previous mediator can be detached before a new one is attached, and again in
     * onDestroy.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var popup: PhoneModelPop? = null

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // phoneType holds the pager index here, not a model type; initViewPager passes it back
            // to setCurrentItem.
            viewModel.phoneType = position
        }

    }

    override fun initData() {
        super.initData()
        // If selectedPhoneModel already holds a value, LiveData delivers it once the observer is
        // active, so the pager may be rebuilt again soon after initView builds it.
        viewModel.selectedPhoneModel.observe(this) {
            initViewPager()
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.backButton.setOnClickListener {
            finish()
        }
        mBinding.modelNameText.setOnClickListener {
            showModelPopup(it)
        }
        initViewPager()

    }

    fun initViewPager() {
        // Unregistering first keeps repeated calls from stacking duplicate callbacks.
        mBinding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        mBinding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)
        // A fresh adapter makes FragmentStateAdapter create new fragments, so page 0 reflects the
        // current model. For example, type 2 gives HangXiaomiFragment, a null model counts as 0
        // and gives HangHuaweiFragment, and an unknown type gives an empty Fragment.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 ->
                        when (viewModel.selectedPhoneModel.value?.type ?: 0) {
                            0 -> HangHuaweiFragment.newInstance()
                            1 -> HangHonorFragment.newInstance()
                            2 -> HangXiaomiFragment.newInstance()
                            3 -> HangOppoFragment.newInstance()
                            4 -> HangVivoFragment.newInstance()
                            else -> Fragment()
                        }
                    1 -> HangNotifyFragment.newInstance()
                    else -> Fragment()
                }
            }

            override fun getItemCount(): Int {
                // The same permissions list feeds the tab labels below, so the tab count matches
                // the page count.
                return viewModel.permissions.size
            }
        }
        tabLayoutMediator?.detach()
        tabLayoutMediator = mBinding.tabLayout.setData(viewModel.permissions, mBinding.viewPager)
        // The pager returns to the page last reported through phoneType.
        mBinding.viewPager.setCurrentItem(viewModel.phoneType)
        mBinding.viewPager.isUserInputEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        tabLayoutMediator?.detach()
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_setting_hang
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    @Synchronized
    fun showModelPopup(view: View) {
        // Any open popup is dismissed first, so at most one is shown.
        DialogUtils.tryDismiss(popup)
        popup = PhoneModelPop.show(
            this,
            view,
            viewModel.phoneModels,
            viewModel.selectedPhoneModel.value
        ).also { popup ->

            popup.setMorePopListener(object : MorePopList.MorePopListener<PhoneModelVo> {
                override fun onItemClick(position: Int, data: PhoneModelVo) {
                    // A pick with the same type is ignored, because setting the LiveData would
                    // notify the observer and rebuild the pager even for an equal value.
                    if (viewModel.selectedPhoneModel.value == null || viewModel.selectedPhoneModel.value?.type != data.type) {
                        viewModel.selectedPhoneModel.value = data
                    }
                    // Dismisses through the activity field, which holds this popup once show
                    // returns.
                    DialogUtils.tryDismiss(this@SettingHangActivity.popup)
                }
            })
        }
    }

}

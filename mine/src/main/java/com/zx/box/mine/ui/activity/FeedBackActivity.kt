/*
 * Hosts a feedback form at page 0 and the user's own feedback list at page 1, with tabs built from
 * MyFeedBackViewModel.tabs. LiveData from the view model sets a mark on the second tab and can
 * switch the shown page. Image picking goes through the event bus: a select-image event opens the
 * picker with request code 102, and onActivityResult posts the chosen URIs back on a result event.
 */
package com.zx.box.mine.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityFeedBackBinding
import com.zx.box.mine.ui.fragment.FeedBackFragment
import com.zx.box.mine.ui.fragment.MyFeedBackFragment
import com.zx.box.mine.vm.MyFeedBackViewModel
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.ext.updateTab
import com.zx.imageselector.ImageSelector
import com.zx.imageselector.core.MediaSelectConfig

@Route(path = "/mine_module/activity/feed_back")
class FeedBackActivity : BaseActivity<MineActivityFeedBackBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(MyFeedBackViewModel::class.java)
    }

    /**
     * Detached before rebinding and in onDestroy.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun setLayout() = R.layout.mine_activity_feed_back

    override fun onStatusBarDarkFont() = true

    override fun initData() {
        super.initData()
        viewModel.allChecked.observe(this) {
            // Guards against a tab list too short to hold the second tab.
            if (viewModel.tabs.size > 1) {
                // For example, allChecked false sets mark 1, and true clears it to 0.
                viewModel.tabs[1].mark = if (!it) 1 else 0
                mBinding.tabLayout.updateTab(1, viewModel.tabs[1])
            }
        }
        // The emitted value is used as a page index. The page is set only when it differs from the
        // current one.
        viewModel.selectedCount.observe(this) {
            val currentItem = mBinding.vp.currentItem
            if (currentItem != it) {
                mBinding.vp.setCurrentItem(it)
            }
        }
        // Called after both observers are registered, so values it produces reach them.
        viewModel.onRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The subscription is tied to this activity's lifecycle through observe(this, ...).
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).MINE_FEEDBACK_SELECT_IMG_EVENT()
            .observe(this, this::openImagePicker)
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        initViewPager()
    }

    private fun openImagePicker(alreadySelectedImages: ArrayList<Any>) {
        // Events that arrive while the screen is not resumed open no picker.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            // Images already chosen are passed in as strings via toString, with at most 5 images
            // in a 4-column grid. 102 must match the check in onActivityResult.
            ImageSelector.startImageAction(
                this, 102, MediaSelectConfig.Builder()
                    .setOriginData(ArrayList(alreadySelectedImages.map { it.toString() }))
                    .setSelectMode(1)
                    .setMaxCount(5)
                    .setImageSpanCount(4)
                    .build()
            )
        }
    }

    private fun initViewPager() {
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> BuryPointUtils.reportExposure(this, "E18", "E1801")
                    1 -> BuryPointUtils.reportExposure(this, "E18", "E1802")
                }
            }
        })
        mBinding.vp.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            // The page count follows tabs. Positions past 1 get an empty Fragment.
            override fun getItemCount() = viewModel.tabs.size
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> FeedBackFragment()
                    1 -> MyFeedBackFragment()
                    else -> Fragment()
                }
            }
        }
        tabMediator?.detach()
        tabMediator = mBinding.tabLayout.setDataMark(viewModel.tabs, mBinding.vp)
        // Always opens on the form page.
        mBinding.vp.setCurrentItem(0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 102) {
            val selectedUris = ImageSelector.getSelectResults(data)
            // A null or empty result, such as a cancelled pick, posts nothing.
            if (selectedUris.isNullOrEmpty()) {
                return
            }
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).MINE_FEEDBACK_SELECT_IMG_RESULT_EVENT().post(selectedUris)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        tabMediator?.detach()
    }
}

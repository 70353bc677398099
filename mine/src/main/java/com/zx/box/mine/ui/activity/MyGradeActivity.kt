/*
 * Shows the user's grade screen: a title bar with a back button and a task link, above a pager
 * with a grade page and a growth-record page. initData starts loading the level banner and
 * observes it. Every emission rebuilds the pager through initViewPager and passes the level into
 * GradeShowFragment. One shared page-change callback reports an exposure for whichever of the two
 * pages is selected.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityMyGradeBinding
import com.zx.box.mine.model.UserLevelBannerVo
import com.zx.box.mine.ui.fragment.GradeShowFragment
import com.zx.box.mine.ui.fragment.GrowRecordFragment
import com.zx.box.mine.vm.MyGradeViewModel
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper

@Route(path = "/mine_module/activity/grade")
class MyGradeActivity : BaseActivity<MineActivityMyGradeBinding>() {

    /**
     * Created lazily. The main binding and its nested banner binding both share this same
     * instance.
     */
    val viewModel: MyGradeViewModel by lazy {
        ViewModelProvider(this)[MyGradeViewModel::class.java]
    }

    override fun setLayout(): Int = R.layout.mine_activity_my_grade

    override fun onStatusBarDarkFont(): Boolean = false

    override fun initData() {
        viewModel.apply {
            loadUserLevelBanner()
            // Each new value, not only the first, calls onLevelChanged, which reconfigures the
            // whole pager.
            userLevelBanner.observe(this@MyGradeActivity) {
                onLevelChanged(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            this.viewModel = this@MyGradeActivity.viewModel
            this.bannerBinding.viewModel = this@MyGradeActivity.viewModel
            titleBar.setLeftImageResource(R.drawable.ic_back_white)
            titleBar.setTitle(ResourceUtils.getString(R.string.mine_user_grade))
            titleBar.setTitleTextColor(ResourceUtils.getColor(R.color.white))
            // The right-hand text opens the growth task screen through onTaskClicked.
            titleBar.setRightText(ResourceUtils.getString(R.string.mine_task))
            titleBar.setRightTextColor(ResourceUtils.getColor(R.color.white))
            titleBar.setLeftClickListener {
                onBackClicked()
            }
            titleBar.setRightClickListener {
                onTaskClicked()
            }

        }
    }

    private fun onLevelChanged(vo: UserLevelBannerVo) {
        initViewPager(vo.level)
    }

    private fun onTaskClicked() {
        BuryPointUtils.reportExposure(this, "E13", "E1303")
        RouterHelper.Mine.jump2GrowTask()
    }

    private fun onBackClicked() {
        finish()
    }

    /**
     * Held in a field so that the same object can be removed and re-added. A new object on each
     * call would stack duplicate exposure reports.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            when (position) {
                0 -> {
                    BuryPointUtils.reportExposure(this, "E13", "E1301")
                }

                1 -> {
                    BuryPointUtils.reportExposure(this, "E13", "E1302")
                }
            }
        }
    }

    fun initViewPager(currentItem: Int) {
        mBinding.apply {
            viewPager.setViewPageOverScrollMode(ViewPager2.OVER_SCROLL_NEVER)
            // Removing before adding keeps exactly one registration, even though initViewPager
            // runs on every level change.
            viewPager.removeOnPageChangeCallback(pageChangeCallback)
            viewPager.addOnPageChangeCallback(pageChangeCallback)
            viewPager.configure(
                titleList = mutableListOf(
                    getString(R.string.mine_grade_show),
                    getString(R.string.mine_grow_record)
                ),
                layoutBackgroundResId = R.drawable.mine_shape_viewpager_bg
            )
            // A limit of 2 keeps both pages alive once created, so switching between them does not
            // rebuild them.
            viewPager.getMBinding().viewPager2.offscreenPageLimit = 2
            viewPager.setupViewPager(supportFragmentManager, lifecycle) { position ->
                when (position) {
                    0 -> {
                        // currentItem holds the user's level, not a page index. It only goes to
                        // the grade page, so level 3 gives newInstance(3). Every other position
                        // falls to GrowRecordFragment.
                        GradeShowFragment.newInstance(currentItem)
                    }

                    else -> {
                        GrowRecordFragment.newInstance()
                    }
                }
            }
            // Swiping between pages is turned off, so the user cannot drag from one page to the
            // other.
            viewPager.setUserInputEnabled(false)
        }
    }
}

/*
 * Shows a user's profile page, reached by route path, with the target user id injected by the
 * router. initData asks the view model for the profile and the played-games list. initView binds
 * the view model, sets up a horizontal game list, and observes the honor state, which rebuilds the
 * pager tabs each time it changes. Both follow buttons share one login-checked path that either
 * follows or asks before unfollowing. Collapsing the app bar fades the toolbar views in, in
 * proportion to how far it has scrolled.
 */
package com.zx.box.bbs.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.HavePlayedGameAdapter
import com.zx.box.bbs.ui.fragment.HonorFragment
import com.zx.box.bbs.ui.fragment.UserPostFragment
import com.zx.box.bbs.ui.fragment.UserReplyFragment
import com.zx.box.bbs.vm.UserCenterViewModel
import com.zx.box.common.bean.GameVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.router.BoxRouter
import com.zx.box.bbs.databinding.BbsActivityUserCenterBinding
import kotlin.math.abs

/**
 * 用户中心
 */
@Route(path = "/bbs_module/activity/user_center")
class UserCenterActivity : BaseBBSActivity<BbsActivityUserCenterBinding>() {

    @Autowired
    @JvmField
    var userId: Long = 0

    /**
     * Created on first access and scoped to this activity, so the data binding, the observers and
     * the click handlers all share one instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[UserCenterViewModel::class.java]
    }
    private lateinit var gameAdapter: HavePlayedGameAdapter
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Held so that showCancelFollowDialog can tell whether a dialog is already on screen and skip
     * opening a second one.
     */
    private var cancelDialog: ConfirmDialog? = null
    override fun initData() {
        super.initData()
        // Reads userId, so it only sees the routed value if BoxRouter.inject in initView has
        // already run.
        viewModel.viewUserInfo(userId)
        viewModel.getHavePlayedGameList(userId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel

        BuryPointUtils.reportBuryPoint(this, "D09", "D0901")

        gameAdapter = HavePlayedGameAdapter()
        with(mBinding.recyclerViewGame) {
            // Clicks are forwarded with the adapter and position, so onGameItemClick can read the
            // tapped item from the adapter's own data list.
            gameAdapter.setOnItemClickListener { adapter, view, position ->
                onGameItemClick(
                    adapter,
                    view,
                    position
                )
            }
            adapter = gameAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        // 当荣誉状态有变化时，刷新页面tab
        viewModel.honor.observe(this) { onHonorChanged(it) }
    }

    override fun setEvent() {
        mBinding.ivBack.setOnClickListener { onBackClick(it) }
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            onAppBarOffsetChanged(
                appBarLayout,
                offset
            )
        })
        mBinding.btnFollow.setOnClickListener { onBtnFollowClick(it) }
        mBinding.btnTopFollow.setOnClickListener { onBtnTopFollowClick(it) }
    }

    override fun setLayout(): Int {
        return R.layout.bbs_activity_user_center
    }

    override fun onStatusBarDarkFont(): Boolean {
        return false
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * @param integer 0：没有荣誉墙 1：有荣誉墙
     */
    private fun onHonorChanged(integer: Int?) {
        // Only the value 1 adds the honor tab; 0, null or any other value gives just the two tabs.
        initTabs(integer == 1)
    }

    /**
     * Runs again on every honor emission. It builds a fresh tab list and pager adapter each time,
     * and the old mediator is detached before the new one is attached.
     */
    private fun initTabs(hasHonor: Boolean) {
        val tabList = mutableListOf<MarkTab>()
        tabList.add(MarkTab(ResourceUtils.getString(R.string.bbs_user_center_tab_interactive)))
        tabList.add(MarkTab(ResourceUtils.getString(R.string.bbs_user_center_tab_post)))
        if (hasHonor) {
            tabList.add(MarkTab(ResourceUtils.getString(R.string.bbs_user_center_tab_honor)))
        }

        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
        mBinding.vp.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return tabList.size
            }

            // Positions follow the tabList order; position 2 is only requested when hasHonor made
            // the item count 3, and the else branch returns a blank fragment.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        UserReplyFragment.newInstance(userId)
                    }

                    1 -> {
                        UserPostFragment.newInstance(userId)
                    }

                    2 -> {
                        HonorFragment.newInstance(userId)
                    }

                    else -> {
                        Fragment()
                    }
                }
            }
        }
        tabLayoutMediator?.detach()
        // setDataMark returns the new mediator, which is kept so the next rebuild can detach it.
        tabLayoutMediator = mBinding.tabLayout.setDataMark(tabList, mBinding.vp)
    }

    private fun followUser(view: View) {
        view.checkLogin {
            val user = viewModel.viewUserInfo.value
            // Only isFollow == 0 follows. A null user or a null isFollow fails the check (null ==
            // 0 is false) and opens the unfollow dialog instead.
            if (user?.isFollow == 0) {
                // 关注
                BuryPointUtils.reportBuryPoint(
                    this@UserCenterActivity,
                    "D09",
                    "D0902"
                )
                viewModel.follow()
            } else {
                showCancelFollowDialog()
            }
        }
    }
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // offset runs from 0 when fully expanded to -totalScrollRange when collapsed; for example,
        // a range of 400 and an offset of -100 give alpha 0.25.
        val fraction = abs(offset) / appBarLayout.totalScrollRange.toFloat()
        mBinding.ivTopBg.alpha = fraction
        mBinding.ivToolbarAvatar.alpha = fraction
        mBinding.ivToolbarFrame.alpha = fraction
        mBinding.tvToolbarName.alpha = fraction
        mBinding.btnTopFollow.alpha = fraction
    }

    private fun onBtnFollowClick(view: View) {
        followUser(view)
    }

    private fun onBtnTopFollowClick(view: View) {
        followUser(view)
    }

    /**
     * Locks on the activity instance. The early return keeps repeated taps from stacking dialogs
     * while one is showing.
     */
    @Synchronized
    private fun showCancelFollowDialog() {
        if (cancelDialog != null && cancelDialog?.isShowing == true) {
            return
        }

        cancelDialog = ConfirmDialog.Builder()
            .setTitle(getString(R.string.cancel_follow_title))
            .setContent(
                getString(
                    R.string.cancel_follow_hint,
                    viewModel.viewUserInfo.value?.nickName
                )
            )
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.cancel_follow_positive)
            .setNegativeBtnText(R.string.cancel_follow_negative)
            .setOnClickListener(object : BaseDialog.OnClickListener {

                // The positive button only reports an event and leaves the follow state as it is.
                override fun onPositiveClick() {
                    BuryPointUtils.reportBuryPoint(
                        this,
                        "D09",
                        "D0903"
                    )
                }

                // The negative button is the one that unfollows: it reports D0904 and then calls
                // cancelFollow.
                override fun onNegativeClick() {
                    BuryPointUtils.reportBuryPoint(
                        this,
                        "D09",
                        "D0904"
                    )
                    viewModel.cancelFollow()
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }
            }).build() as ConfirmDialog
        cancelDialog?.show(supportFragmentManager)

    }

    private fun onGameItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Assumes every adapter item is a GameVo; a null id is passed on as 0.
        val data = adapter.data[position] as GameVo
        RouterHelper.Game.jump2GameDetail(data.id ?: 0, 2)
    }


}

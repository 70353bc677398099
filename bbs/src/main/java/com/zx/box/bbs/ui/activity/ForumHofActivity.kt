/*
 * Routes to this screen shows a forum's hall-of-fame header and a ranked user list, both backed by
 * ForumHofViewModel. The router injects forumId and isAdmin; initView copies forumId into the view
 * model and wires every click, and loadData then asks the view model for the top info and the rank
 * list. Most navigation handlers read viewModel.hofTopInfo, and each reports a bury-point event
 * under "D03" before jumping. The popup and dialog references are kept as fields so repeated taps
 * replace or skip them instead of stacking windows.
 */
package com.zx.box.bbs.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.HofRankAdapter
import com.zx.box.bbs.databinding.BbsActivityForumHofBinding
import com.zx.box.bbs.vm.ForumHofViewModel
import com.zx.box.bbs.widget.dialog.ModeratorDialog
import com.zx.box.bbs.widget.pop.MoreBbsPop
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.util.BBSUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.router.BoxRouter

/**
 * 名人堂顶部引导页
 */
@Route(path = "/bbs_module/activity/forum_hof")
class ForumHofActivity : BaseBBSActivity<BbsActivityForumHofBinding>() {
    /**
     * Scoped to this activity and first created in initView, when the binding's data is set.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(ForumHofViewModel::class.java) }

    /**
     * Filled by router injection; it stays 0 when the caller passes no id, and showModeratorDialog
     * treats 0 as "no forum".
     */
    @JvmField
    @Autowired
    var forumId: Long = 0

    /**
     * Only used as the flag handed to MoreBbsPop.createMorePop when the menu is built.
     */
    @JvmField
    @Autowired
    var isAdmin: Boolean = false

    /**
     * Held so showMorePop can dismiss the previous popup before building a new one.
     */
    private var moreBbsPop: MoreBbsPop? = null
    private var moderatorDialog: ModeratorDialog? = null
    private val hofRankAdapter by lazy { HofRankAdapter() }

    override fun setLayout() = R.layout.bbs_activity_forum_hof

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)   //一定要在 Autowired 字段前调用
        mBinding.data = viewModel

        // Must come after inject, otherwise the view model would receive the default 0 instead of
        // the routed id.
        viewModel.forumId.value = forumId

        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.ivMore.setOnClickListener { showMorePop(mBinding.ivMore) }
        mBinding.ivAvatar.setOnClickListener { gotoGame() }
        mBinding.ivNavAvatar.setOnClickListener { gotoGame() }
        mBinding.ivNavChange.setOnClickListener { gotoBBSChange() }
        mBinding.tvNavName.setOnClickListener { gotoBBSChange() }
        mBinding.ivCommunityChange.setOnClickListener { gotoBBSChange() }
        mBinding.tvName.setOnClickListener { gotoBBSChange() }
        mBinding.tvSignInCnt.setOnClickListener { gotoBBSChange() }
        mBinding.tvModerator.setOnClickListener { showModeratorDialog() }

        mBinding.rcv.apply {
            adapter = hofRankAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // The item child click listener below only fires for ids registered here, so only the
        // avatar opens the user center.
        hofRankAdapter.addChildClickViewIds(R.id.iv_avatar)
        hofRankAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_avatar -> {
                    RouterHelper.BBS.jump2UserCenter(hofRankAdapter.getItem(position).userId)
                }
            }
        }
    }

    /**
     * 显示小编集合
     */
    @Synchronized
    private fun showModeratorDialog() {
        if (forumId == 0L) return
        // A second tap while the dialog is open is ignored, so only one moderator dialog exists at
        // a time.
        if (moderatorDialog?.isShowing == true)
            return
        moderatorDialog = ModeratorDialog.newInstance(forumId)
        moderatorDialog?.show(supportFragmentManager)
        with(BuryPointUtils) { this@ForumHofActivity.reportBuryPoint("D03", "D0308") }
    }

    /**
     * 显示更多
     */
    @Synchronized
    private fun showMorePop(anchor: View) {
        // The old popup is closed before its reference is overwritten; otherwise it would stay on
        // screen with nothing left to dismiss it.
        DialogUtils.tryDismiss(moreBbsPop)
        moreBbsPop = MoreBbsPop.createMorePop(this, isAdmin)
        moreBbsPop?.setOnDismissListener {}
        moreBbsPop?.setMorePopListener(object : MorePopList.MorePopListener<PopMoreVo> {
            override fun onItemClick(position: Int, obj: PopMoreVo) {
                DialogUtils.tryDismiss(moreBbsPop)
                // Entries are told apart by their icon resource id; an entry whose icon matches
                // none of these only closes the popup.
                when (obj.icon) {
                    R.mipmap.ic_more_integral -> jumpToMyIntegral()
                    R.mipmap.ic_more_task -> jumpToGrowTask()
                    R.mipmap.ic_more_guild -> jumpToMyGuild()
                    R.mipmap.ic_more_manage -> jumpToBbsManage()
                }
            }
        })
        // Shows the popup below the anchor with a 20 dp offset converted to pixels, closing by
        // itself after 3000 ms.
        moreBbsPop!!.showPopupWindowDown(
            anchor, DensityUtil.dp2pxInt(dpValue = 20f),
            dismissDelay = 3000L
        )
        with(BuryPointUtils) { this@ForumHofActivity.reportBuryPoint("D03", "D0303") }
    }

    /**
     * 跳转我的积分
     */
    private fun jumpToMyIntegral() {
        with(BuryPointUtils) { this@ForumHofActivity.reportBuryPoint("D03", "D0304") }
        RouterHelper.Mine.jump2MyIntegral()
    }

    /**
     * 跳转我的行会
     */
    private fun jumpToMyGuild() {
        with(BuryPointUtils) { this@ForumHofActivity.reportBuryPoint("D03", "D0306") }
        RouterHelper.Mine.jump2MyGuild()

    }

    /**
     * 跳转任务中心
     */
    private fun jumpToGrowTask() {
        with(BuryPointUtils) { this@ForumHofActivity.reportBuryPoint("D03", "D0305") }
        RouterHelper.Mine.jump2GrowTask()
    }

    /**
     * 跳转板块管理
     */
    private fun jumpToBbsManage() {
        // Does nothing until the top info has loaded, because the forum id comes from it.
        viewModel.hofTopInfo.value?.let {
            with(BuryPointUtils) {
                this@ForumHofActivity.reportBuryPoint(
                    "D03", "D0307",
                    params = this@ForumHofActivity.buildReportParams(it.forumId)
                )
            }
            RouterHelper.BBS.jump2BbsManage(it.forumId)
        }
    }

    /**
     * 跳转至游戏详情页
     */
    fun gotoGame() {
        // Nothing happens until the top info has loaded, since the game id comes from it.
        viewModel.hofTopInfo.value?.let {
            with(BuryPointUtils) {
                this@ForumHofActivity.reportBuryPoint(
                    "D03", "D0301",
                    params = this@ForumHofActivity.buildReportParams(it.forumId)
                )
            }
            RouterHelper.Game.jump2GameDetail(it.gameId, 2)
        }

    }

    /**
     * 跳转至社区中心列表页
     */
    fun gotoBBSChange() {
        with(BuryPointUtils) {
            this@ForumHofActivity.reportBuryPoint(
                "D03", "D0302",
                params = this@ForumHofActivity.buildReportParams(viewModel.hofTopInfo.value?.forumId)
            )
        }
        // Opens the community page with id 0 and closes this screen so it is not left in the back
        // stack.
        BBSUtils.gotoBBS(0L)
        finish()
    }

    override fun onStatusBarDarkFont() = false

    override fun loadData() {
        super.loadData()
        // Both requests start after the base class's own loading.
        viewModel.load()
        viewModel.loadHofRankList()
    }
}

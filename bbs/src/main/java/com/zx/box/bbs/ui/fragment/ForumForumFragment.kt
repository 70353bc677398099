/*
 * Shows a forum's page inside the BBS section. It binds the activity-wide BBSViewModel and its own
 * ForumForumViewModel to the layout, and fills a recommend grid, a game grid, a king-kong pager
 * and a tag-tabbed ViewPager2 of post lists. Each forumId change asks forumViewModel to reload the
 * forum, tag and king-kong lists; a new tag list rebuilds the tabs, and a new king-kong list
 * refreshes its pager. The tab adapter fills postSorts and fragments lazily, and the page callback
 * keeps currentPosition in step; the sort pop and the postSort observer both index those lists by
 * it. Most clicks report a bury point first and then navigate.
 */
package com.zx.box.bbs.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.ForumGameAdapter
import com.zx.box.bbs.adapter.ForumRecommendAdapter
import com.zx.box.bbs.databinding.BbsFragmentForumForumBinding
import com.zx.box.bbs.vm.BBSViewModel
import com.zx.box.bbs.vm.ForumForumViewModel
import com.zx.box.bbs.widget.pop.MoreBbsPop
import com.zx.box.bbs.widget.pop.MoreSortPop
import com.zx.box.common.bean.BBSTagVo
import com.zx.box.common.bean.PostSortVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.setData
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.other.GridAverageItemDecoration
import com.zx.box.common.other.GridSpaceItemDecoration
import com.zx.box.common.util.BBSUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.pop.MorePopList

class ForumForumFragment : BBSBaseFragment<BbsFragmentForumForumBinding>() {
    private var mediator: TabLayoutMediator? = null
    private val gameAdapter by lazy { ForumGameAdapter() }
    private val recommendAdapter by lazy { ForumRecommendAdapter() }
    private val forumViewModel by lazy { ViewModelProvider(this)[ForumForumViewModel::class.java] }
    /**
     * Scoped to the activity, so it is shared with other fragments of that activity. The lazy
     * value is fixed on first access, so reading it before the fragment has an activity leaves it
     * null for the fragment's lifetime.
     */
    private val bbsViewModel by lazy { activity?.run { ViewModelProvider(this)[BBSViewModel::class.java] } }
    /**
     * Index of the selected tab page, set only by the page callback; it indexes both postSorts and
     * fragments.
     */
    private var currentPosition = 0
    private var sortPop: MoreSortPop? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var morePop: MoreBbsPop? = null
    /**
     * One sort per tab, inserted at the page's index when its page is created, so it can hold
     * fewer entries than there are tabs until every page exists.
     */
    var postSorts: MutableList<PostSortVo> = mutableListOf()
    /**
     * Runs parallel to postSorts: entry i is the page shown under tab i.
     */
    val fragments = mutableListOf<Fragment>()

    companion object {
        fun newInstance(): ForumForumFragment {
            val bbsHomeFragment = ForumForumFragment()
            val bundle = Bundle()
            bbsHomeFragment.arguments = bundle
            return bbsHomeFragment
        }
    }

    private fun initMyView() {
        // Without an activity the binding variables, adapters and listeners are all left unset.
        if (activity == null) {
            return
        }
        mBinding.bbs = bbsViewModel
        mBinding.data = forumViewModel
        with(mBinding.rcvRecommend) {
            adapter = recommendAdapter
            // Two columns with a 1dp gap on both axes.
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(
                GridSpaceItemDecoration(
                    2,
                    resources.getDimensionPixelSize(R.dimen.dp_1),
                    resources.getDimensionPixelSize(R.dimen.dp_1)
                )
            )
        }
        with(mBinding.rcvGame) {
            adapter = gameAdapter
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(
                GridAverageItemDecoration(
                    // 区域宽度
                    com.zx.box.common.util.DensityUtil.getScreenWidth() - resources.getDimensionPixelSize(
                        R.dimen.dp_32
                    ),
                    // 列数
                    4,
                    // 水平间距
                    resources.getDimensionPixelSize(R.dimen.dp_18),
                    // 内容宽度
                    resources.getDimensionPixelSize(R.dimen.dp_56)
                )
            )
        }
        // Reports event D0109 with the tapped item's id, then opens that item's forum; the game
        // grid below does the same with D0110.
        recommendAdapter.setOnItemClickListener { _, _, position ->
            with(BuryPointUtils) {
                this@ForumForumFragment.reportBuryPoint(
                    "D01",
                    "D0109",
                    params = this@ForumForumFragment.buildReportParams(
                        recommendAdapter.getItem(
                            position
                        ).id
                    )
                )
            }
            BBSUtils.gotoBBS(recommendAdapter.getItem(position).id)
        }
        gameAdapter.setOnItemClickListener { _, _, position ->
            with(BuryPointUtils) {
                this@ForumForumFragment.reportBuryPoint(
                    "D01",
                    "D0110",
                    params = this@ForumForumFragment.buildReportParams(
                        gameAdapter.getItem(
                            position
                        ).id
                    )
                )
            }
            BBSUtils.gotoBBS(gameAdapter.getItem(position).id)
        }
        mBinding.layoutForumDetail.ivMore.setOnClickListener { v -> showMorePop(v) }
        // The report is sent only when forum data is loaded, but gotoGame runs either way.
        mBinding.layoutForumDetail.ivAvatar.setOnClickListener {
            bbsViewModel?.forum?.value?.let {
                with(BuryPointUtils) {
                    this@ForumForumFragment.reportBuryPoint(
                        "D02",
                        "D0202",
                        params = this@ForumForumFragment.buildReportParams(it.id)
                    )
                }
            }
            bbsViewModel?.gotoGame()
        }
        // All of these forum detail views share one handler.
        mBinding.layoutForumDetail.ivCommunityChange.setOnClickListener { gotoBbs() }
        mBinding.layoutForumDetail.tvName.setOnClickListener { gotoBbs() }
        mBinding.layoutForumDetail.tvHot.setOnClickListener { gotoBbs() }
        mBinding.layoutForumDetail.tvHotLabel.setOnClickListener { gotoBbs() }
        mBinding.layoutForumDetail.tvHotDivider.setOnClickListener { gotoBbs() }
        mBinding.layoutForumDetail.tvActiveLabel.setOnClickListener { gotoBbs() }
        mBinding.layoutForumDetail.tvActive.setOnClickListener { gotoBbs() }
        mBinding.layoutForumDetail.tvCelebrity.setOnClickListener { jumpToForumHof() }
        mBinding.layoutForumDetail.mivCelebrity.setOnClickListener { jumpToForumHof() }
        initKingKongPager()
    }

    /**
     * Reports D0203 with the current forumId when it is known, then always calls gotoBBS with 0L,
     * not with the current id.
     */
    private fun gotoBbs() {
        bbsViewModel?.forumId?.value?.let {
            with(BuryPointUtils) {
                this@ForumForumFragment.reportBuryPoint(
                    "D02",
                    "D0203",
                    params = this@ForumForumFragment.buildReportParams(it)
                )
            }
        }
        BBSUtils.gotoBBS(0L)
    }

    private fun initKingKongPager() {
        // Page count and each page's content come from forumViewModel, with an empty list when it
        // has no entry at that position.
        mBinding.layoutForumDetail.vpKingKong.adapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    return KingKongFragment.newInstance(
                        position,
                        forumViewModel.kingKongList.value?.get(position) ?: ArrayList()
                    )
                }

                override fun getItemCount(): Int {
                    return forumViewModel.kingKongList.value?.size ?: 0
                }
            }
    }

    /**
     * Does nothing when forumId is 0 or the tag list is null or empty, so the previous tabs stay.
     * A null forumId passes this check and is later sent to the pages as 0.
     */
    private fun initForumTabs(forumId: Long? = 0, tagList: List<BBSTagVo>?) {
        if (forumId == 0L || tagList.isNullOrEmpty()) {
            return
        }
        // Unregisters the old callback before a rebuild so that callbacks from earlier tag lists
        // do not stack up and write postSort again.
        pageChangeCallback?.let { mBinding.layoutForumDetail.vp.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                // Pushes the newly shown page's stored sort into postSort, so the sort observer
                // and the sort pop follow the selected tab.
                forumViewModel.postSort.value = postSorts[currentPosition]
            }
        }
        mBinding.layoutForumDetail.vp.registerOnPageChangeCallback(pageChangeCallback!!)
        // Both lists are cleared before the new adapter is set so that their indexes start over
        // with the new tags.
        postSorts.clear()
        fragments.clear()
        mBinding.layoutForumDetail.vp.adapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    // Every new page starts with the reply sort. Inserting at the page's index
                    // keeps list and tab indexes equal when pages are created in order, for
                    // example page 0 and then page 1.
                    postSorts.add(
                        position,
                        PostSortVo(
                            PostSortVo.SORT_TYPE_REPLY,
                            ResourceUtils.getString(R.string.bbs_sort_type_reply)
                        )
                    )
                    // When the router returns null, an empty Fragment fills the slot so that later
                    // indexes stay aligned.
                    fragments.add(
                        position, RouterHelper.BBS.newBBSPublicFragment(
                            forumId ?: 0, postSorts[position], tagList[position]
                        ) ?: Fragment()
                    )
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return tagList.size
                }
            }
        if (tagList.isNotEmpty()) {
            // The old mediator is detached before a new one links the tab layout to the pager.
            mediator?.detach()
            mediator = mBinding.layoutForumDetail.tabLayout.setData(
                getTagNames(tagList), mBinding.layoutForumDetail.vp
            )
            // The limit equals the tag count, so all pages can be created and kept, which fills
            // postSorts and fragments for every tab. For example, 5 tags give a limit of 5.
            mBinding.layoutForumDetail.vp.offscreenPageLimit = tagList.size
        }
    }

    /**
     * Reports D0209 and opens the manage screen only when forumId is known.
     */
    private fun jumpToManage() {
        bbsViewModel?.forumId?.value?.let {
            with(BuryPointUtils) {
                this@ForumForumFragment.reportBuryPoint(
                    "D02",
                    "D0209",
                    params = this@ForumForumFragment.buildReportParams(it)
                )
            }
            RouterHelper.BBS.jump2BbsManage(it)
        }
    }

    private fun jumpToForumHof() {
        bbsViewModel?.forum?.value?.let {
            with(BuryPointUtils) {
                this@ForumForumFragment.reportBuryPoint(
                    "D02",
                    "D0204",
                    params = this@ForumForumFragment.buildReportParams(it.id)
                )
            }
            // The second argument is true only when adminPosition is exactly 1.
            RouterHelper.BBS.jump2ForumHof(
                it.id,
                it.adminPosition == 1
            )
        }
    }

    /**
     * This and the two helpers below are reached only from the more pop. They report without
     * params and then navigate.
     */
    private fun jumpToGrowTask() {
        with(BuryPointUtils) { this@ForumForumFragment.reportBuryPoint("D02", "D0207") }
        RouterHelper.Mine.jump2GrowTask()
    }

    private fun jumpToMyGuild() {
        with(BuryPointUtils) { this@ForumForumFragment.reportBuryPoint("D02", "D0208") }
        RouterHelper.Mine.jump2MyGuild()
    }

    private fun jumpToMyIntegral() {
        with(BuryPointUtils) { this@ForumForumFragment.reportBuryPoint("D02", "D0206") }
        RouterHelper.Mine.jump2MyIntegral()
    }

    override fun setLayout() = R.layout.bbs_fragment_forum_forum

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initMyView()
    }

    override fun loadData(isFirst: Boolean) {
        // On first load only the forum list is requested here; the forumId observer also reloads
        // it together with the tag and king-kong lists.
        if (isFirst) {
            forumViewModel.loadForumList(bbsViewModel?.forumId?.value)
        }
    }

    @Synchronized
    private fun showSortPop(view: View?) {
        // Returns without a view, or while the current tab has no stored sort yet. Any previous
        // pop is dismissed before the new one opens, preselected with the current tab's sort.
        if (view == null || currentPosition >= postSorts.size) return
        DialogUtils.tryDismiss(sortPop)
        sortPop = MoreSortPop.createMorePop(
            requireContext(),
            postSorts[currentPosition].sort
        )
            .apply {
                setOnDismissListener {
                    // Resets the flag that is set to true once the pop is shown.
                    forumViewModel.isShowPostSortMore(false)
                }
                morePopListener = object : MorePopList.MorePopListener<PostSortVo> {
                    override fun onItemClick(more: Int, obj: PostSortVo) {
                        // The label shows the chosen name at once; the chosen value goes to
                        // forumViewModel.setPostSort.
                        mBinding.layoutForumDetail.tvSortType.text = obj.name
                        forumViewModel.setPostSort(obj)
                        DialogUtils.tryDismiss(sortPop)
                    }
                }
            }
        sortPop?.showPopupWindowDown(
            view,
            DensityUtil.dp2pxInt(dpValue = 24f), DensityUtil.dp2pxInt(dpValue = 6f)
        )
        forumViewModel.isShowPostSortMore(true)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeLiveData() {
        // Each forumId change requests all three lists for the new id.
        bbsViewModel?.forumId?.observe(this) {
            forumViewModel.loadForumList(bbsViewModel?.forumId?.value)
            forumViewModel.getBBSTagList(bbsViewModel?.forumId?.value)
            forumViewModel.loadKingKongList(bbsViewModel?.forumId?.value)
        }
        forumViewModel.kingKongList.observe(this) {
            // Makes the king-kong adapter read its item count and pages again from the new list.
            mBinding.layoutForumDetail.vpKingKong.adapter?.notifyDataSetChanged()
        }
        mBinding.layoutForumDetail.ivSortType.setOnClickListener {
            showSortPop(
                it
            )
        }
        mBinding.layoutForumDetail.tvSortType.setOnClickListener {
            showSortPop(
                it
            )
        }
        // Skipped until tab pages exist. The sort is stored for the current tab and forwarded only
        // when that tab's page is a ForumPostFragment and currentPosition is within both lists.
        forumViewModel.postSort.observe(this) {
            if (fragments.isEmpty()) {
                return@observe
            }
            if (fragments.isNotEmpty() && fragments.size > currentPosition && fragments[currentPosition] is ForumPostFragment) {
                if (postSorts.isNotEmpty() && postSorts.size > currentPosition) {
                    postSorts[currentPosition] = it
                }
                val forumPostFragment: ForumPostFragment =
                    fragments[currentPosition] as ForumPostFragment
                forumPostFragment.updatePostSort(it)
            }
        }
        // A new tag list rebuilds the tabs with whatever forumId is current at that moment.
        forumViewModel.tagList.observe(this) { list ->
            initForumTabs(bbsViewModel?.forumId?.value, list)
        }
    }

    /**
     * Keeps tag order for the tab titles; for example, tags named A and B give ["A", "B"].
     */
    private fun getTagNames(tagList: List<BBSTagVo>): List<String> {
        val names = mutableListOf<String>()
        tagList.forEach { names.add(it.name) }
        return names
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unlinks the tab layout from the pager when the fragment is destroyed.
        mediator?.detach()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    @Synchronized
    private fun showMorePop(v: View) {
        DialogUtils.tryDismiss(morePop)
        morePop = context?.let {
            MoreBbsPop.createMorePop(
                it,
                bbsViewModel?.forum?.value?.adminPosition == 1
            )
        }
        morePop!!.apply {
            setOnDismissListener {}
            morePopListener = object : MorePopList.MorePopListener<PopMoreVo> {
                override fun onItemClick(more: Int, obj: PopMoreVo) {
                    DialogUtils.tryDismiss(morePop)
                    // Dispatches on the icon resource of the tapped entry; icons not matched here
                    // do nothing.
                    when (obj.icon) {
                        R.mipmap.ic_more_integral -> {
                            jumpToMyIntegral()
                        }

                        R.mipmap.ic_more_task -> {
                            jumpToGrowTask()
                        }

                        R.mipmap.ic_more_guild -> {
                            jumpToMyGuild()
                        }

                        R.mipmap.ic_more_manage -> {
                            jumpToManage()
                        }
                    }
                }
            }
        }
        morePop!!.showPopupWindowDown(
            v, DensityUtil.dp2pxInt(dpValue = 20.0f), 0, 3000L
        )
        // Reported after the pop is shown, with forumId passed as is, which may be null.
        with(BuryPointUtils) {
            this@ForumForumFragment.reportBuryPoint(
                "D02",
                "D0205",
                params = this@ForumForumFragment.buildReportParams(
                    bbsViewModel?.forumId?.value
                )
            )
        }
    }

}

/*
 * Shows one forum's detail screen: a header card, a paged "KingKong" strip and a tabbed ViewPager2
 * with one post page per tag. The forum id comes in through the arguments. On the first resume,
 * forumViewModel is asked to load the forum list, tags, KingKong list and forum info, and its
 * LiveData observers then rebuild the pagers and the header. Each tab position keeps its own
 * PostSortVo in postSorts. Selecting a page or picking an item in the sort popup passes that
 * object to setPostSort, whose observer forwards it to the current page if it is a
 * ForumPostFragment.
 */
package com.zx.box.bbs.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.box.module_event.BoxBusCommonEventISubject
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.base.utils.AppCore
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsFragmentForumDetail2Binding
import com.zx.box.bbs.vm.BBSViewModel2
import com.zx.box.bbs.vm.ForumForumViewModel
import com.zx.box.bbs.widget.pop.MoreSortPop
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.bean.BBSTagVo
import com.zx.box.bbs.model.ForumInfoVo
import com.zx.box.common.bean.PostSortVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.common.Common
import com.zx.box.common.ext.setData
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.pop.MorePopList

class ForumForumFragment2 : BBSBaseFragment<BbsFragmentForumDetail2Binding>() {
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var sortPop: MoreSortPop? = null

    companion object {
        /**
         * The id is stored under the "forumId" key, which initView and onResume read back.
         */
        fun newInstance(forumId: Long): ForumForumFragment2 {
            val forumForumFragment = ForumForumFragment2()
            val args = Bundle()
            args.putLong("forumId", forumId)
            forumForumFragment.arguments = args
            return forumForumFragment
        }
    }

    /**
     * Keeps currentCFragmentPosition equal to the visible page and publishes that page's sort. A
     * position with no map entry gets a new PostSortVo that is not stored in postSorts.
     */
    val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            forumViewModel.currentCFragmentPosition.value = position
            forumViewModel.setPostSort(postSorts[position] ?: PostSortVo())
        }
    }

    /**
     * Keyed by pager position. Each entry is the same object handed to newBBSPublicFragment for
     * that position, and showSortPop later changes it in place.
     */
    var postSorts: HashMap<Int, PostSortVo> = hashMapOf()

    /**
     * Filled by createFragment, so the postSort observer can find the page at
     * currentCFragmentPosition.
     */
    val fragments: HashMap<Int, Fragment> = hashMapOf()

    private fun initMyView() {
        if (activity == null) return
        mBinding.bbs = bbsViewModel
        mBinding.data = forumViewModel
        mBinding.ivAvatar.setOnClickListener {
            forumViewModel.forum.value?.let {
                BuryPointUtils.reportBuryPoint(
                    this@ForumForumFragment2,
                    "D02", "D0202",
                    0,
                    BuryPointUtils.buildReportParams(
                        this@ForumForumFragment2,
                        forumId = it.id
                    )
                )
            }
            forumViewModel.gotoGame()
        }
        mBinding.tvCelebrity.setOnClickListener {
            jumpToForumHof()
        }
        mBinding.mivCelebrity.setOnClickListener {
            jumpToForumHof()
        }
        //子论坛KingKong
        initKingKongPager()
    }

    /**
     * The ViewModel is scoped to the activity, so it is shared beyond this fragment. Because the
     * delegate is lazy, a first access while the fragment is detached yields null for good.
     */
    private val bbsViewModel: BBSViewModel2? by lazy {
        activity?.run {
            ViewModelProvider(this).get(BBSViewModel2::class.java)
        }
    }
    private val forumViewModel: ForumForumViewModel by lazy {
        ViewModelProvider(this).get(ForumForumViewModel::class.java)
    }

    private fun initKingKongPager() {
        mBinding.vpKingKong.adapter = object :
            FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                // Reads the live list, so the notifyDataSetChanged in the kingKongList observer
                // picks up the new size.
                return forumViewModel.kingKongList.value?.size ?: 0
            }

            override fun createFragment(position: Int): Fragment {
                return KingKongFragment.newInstance(
                    position,
                    forumViewModel.kingKongList.value?.get(position) ?: arrayListOf()
                )
            }
        }
    }

    private fun initViewPager(forumId: Long? = 0L, tagList: List<BBSTagVo>?) {
        // Only an explicit 0 stops here. A null id passes and becomes 0L in createFragment.
        if (forumId != null && forumId == 0L)
            return
        if (tagList.isNullOrEmpty())
            return
        // A new adapter recreates every page, so entries from the previous tag list are dropped
        // first.
        postSorts.clear()
        fragments.clear()
        // Unregistering first keeps repeated tagList emissions from registering the callback
        // twice, which would call setPostSort twice per page change.
        mBinding.vp.unregisterOnPageChangeCallback(callback)
        mBinding.vp.registerOnPageChangeCallback(callback)
        mBinding.vp.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return tagList.size
            }

            override fun createFragment(position: Int): Fragment {
                // Each time a page's fragment is created, that position's sort is reset to a
                // default PostSortVo.
                postSorts[position] = PostSortVo()
                fragments[position] =
                    RouterHelper.BBS.newBBSPublicFragment(
                        forumId = forumId ?: 0L,
                        postSort = postSorts[position] ?: PostSortVo(), bbsTag = tagList[position]
                    ) ?: Fragment()
                return fragments[position] as Fragment
            }
        }
        if (tagList.isNotEmpty()) {
            // Detaches the old mediator before a new one is attached to the same TabLayout and
            // pager.
            tabLayoutMediator?.detach()
            tabLayoutMediator = mBinding.tabLayout.setData(getTagNames(tagList), mBinding.vp)
            // A limit equal to the tag count keeps every page alive; with 4 tags the limit is 4.
            // This fills fragments and postSorts for every position.
            mBinding.vp.offscreenPageLimit = tagList.size
        }
    }

    private fun jumpToForumHof() {
        forumViewModel.forum.value?.let {
            BuryPointUtils.reportBuryPoint(
                this@ForumForumFragment2,
                "D02",
                "D0204",
                0, BuryPointUtils.buildReportParams(this, forumId = it.id)
            )
            // The flag is true only when adminPosition is exactly 1.
            RouterHelper.BBS.jump2ForumHof(it.id, it.adminPosition == 1)
        }
    }

    private fun loadCardBg(info: ForumInfoVo) {
        // A null or empty URL shows the default card background, and Glide also falls back to that
        // image while loading and on error.
        if (info.backgroundPic.isNullOrEmpty())
            mBinding.ivCardBg.setImageResource(R.mipmap.bbs_default_card_bg)
        else {
            Glide.with(AppCore.context())
                .load(info.backgroundPic)
                .placeholder(R.mipmap.bbs_default_card_bg)
                .error(R.mipmap.bbs_default_card_bg)
                .into(mBinding.ivCardBg)
        }
    }

    @Synchronized
    private fun showSortPop(view: View?) {
        if (view == null) return
        // Any earlier popup is dismissed before a new one is made, so at most one is kept in
        // sortPop.
        DialogUtils.tryDismiss(sortPop)
        sortPop = MoreSortPop.createMorePop(
            requireContext(),
            postSorts[forumViewModel.currentCFragmentPosition.value]?.sort ?: 0
        )
        // Pairs with the isShowPostSortMore(true) call made after the popup is shown.
        sortPop?.setOnDismissListener {
            forumViewModel.isShowPostSortMore(false)
        }
        sortPop!!.setMorePopListener(object : MorePopList.MorePopListener<PostSortVo> {
            override fun onItemClick(position: Int, obj: PostSortVo) {
                val sort = obj.sort
                // Choosing the sort that is already active returns without any update and leaves
                // the popup open.
                if (postSorts[forumViewModel.currentCFragmentPosition.value]?.sort == sort)
                    return
                // Changes the shared map entry in place. With no entry these calls do nothing, and
                // setPostSort receives a new default PostSortVo.
                postSorts[forumViewModel.currentCFragmentPosition.value]?.name = obj.name
                postSorts[forumViewModel.currentCFragmentPosition.value]?.sort = obj.sort
                forumViewModel.setPostSort(postSorts[forumViewModel.currentCFragmentPosition.value] ?: PostSortVo())
                DialogUtils.tryDismiss(sortPop)
            }
        })
        sortPop!!.showPopupWindowDown(
            view, DensityUtil.dp2pxInt(null, 24f), DensityUtil.dp2pxInt(null, 6f)
        )
        forumViewModel.isShowPostSortMore(true)
    }

    override fun setLayout(): Int {
        return R.layout.bbs_fragment_forum_detail2
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // getLong gives 0 for a missing key and null when there are no arguments.
        forumViewModel.forumId.value = arguments?.getLong("forumId")
        initMyView()
    }

    override fun loadData(isFirst: Boolean) {
        if (isFirst) {
            forumViewModel.loadForumList(forumViewModel.forumId.value)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeLiveData() {
        forumViewModel.forumId.observe(this) {
        }
        forumViewModel.kingKongList.observe(this) {
            // The adapter has no diffing, so the whole KingKong pager is refreshed on every
            // emission.
            mBinding.vpKingKong.adapter?.notifyDataSetChanged()
        }
        mBinding.ivSortType.setOnClickListener {
            showSortPop(mBinding.ivSortType)
        }
        mBinding.tvSortType.setOnClickListener {
            showSortPop(mBinding.tvSortType)
        }
        forumViewModel.postSort.observe(this) { postSort ->
            //item change with selected
            (fragments[forumViewModel.currentCFragmentPosition.value] as? ForumPostFragment)?.let {
                if (!it.isDetached) {
                    it.updatePostSort(postSort)
                }
            }

        }
        forumViewModel.tagList.observe(this) {
            // Each tag list emission replaces the adapter, tabs and page state.
            initViewPager(forumViewModel.forumId.value, it)
        }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).BBS_MODULE_SWITCH().observe(this, {
            //清除缓存
            Common.clearBMS()
            //对应帖子进行切换
            if (it.forumId == forumViewModel.forumId.value) {
                // Every matching tag sets currentItem, so the last match wins. For tag ids [5,7,5]
                // and bbsTagID 5 the pager ends on page 2, which then fires the page-change
                // callback.
                val size = forumViewModel.tagList.value?.size ?: 0
                if (size > 0)
                    for (i in 0 until size) {
                        if ((forumViewModel.tagList.value?.get(i))?.id == it.bbsTagID) {
                            mBinding.vp.currentItem = i
                        }
                    }
            }
        })
        forumViewModel.forum.observe(this) {
            it?.let {
                loadCardBg(it)
                // Copies the forum's background onto its matching tab in the shared activity
                // ViewModel and publishes it as the current backgroundPic.
                bbsViewModel?.userForumTab?.value?.forEach { forumTabVo ->
                    if (forumTabVo.id == it.id) {
                        forumTabVo.backgroundPic = it.backgroundPic
                        bbsViewModel?.backgroundPic?.value = it.backgroundPic
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the link between the tabs and the pager.
        tabLayoutMediator?.detach()
    }

    override fun onResume() {
        super.onResume()
        BuryPointUtils.reportBuryPoint(
            this@ForumForumFragment2,
            "D01",
            "D0124",
            0,
            BuryPointUtils.buildReportParams(this, forumId = arguments?.getLong("forumId"))
        )
        // isFirstInit makes these four loads run once. The forum list is also requested from
        // loadData when isFirst is true.
        if (isFirstInit) {
            isFirstInit = false
            forumViewModel.loadForumList(forumViewModel.forumId.value)
            forumViewModel.getBBSTagList(forumViewModel.forumId.value)
            forumViewModel.loadKingKongList(forumViewModel.forumId.value)
            // Unlike the three calls above, getForumInfo gets 0L instead of a null id.
            forumViewModel.getForumInfo(forumViewModel.forumId.value ?: 0L)
        }
    }

    /**
     * Names stay in tag-list order, so tab titles line up with pager positions.
     */
    private fun getTagNames(tagList: List<BBSTagVo>) = ArrayList<String>().apply {
        tagList.forEach {
            add(it.name)
        }
    }
}

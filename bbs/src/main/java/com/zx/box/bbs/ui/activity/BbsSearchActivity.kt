/*
 * Runs the forum search screen. Before a search it shows search history, recommended tags and hot
 * topics. After a search it shows a three-tab result pager, all driven by BbsSearchViewModel.
 * loadData asks the view model to fill the lists. Pressing search on the keyboard, tapping a
 * history entry or tapping a recommendation tag all end in searchGo. That method hides the
 * keyboard, jumps to the first tab, hands the key to the view model and switches to the result
 * view. When the observed search key becomes null or empty, the screen returns to the history
 * view.
 */
package com.zx.box.bbs.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.SearchHistoryAdapter
import com.zx.box.bbs.adapter.SearchRecommendAdapter
import com.zx.box.bbs.adapter.SearchTopicHotAdapter
import com.zx.box.bbs.databinding.BbsActivitySearchBinding
import com.zx.box.bbs.ui.fragment.SearchPostFragment
import com.zx.box.bbs.ui.fragment.SearchTopicFragment
import com.zx.box.bbs.ui.fragment.SearchUserFragment
import com.zx.box.bbs.vm.BbsSearchViewModel
import com.zx.box.common.ext.setData
import com.zx.box.common.util.BBSUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.EditTextUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseBuildDialog
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog

@Route(path = "/bbs_module/activity/bbs_search")
class BbsSearchActivity : BaseBBSActivity<BbsActivitySearchBinding>() {


    /**
     * Created on first access and scoped to this activity, so it survives configuration changes
     * and is the same instance bound to the layout in initView.
     */
    private val viewModel: BbsSearchViewModel by lazy {
        ViewModelProvider(this)[BbsSearchViewModel::class.java]
    }
    private val historyAdapter: SearchHistoryAdapter by lazy {
        SearchHistoryAdapter()
    }
    private val recommendAdapter: SearchRecommendAdapter by lazy {
        SearchRecommendAdapter()
    }
    private val topicHotAdapter: SearchTopicHotAdapter by lazy {
        SearchTopicHotAdapter()
    }

    /**
     * Held so that any mediator from an earlier setupViewPager call can be detached before a new
     * one is attached, and so onDestroy can detach it.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null


    override fun setLayout(): Int {
        return R.layout.bbs_activity_search
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.rcvSearchHistory.apply {
            adapter = historyAdapter
            // History entries scroll horizontally in one row, while hot topics below use a
            // vertical list.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        mBinding.rcvTopicHot.apply {
            adapter = topicHotAdapter
            layoutManager = LinearLayoutManager(context)
        }
        mBinding.tflSearchRecommend.setAdapter(recommendAdapter)
        setupViewPager()
    }

    private fun setupViewPager() {
        mBinding.vp.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return viewModel.titleList.size
            }


            // Pages follow the titles (posts, topics, users); any extra title from titleList gets
            // an empty Fragment.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> SearchPostFragment.newInstance()
                    1 -> SearchTopicFragment.newInstance()
                    2 -> SearchUserFragment.newInstance()
                    else -> Fragment()
                }
            }

        }
        // Detaching first keeps two mediators from driving the same TabLayout if setupViewPager
        // runs again.
        tabLayoutMediator?.detach()
        tabLayoutMediator =
            mBinding.tabLayout.setData(viewModel.titleList, mBinding.vp)
        // ViewPager2 rejects an offscreen limit of 0, so the guard skips the call for an empty
        // title list; with three titles, all three result pages stay alive when switching tabs.
        if (viewModel.titleList.size > 0)
            mBinding.vp.offscreenPageLimit = viewModel.titleList.size
    }

    override fun loadData() {
        super.loadData()
        viewModel.loadSearchHistory()
        viewModel.loadSearchRecommendList()
        viewModel.loadTopicHotList()
    }

    override fun observeLiveData() {
        // A null or empty key switches back from results to the pre-search view and reloads
        // history.
        viewModel.searchKey.observe(this) {
            if (it.isNullOrEmpty()) {
                viewModel.isShowResult(false)
                viewModel.loadSearchHistory()
            }
        }
        // Each emission carries both the state and the hint, so one observer both opens and closes
        // the dialog.
        viewModel.loadDialog.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        tabLayoutMediator?.detach()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when returning from another screen, not just on first
        // start.
        viewModel.checkUserInfo()
    }

    /**
     * The key may be null or blank and is passed on unchanged. The pager jumps to tab 0 without
     * animation so each new search starts on the first results page.
     */
    fun searchGo(key: String?){
        EditTextUtils.hideSoftKeyboard(baseContext, mBinding.etSearch)
        mBinding.etSearch.clearFocus()
        mBinding.vp.setCurrentItem(0, false)
        viewModel.setSearchGoKey(key)
        viewModel.isShowResult(true)
        viewModel.addUserSearchLog(key)
    }

    override fun setEvent() {
        super.setEvent()
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        // Only the search and go actions start a search. Returning true consumes every editor
        // action, so other actions such as done do nothing here.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_GO
            ) {
                searchGo(mBinding.etSearch.text.toString())
            }
            return@setOnEditorActionListener true
        }
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val key = historyAdapter.getItem(position)
            // The tapped key goes to the view model both as the search key and, through searchGo,
            // as the go key.
            viewModel.setSearchKey(key)
            searchGo(key)
        }
        mBinding.tflSearchRecommend.setOnTagClickListener { view, position, parent ->
            val item = recommendAdapter.getItem(position)
            val key = item.content
            viewModel.setSearchKey(key)
            searchGo(key)
            return@setOnTagClickListener true
        }
        topicHotAdapter.setOnItemClickListener { adapter, view, position ->
            RouterHelper.BBS.jump2TopicDetail(topicHotAdapter.getItem(position).topicId)
        }
        mBinding.ivDeleteSearchHistory.setOnClickListener {
            showDeleteHistoryDialog()
        }
        mBinding.tvTopicHotMore.setOnClickListener {
            // Opens the forum screen and closes search so it is not left on the back stack.
            BBSUtils.gotoBBS(3)
            finish()
        }
    }


    private var confirmDialog: ConfirmDialog? = null

    /**
     * The isShowing check stops repeated taps from stacking a second confirm dialog.
     */
    @Synchronized
    private fun showDeleteHistoryDialog(){
        if (confirmDialog?.isShowing == true) return
        // The dialog can't be dismissed by back or an outside tap, so the user must choose; only
        // the delete button calls delSearchHistory.
        confirmDialog = ConfirmDialog.Builder()
            .setStyle(BaseBuildDialog.Style.LINEAR)
            .setShowTitle(false)
            .setContent(getString(R.string.bbs_search_history_del_hint))
            .setContentMarginTop(DensityUtil.dp2pxInt(dpValue = 26f))
            .setPositiveBtnText(getString(R.string.delete))
            .setNegativeBtnText(ResourceUtils.getString(R.string.cancel))
            .outSideCancelAble(false)
            .cancelAble(false)
            .setContentTextGravity(Gravity.CENTER)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onLoading(isLoading: Boolean, hint: String?) {}
                override fun onNegativeClick() {}
                override fun onPositiveClick() {
                    viewModel.delSearchHistory()
                }

            })
            .build() as ConfirmDialog?
        confirmDialog?.show(supportFragmentManager)
    }

}

/*
 * Shows a game catalogue screen with a horizontal channel strip above a vertical game list, both
 * fed by GameViewModel. initData registers observers for channel tabs and game results, then
 * requests the tabs. When the tabs arrive, the strip is filled, games for the routed channelId are
 * requested, and that channel is marked checked. Tapping a channel reports an analytics event
 * chosen by its position, retitles the toolbar, moves the check mark and loads that channel's
 * games. The list autoplays the video of the first fully visible item when scrolling stops and 500
 * ms after its data changes.
 */
package com.zx.box.game.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.bean.GameVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.decoration.RecyclerViewItemDecoration
import com.zx.box.game.R
import com.zx.box.game.adapter.FindGamesAdapter
import com.zx.box.game.adapter.GameChannelAdapter
import com.zx.box.game.databinding.GameActivityAllGameBinding
import com.zx.box.game.vm.GameViewModel
import com.zx.box.game.vo.GameChannelVo
import com.zx.box.router.BoxRouter
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

@Route(path = "/game_module/activity/all_game")
class AllGameActivity : BaseActivity<GameActivityAllGameBinding>() {

    val viewModel by lazy {
        ViewModelProvider(this)[GameViewModel::class.java]
    }

    var mChannelAdapter: GameChannelAdapter? = null

    var mGameListAdapter: FindGamesAdapter? = null


    /** 频道id */
    @Autowired(name = "channelId")
    @JvmField
    var channelId: Long = -1L

    override fun initView(savedInstanceState: Bundle?) {
        // Fills the @Autowired channelId from the route, so this must run before
        // handleGameTabsState reads channelId.
        BoxRouter.inject(this)

        mBinding.tbNav.setLeftImageClickListener(this::onBackClick)


        // 频道列表初始化
        mChannelAdapter = GameChannelAdapter()
        mBinding.rcvChannel.apply {
            adapter = mChannelAdapter
            layoutManager = LinearLayoutManager(this@AllGameActivity, RecyclerView.HORIZONTAL, false)
            addItemDecoration(RecyclerViewItemDecoration(16f))
            mChannelAdapter?.setOnItemClickListener(this@AllGameActivity::onChannelItemClick)
        }

        // 游戏列表初始化
        mBinding.rcvGameList.let { rcv ->
            mGameListAdapter = FindGamesAdapter()
            rcv.adapter = mGameListAdapter
            rcv.layoutManager = LinearLayoutManager(this)
            (rcv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            rcv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Playback is chosen only once the list settles, so a fling does not start a
                    // video for every row it passes.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        playVideo()
                    }
                }
            })
            mGameListAdapter?.registerAdapterDataObserver(object :
                RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    // The delay lets the new rows lay out first, so
                    // findFirstCompletelyVisibleItemPosition sees the fresh data rather than stale
                    // positions.
                    rcv.postDelayed({
                        playVideo()
                    }, 500)
                }
            })

        }

    }

    override fun onResume() {
        super.onResume()
        BuryPointUtils.reportBuryPoint(
            this,
            "A02",
            "A0201"
        )
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onChannelItemClick(
        adapter: BaseQuickAdapter<*, *>,
        v: View,
        position: Int
    ) {
        val channel = adapter.getItem(position) as GameChannelVo
        val rcv = mBinding.rcvChannel

        // Positions 0 and 1 send fixed event codes; any later position sends A0204 with the
        // channel's id and name, so tapping position 2 reports that channel as tagId and tagName.
        when (position) {
            0 -> {
                BuryPointUtils.reportBuryPoint(
                    rcv,
                    "A02",
                    "A0202"
                )
            }
            1 -> {
                BuryPointUtils.reportBuryPoint(
                    rcv,
                    "A02",
                    "A0203"
                )
            }
            else -> {
                BuryPointUtils.reportBuryPoint(
                    rcv,
                    "A02",
                    "A0204",
                    params = BuryPointUtils.buildReportParams(
                        rcv,
                        tagId = channel.id,
                        tagName = channel.name
                    )
                )
            }
        }
        mBinding.tbNav.setTitle(channel.name)
        updateChannelChecked(channel.id)
        viewModel.findGame(channel.id)
    }


    /**
     * Sets isChecked on every channel whose id equals tabId and clears it on the rest, keeping the
     * index of the last match. If nothing matches, for example with tabId -1 or an empty list,
     * checkIndex stays 0 and the strip scrolls to the start.
     */
    private fun updateChannelChecked(tabId: Long) {
        mChannelAdapter?.apply {
            val data = data
            val size = data.size
            var checkIndex = 0
            if (size > 0) {
                for (i in 0 until size) {
                    data[i].run {
                        isChecked = id == tabId
                        if (isChecked) {
                            checkIndex = i
                        }
                    }
                }
            }
            // A full refresh is used because both the old and the new checked rows change.
            notifyDataSetChanged()
            mBinding.rcvChannel.scrollToPosition(checkIndex)
        }
    }

    override fun initData() {
        super.initData()

        mGameListAdapter?.setOnItemClickListener(this::onGameItemClick)

        viewModel._getGameTabs.observe(this) {
            it.handleGameTabsState()
        }
        viewModel._findGames.observe(this) {
            it.handleFindGamesState()
        }
        // The tabs response drives the first game query through handleGameTabsState.
        viewModel.getGameTabs()
    }

    private fun onGameItemClick(
        adapter: BaseQuickAdapter<*, *>,
        v: View,
        position: Int
    ) {
        BuryPointUtils.reportBuryPoint(
            this,
            "A02",
            "A0205"
        )
        val item = (adapter as FindGamesAdapter).getItem(position)
        // A game without an id opens the detail page with id 0.
        RouterHelper.Game.jump2GameDetail(item.id ?: 0)
    }

    private fun RequestLoadState<ArrayList<GameChannelVo>>.handleGameTabsState() {
        // The first lambda receives the tab list; the second lambda ignores both of its arguments.
        adapterUiFromResponseSingle2({
            mChannelAdapter?.run {
                setList(it)
            }
            // Games are requested only when tabs exist, but the check state is updated either way.
            if (!it.isNullOrEmpty()) {
                viewModel.findGame(channelId)
            }
            updateChannelChecked(channelId)
        }, { _, _ ->})
    }

    private fun RequestLoadState<ArrayList<GameVo>>.handleFindGamesState() {
        adapterUiFromResponseSingle2({
            mGameListAdapter?.setList(it)
        }, { _, _ ->})
    }

    fun playVideo() {
        val layoutManager = mBinding.rcvGameList.layoutManager as LinearLayoutManager
        // Returns -1 when no row is fully visible, such as an empty list or a row taller than the
        // viewport, and then nothing plays.
        val firstVisamePos = layoutManager.findFirstCompletelyVisibleItemPosition()

        if (firstVisamePos < 0) return

        val playTag = GSYVideoManager.instance().playTag

        // GSYVideoManager keeps one global play tag, so a match means this row's video is already
        // the current one and restarting it is skipped.
        if (playTag != mGameListAdapter!!.data[firstVisamePos].playTagStr) {
            mGameListAdapter!!.playVideo(firstVisamePos)
        }
    }

    override fun onStatusBarDarkFont() = true

    override fun setLayout() = R.layout.game_activity_all_game
}

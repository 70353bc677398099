/*
 * Shows one tab's game list and auto-plays the video of a fully visible row once scrolling
 * settles. initData fills the adapter with a placeholder row, observes the view model's load state
 * and requests a refresh; a successful load sorts the games by weight and replaces the list. A
 * scroll listener records the list's window position, and playWhenScrollingStop polls that value
 * every 50 ms until it stops changing, then picks the row to play. playTag, also set by a bus
 * event, keeps the same video from being started twice, and isResumed silences the listener while
 * the fragment is paused.
 */
package com.zx.box.game.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zx.box.bus.api.BoxBus
import com.zx.box.log.BLog
import com.zx.box.common.util.RouterHelper
import com.box.module_event.BoxBusCommonEventISubject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.GameVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.widget.AutoHeightViewPager
import com.zx.box.common.widget.decoration.RecyclerViewItemDecoration
import com.zx.box.game.R
import com.zx.box.game.adapter.FindGamesAdapter
import com.zx.box.game.databinding.GameFragmentGameListBinding
import com.zx.box.game.ext.addOnScrollChangedListenerWhileAttached
import com.zx.box.game.vm.GameViewModel
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class GameListFragment : BaseFragment<GameFragmentGameListBinding>() {
    /**
     * Created on first access and shared by initView, the load observer, the click handler and the
     * pause and resume hooks.
     */
    val findGamesAdapter by lazy { FindGamesAdapter() }


    private var screenHeight = 0
    /**
     * Set true in onResume and false in onPause; the scroll listener does nothing while it is
     * false.
     */
    private var isResumed = false
    /**
     * Only set when the container passed to onCreateView is an AutoHeightViewPager; otherwise it
     * stays null and the page registration in initView is skipped.
     */
    private var viewPager: AutoHeightViewPager? = null


    val viewModel: GameViewModel by lazy {
        ViewModelProvider(this).get(GameViewModel::class.java)
    }

    /**
     * Window y of the list's top edge, written by the scroll listener and compared with
     * lastScrollPosition by the polling loop.
     */
    var scrollOffsetY = 0
    /**
     * Polling coroutine; while it is active, further calls to playWhenScrollingStop return without
     * starting another.
     */
    private var scrollJob: Job? = null

    // 记录滚动停止监听器前一次的位置信息
    @Volatile
    private var lastScrollPosition = 0

    // 当前播放tag
    @Volatile
    private var playTag = ""

    override fun initData() {
        super.initData()

        // 利用占位数据让进入列表时快速显示
        setPlaceholderList()
        // Throws if the fragment has no arguments, so it must be built through newInstance; a
        // missing key yields 0.
        val tabId = arguments?.getLong(TAB_ID_KEY)!!
        viewModel.gameListState.observe(this) { onLoadStateChanged(it) }

        viewModel.getGameList(tabId = tabId, isRefresh = true)
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        val position = arguments?.getInt(POSITION_KEY)!!
        // Registers this page's view with the pager at its tab position; skipped when the
        // container was not an AutoHeightViewPager.
        viewPager?.putPageView(view!!, position)
        val gameList = mBinding.gameList

        gameList.adapter = findGamesAdapter

        gameList.layoutManager = LinearLayoutManager(gameList.context)
        (gameList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        screenHeight = gameList.resources.displayMetrics.heightPixels
        gameList.addItemDecoration(
            RecyclerViewItemDecoration(
                verticalSpace = 5f
            )
        )

        // Buffers reused on every scroll event for the visibility check and the window location.
        val scrollBounds = Rect()
        var loc = intArrayOf(0, 0)
        // Fires on any scroll in the view tree, including an outer container moving the list, so
        // the list's window position is what gets tracked.
        val scrollListener = ViewTreeObserver.OnScrollChangedListener {
            if (isResumed) {
                gameList.getLocationInWindow(loc)

                scrollOffsetY = loc[1]

                // Captured by the block; -1 means no fully visible row has been chosen yet.
                var startPos = -1
                playWhenScrollingStop {
                    val lastPos = mBinding.gameList.adapter!!.itemCount - 1

                    for (p in 0 until mBinding.gameList.adapter!!.itemCount) {
                        val view = mBinding.gameList.findViewHolderForAdapterPosition(p)?.itemView

                        if (view != null) {
                            // A row counts only when fully visible: its visible rect must be as
                            // tall as the row, so a row cut off at the screen edge is skipped.
                            if (view.getLocalVisibleRect(scrollBounds) &&
                                scrollBounds.height() >= view.height
                            ) {
                                if (findGamesAdapter.data.isEmpty()) {
                                    break
                                }
                                // Takes the first fully visible row, but the last row overrides it
                                // when that one is fully visible. Example: rows 3 and 4 fully
                                // visible in a 5-item list play row 4; with 8 items, row 3 plays.
                                if (startPos == -1 || p == lastPos) {
                                    startPos = p
                                    val gameVo = findGamesAdapter.data[p]
                                    val currentPlayTag = gameVo.playTagStr
                                    BLog.debug("i=" + p + " tag=" + currentPlayTag + " currentPlayTag=" + playTag)
                                    // Plays only when the chosen row's tag differs from the
                                    // current one, so settling on the same row again does not
                                    // restart its video.
                                    if (currentPlayTag != playTag) {
                                        BLog.debug("i=" + p + " 播放位置 p=" + startPos)
                                        playTag = currentPlayTag
                                        findGamesAdapter.playVideo(startPos)
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
        gameList.addOnScrollChangedListenerWhileAttached(scrollListener)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Captured before calling super so initView can register the page with this pager.
        if (container is AutoHeightViewPager) {
            viewPager = container
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Pausing disables the scroll listener and tells the adapter this page is no longer shown.
     */
    override fun onPause() {
        super.onPause()
        isResumed = false
        findGamesAdapter.setCurrentShow(isResumed)
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        findGamesAdapter.setCurrentShow(isResumed)
        // Asks for a new layout pass of the fragment's view on every resume.
        view?.requestLayout()
    }

    override fun setEvent() {
        super.setEvent()
        findGamesAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            onItemClick(
                adapter,
                position
            )
        }
        // A prepare-play bus event sets playTag directly, so the next settled scroll will not
        // restart a video whose tag matches.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).PREPARE_PLAY_EVENT().observe(this) { tag: String ->
            onPreparePlay(
                tag
            )
        }
    }

    override fun setLayout(): Int {
        return R.layout.game_fragment_game_list
    }

    /**
     * 观察游戏列表数据获取状态
     * rv数据更新
     */
    private fun onLoadStateChanged(it: RequestLoadState<ArrayList<GameVo>>) {
        // Only the success branch does anything; the failure callback ignores its arguments.
        it.adapterUiFromResponseSingle2({ data: ArrayList<GameVo>? ->
            sortRvDataWhenMultiGameData(data)
            findGamesAdapter.setEmptyView(R.layout.game_layout_empty)
            // Clears the list's child views before setList swaps the placeholder row for the
            // loaded games.
            mBinding.gameList.removeAllViews()
            findGamesAdapter.setList(data)

        }, { _, _ -> })
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val game = adapter.getItem(position) as GameVo
        val categoryId = arguments?.getLong(TAB_ID_KEY)
        val categoryName = arguments?.getString(CHANNEL_NAME_KEY)
        val resourceName = game.name
        // Reports the click with the game's id and name plus the tab id and channel name taken
        // from the arguments.
        with(BuryPointUtils) {
            reportBuryPoint(
                "A01",
                "A0110",
                params = buildReportParams(
                    gameId = game.id,
                    gameName = resourceName,
                    tagId = categoryId,
                    tagName = categoryName
                ),
            )
        }
        // Opens the detail page for the clicked game, passing 0 when its id is null.
        RouterHelper.Game.jump2GameDetail((adapter as FindGamesAdapter).getItem(position).id ?: 0)
    }

    private fun onPreparePlay(tag: String) {
        playTag = tag
    }


    /**
     * One default GameVo row so the list shows something before data arrives; the first successful
     * load replaces it.
     */
    fun setPlaceholderList() {
        findGamesAdapter.setList(arrayListOf(GameVo()))
    }


    /**
     * 多于一个游戏时按权重降序排序显示
     */
    private fun sortRvDataWhenMultiGameData(it: MutableList<GameVo>?) {
        // Sorts in place by weights, highest first: weights 1, 5, 3 become 5, 3, 1. Null lists and
        // single-item lists are left alone.
        it?.takeIf { item -> item.size > 1 }?.sortByDescending { item -> item.weights }
    }

    /**
     * 滚动停止后视频自动播放工具函数
     */
    fun playWhenScrollingStop(block: () -> Unit) {
        // A poll already running keeps its own block; calls arriving meanwhile are dropped, so
        // only the first scroll event's block runs per settle.
        if (scrollJob?.isActive == true) {
            return
        }
        scopeIo {
            scrollJob = it
            while (scrollJob!!.isActive) {
                // Equal values mean the list did not move during the last 50 ms. Example: stored
                // 300, offset now 280, so 280 is stored; next tick both are 280, the block runs
                // and the job is cancelled, ending the loop.
                if (lastScrollPosition == scrollOffsetY) {
                    // The block is run through scope instead of directly on this IO coroutine,
                    // since it reads views and starts playback.
                    scope {
                        block()
                        scrollJob!!.cancel()
                    }
                } else {
                    lastScrollPosition = scrollOffsetY
                }
                delay(50)
            }
        }
    }

    companion object {
        /**
         * Argument keys written by newInstance and read back in initData, initView and
         * onItemClick.
         */
        val TAB_ID_KEY = "tabId"
        val CHANNEL_NAME_KEY = "channelName"
        val POSITION_KEY = "position"

        /**
         * 创建 GameListFragment 实例
         * @param tabId tab ID
         * @param channelName 渠道名称
         * @param position 位置索引
         */
        fun newInstance(tabId: Long, channelName: String, position: Int): GameListFragment {
            val fragment = GameListFragment()
            val bundle = Bundle().apply {
                putLong(TAB_ID_KEY, tabId)
                putString(CHANNEL_NAME_KEY, channelName)
                putInt(POSITION_KEY, position)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}

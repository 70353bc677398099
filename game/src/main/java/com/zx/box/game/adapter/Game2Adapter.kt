/*
 * Binds the rows of a game home feed, choosing one of five registered layouts per row and wiring
 * each row's nested list, banner or ad carousel to game detail, "more" pages, app launch or cloud
 * play. The top banner is a one-page FragmentStateAdapter whose fragment is rebuilt from
 * currentBannerPage on every bind; addCurrentPosition advances that index and the next bind wraps
 * it into range. Every horizontal video row shares one horVideoAdapter, so playVisibleVideo,
 * setVideoPlayItem and hVideoReset all read and write the same showPlayMap state. The host drives
 * banner playback through bannerPlay, bannerPause and bannerReset, which reach only the most
 * recently created banner fragment.
 */
package com.zx.box.game.adapter

import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.box.module_event.BoxBusCommonEventISubject
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.PackageUtil
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.adapter.AdvertBannerAdapter
import com.zx.box.common.widget.indicator.RoundIndicator
import com.zx.box.common.bean.GameVo
import com.zx.box.common.bean.LaunchType
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.getLifecycleOwner
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.model.JumpLinkVo
import com.zx.box.common.service.GameRecordService
import com.zx.box.common.util.JumpLinkUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.GameVideoView
import com.zx.box.connectivity.ConnectivityManager
import com.zx.box.game.R
import com.zx.box.game.databinding.GameItemBannerListBinding
import com.zx.box.game.databinding.GameLayoutGameAdBinding
import com.zx.box.game.databinding.GameLayoutGameListBinding
import com.zx.box.game.databinding.GameLayoutGameRecentlyListBinding
import com.zx.box.game.databinding.GameLayoutGameRecomendListBinding
import com.zx.box.game.ui.fragment.GameBannerFragment
import com.zx.box.game.vo.Game2Vo
import com.zx.box.game.vo.GameAdVo
import com.zx.box.game.vo.MainGameListType
import com.zx.box.router.BoxRouter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import android.content.pm.PackageManager

/**
 * The second init block stores the constructor's fragment manager and lifecycle for the banner
 * pager. The callback receives the banner item's cover image URL each time the banner fragment is
 * created.
 */
class Game2Adapter(
    childFragmentManager: FragmentManager,
    lifeCycle: Lifecycle,
    callback: ((String) -> Unit)? = null
) : BaseMultiItemQuickAdapter<Game2Vo, BaseViewHolder>(null) {

    /**
     * Holds only the fragment made by the latest banner bind, so the banner control methods do
     * nothing until a banner row with items has been bound.
     */
    private var bannerFragment: GameBannerFragment? = null
    /**
     * Captured when a banner row with items is bound so that setBannerViewBg can recolor it later;
     * it stays null before that.
     */
    private var bannerBackgroundView: View? = null

    /**
     * Index into the banner row's list; -1 means unset and is turned into 0 on the next banner
     * bind.
     */
    private var currentBannerPage: Int = -1

    /**
     * Created on the first style-3 list bind and reused after that, so its showPlayMap survives
     * rebinds and hVideoReset always walks a single adapter.
     */
    private var horVideoAdapter: Game2HorVideoListAdapter? = null
    private var openAppListener: OpenAppListener? = null

    private var coverCallback: ((String) -> Unit)? = null

    /**
     * Called after a recently played local game has been opened through PackageUtil.openApp.
     */
    interface OpenAppListener {
        fun onStartSuccess(recentlyGame: GameVo)
    }

    init {
        coverCallback = callback
        addItemType(MainGameListType.ITEM_TYPE_BANNER.value, R.layout.game_item_banner_list)
        addItemType(MainGameListType.ITEM_TYPE_LIST.value, R.layout.game_layout_game_list)
        addItemType(
            MainGameListType.ITEM_TYPE_EVERY_BODY_PLAYING.value,
            R.layout.game_layout_game_recomend_list
        )
        addItemType(
            MainGameListType.ITEM_TYPE_RECENTLY.value,
            R.layout.game_layout_game_recently_list
        )
        addItemType(MainGameListType.ITEM_TYPE_AD.value, R.layout.game_layout_game_ad)
    }

    /**
     * Both fields start null here and are filled by the second init block, which runs after these
     * initializers because Kotlin runs initializers and init blocks in declaration order; moving
     * that block above this line would leave them null and the banner row would return without
     * binding.
     */
    private var fragmentManager: FragmentManager? = null
    private var lifecycle: Lifecycle? = null

    /**
     * Looked up through the router by path; the safe cast gives null when no matching service is
     * registered, and every call through it is null-safe, so launch recording is then skipped.
     */
    private val gameRecordService =
        BoxRouter.navigation("/game_module/service/game_record") as? GameRecordService

    override fun convert(holder: BaseViewHolder, item: Game2Vo) {
        when (holder.itemViewType) {
            // banner
            1 -> {
                // The literal 1 case binds the banner layout; without both fragment host values it
                // returns before executePendingBindings.
                val binding = DataBindingUtil.bind<GameItemBannerListBinding>(holder.itemView)
                if (fragmentManager == null || lifecycle == null) return
                if (item.list.isNotEmpty()) {
                    bannerBackgroundView = binding?.viewBg

                    // 添加容错判断，防止数据变化后下标越界
                    if (currentBannerPage < 0 || currentBannerPage >= item.list.size) {
                        // Example: with 3 items, three addCurrentPosition calls leave the index at
                        // 3, so this bind shows item 0 again; the initial -1 also lands here.
                        currentBannerPage = 0
                    }
                    // Swiping is off, and the adapter has a single page that is rebuilt on each
                    // bind, so the shown item changes only when addCurrentPosition is followed by
                    // a rebind.
                    binding?.vpBanner?.isUserInputEnabled = false
                    binding?.vpBanner?.adapter = object :
                        FragmentStateAdapter(fragmentManager!!, lifecycle!!) {
                        override fun getItemCount(): Int {
                            return 1
                        }

                        override fun createFragment(position: Int): Fragment {
                            // The callback gets an empty string when the cover image is null.
                            coverCallback?.invoke(item.list[currentBannerPage].coverImg ?: "")
                            bannerFragment =
                                GameBannerFragment.newInstance(item.list[currentBannerPage])
                            // When the banner starts playing, hVideoReset flags the video row's
                            // entries as paused and saves their positions.
                            bannerFragment?.setOnStartPlayListener { hVideoReset() }
                            return bannerFragment ?: Fragment()
                        }
                    }
                }
                binding?.executePendingBindings()
            }

            // 游戏列表
            0 -> {
                val binding = DataBindingUtil.bind<GameLayoutGameListBinding>(holder.itemView)

                // Each click first reports the bury point with the row's typeFlag, then opens the
                // "more" page only when typeFlag is non-null and non-empty, with an empty title if
                // none is set.
                binding?.btnMore?.setOnClickListener {
                    BuryPointUtils.run {
                        this@Game2Adapter.reportBuryPoint(
                            "A01",
                            "A0120",
                            params = mapOf("typeFlag" to item.typeFlag),
                        )
                    }
                    item.typeFlag?.let {
                        if (it.isNotEmpty()) {
                            RouterHelper.Game.jump2GameMore(
                                item.typeFlag!!, item.title ?: ""
                            )
                        }
                    }
                }

                // Style 1 is a horizontal game strip, 2 a vertical list and 3 a horizontal video
                // strip; any other value leaves the nested list's layout manager and adapter as
                // they were.
                when (item.templateStyle) {
                    1 -> {
                        binding?.recyclerView?.apply {
                            layoutManager = LinearLayoutManager(holder.itemView.context).apply {
                                orientation = RecyclerView.HORIZONTAL
                            }
                            adapter =
                                Game2HorListAdapter().apply {
                                    setOnItemClickListener { adapter, _, position ->
                                        val gameId = (adapter.data[position] as GameVo).id ?: 0L
                                        RouterHelper.Game.jump2GameDetail(gameId)
                                    }
                                }
                        }
                    }

                    2 -> {
                        binding?.recyclerView?.apply {
                            layoutManager =
                                LinearLayoutManager(holder.itemView.context)
                            adapter =
                                Game2ListAdapter().apply {
                                    setOnItemClickListener { adapter, _, position ->
                                        val gameId = (adapter.data[position] as GameVo).id ?: 0L
                                        RouterHelper.Game.jump2GameDetail(gameId)
                                    }
                                }
                        }
                    }

                    3 -> {
                        binding?.recyclerView?.apply {
                            setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
                            val lm = object : LinearLayoutManager(holder.itemView.context) {}
                            lm.orientation = RecyclerView.HORIZONTAL
                            layoutManager = lm
                            // Reused instead of recreated, so the play and pause flags in
                            // showPlayMap stay tied to the same adapter across rebinds of this
                            // row.
                            if (horVideoAdapter == null) {
                                horVideoAdapter =
                                    Game2HorVideoListAdapter().apply {
                                        addChildClickViewIds(R.id.iv_banner_video_play)
                                        setOnItemClickListener { adapter, _, position ->
                                            val gameId = (adapter.data[position] as GameVo).id ?: 0L
                                            RouterHelper.Game.jump2GameDetail(gameId)
                                        }
                                        setOnItemChildClickListener { adapter, view, position ->
                                            if (view.id == R.id.iv_banner_video_play) {
                                                val videoVo =
                                                    showPlayMap[position] as Game2HorVideoListAdapter.VideoPlayVo
                                                // Toggles the tapped video: a paused entry first has
                                                // every other entry flagged paused through
                                                // hVideoReset, then plays and is flagged playing; a
                                                // playing entry is paused through onVideoPause and
                                                // flagged paused.
                                                if (videoVo.isVideoPause.get()) {
                                                    hVideoReset()
                                                    (adapter.getViewByPosition(
                                                        position,
                                                        R.id.video_player
                                                    ) as GameVideoView).play(true, true, true)
                                                    (showPlayMap[position] as Game2HorVideoListAdapter.VideoPlayVo)
                                                        .isVideoPause.set(false)
                                                } else {
                                                    (adapter.getViewByPosition(
                                                        position,
                                                        R.id.video_player
                                                    ) as GameVideoView).onVideoPause()
                                                    (showPlayMap[position] as Game2HorVideoListAdapter.VideoPlayVo)
                                                        .isVideoPause.set(true)
                                                }
                                            }
                                        }
                                    }
                            }
                            adapter = horVideoAdapter
                            // 滚动停止后播放可见宽度最大的视频
                            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                    super.onScrollStateChanged(recyclerView, newState)
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                        // this@apply is the nested RecyclerView being set up, so
                                        // the listener measures and scrolls that list.
                                        val rcy = this@apply
                                        if (rcy.layoutManager is LinearLayoutManager &&
                                            rcy.adapter is Game2HorVideoListAdapter
                                        ) {
                                            // Runs only once the list settles, with interception
                                            // on, so settling again on the same item does not
                                            // restart its video.
                                            playVisibleVideo(
                                                rcy,
                                                rcy.layoutManager as LinearLayoutManager,
                                                rcy.adapter as Game2HorVideoListAdapter
                                            )
                                        }
                                    }
                                }
                            })
                        }
                    }
                }

                binding?.setItem(item)
                binding?.executePendingBindings()
            }

            // 大家都在玩
            2 -> {
                val binding = DataBindingUtil.bind<GameLayoutGameRecomendListBinding>(holder.itemView)
                binding?.rcyRecomend?.apply {
                    // Recommended games are laid out four per row.
                    layoutManager = GridLayoutManager(context, 4)
                    adapter =
                        RecommendGameAdapter().apply {
                            setOnItemClickListener { adapter, _, position ->
                                val gameId = (adapter.data[position] as GameVo).id ?: 0L
                                RouterHelper.Game.jump2GameDetail(gameId)
                            }
                        }
                }
                binding?.setItem(item)
                binding?.executePendingBindings()
            }

            MainGameListType.ITEM_TYPE_RECENTLY.value -> {
                val binding = DataBindingUtil.bind<GameLayoutGameRecentlyListBinding>(holder.itemView)
                binding?.rcyRecently?.apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    adapter =
                        RecentlyGameAdapter().apply {
                            setOnItemClickListener { adapter, _, position ->
                                val data = (adapter.data[position] as GameVo)
                                // An installed local game opens directly, notifies openAppListener
                                // and, when it has an id, records a local start and marks the
                                // launch; an uninstalled one opens its detail page, and every
                                // other launch type is posted on the bus as a cloud-play event.
                                if (data.launchType == LaunchType.LOCAL_GAME.value) {
                                    if (isPackageInstalled(data.packageName)) {
                                        PackageUtil.openApp(context, data.packageName)
                                        openAppListener?.onStartSuccess(data)
                                        data.id?.let { gameId ->
                                            gameRecordService?.startGameRecord(
                                                gameId,
                                                LaunchType.LOCAL_GAME.value
                                            )
                                            gameRecordService?.markLaunchGame(gameId)
                                        }
                                    } else {
                                        data.id?.let { RouterHelper.Game.jump2GameDetail(it) }
                                    }
                                } else {
                                    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                                        .COMMON_PLAY_CLOUD_GAME().post(data)
                                }
                            }
                        }
                }
                binding?.setItem(item)
                binding?.executePendingBindings()
            }

            MainGameListType.ITEM_TYPE_AD.value -> {
                val binding = DataBindingUtil.bind<GameLayoutGameAdBinding>(holder.itemView)
                // The cast expects every row bound with this view type to be a GameAdVo.
                binding?.item = (item as GameAdVo)
                // Ties the carousel's auto-play to the lifecycle owner found from the row view.
                binding?.banner?.addBannerLifecycleObserver(holder.itemView.getLifecycleOwner())
                binding?.banner?.setAdapter(AdvertBannerAdapter((item as GameAdVo).adList))
                binding?.banner?.setIndicator(RoundIndicator(context))
                // Clicks on entries that are not AdvertBannerVo are ignored.
                binding?.banner?.setOnBannerListener { data, _ ->
                    if (data !is AdvertBannerVo) return@setOnBannerListener
                    JumpLinkUtils.jump(holder.itemView.context, JumpLinkVo(data))
                }
                binding?.executePendingBindings()
            }
        }
    }

    /**
     * 切换到下一个 banner 页
     */
    fun addCurrentPosition() {
        // Only increments; the index wraps into range on the next banner bind, which the caller
        // must trigger before the new item shows.
        currentBannerPage++
    }

    /**
     * The pending delayed play, cancelled before each new choice so only the latest one fires.
     */
    private var playVideoJob: Job? = null
    /**
     * The last position playVisibleVideo chose; with interception on, choosing it again stops
     * before the network flag and the play.
     */
    private var lastScrollPosition: Int = -1

    init {
        fragmentManager = childFragmentManager
        lifecycle = lifeCycle
    }


    /**
     * 播放传入视图中横向视频列表里可见宽度最大的视频
     */
    fun setVideoPlayItem(rcyLeftView: View?) {
        if (rcyLeftView == null) return
        try {
            // If no recyclerView is found, the !! throws, and the catch below prints and swallows
            // it, as it does for any other failure here.
            val rcy = rcyLeftView.findViewById<RecyclerView>(R.id.recyclerView)!!
            if (rcy.layoutManager !is LinearLayoutManager || rcy.adapter !is Game2HorVideoListAdapter) return
            val manager = rcy.layoutManager as LinearLayoutManager
            val mAdapter = rcy.adapter as Game2HorVideoListAdapter
            // With interception off the video is queued again even if it was the last one chosen,
            // and it plays after the 1000 ms delay.
            playVisibleVideo(rcy, manager, mAdapter, isNeedIntercept = false)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // 选出可见宽度最大的条目并延迟播放，isNeedIntercept 为 true 时同一位置不重复触发
    private fun playVisibleVideo(
        rcy: RecyclerView,
        manager: LinearLayoutManager,
        mAdapter: Game2HorVideoListAdapter,
        isNeedIntercept: Boolean = true
    ) {
        try {
            val firstItem = manager.findFirstVisibleItemPosition()
            val lastItem = manager.findLastVisibleItemPosition()

            // A negative first position means no item is laid out, so there is nothing to choose.
            if (firstItem < 0) return

            var maxPosition = -1
            var maxWidth = 0

            // Picks the item with the widest on-screen part; example: items 2 and 3 visible at 120
            // and 300 px gives position 3, and equal widths keep the earlier item because the test
            // is strictly greater.
            for (i in firstItem..lastItem) {
                var itemView = manager.findViewByPosition(i)
                val visibleRect = Rect()
                itemView?.getGlobalVisibleRect(visibleRect)
                if (visibleRect.width() > maxWidth) {
                    maxWidth = visibleRect.width()  // 获取控件可视宽度
                    maxPosition = i
                }
            }

            // If no item shows any width the choice falls back to 0, and a position past the data
            // is clamped to the last index; with empty data that yields -1.
            var playPosition = maxPosition

            if (playPosition < 0) playPosition = 0  // 防越界
            else if (playPosition >= mAdapter.data.size) playPosition =
                mAdapter.data.size - 1  // 防越界

            // The scroll happens before the interception check, so a repeated choice is still
            // scrolled into place even though it is not replayed.
            rcy.smoothScrollToPosition(playPosition)  // 滚动到要播放的条目

            // 同一位置不重复触发
            if (isNeedIntercept && lastScrollPosition == playPosition) {
                return
            }
            lastScrollPosition = playPosition

            // 标记当前是否处于 WIFI 网络
            when (ConnectivityManager.get(context).networkStatus.type) {

                ConnectivityManager.NetworkType.TYPE_WIFI -> {
                    // The entry at the chosen position is flagged true on Wi-Fi and false on any
                    // other network type.
                    mAdapter.showPlayMap[playPosition]?.isWifi?.set(true)
                }

                else -> {
                    mAdapter.showPlayMap[playPosition]?.isWifi?.set(false)
                }
            }

            // Cancels the previous pending play so rapid settles replace each other instead of
            // stacking.
            playVideoJob?.cancel()
            scopeIo { job ->
                playVideoJob = job
                // 延迟后再播放，避免滚动中频繁切换
                delay(if (isNeedIntercept) 500 else 1000)
                scope {
                    // 暂停其它视频后播放选中的条目
                    hVideoReset()
                    // Looked up after the delay, when the chosen item's view may no longer be
                    // bound; if it is not a GameVideoView nothing plays, though hVideoReset has
                    // already run.
                    val videoView = mAdapter.getViewByPosition(playPosition, R.id.video_player)
                    if (videoView is GameVideoView) {
                        videoView.play(true, true, true)
                        mAdapter.showPlayMap[playPosition]?.isVideoPause?.set(false)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // On any failure the queued play is cancelled as well as logged.
            playVideoJob?.cancel()
            e.printStackTrace()
        }
    }

    fun bannerPause() {
        bannerFragment?.pause()
    }

    fun bannerPlay() {
        // The banner starts only on Wi-Fi; on any other network the call does nothing.
        if (ConnectivityManager.get(context).networkStatus.type == ConnectivityManager.NetworkType.TYPE_WIFI) {
            bannerFragment?.play()
        }
    }

    fun bannerReset() {
        bannerFragment?.reset()
    }

    fun hVideoReset() {
        if (horVideoAdapter == null) return
        // Walks indexes 0 through the map size inclusive and skips entries already flagged paused;
        // each other entry is flagged paused and, if its view is a GameVideoView, its
        // currentPositionWhenPlaying is saved into seekSec. It does not call onVideoPause on those
        // views.
        for (index in 0..horVideoAdapter!!.showPlayMap.size) {
            if (horVideoAdapter!!.showPlayMap[index]?.isVideoPause?.get() != true) {
                horVideoAdapter!!.showPlayMap[index]?.isVideoPause?.set(true)
                if (horVideoAdapter!!.getViewByPosition(
                        index, R.id.video_player
                    ) is GameVideoView && (horVideoAdapter!!.showPlayMap[index]?.isVideoPause?.get() == true)
                ) {
                    horVideoAdapter!!.showPlayMap[index]?.seekSec =
                        (horVideoAdapter!!.getViewByPosition(
                            index, R.id.video_player
                        ) as GameVideoView).currentPositionWhenPlaying
                }
            }
        }
    }

    fun setBannerViewBg(@ColorInt color: Int) {
        try {
            // Does nothing before a banner row has been bound, and any exception is printed and
            // swallowed.
            bannerBackgroundView?.setBackgroundColor(color)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOpenAppListener(listener: OpenAppListener) {
        openAppListener = listener
    }

    private fun isPackageInstalled(packageName: String?): Boolean {
        // getPackageInfo throwing NameNotFoundException gives false; a null package name skips the
        // lookup, and the method returns true.
        val packageManager = context.packageManager
        return try {
            packageName?.let { packageManager.getPackageInfo(it, 1) }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}

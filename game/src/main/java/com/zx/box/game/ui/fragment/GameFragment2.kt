/*
 * Shows the game tab as one RecyclerView feed backed by Game2Adapter, filled and patched from
 * GameTabViewModel LiveData and BoxBus events. Observers registered in setEvent replace or insert
 * feed slots (recent games, ads, "everybody playing"), record local and cloud game launches, and
 * set isFirstInit after login, logout or token errors so that the next onResume reloads the whole
 * list. Scrolling drives two things: each time scrolling stops, autoPlayVisibleItem moves video
 * playback to the most visible playable item, and the running scroll offset toggles a coloured
 * header background that is mirrored into the activity-scoped GameSearchViewModel. Pausing
 * releases all players, and the install receiver registered in initView is unregistered in
 * onDestroy.
 */
package com.zx.box.game.ui.fragment

import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.box.module_event.BoxBusNetworkConnectivityEventISubject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.GameVo
import com.zx.box.common.bean.LaunchType
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.service.GameRecordService
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.connectivity.ConnectivityManager
import com.zx.box.connectivity.NetworkStatus
import com.zx.box.downloader.GameBo
import com.zx.box.game.R
import com.zx.box.game.adapter.Game2Adapter
import com.zx.box.game.databinding.GameFragmentGame2Binding
import com.zx.box.game.provider.InstallReceiver
import com.zx.box.game.vm.GameSearchViewModel
import com.zx.box.game.vm.GameTabViewModel
import com.zx.box.game.vo.Game2Vo
import com.zx.box.game.vo.GameAdVo
import com.zx.box.game.vo.MainGameListType
import com.zx.box.router.BoxRouter
import com.zx.net.init.util.ServerConfig

@Route(path = "/game_module/fragment/game2")
class GameFragment2 : BaseFragment<GameFragmentGame2Binding>() {
    /**
     * 历史 Y轴偏移量
     */
    private var scrollY = 0

    /**
     * 正在播放的的poisition
     */
    private var playingPosition = -1

    /**
     * 底部滑滚动阈值
     */
    private val bannerScrollThreshold = DensityUtil.dp2px(dpValue = 65f)
    private var networkType = ConnectivityManager.NetworkType.TYPE_NONE

    /**
     * Scoped to the host activity, so the colours written here reach every other observer of that
     * activity's GameSearchViewModel; it is null if the fragment has no activity when first read,
     * which is why every use goes through ?.
     */
    private val searchGameViewModel: GameSearchViewModel? by lazy {
        activity?.let {
            ViewModelProvider(it).get(
                GameSearchViewModel::class.java
            )
        }
    }

    companion object {
        /** Feeds alive; each plays the cloud games that COMMON_PLAY_CLOUD_GAME posts, so GameMoreActivity leaves them to it. */
        var feeds = 0
    }

    private val viewModel: GameTabViewModel by lazy {
        // Scoped to this fragment, unlike searchGameViewModel.
        ViewModelProvider(this).get(GameTabViewModel::class.java)
    }

    /**
     * Looked up through the router when the fragment is constructed; the safe cast leaves it null
     * when nothing of that type is registered, so callers use ?.
     */
    private val gameRecordService =
        BoxRouter.navigation("/game_module/service/game_record") as? GameRecordService

    private lateinit var installReceiver: InstallReceiver

    /**
     * Called from initView, so installReceiver is initialised before onDestroy unregisters it.
     */
    private fun registerInstallReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction("android.intent.action.PACKAGE_ADDED")
            // Package broadcasts carry a package: data URI, so without this scheme the filter
            // would match no PACKAGE_ADDED intent.
            addDataScheme("package")
        }
        installReceiver = InstallReceiver()
        requireActivity().registerReceiver(
            installReceiver,
            intentFilter
        )
    }

    private val adapter: Game2Adapter by lazy {
        Game2Adapter(childFragmentManager, lifecycle)
    }

    /**
     * R.id.layout_refresh is the only child view id registered in initView, so every child click
     * here means a refresh request and the arguments are ignored.
     */
    private fun onChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 仅处理刷新标签
        viewModel.requestEveryBodyPlayingGame()
    }

    /**
     * recyclerview滚动停止后自动安按照屏幕展示情况及展示高度播放视频
     */
    private fun autoPlayVisibleItem(layoutManager: LinearLayoutManager) {
        try {
            // A negative first position means the layout has no visible items, so nothing is
            // played or released.
            var firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            if (firstVisibleItem < 0) {
                return
            }
            var topWholeVisibleItem = -1
            var itemHeight = 0
            for (i in firstVisibleItem..lastVisibleItem) {
                // 条目类型 1，或类型 0 且模板样式为 3 时参与播放
                if (adapter.data[i].itemType == 1
                    || (adapter.data[i].itemType == 0)
                            && (adapter.data[i].templateStyle == 3)
                ) {
                    val view = layoutManager.findViewByPosition(i);
                    val rect = Rect();
                    view?.let {
                        it.getGlobalVisibleRect(rect)
                        // Keeps the item with the tallest on-screen part, but only if more than
                        // half of it is visible. For example, visible heights of 300 px for a 400
                        // px item and 350 px for a 900 px item select the first, because 350 is
                        // not more than 450.
                        if (rect.height() > itemHeight && rect.height() > it.height / 2) {
                            itemHeight = rect.height()
                            topWholeVisibleItem = i
                        }
                    }
                }
            }
            when {
                // No playable item qualifies, so every player is stopped.
                topWholeVisibleItem == -1 -> {
                    releaseMediaPlayers()
                }

                // Position 0 is played through the adapter's banner rather than as a list video.
                topWholeVisibleItem == 0 && topWholeVisibleItem != playingPosition -> {
                    releaseMediaPlayers()
                    adapter.bannerPlay()
                }

                // When the chosen item is already playing, no branch matches and playback
                // continues untouched.
                topWholeVisibleItem != playingPosition -> {
                    releaseMediaPlayers()
                    adapter.setVideoPlayItem(layoutManager.findViewByPosition(topWholeVisibleItem))
                }
            }
            playingPosition = topWholeVisibleItem
        } catch (e: Exception) {
            // Any exception here, for example from indexing adapter.data, is only printed, so a
            // failed check leaves playback as it was.
            e.printStackTrace()
        }
    }


    /**
     * Resets the adapter's own video and banner state before pausing and releasing all
     * GSYVideoPlayer instances.
     */
    private fun releaseMediaPlayers() {
        adapter.hVideoReset()
        adapter.bannerReset()
        GSYVideoManager.onPause()
        GSYVideoManager.releaseAllVideos()
    }

    private fun onBgColorChanged(integer: Int?) {
        // A null colour is ignored, so the banner and bgView keep their previous colour.
        integer ?: return
        adapter.setBannerViewBg(integer)
        mBinding.bgView.setBackgroundColor(integer)
    }

    /**
     * 最近使用游戏更新
     */
    private fun onRecentlyGameChanged(vo: Game2Vo?) {
        vo ?: return
        // Only replaces an existing recently-played slot; a list with no such slot, or an empty
        // update, leaves the feed unchanged.
        if (vo.list.isNullOrEmpty()) return
        val index = adapter.data.indexOfFirst {
            it.itemType == MainGameListType.ITEM_TYPE_RECENTLY.value
        }
        if (index != -1) {
            adapter.data[index] = vo
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * 广告底图更新
     */
    private fun onUpdateGameBannerChanged(b: Boolean) {
        // A false value does nothing.
        if (b) adapter.addCurrentPosition()
    }

    /**
     * 广告
     */
    private fun onAdListChanged(vo: GameAdVo?) {
        try {
            // The ad goes right after the first "2" list item, or at index 3 if there is none (at
            // the end of a shorter list). For example, with that list item at 4, the ad is
            // inserted at 5.
            var adPosition: Int = 2
            var adIndex: Int? = null
            var isContainPlayList = false

            // No break occurs, so with several ad items adIndex ends as the last of them, while
            // the isContainPlayList flag fixes adPosition at the first matching list item.
            adapter.data.forEachIndexed { index, vo ->
                if (vo.itemType == MainGameListType.ITEM_TYPE_AD.value) {
                    adIndex = index
                }

                if (!isContainPlayList && vo.itemType == MainGameListType.ITEM_TYPE_LIST.value && vo.typeFlag == "2") {
                    adPosition = index
                    isContainPlayList = true
                }
            }

            // A null value or an empty adList neither inserts nor replaces an ad item.
            vo?.let {
                if (it.adList.isNullOrEmpty()) {
                    return
                }
                adIndex?.let { index ->
                    adapter.data[index] = it
                    adapter.notifyItemChanged(index)
                } ?: adapter.addData(minOf(adPosition + 1, adapter.data.size), it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onEveryBodyPlayingChanged(vo: Game2Vo) {
        try {
            var isPosition: Int = 0
            val index = adapter.data.indexOfFirst {
                it.itemType == MainGameListType.ITEM_TYPE_EVERY_BODY_PLAYING.value
            }.apply {
                if (this != -1) {
                    adapter.data[this] = vo
                    adapter.notifyItemChanged(this)
                    isPosition = 1
                }
            }
            if (isPosition == 0) {
                val indexOfFirst = adapter.data.lastIndex
                // Inserts at the current last index, so the new item lands just before the former
                // last item; with 5 items it goes in at 4 and the old last item moves to 5.
                adapter.addData(indexOfFirst, vo)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null GameBo is still recorded, with id 0 and null name, icon and package.
     */
    private fun onStartGame(bo: GameBo?) {
        viewModel.recordLocalGame(
            GameVo.obtain(
                id = bo?.id ?: 0L,
                name = bo?.name,
                launchTime = System.currentTimeMillis().toString(),
                icon = bo?.icon,
                packageName = bo?.packageName,
                launchType = LaunchType.LOCAL_GAME.value
            )
        )
    }

    private fun onCloudGameClick(vo: GameVo) {
        // When the user is not logged in, nothing is launched or recorded; checkLogin is called
        // with an empty block instead.
        if (UserInfoUtils.isLogin()) {
            // A game without a cloud id is shown a long toast and removed through the view model
            // by its id as a string, and is not launched.
            if (vo.gameCloudId == null) {
                ToastUtil.toastWithLongTime(msg = ResourceUtils.getString(R.string.game_remove_off_tip))
                viewModel.removeGame(vo.id.toString())
                return
            }

            RouterHelper.Game.jump2CloudGame(vo.gameCloudId ?: 0L, vo.name, vo.icon)
            viewModel.recordLocalGame(
                gameVo = GameVo.obtain(
                    id = vo.id ?: 0L,
                    name = vo.name,
                    launchTime = System.currentTimeMillis().toString(),
                    icon = vo.icon,
                    packageName = vo.packageName,
                    launchType = LaunchType.CLOUD_GAME.value,
                    gameCloudId = vo.gameCloudId ?: 0L
                ), isCloudGame = true
            )
            // Launch tracking needs a game id, so with a null id the game still opens and is
            // recorded locally, but no record is started.
            vo.id?.let {
                gameRecordService?.startGameRecord(it, LaunchType.CLOUD_GAME.value)
                gameRecordService?.markLaunchGame(it)
            }
        } else {
            this.view?.checkLogin { }
        }
    }

    private fun onInitApiEvent(b: Boolean) {
        // The Boolean payload is ignored; every INIT_API_EVENT asks for the list.
        viewModel.getAllGameListIfNecessary()
    }

    private fun onNetworkStatusChanged(status: NetworkStatus) {
        if (status.isAccessible) {
            // Only reachable statuses update networkType; losing access leaves the last type
            // stored.
            networkType = status.type
            // Reloads only while a reload is pending, the server config is ready and the current
            // list is empty. isFirstInit stays set, so onResume still reloads.
            if (isFirstInit && ServerConfig.isInit.get()) {
                if (viewModel.getAllGameList().value.isNullOrEmpty().not()) return
                viewModel.getAllGameListIfNecessary()
            }
        }
    }

    private fun onTokenError(s: String) {
        // Marks the list for reload on the next onResume.
        isFirstInit = true
    }

    private fun onLogout(b: Boolean) {
        if (b) {
            isFirstInit = true
        }
    }

    private fun onLogin(b: Boolean) {
        if (b) {
            // Uploads the game history and schedules a list reload; a false value does nothing.
            viewModel.uploadGameHistoryList()
            isFirstInit = true
        }
    }

    private fun onThirdPartyLogin(b: Boolean) {
        if (b) {
            viewModel.uploadGameHistoryList()
            isFirstInit = true
            if (isShowing) {
                // Calls onResume directly when the fragment is showing, so the reload flag set
                // just above is consumed immediately instead of waiting for the next real resume.
                this.onResume()
            }
        }
    }

    private fun onFastLogin(b: Boolean) {
        if (b) {
            viewModel.uploadGameHistoryList()
            isFirstInit = true
        }
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.recyclerView.apply {
            val mLayoutManager = LinearLayoutManager(context)
            layoutManager = mLayoutManager
            this@GameFragment2.adapter.apply {
                addChildClickViewIds(R.id.layout_refresh)
                setOnItemChildClickListener { adapter, view, position ->
                    onChildClick(adapter, view, position)
                }
                setOpenAppListener(object : Game2Adapter.OpenAppListener {

                    override fun onStartSuccess(recentlyGame: GameVo) {
                        viewModel.recordLocalGame(
                            GameVo.obtain(
                                id = recentlyGame.id ?: 0L,
                                name = recentlyGame.name,
                                launchTime = System.currentTimeMillis().toString(),
                                icon = recentlyGame.icon,
                                packageName = recentlyGame.packageName,
                                launchType = recentlyGame.launchType,
                                gameCloudId = recentlyGame.gameCloudId ?: 0L
                            )
                        )
                    }
                })
            }
            mBinding.recyclerView.adapter = this@GameFragment2.adapter
            // Keeps up to ten off-screen item views that can be reattached without rebinding.
            setItemViewCacheSize(10)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Playback is chosen only once scrolling stops, not on every scroll step.
                        autoPlayVisibleItem(mLayoutManager)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    //监听y轴位移
                    this@GameFragment2.scrollY += dy
                    // Each branch acts only on the edge where isShowBg flips, so the shared view
                    // model is written once per crossing; while isShowBg is null, neither branch
                    // fires.
                    if (this@GameFragment2.scrollY > bannerScrollThreshold) {
                        if (viewModel.isShowBg().value == true) {
                            viewModel.isShowBg().value = false
                            searchGameViewModel?.backgroundMainColor?.value =
                                ResourceUtils.getColor(com.zx.box.game.R.color.white)
                            searchGameViewModel?.isGamePagerNoWhite?.value = false
                            mBinding.bgView.visibility = View.GONE
                        }
                    } else {
                        if (viewModel.isShowBg().value == false) {
                            viewModel.isShowBg().value = true
                            // Restores the colour last set by the view model when scrolling back
                            // above about 65 dp.
                            searchGameViewModel?.backgroundMainColor?.value =
                                viewModel.getBgColorInt().value
                            searchGameViewModel?.isGamePagerNoWhite?.value = true
                            mBinding.bgView.visibility = View.VISIBLE
                        }
                    }
                }
            })
        }
        registerInstallReceiver()
        // Initial background shown until getBgColorInt delivers a colour.
        mBinding.bgView.setBackgroundColor(ResourceUtils.getColor(com.zx.box.game.R.color.cl_812418))
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unregisterReceiver(installReceiver)
        // Mirrors the increment in setEvent.
        feeds--
    }

    override fun onPause() {
        super.onPause()
        // Forgets the playing item so that onResume's autoPlayVisibleItem restarts playback on it.
        playingPosition = -1
        releaseMediaPlayers()
    }

    override fun onResume() {
        super.onResume()
        // Reports a page-view event each time the fragment resumes.
        BuryPointUtils.reportBuryPoint(this, "A01", "A0101")
        // Loads the full list once per pending reload and clears the flag; otherwise it only
        // resumes video on the visible items.
        if (isFirstInit && ServerConfig.isInit.get()) {
            isFirstInit = false
            viewModel.getAllGameListIfNecessary()
        } else {
            (mBinding.recyclerView.layoutManager as? LinearLayoutManager)?.apply {
                autoPlayVisibleItem(this)
            }
        }
    }

    override fun setEvent() {
        super.setEvent()
        BoxBus.get().of(
            BoxBusBaseEventISubject::class.java
        ).INIT_API_EVENT().observe(this) { b -> onInitApiEvent(b) }

        BoxBus.get().of(
            BoxBusNetworkConnectivityEventISubject::class.java
        ).ACCESSIBILITY_EVENT().observe(this) { status -> onNetworkStatusChanged(status) }

        BoxBus.get().of(
            BoxBusBaseEventISubject::class.java
        ).TOKEN_ERROR_EVENT().observeSticky(this) { s -> onTokenError(s) }

        // These are tied to this lifecycle: the bus keeps them active while the fragment is
        // stopped, so a login elsewhere still sets the reload flag for the next onResume, and
        // removes them when the fragment is destroyed.
        BoxBus.get().of(
            BoxBusCommonEventISubject::class.java
        ).LOGOUT_EVENT().observe(this) { b -> onLogout(b) }

        BoxBus.get().of(
            BoxBusCommonEventISubject::class.java
        ).LOGIN_EVENT().observe(this) { b -> onLogin(b) }

        BoxBus.get().of(
            BoxBusCommonEventISubject::class.java
        ).COMMON_THIRD_PARTY_LOGIN_EVENT().observe(this) { b -> onThirdPartyLogin(b) }

        BoxBus.get().of(
            BoxBusCommonEventISubject::class.java
        ).LOGIN_FAST_EVENT().observe(this) { b -> onFastLogin(b) }

        // Background colour changes from the view model go to both the adapter's banner and
        // bgView.
        viewModel.getBgColorInt().observe(this) { integer -> onBgColorChanged(integer) }

        viewModel.getRecentlyUIGames().observe(this) { vo -> onRecentlyGameChanged(vo) }

        viewModel.getUpdateGameBannerData().observe(this) { b -> onUpdateGameBannerChanged(b) }

        viewModel.getAdList().observe(this) { vo -> onAdListChanged(vo) }

        // This observer's parameter is non-null, unlike the other slot handlers, so values are
        // passed straight to the replace-or-insert logic.
        viewModel.getEveryBodyPlayingGame().observe(this) { vo -> onEveryBodyPlayingChanged(vo) }

        BoxBus.get().of(
            BoxBusCommonEventISubject::class.java
        ).START_GAME().observe(this) { bo -> onStartGame(bo) }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_PLAY_CLOUD_GAME()
            .observe(this) { vo -> onCloudGameClick(vo) }
        // Paired with feeds-- in onDestroy.
        feeds++
    }

    override fun setLayout(): Int {
        // Layout inflated into GameFragmentGame2Binding, which supplies recyclerView and bgView.
        return R.layout.game_fragment_game_2

    }

}

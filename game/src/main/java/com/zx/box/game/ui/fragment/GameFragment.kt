/*
 * Builds the game home screen: a rotating video banner, a horizontal hot-game list, tabbed channel
 * pages, and a welfare popup with a floating icon. initData binds the banner field, subscribes to
 * the view model's live data, fills the list and tabs with placeholders, then requests banner,
 * featured and tag data. The same refresh runs again on the init-API bus event and whenever
 * connectivity becomes accessible. Banner responses replace bannerGames and advance the banner.
 * The scroll listener, onPause and onHiddenChanged start or pause the shared GSYVideoManager
 * player, while a persisted MMKV flag decides whether welfare data opens a dialog or only reveals
 * the icon.
 */
package com.zx.box.game.ui.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusNetworkConnectivityEventISubject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.R as CommonR
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.GameVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.setVisible
import com.zx.box.common.imageloader.core.model.CornerType
import com.zx.box.common.widget.dialog.WelfareDialog
import com.zx.box.game.R
import com.zx.box.game.adapter.HotGameAdapter
import com.zx.box.game.databinding.GameFragmentGameBinding
import com.zx.box.game.ext.addOnScrollChangedListenerWhileAttached
import com.zx.box.game.vm.GameViewModel
import com.zx.box.game.vo.GameChannelVo
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.ext.setStyle
import com.zx.box.common.util.TimeUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.log.BLog
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * 游戏首页
 */
@Route(path = "/game_module/fragment/game")
class GameFragment : BaseFragment<GameFragmentGameBinding>() {

    /**
     * Scoped to this fragment by ViewModelProvider(this), so every observer and request below
     * works on the same instance.
     */
    private val viewModel: GameViewModel by lazy {
        ViewModelProvider(this).get(GameViewModel::class.java)
    }

    private val hotGameAdapter: HotGameAdapter by lazy { HotGameAdapter() }

    /**
     * Null until the first banner response; the scroll listener compares its playTagStr with the
     * player's current tag to decide whether playback must be restarted.
     */
    private var currentBannerGame: GameVo? = null

    /**
     * Incremented before it is read, so the first banner shown is index 1 when there are at least
     * two games; with three games, successive calls show 1, 2, 0, 1.
     */
    private var bannerGameIndex = 0

    private var bannerGames = arrayListOf<GameVo>()

    /**
     * Bound to the banner layout in initData, so each set() in showNextBanner refreshes the
     * data-bound banner views.
     */
    private var bannerGameField = ObservableField<GameVo>()

    override fun setLayout() = R.layout.game_fragment_game

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        // The welfare icon stays hidden until observeWelfare decides to reveal it.
        mBinding.backgroundImage.visibility = View.INVISIBLE
    }

    override fun setEvent() {
        BoxBus.get()
            .of(BoxBusBaseEventISubject::class.java)
            .INIT_API_EVENT()
            .observe(this) {
                refreshData()
            }
        // 监听网络改变回调
        BoxBus.get()
            .of(BoxBusNetworkConnectivityEventISubject::class.java)
            .ACCESSIBILITY_EVENT()
            .observe(this) {
                // Only a change to accessible triggers a refresh; losing connectivity does
                // nothing.
                if (it.isAccessible) {
                    refreshData()
                }
            }
        mBinding.layoutBanner.vvBanner.apply {
            val scrollListener = ViewTreeObserver.OnScrollChangedListener {
                // Runs on every view-tree scroll and acts only while resumed, with a banner set,
                // and when the global player is not already on this banner's tag, so the same
                // video is not restarted on each scroll event.
                if (isResumed && currentBannerGame != null && GSYVideoManager.instance().playTag != currentBannerGame?.playTagStr) {
                    val location = IntArray(2)
                    setPlayTag(currentBannerGame?.playTagStr)
                    getLocationInWindow(location)
                    // A window Y of at least -100 means the banner's top is no more than 100 px
                    // above the window; further off-screen, playback is not started.
                    if (location[1] >= -100) {
                        startPlayback(manual = true)
                    }
                }
            }
            addOnScrollChangedListenerWhileAttached(scrollListener)
        }
        hotGameAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = (adapter as HotGameAdapter).getItem(position)
            // A missing id falls back to 0.
            RouterHelper.Game.jump2GameDetail(bean.id ?: 0)
            // Positions 0 to 3 each have their own action code; position 4 and all later positions
            // share A0108.
            val action = when (position) {
                0 -> "A0104"
                1 -> "A0105"
                2 -> "A0106"
                3 -> "A0107"
                else -> "A0108"
            }
            with(BuryPointUtils) {
                this@GameFragment.reportBuryPoint(
                    "A01",
                    action,
                    params = this@GameFragment.buildReportParams(
                        gameId = bean.id,
                        gameName = bean.name
                    )
                )
            }
        }
        mBinding.hotGameLayout.gameListTv.setOnClickListener {
            RouterHelper.Game.jump2AllGame()
        }
        mBinding.backgroundImage.setOnClickListener {
            // Does nothing until welfare data has loaded; a missing title falls back to the
            // default string resource.
            viewModel.welfareInfoData().value?.apply {
                RouterHelper.Common.jump2WebView(
                    frameTitle ?: ResourceUtils.getString(CommonR.string.welfare_default_title),
                    frameLink
                )
            }
        }
    }

    override fun initData() {
        super.initData()
        mBinding.layoutBanner.setGame(bannerGameField)
        requestGames()
        observeWelfare()
        loadWelfareInfo()
        observeGameLiveData()
        // Shows three empty game cards and a single channel page until the real responses replace
        // them.
        showPlaceholderData()
        refreshData()
    }

    /**
     * Each channel becomes a GameListFragment page titled with its name. It runs once for the
     * placeholder and again for each channel response, each time installing a new adapter and
     * attaching a new mediator.
     */
    private fun setUpIndicator(data: ArrayList<GameChannelVo>) {
        val titleList = ArrayList<String>()
        for (channelVo in data) {
            titleList.add(channelVo.name)
        }
        mBinding.layoutFindGame.tabLayout.apply {
            setStyle()
        }
        mBinding.layoutFindGame.viewPager.apply {
            // 禁止父布局拦截触摸事件
            this.requestDisallowInterceptTouchEvent(true)
            // The pager saves no view state of its own, so pages come from the current adapter
            // rather than from restored state.
            isSaveEnabled = false
            adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    val channelVo = data[position]
                    return GameListFragment.newInstance(channelVo.id, channelVo.name, position)
                }

                override fun getItemCount(): Int {
                    // titleList is built from data, so both have the same size and createFragment
                    // never reads past data.
                    return titleList.size
                }
            }
        }
        TabLayoutMediator(
            mBinding.layoutFindGame.tabLayout, mBinding.layoutFindGame.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = titleList[position]
        }.attach()
        // With a single channel, such as the placeholder, the tab strip and divider are hidden;
        // two or more channels show them.
        mBinding.layoutFindGame.tabLayout.setVisible(titleList.size > 1)
        mBinding.layoutFindGame.line.setVisible(titleList.size > 1)
    }

    private fun requestGames() {
        viewModel.requestGames()
    }

    private fun loadWelfareInfo() {
        viewModel.requestWelfareInfo()
    }

    private fun observeWelfare() {
        viewModel.welfareInfoData().observe(this) {
            // Any status other than 1 shows neither the dialog nor the icon.
            if (it.status == 1) {
                // endTime is compared as milliseconds; a null endTime counts as 0 and so is always
                // treated as expired.
                if (System.currentTimeMillis() > (it.endTime?.toLong() ?: 0L)) {
                    return@observe //过期
                }
                val isFirstEntryApp =
                    MMKVUtils.getString("is_first_start_app_date", "")
                // On the day stored as the first app start, nothing is shown, not even the icon.
                if (TimeUtils.getTodayDate() == isFirstEntryApp) {
                    return@observe //首次进来不显示弹窗
                }
                val firstShowPop =
                    MMKVUtils.getBool("welfare_home_page_pop_is_show", false)
                // The flag is set only when the dialog is dismissed, so after that later emissions
                // only reveal the icon.
                if (firstShowPop) {
                    //本次打开app，不是第一次进来不显示弹窗
                    mBinding.backgroundImage.visibility = View.VISIBLE
                } else {
                    //第一次进来显示弹框，关闭弹框后首页显示弹框图标
                    Glide.with(this)
                        .load(it.framePic)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide continue its default failure
                                // handling.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                WelfareDialog.show(
                                    childFragmentManager,
                                    it.framePic,
                                    object : WelfareDialog.OnClickListener {
                                        override fun onOK() {
                                            RouterHelper.Common.jump2WebView(
                                                it.frameTitle ?: ResourceUtils.getString(CommonR.string.welfare_default_title),
                                                it.frameLink
                                            )
                                            // reportBuryPoint is called inside BuryPointUtils'
                                            // scope with the click listener object as its
                                            // receiver.
                                            val listener = this
                                            with(BuryPointUtils) {
                                                listener.reportBuryPoint("A01", "A0113")
                                            }
                                        }

                                        override fun onDismiss() {
                                            // Persisting the flag is what moves later welfare
                                            // emissions onto the icon-only branch.
                                            MMKVUtils.setBool(
                                                "welfare_home_page_pop_is_show",
                                                true
                                            )
                                            mBinding.backgroundImage.visibility = View.VISIBLE
                                        }
                                    }
                                )
                                // A0112 is reported when the dialog opens, with the
                                // RequestListener as the receiver.
                                val listener = this
                                with(BuryPointUtils) {
                                    listener.reportBuryPoint("A01", "A0112")
                                }
                                // Returning false lets Glide still hand the resource on to its
                                // preload target.
                                return false
                            }
                        }).preload()
                }
            }
        }
    }

    private fun observeGameLiveData() {
        viewModel.bannerGamesData().observe(this) {
            it.adapterUiFromResponseSingle2(
                {
                    // A null payload keeps the previous list but still advances the banner.
                    it?.apply { bannerGames = this }
                    showNextBanner()
                },
                { code, msg ->
                    BLog.log("msg:$msg code:$code")
                })
        }
        viewModel.hotGamesData().observe(this) {
            it.adapterUiFromResponseSingle2(
                { list ->
                    if (list != null && list.size > 1) {
                        // Sorted in place by descending weights, for example weights 1, 5, 3
                        // become 5, 3, 1; lists of zero or one item are left as they are.
                        list.sortWith(compareByDescending { game -> game.weights })
                    }
                    mBinding.hotGameLayout.recyclerView.removeAllViews()
                    hotGameAdapter.setList(list)
                },
                { code, msg ->
                    BLog.log("msg:$msg code:$code")
                }
            )
        }
        viewModel.channelsData().observe(this) {
            it.adapterUiFromResponseSingle2(
                { list ->
                    list?.let { setUpIndicator(it) }
                },
                { code, msg ->
                    BLog.log("msg:$msg code:$code")
                })
        }
    }

    private fun setupRecyclerView() {
        mBinding.hotGameLayout.recyclerView.apply {
            adapter = hotGameAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        mBinding.layoutBanner.vvBanner.apply {
            // 状态 2 为播放中，播放时隐藏顶部背景图
            setGSYStateUiListener { nowState ->
                mBinding.layoutBanner.topBgIv.visibility =
                    if (nowState == 2) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared player whenever the fragment pauses.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        with(BuryPointUtils) {
            // A0101 is reported on every resume, not only the first one.
            this@GameFragment.reportBuryPoint("A01", "A0101")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When shown again the banner moves to the next game; when hidden the video is paused
        // through GSYVideoManager.
        if (!hidden) {
            showNextBanner()
        } else {
            GSYVideoManager.onPause()
        }
    }

    private fun showNextBanner() {
        // With no banner games, the index and the banner stay unchanged.
        if (bannerGames.isEmpty()) {
            return
        }
        // Wraps to 0 after the last game, so the banner cycles through the whole list.
        bannerGameIndex++
        if (bannerGameIndex >= bannerGames.size) {
            bannerGameIndex = 0
        }
        val vo = bannerGames[bannerGameIndex]
        // The field and currentBannerGame are updated together, so the scroll listener checks the
        // same game that is on screen.
        bannerGameField.set(vo)
        currentBannerGame = vo
        //背景
        mBinding.layoutBanner.vvBanner.loadCornerImage(
            context,
            vo.bannerImgUrl,
            cornerType = CornerType.TOP
        )
        // A null id or name is passed as 0 or an empty string; the game's playTagStr goes along so
        // the scroll check can match it.
        mBinding.layoutBanner.vvBanner.setUpGame(
            vo.id ?: 0,
            vo.name ?: "",
            vo.bannerVideoUrl,
            true,
            "",
            vo.playTagStr
        )
    }

    private fun showPlaceholderData() {
        val dataList = arrayListOf<GameVo>().apply {
            add(GameVo())
            add(GameVo())
            add(GameVo())
        }
        hotGameAdapter.setList(dataList)
        setUpIndicator(arrayListOf<GameChannelVo>().apply { this.add(GameChannelVo().apply {
            // The -1 id marks the single placeholder channel, and a single entry keeps the tab
            // strip hidden.
            this.id = -1
        }) })
    }

    private fun refreshData(){
        // The three requests run independently; their results arrive through the observers
        // registered in observeGameLiveData.
        viewModel.requestBannerGames()
        viewModel.requestFeaturedGames()
        viewModel.requestGameTags()
    }

}

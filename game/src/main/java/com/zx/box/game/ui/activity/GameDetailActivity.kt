/*
 * Shows a game's detail screen. The view model first loads the game detail; when it arrives, the
 * screen sets the title, requests the channel list, rebuilds the tab pager, requests the game data
 * and sets up the banner image or video. Later game data only refreshes the marks and subtitles of
 * tabs 1 and 2. An app bar offset listener fades the toolbar as the header collapses, and pauses
 * or resumes the banner video when the header crosses the scrim trigger. Leaving the screen
 * releases all videos unless isNotPause is set.
 */
package com.zx.box.game.ui.activity

import android.animation.ArgbEvaluator
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.math.MathUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.bean.ForumTabVo
import com.zx.box.common.bean.GameVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.common.Common
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.ext.updateTab
import com.zx.box.common.util.BBSUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.binding.TextBindingAdapter
import com.zx.box.game.R
import com.zx.box.game.databinding.GameActivityGameDetailBinding
import com.zx.box.game.ext.setImageView
import com.zx.box.game.ui.fragment.GameDetailFragment
import com.zx.box.game.vm.GameDetailViewModel
import com.zx.box.router.BoxRouter
import kotlinx.coroutines.delay
import kotlin.math.abs

@Route(path = "/game_module/activity/game_detail")
class GameDetailActivity : BaseActivity<GameActivityGameDetailBinding>() {

    /**
     * Stays 0 when the route supplies no id; initView copies it into the view model after
     * BoxRouter.inject has run.
     */
    @Autowired
    @JvmField
    var gameId: Long = 0

    /**
     * When true, onPause leaves video playback running instead of pausing and releasing it.
     */
    @Autowired(name = "isNotPause")
    @JvmField
    var isNotPause: Boolean = false

    /**
     * Requested starting tab, clamped in setupViewPager; for example 5 with three titles becomes
     * 2.
     */
    @Autowired
    @JvmField
    var tabPosition: Int = 0

    /**
     * Gap between the tab layout's top and the toolbar's bottom, measured once after the first
     * layout pass.
     */
    private var tabLayoutOffset = 0

    /**
     * Kept, along with pageChangeCallback, so that setupViewPager can detach the previous mediator
     * and callback before it attaches new ones, since it runs on every detail emission.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    val viewModel: GameDetailViewModel by lazy { ViewModelProvider(this)[GameDetailViewModel::class.java] }

    override fun setLayout(): Int {
        return R.layout.game_activity_game_detail
    }

    override fun onStatusBarDarkFont(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel
        mBinding.layoutBanner.viewModel = viewModel
        mBinding.layoutDownload.viewModel = viewModel
        viewModel.gameId = gameId
        // 设置初始透明度为0
        mBinding.tbNav.titleTextView?.alpha = 0f
        mBinding.tbNav.setLeftImageClickListener { onBackPressed() }

        // Heights are zero until layout, so this waits for the first global layout, copies the
        // toolbar height into the collapsing layout's minimum height, and then removes itself so
        // it does not run on every later layout pass.
        mBinding.tbNav.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mBinding.layoutToolbar.minimumHeight = mBinding.tbNav.height
                    tabLayoutOffset = mBinding.tabLayout.top - mBinding.tbNav.bottom
                    mBinding.tbNav.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

        // A logged-in user posts the current game detail, which may still be null, on the
        // cloud-game bus event; anyone else goes through checkLogin with an empty callback.
        mBinding.layoutDownload.tvCloudGame.setOnClickListener {
            if (UserInfoUtils.isLogin()) {
                BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                        .COMMON_PLAY_CLOUD_GAME()
                        .post(viewModel._getGameDetail.value)
            } else {
                it.checkLogin { }
            }
        }

        // 上报游戏详情入口
        BuryPointUtils.reportBuryPoint(this, "A03", "A0301")
        // 记录用户埋点
        BuryPointUtils.addUserPoint(gameId, 1)
    }

    /**
     * Unregistering the old callback first keeps repeated calls from stacking listeners, which
     * would send duplicate reports and forum jumps. Selecting page 1 only reports; selecting page
     * 2 reports and then leaves for the forum.
     */
    private fun setupViewPager(packageName: String? = "", id: Long? = 0) {
        pageChangeCallback?.let { mBinding.vp.unregisterOnPageChangeCallback(it) }
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    1 ->
                        BuryPointUtils.reportBuryPoint(
                            this@GameDetailActivity,
                            "A03",
                            "A0321",
                        )

                    2 -> {
                        BuryPointUtils.reportBuryPoint(this@GameDetailActivity, "A03", "A0322")
                        jumpToForum()
                    }
                }
            }
        }.also { pageChangeCallback = it })

        // The page count follows titleList. Page 1 falls back to an empty Fragment if the router
        // returns null, and any page past 1 is a blank Fragment.
        mBinding.vp.adapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return viewModel.titleList.size
                }

                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> GameDetailFragment.newInstance()
                        1 -> RouterHelper.Welfare.newGiftListFragment(packageName, id, false) ?: Fragment()
                        else -> Fragment()
                    }
                }
            }

        // Detaching the old mediator before replacing it keeps two mediators from both driving the
        // same tabs.
        tabLayoutMediator?.detach()
        tabLayoutMediator = mBinding.tabLayout.setDataMark(viewModel.titleList, mBinding.vp,
                isCustomMarker = true, drawableTop = ResourceUtils.getDrawable(R.drawable.common_tab_new))
        tabPosition = MathUtils.clamp(tabPosition, 0, viewModel.titleList.size - 1)
        // The callback is already registered, so starting on tab 1 or 2 can send that tab's
        // report, and for tab 2 the forum jump, straight away.
        mBinding.vp.setCurrentItem(tabPosition, false)
    }

    /**
     * The forum tab is built from the loaded detail, with "" and 0 as fallbacks, and stored before
     * the app navigates to main tab 3.
     */
    private fun jumpToForum() {
        val tabName = viewModel._getGameDetail.value?.name ?: ""
        val forumId = viewModel._getGameDetail.value?.forumId ?: 0L
        val icon = viewModel._getGameDetail.value?.icon ?: ""
        Common.setForumTabVo(ForumTabVo(forumId, tabName, icon))
        RouterHelper.Main.jump2Main(3)
    }

    /**
     * With no video, ivBanner1 shows the cover as a square-cornered, non-clickable view and
     * ivBanner is hidden. With a video, ivBanner shows it and starts playing after a delay.
     */
    private fun setupBannerVideo(gameVo: GameVo) {
        if (gameVo.video.isNullOrEmpty()) {
            mBinding.layoutBanner.ivBanner1.visibility = View.VISIBLE
            mBinding.layoutBanner.ivBanner1.setImageView(
                mBinding.layoutBanner.ivBanner1
                    .context,
                gameVo.coverImg,
            )
            mBinding.layoutBanner.ivBanner1.apply {
                setCornerRadius(0)
                setUp(gameVo.id ?: 0L, "", gameVo.video, true, "", gameVo.playTagStr)
                setCanClick(false)
            }
            mBinding.layoutBanner.ivBanner.visibility = View.GONE
        } else {
            mBinding.layoutBanner.ivBanner1.visibility = View.GONE
            mBinding.layoutBanner.ivBanner.visibility = View.VISIBLE
            mBinding.layoutBanner.ivBanner.setImageView(
                mBinding.layoutBanner.ivBanner
                    .context,
                gameVo.coverImg,
            )
            mBinding.layoutBanner.ivBanner.apply {
                setUp(gameVo.id ?: 0L, "", gameVo.video, true, "", gameVo.playTagStr)
            }

            if (!gameVo.video.isNullOrEmpty()) {
                // 延迟500毫秒后开始播放
                mBinding.layoutBanner.ivBanner.scopeIo {
                    delay(500)
                    scope {
                        mBinding.layoutBanner.ivBanner.startPlayLogic()
                    }
                }
            }
        }
    }

    fun getGameData() {
        viewModel.getGameData()
    }

    /**
     * Tracks which side of the scrim trigger the header was last on, so that the status bar and
     * video changes fire only when the header crosses it.
     */
    private var isAtTop = true

    override fun setEvent() {
        val argbEvaluator = ArgbEvaluator()
        val endColor = ResourceUtils.getColor(R.color.cl_141418)
        val startColor = 0xFFFFFFFF.toInt() // 起始颜色为白色

        // For example, with a trigger of 200 and a verticalOffset of -100, alpha is 0.5, so the
        // title and background are half visible and the back arrow is tinted halfway from white to
        // the end color. An offset of 200 or more counts as collapsed.
        mBinding.layoutAppbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offset = abs(verticalOffset.toFloat())
            val scrimVisibleHeightTrigger =
                mBinding.layoutToolbar.scrimVisibleHeightTrigger.toFloat()
            val alpha = MathUtils.clamp(offset / scrimVisibleHeightTrigger, 0F, 1F)
            mBinding.tbNav.titleTextView?.alpha = alpha
            mBinding.viewBg.alpha = alpha

            // 计算颜色插值
            val currentColor =
                argbEvaluator.evaluate(
                    alpha,
                    startColor,
                    endColor,
                ) as Int
            mBinding.tbNav.leftImageView?.setColorFilter(currentColor)

            // 只在状态改变时执行相关操作
            if (offset >= scrimVisibleHeightTrigger) {
                if (isAtTop) {
                    isAtTop = false
                    // A collapsed header always uses dark status bar text, while an expanded one
                    // goes back to the rule from the detail's topColor.
                    setStatusBarDarkFont(true)
                    if (mBinding.layoutBanner.ivBanner.visibility == View.VISIBLE) {
                        // The video is paused or resumed only when the video banner is visible;
                        // the cover banner is left alone.
                        GSYVideoManager.onPause()
                    }
                }
            } else {
                if (!isAtTop) {
                    isAtTop = true
                    setStatusBarDarkFont(viewModel._getGameDetail.value?.topColor == 1)
                    if (mBinding.layoutBanner.ivBanner.visibility == View.VISIBLE) {
                        GSYVideoManager.onResume()
                    }
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        // Tab 1's mark becomes 1 when isChecked is 0 and 0 otherwise. Its subtitle changes only
        // when giftNum is above 0, so a zero or null count keeps the previous subtitle. Tab 2
        // shows postNum formatted, with null treated as 0.
        viewModel._getGameData.observe(this) {
            if (viewModel.titleList.size > 1) {
                val mark = viewModel.titleList[1]
                mark.mark = if (it.isChecked == 0) 1 else 0
                it.giftNum?.let { giftNum -> if (giftNum > 0) mark.subTitle = giftNum.toString() }
                mBinding.tabLayout.updateTab(1, mark)
            }

            if (viewModel.titleList.size > 2) {
                val mark = viewModel.titleList[2]
                mark.subTitle = TextBindingAdapter.getTextDigit((it.postNum ?: 0).toLong())
                mBinding.tabLayout.updateTab(2, mark)
            }
        }

        viewModel._getGameDetail.observe(this) {
            // 改变顶部状态栏字体颜色，1为深色
            setStatusBarDarkFont(it!!.topColor == 1)

            mBinding.tbNav.setTitle(it.name)
            viewModel.getGameChannels()
            // The pager and tabs are rebuilt before the game data is requested, so the tabs that
            // the data observer updates already exist.
            setupViewPager(it.packageName, it.id)
            getGameData()
            setupBannerVideo(it)
        }

        // The request is made only after both observers are registered.
        viewModel.getGameDetail()
    }

    /**
     * Back first leaves full-screen video; it closes the screen only when no video is full screen.
     */
    override fun onBackPressed() {
        if (GSYVideoManager.isFullState(this)) {
            GSYVideoManager.backFromWindowFull(this)
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        if (!isNotPause) {
            GSYVideoManager.onPause()
            GSYVideoManager.releaseAllVideos()
        }
    }

    fun goGiftList(view: View) {
        BuryPointUtils.reportBuryPoint(this, "A03", "A0308")
        RouterHelper.Welfare.jump2GiftInfoList(gameId)
    }

    fun goBBS(view: View) {
        // The tv_more view reports A0312 and every other view reports A0313. With no forumId,
        // nothing is opened.
        BuryPointUtils.reportBuryPoint(this, "A03", if (view.id == R.id.tv_more) "A0312" else "A0313")
        viewModel._getGameDetail.value?.forumId?.let { BBSUtils.gotoBBS(it) }
    }
}

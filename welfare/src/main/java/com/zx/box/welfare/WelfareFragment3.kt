/*
 * Shows a welfare page with a horizontal game strip and a gift list below it, both driven by a
 * WelfareViewModel3 scoped to the host activity. Tapping a game clears the other games' selection
 * and hands it to the view model, whose gameData then creates or refreshes a single
 * GiftListFragment. The view model's mCurGamePosition drives smooth scrolling of the strip, and
 * each scroll updates showRansit from how much of the last card is on screen. Login, logout and
 * token-error bus events set isFirstInit, and all but logout also reload data; onResume refreshes
 * page data every time.
 */
package com.zx.box.welfare

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.utils.PackageUtil
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.TopLinearSmoothScroller
import com.zx.box.welfare.adapter.WelfareGameAdapter
import com.zx.box.welfare.databinding.WelfareFragmentWelfare3Binding
import com.zx.box.welfare.model.WelfareGameData
import com.zx.box.welfare.ui.fragment.GiftListFragment
import com.zx.box.welfare.vm.WelfareViewModel3
import com.zx.box.welfare.widget.dialog.GameListDialog

/**
 * 福利界面
 */
@Route(path = "/welfare_module/fragment/welfare3")
class WelfareFragment3 : BaseFragment<WelfareFragmentWelfare3Binding>() {
    /**
     * Taken from the activity's ViewModelProvider, so other fragments in the same activity share
     * it; it stays null if the fragment has no activity on first access, and then every call made
     * through it is skipped.
     */
    private val viewModel: WelfareViewModel3? by lazy {
        activity?.let {
            ViewModelProvider(it).get(WelfareViewModel3::class.java)
        }
    }
    private var giftListFragment: GiftListFragment? = null
    private var gameListDialog: GameListDialog? = null
    private var layoutManager: LinearLayoutManager? = null
    private var smoothScroller: LinearSmoothScroller? = null
    /**
     * Holds the isStart value of the previous scroll so the scroller is rebuilt only when that
     * flag changes between calls.
     */
    private var lastScrollStart = true

    /**
     * 平滑滚动到指定位置
     */
    private fun smoothScrollToPosition(position: Int, isStart: Boolean = false) {
        // Nothing scrolls without a context; a scroller is created on first use and whenever
        // isStart differs from the last call, otherwise the existing one is only retargeted.
        context?.let {
            if (smoothScroller == null) { // 首次创建
                smoothScroller =
                    TopLinearSmoothScroller(it, horizontalSnapPreference = true)
            } else {
                if (lastScrollStart != isStart) { // 重新初始化
                    smoothScroller =
                        TopLinearSmoothScroller(it, horizontalSnapPreference = true)
                }
            }
            lastScrollStart = isStart
            smoothScroller?.targetPosition = position
            // layoutManager is assigned in initGameRcv, so a call before that is silently skipped.
            layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    override fun initData() {
        viewModel?.loginRecord()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        viewModel?.init()
        initGameRcv()
        // The click is reported to the view model first, then any open game list dialog is
        // replaced by a new one.
        mBinding.btnMoreGame.setOnClickListener {
            viewModel?.clickQuaDialogGameList(it)
            showGameListDialog()
        }
    }

    override fun setLayout(): Int {
        return R.layout.welfare_fragment_welfare3
    }

    private fun initGameRcv() {
        layoutManager = LinearLayoutManager(
            mBinding.gameRcv.context,
            RecyclerView.HORIZONTAL, false
        )
        mBinding.gameRcv.layoutManager = layoutManager
        val gameAdapter = WelfareGameAdapter()
        // Only taps on btn_start are handled: they report point B0119 on page B01 with the game
        // id, then open the installed app by package name or, if it is not installed, go to the
        // game detail page.
        gameAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn_start) {
                val data = adapter.data[position] as WelfareGameData
                // 布点
                with(BuryPointUtils) {
                    gameAdapter.reportBuryPoint(
                        pageCode = "B01",
                        functionPointCode = "B0119",
                        params = gameAdapter.buildReportParams(gameId = data.id)
                    )
                }
                if (PackageUtil.checkApp(gameAdapter.context, data.packageName)) {
                    // 记录启动时间
                    giftListFragment?.recordStartGame()
                    PackageUtil.openApp(gameAdapter.context, data.packageName)
                } else {
                    RouterHelper.Game.jump2GameDetail(gameId = data.id)
                }

            }
        }

        // Clears isSelect on every item except the tapped one, whose own flag is not changed here,
        // then passes the tapped item to the view model.
        gameAdapter.setOnItemClickListener { adapter, _, position ->
            val size = adapter.data.size
            if (size > 0) {
                for (i in 0 until size) {
                    if (i != position) {
                        val value = adapter.data[i] as WelfareGameData
                        if (value.isSelect.get() == true) {
                            value.isSelect.set(false)
                        }
                    }
                }
            }
            viewModel?.saveAndReferGameGift(adapter.data[position] as WelfareGameData)
        }

        mBinding.gameRcv.adapter = gameAdapter

        // Captured by the listener below and overwritten on every scroll event.
        var lastVisiblePosition = 0
        // 36dp converted to pixels; at a density of 3 this is 108 px.
        val threshold = DensityUtil.dp2pxInt(dpValue = 36f)
        mBinding.gameRcv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    lastVisiblePosition = layoutManager?.findLastVisibleItemPosition() ?: -1
                    // showRansit is false only when the last game is the last visible item and
                    // more than threshold pixels of it show; with 5 games, position 4 showing 150
                    // px against 108 gives false, while 80 px gives true. A null game list gives
                    // size 0 and a target of -1, which never matches, so the value is true.
                    if (lastVisiblePosition >= 0 && lastVisiblePosition == (viewModel?.gameList?.value?.size
                            ?: 0) - 1
                    ) { // 最后一项可见
                        val lastViewPosition = layoutManager?.findViewByPosition(
                            lastVisiblePosition
                        )
                        val rect = Rect()
                        // If the view is not found the Rect stays empty, its width is 0 and
                        // showRansit becomes true.
                        lastViewPosition?.getGlobalVisibleRect(rect)
                        viewModel?.showRansit?.value = rect.width() <= threshold
                    } else {
                        viewModel?.showRansit?.value = true
                    }
                } catch (e: Exception) {
                    // Errors are printed and swallowed, leaving showRansit at its previous value.
                    e.printStackTrace()
                }
            }
        })
    }

    override fun observeLiveData() {
        // View model observers use the fragment as owner, while the bus observers below use
        // viewLifecycleOwner.
        viewModel?.mCurGamePosition?.observe(this, Observer { state ->
            smoothScrollToPosition(state.position, state.isStart)
        })
        viewModel?.gameData?.observe(this, Observer {
            openGiftList(it.packageName, it.id)
        })
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).TOKEN_ERROR_EVENT()
            .observe(viewLifecycleOwner) {
                // Cached user info is cleared before page data is refreshed, so the refresh runs
                // without it.
                CacheManager.getUserInfoCache().clearUserInfo()
                viewModel?.updatePageData()
                isFirstInit = true
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_FAST_EVENT()
            .observe(viewLifecycleOwner) {
                viewModel?.loginRecord()
                isFirstInit = true
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().observe(viewLifecycleOwner) { b ->
            viewModel?.loginRecord()
            isFirstInit = true
        }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_THIRD_PARTY_LOGIN_EVENT()
            .observe(viewLifecycleOwner) { b ->
                viewModel?.loginRecord()
                isFirstInit = true
                // onResume is called again only while the fragment is showing, which refreshes
                // page data at once.
                if (isShowing) {
                    onResume()
                }
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGOUT_EVENT().observe(viewLifecycleOwner) { b ->
            isFirstInit = true
        }
    }

    /**
     * Later calls pass the new game to the existing fragment; the first call builds one through
     * the router and adds it to fragmentFrame. If the router returns another type nothing is added
     * and giftListFragment stays null, so the next call tries again.
     */
    private fun openGiftList(pckName: String, gameId: Long) {
        giftListFragment?.let {
            it.referData(pckName, gameId)
        }

        if (giftListFragment == null) {
            val ft = fragmentManager?.beginTransaction()
            val fragment = RouterHelper.Welfare.newGiftListFragment(
                pckName,
                gameId
            )
            if (fragment is GiftListFragment) {
                giftListFragment = fragment
                ft?.add(R.id.fragmentFrame, fragment)
                // commitAllowingStateLoss lets the add go through even after the fragment's state
                // has been saved.
                ft?.commitAllowingStateLoss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.updatePageData()
    }

    /**
     * Synchronized on the fragment; any dialog still showing is dismissed before a fresh one
     * replaces it, so this field shows at most one at a time.
     */
    @Synchronized
    private fun showGameListDialog() {
        if (DialogUtils.isShowing(gameListDialog)) {
            gameListDialog?.dismiss()
        }
        gameListDialog = GameListDialog()
        gameListDialog?.show(childFragmentManager)
    }
}

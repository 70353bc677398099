/*
 * Shows the welfare page as a pull-to-refresh scroll view over a non-scrolling list, bound to a
 * WelfareViewModel2 fetched from the host activity. The model's LiveData flags request the game
 * switcher, the gift-claim confirmation and the daily sign-in dialog, and each flag is set back to
 * false before its dialog opens, so a flag works as a one-shot request. Token-error, login and
 * logout bus events set isFirstInit, and onResume then reloads the page data once. The sign-in
 * dialog is only shown while the fragment is resumed; otherwise pendingSignInDialog defers it to
 * the next onResume.
 */
package com.zx.box.welfare

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.WelfareSignInEveryDayDialog
import com.zx.box.welfare.adapter.WelfareInfoListAdapter
import com.zx.box.welfare.databinding.WelfareFragmentWelfare2Binding
import com.zx.box.welfare.vm.WelfareViewModel2
import com.zx.box.welfare.vm.WelfareViewModel3
import com.zx.box.welfare.widget.dialog.GameListDialog

/**
 * 福利中心
 *
 */
@Route(path = "/welfare_module/fragment/welfare2")
@Deprecated("已过时，请使用WelfareFragment3")
class WelfareFragment2 : BaseFragment<WelfareFragmentWelfare2Binding>() {

    /**
     * The model is fetched through ViewModelProvider on the activity, so other fragments of the
     * same activity can get the same instance. It is null if the fragment has no activity when
     * first read, and every use goes through ?. so a null model turns those calls into no-ops.
     */
    private val viewModel by lazy {
        activity?.let {
            ViewModelProvider(it).get(WelfareViewModel2::class.java)
        }
    }
    private lateinit var adapter: WelfareInfoListAdapter
    private var gameListDialog: GameListDialog? = null
    private var confirmDialog: ConfirmDialog? = null
    private var signInEveryDayDialog: WelfareSignInEveryDayDialog? = null
    /**
     * Set when a sign-in request arrives while not resumed, or when onPause hides a showing
     * sign-in dialog; onResume clears it and shows the dialog.
     */
    private var pendingSignInDialog = false
    /**
     * True from onResume until onPause; the sign-in observer checks it before opening the dialog.
     */
    private var resumed = false

    override fun setLayout() = R.layout.welfare_fragment_welfare2

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        viewModel?.init()

        adapter = WelfareInfoListAdapter()
        mBinding.rvWelfare.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvWelfare.adapter = adapter
        // With nested scrolling off, the outer NestedScrollView moves the list together with the
        // rest of the page.
        mBinding.rvWelfare.isNestedScrollingEnabled = false
        // Only pull-to-refresh is used: it calls updatePageData, and the loadCompleted observer
        // ends the spinner.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener { viewModel?.updatePageData() }
        // Toggles showReBg by scroll offset: a scrollY of 40 sets it true, and a scrollY of 61
        // sets it false.
        mBinding.scrollable.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                if (scrollY <= 60) {
                    viewModel?.showReBg?.set(true)
                } else {
                    viewModel?.showReBg?.set(false)
                }
            }
        )
        viewModel?.let {
            // Resetting the flag to false before acting means LiveData replays false, not true, to
            // any later observer, so the dialog does not reopen by itself.
            it.showSelectGameDialog.observe(this) { showDialog ->
                if (showDialog) {
                    it.showSelectGameDialog.value = false
                    showGameListDialog()
                }
            }
            it.showReceiveBoxGiftDialog.observe(this) { showDialog ->
                if (showDialog) {
                    it.showReceiveBoxGiftDialog.value = false
                    showConfirmDialog()
                }
            }
            it.showSignInDialog.observe(this) { showDialog ->
                if (showDialog) {
                    it.showSignInDialog.value = false
                    // The sign-in dialog needs a resumed fragment; otherwise the request is parked
                    // until onResume.
                    if (resumed) {
                        showSignInEveryDayDialog()
                    } else {
                        pendingSignInDialog = true
                    }
                }
            }
            it.loadCompleted.observe(this) { loadCompleted ->
                if (loadCompleted) {
                    mBinding.refreshLayout.finishRefresh()
                }
            }
        }
        // On a token error the kick-out toast only appears if the model still thinks the user is
        // logged in, and the flag is then cleared so the toast shows once. The user cache is then
        // cleared and the page reloaded, and isFirstInit also forces another reload on the next
        // resume.
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).TOKEN_ERROR_EVENT()
            .observe(viewLifecycleOwner) {
                if (viewModel?.isLoginIn?.get() == true) {
                    ToastUtil.toastWithLongTime(null, com.zx.box.common.R.string.login_kick)
                    viewModel?.isLoginIn?.set(false)
                }
                CacheManager.getUserInfoCache().clearUserInfo()
                viewModel?.updatePageData()
                isFirstInit = true
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_FAST_EVENT()
            .observe(viewLifecycleOwner) { isFirstInit = true }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT()
            .observe(viewLifecycleOwner) { isFirstInit = true }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_THIRD_PARTY_LOGIN_EVENT()
            .observe(viewLifecycleOwner) {
                isFirstInit = true
                // Calls onResume directly while the page is showing, so the reload and any pending
                // sign-in dialog happen without waiting for a lifecycle resume.
                if (isShowing) {
                    onResume()
                }
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGOUT_EVENT()
            .observe(viewLifecycleOwner) { isFirstInit = true }
        setupChangeGameTip()
    }

    override fun onPause() {
        // Cleared first, so a sign-in request that arrives during pausing is deferred.
        resumed = false
        super.onPause()
        // A visible sign-in dialog is dismissed and marked pending so that it reappears when the
        // page resumes.
        if (signInEveryDayDialog?.isShowing == true) {
            pendingSignInDialog = true
            DialogUtils.tryDismiss(signInEveryDayDialog)
        }
    }

    override fun onResume() {
        resumed = true
        // The pending sign-in dialog is shown before super.onResume and before the reload.
        if (pendingSignInDialog) {
            pendingSignInDialog = false
            showSignInEveryDayDialog()
        }
        super.onResume()
        // isFirstInit is consumed here, so updatePageData(true) runs once per setting of the flag.
        if (isFirstInit) {
            isFirstInit = false
            viewModel?.updatePageData(true)
        }
    }

    /**
     * 切换游戏的顶部提示
     */
    private fun setupChangeGameTip() {
        // The stored flag defaults to true, so the tip shows until the close button stores false,
        // and later runs skip it.
        if (MMKVUtils.getBool("need_show_change_game_tip", true)) {
            mBinding.changeGameTip.btnCloseTip.setOnClickListener {
                MMKVUtils.setBool("need_show_change_game_tip", false)
                viewModel?.needShowChangeGameTip?.set(false)
            }
            viewModel?.needShowChangeGameTip?.set(true)
        }
    }

    private fun showGameListDialog() {
        // An open switcher is dismissed before a new one replaces it.
        if (DialogUtils.isShowing(gameListDialog)) {
            gameListDialog?.dismiss()
        }

        // The switcher reads the activity's WelfareViewModel3: it is handed this page's games and choice.
        ViewModelProvider(requireActivity())[WelfareViewModel3::class.java].let { dialogModel ->
            dialogModel.gameList.value = viewModel?.gameList?.value
            dialogModel.gameId = viewModel?.gameId ?: 0L
        }
        gameListDialog = GameListDialog().apply {
            setOnSwitchGameListener(object : GameListDialog.OnSwitchGameListener {
                override fun switchGame(position: Int) {
                    // The switcher saved the picked game as the last one chosen: this page loads it.
                    viewModel?.init()
                    viewModel?.updatePageData()
                    // After a switch, the page scrolls back to the top because its content
                    // changed.
                    this@WelfareFragment2.mBinding.scrollable.scrollTo(0, 0)
                }
            })
        }
        gameListDialog?.show(childFragmentManager)
    }

    private fun showConfirmDialog() {
        // Returns early while a confirmation is already showing, so repeated requests do not stack
        // dialogs.
        if (DialogUtils.isShowing(confirmDialog)) return

        confirmDialog = ConfirmDialog.Builder().also { builder ->
            val title = getString(R.string.welfare_warning)
            val content = getString(R.string.welfare_warning_content)
            builder
                .setTitle(title)
                .setContent(content)
                .setPositiveBtnText(R.string.welfare_receive)
                .setNegativeBtnText(R.string.welfare_back)
                .setOnClickListener(object : BaseDialog.OnClickListener {
                    override fun onPositiveClick() {
                        // The positive button claims the gift through the view model.
                        viewModel?.receiveGift()
                    }

                    override fun onNegativeClick() {
                        // The negative button only reports a tracking point with the two codes
                        // shown.
                        BuryPointUtils.reportBuryPoint(this, "B01", "B0111")
                    }

                    // Loading state from the dialog is ignored.
                    override fun onLoading(loading: Boolean, hint: String?) {}
                })
        }.build() as ConfirmDialog
        confirmDialog?.show(childFragmentManager)
    }

    private fun showSignInEveryDayDialog() {
        // Builds a fresh dialog on each call and keeps the reference so that onPause can check and
        // dismiss it.
        signInEveryDayDialog = WelfareSignInEveryDayDialog.Builder().build()
        signInEveryDayDialog?.show(childFragmentManager)
    }
}

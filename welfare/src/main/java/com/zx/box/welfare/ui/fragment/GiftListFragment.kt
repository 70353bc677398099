/*
 * Shows the gift list for one game and lets the user claim gifts, with all loading and claiming
 * delegated to GiftListViewModel. Route arguments are injected into the fields in initView and
 * copied into the view model. The list is fetched on every onResume and again when referData
 * receives a different game id. A tap on an item's button goes through checkLogin and is then
 * routed by state and giftType to a direct claim or to the task, time-limit or share handler.
 * These end in receiveGift or shareGift, a toast, or a jump to another screen.
 */
package com.zx.box.welfare.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.ShareAutoImgDialog
import com.zx.box.router.BoxRouter
import com.zx.box.welfare.R
import com.zx.box.welfare.adapter.WelfareGiftItemAdapter
import com.zx.box.welfare.databinding.WelfareFragmentGiftListBinding
import com.zx.box.welfare.model.GiftInfoList
import com.zx.box.welfare.vm.GiftListViewModel
import kotlin.jvm.JvmField
import kotlinx.coroutines.launch

@Route(path = "/welfare_module/fragment/gift_list")
class GiftListFragment : BaseFragment<WelfareFragmentGiftListBinding>() {

    /**
     * Stays 0 until injection. It feeds the view model, report params and game launch records.
     */
    @JvmField
    @Autowired
    var gameId: Long = 0

    @JvmField
    @Autowired
    var showTitle: Boolean = false

    /**
     * Package checked and launched in the task-gift path when the claim condition is not yet met.
     */
    @JvmField
    @Autowired
    var pckName: String = ""

    /**
     * Lazy, so it is created on first use; ViewModelProvider(this) scopes it to this fragment.
     */
    val viewModel: GiftListViewModel by lazy { ViewModelProvider(this).get(GiftListViewModel::class.java) }
    /**
     * Kept so a second share dialog is not opened while one is showing.
     */
    private var shareDialog: ShareAutoImgDialog? = null
    private var giftItemAdapter: WelfareGiftItemAdapter? = null

    override fun setLayout() = R.layout.welfare_fragment_gift_list

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Must run before the fields are read below, or the defaults 0, false and "" would be
        // copied into the view model.
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel
        viewModel.gameId = gameId
        viewModel.showTitle.value = showTitle
        initGiftRcv()
    }

    override fun initData() {
        // Only the login record is requested here; the list itself is loaded in onResume, which
        // also runs after first creation.
        viewModel.loginRecord()
    }

    private fun initGiftRcv() = mBinding.run {
        giftRcv.run {
            giftItemAdapter = WelfareGiftItemAdapter().apply {
                // Button taps are wrapped in checkLogin on the clicked view; row taps below are
                // not.
                setOnItemChildClickListener { adapter, view, position ->
                    view.checkLogin({
                        // Runs in lifecycleScope, so the work is cancelled when the fragment's
                        // lifecycle is destroyed.
                        lifecycleScope.launch {
                            when (view.id) {
                                R.id.btn_operate -> {
                                    try {
                                        // A bad position or a non-GiftInfoList item throws here
                                        // and is caught and printed at the end.
                                        val giftInfoList = adapter.data[position] as GiftInfoList
                                        // Only an explicit false stops the tap; a null field or
                                        // null value lets it through.
                                        val flag: ObservableField<Boolean>? = giftInfoList.operateBtnCanClick
                                        // 按钮不可点击时不处理
                                        if (flag?.get() == false) {
                                            return@launch
                                        }
                                        // State 1 opens the detail page instead of claiming and
                                        // skips the giftType dispatch.
                                        if (giftInfoList.state == 1) {
                                            RouterHelper.Welfare.jump2GiftDetail(giftInfoList.giftInfoId)
                                            return@launch
                                        }
                                        // Type 1 claims directly; types 2 to 4 use their handlers;
                                        // any other value does nothing.
                                        when (giftInfoList.giftType) {
                                            1 -> {
                                                this@GiftListFragment.viewModel.apply {
                                                    receiveGift(giftInfoList.giftInfoId)
                                                }
                                            }

                                            2 -> {
                                                handleTaskGift(giftInfoList)
                                            }

                                            3 -> {
                                                handleLimitTimeGift(giftInfoList)
                                            }

                                            4 -> {
                                                handleShareGift(giftInfoList)
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    })
                }

                // A row tap always opens the detail page, with no login or state check.
                setOnItemClickListener { adapter, view, position ->
                    try {
                        (adapter.data[position] as GiftInfoList).run {
                            RouterHelper.Welfare.jump2GiftDetail(giftInfoId)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            adapter = giftItemAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume makes returns from the detail page or a launched game show
        // current claim states.
        viewModel.getGiftList(gameId)
    }

    /**
     * 处理限时礼包
     */
    private fun handleLimitTimeGift(giftInfoList: GiftInfoList) {
        // limitTime 0 checks stock, 1 checks the deadline, any other value does nothing. Example:
        // surplusNum 0 shows the claimed toast, 3 claims.
        if (giftInfoList.limitTime == 0) {
            when (giftInfoList.surplusNum <= 0) {
                true -> {
                    ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.welfare_has_been_claimed))
                }

                else -> {
                    viewModel.apply { receiveGift(giftInfoList.giftInfoId) }
                }
            }
        } else if (giftInfoList.limitTime == 1) {
            // endTime is compared with epoch milliseconds; a deadline equal to now already counts
            // as expired.
            when (giftInfoList.endTime <= System.currentTimeMillis()) {
                true -> {
                    ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.welfare_exceeded_the_claim_time))
                }

                else -> {
                    viewModel.apply { receiveGift(giftInfoList.giftInfoId) }
                }
            }
        }
    }

    /**
     * 处理任务礼包
     */
    private fun handleTaskGift(item: GiftInfoList) {
        // Both branches claim once completedDays reaches totalDays, e.g. 5 of 5; 3 of 5 is not
        // reached. Type 6 then refreshes the login record and toasts only for a logged-in user;
        // other types report and send the user to the game.
        when (item.rareGiftType) {
            6 -> {
                when (item.completedDays >= item.totalDays) {
                    true -> {
                        viewModel.run {
                            receiveGift(item.giftInfoId)
                        }
                    }
                    else -> {
                        viewModel.loginRecord()
                        if (UserInfoUtils.isLogin()) {
                            ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.welfare_the_claim_conditions_have_not_been_reached))
                        }
                    }
                }
            }
            else -> {
                when (item.completedDays >= item.totalDays) {
                    true -> {
                        viewModel.run {
                            receiveGift(item.giftInfoId)
                        }
                    }
                    else -> {
                        BuryPointUtils.run {
                            reportBuryPoint(
                                "B01",
                                "B0118",
                                params = buildReportParams(gameId = gameId)
                            )
                        }
                        // If the package is installed, the start is recorded and the app opened;
                        // otherwise the game detail page opens.
                        if (PackageUtil.checkApp(
                                requireContext(),
                                pckName
                            )
                        ) {
                            viewModel.startGameRecord(gameId)
                            PackageUtil.openApp(requireContext(), pckName)
                        } else {
                            RouterHelper.Game.jump2GameDetail(gameId)
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理分享礼包
     */
    private fun handleShareGift(giftInfoList: GiftInfoList) {
        // shareFlag 1 claims directly; any other value fetches a banner URL and offers the share
        // dialog.
        if (giftInfoList.shareFlag == 1) {
            viewModel.apply {
                receiveGift(giftInfoList.giftInfoId)
            }
        } else {
            BuryPointUtils.run {
                reportBuryPoint(
                    "B01",
                    "B0117",
                    params = buildReportParams(gameId = gameId)
                )
            }
            // A null URL does nothing; the ?: Unit gives both branches a Unit result.
            viewModel.getAdvertBannerList {
                it?.let { url ->
                    PermissionUtil.checkStoragePermission(
                        activity,
                        { showShareAutoImgDialog(url, giftInfoList) }
                    )
                } ?: Unit
            }
        }

    }

    /**
     * Locks on the fragment instance so the showing check and the replacement of shareDialog do
     * not interleave across threads.
     */
    @Synchronized
    fun showShareAutoImgDialog(url: String, item: GiftInfoList) {
        // Only a dialog still showing blocks; a dismissed one is replaced by a new instance.
        if (DialogUtils.isShowing(shareDialog)) {
            return
        }
        shareDialog = ShareAutoImgDialog.newInstance(url).apply {
            setOnShareListener(object : ShareAutoImgDialog.OnShareListener {
                // Only a completed share claims the gift.
                override fun onShare(shareUrl: String?) {
                    // Claims through shareGift rather than receiveGift; the shared URL is not
                    // used.
                    viewModel.shareGift(item.giftInfoId)
                }

            })
        }
        // Shown on childFragmentManager, so the dialog belongs to this fragment.
        shareDialog?.show(childFragmentManager)
    }

    /**
     * 记录开始游戏
     */
    fun recordStartGame() {
        // Records a start for the current gameId, which referData may have changed.
        viewModel.startGameRecord(gameId)
    }

    /**
     * 刷新数据
     */
    fun referData(pckName: String?, gameId: Long?) {
        // A null package name is stored as "".
        if (this.pckName != pckName) {
            this.pckName = pckName ?: ""
        }
        val curGameId = this.gameId
        // Example: current id 5, new 5 does nothing; new 7 updates both ids and refetches. A null
        // id always refetches, storing 0 but passing null to getGiftList.
        if (gameId == null || curGameId != gameId) {
            this.gameId = gameId ?: 0
            viewModel.gameId = gameId ?: 0
            viewModel.getGiftList(gameId)
        }
    }

}

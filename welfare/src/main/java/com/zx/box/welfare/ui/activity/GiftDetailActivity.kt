/*
 * Shows one gift's detail page. The routed state picks the request: state 0 loads the gift's
 * details, and state 1 loads the record of a gift already received. The same request runs again on
 * every resume, after a successful claim and after login. Each update to the view model's
 * giftDetails cancels the current CountDownManager, and for a gift whose state is 0 it starts a
 * new one whose ticks post the remaining milliseconds into countdownTime. The buttons claim the
 * gift, launch or show its game, copy its code or open a share dialog, and claims and copies also
 * send tracking events.
 */
package com.zx.box.welfare.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.other.CountDownManager
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.ShareAutoImgDialog
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareActivityGiftDetailBinding
import com.zx.box.welfare.vm.WelfareViewModel

/**
 * des：我的礼包详情页
 */
@Route(path = "/welfare_module/activity/gift_detail")
class GiftDetailActivity : BaseActivity<WelfareActivityGiftDetailBinding>(),
    CountDownManager.OnTimerListener {

    /**
     * 礼包id
     */
    @Autowired
    @JvmField
    var giftInfoId: Long? = 0

    /**
     * 礼包类型 0未领取 1已领取
     */
    @Autowired
    @JvmField
    var state: Int? = 0

    /**
     * 领取时间
     */
    @Autowired
    @JvmField
    var receiveTime: String = ""

    /**
     * 分享弹窗
     */
    private var shareDialog: ShareAutoImgDialog? = null

    /**
     * Created on first access, scoped to this activity; binding it in initView is what first
     * creates it.
     */
    private val viewModel: WelfareViewModel by lazy {
        ViewModelProvider(this)[WelfareViewModel::class.java]
    }

    /**
     * 倒计时
     */
    private var countDownManager: CountDownManager? = null

    override fun setLayout(): Int {
        return R.layout.welfare_activity_gift_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        //对路由中依赖注入的服务注入参数
        ARouter.getInstance().inject(this)
        // ARouter injection above must run first, because the observers and click handlers below
        // read state, giftInfoId and receiveTime.
        mBinding.data = viewModel
        mBinding.tbNav.setLeftImageClickListener { finish() }
        // The load-dialog stream also carries results: GIFT_RECEIVE reloads the same data as
        // onResume so the page shows the claim, and GIFT_GET_ERROR closes the page; a state other
        // than 0 or 1 makes no request.
        viewModel.loadDialog.observe(this) { loadDialog ->
            if (loadDialog.isLoading) showLoadingDialog(loadDialog.hint) else dismissLoadingDialog()
            if (loadDialog.requestCode == LoadDialog.RequestCode.GIFT_RECEIVE) {
                when (state) {
                    0 -> viewModel.getGiftDetails(giftInfoId)
                    1 -> viewModel.giftReceiveDetails(giftInfoId, receiveTime)
                }
            } else if (loadDialog.requestCode == LoadDialog.RequestCode.GIFT_GET_ERROR) {
                finish()
            }
        }
        viewModel.giftDetails.observe(this) {
            // Cancelling before replacing keeps at most one timer feeding countdownTime; otherwise
            // a reload would leave the older timer still ticking.
            countDownManager?.timerCancel()
            if (it?.state == 0) {
                countDownManager = CountDownManager().apply {
                    // Takes the remaining time from the LiveData's current value with a 1000 ms
                    // interval; a missing value starts the timer at 0.
                    timer(viewModel.giftDetails.value?.timeRemaining ?: 0L, 1000L, true, this@GiftDetailActivity)
                }
            }
        }
        mBinding.tvGet.setOnClickListener { view ->
            if (UserInfoUtils.isNotLogin()) {
                // After login the callback only reloads by state, so the user must tap again to
                // claim.
                view.checkLogin({
                    when (state) {
                        0 -> viewModel.getGiftDetails(giftInfoId)
                        1 -> viewModel.giftReceiveDetails(giftInfoId, receiveTime)
                    }
                })
            } else {
                // Does nothing until details have loaded.
                viewModel.giftDetails.value?.let { giftDetails ->
                    //领取礼包 1普通礼包|2稀有礼包
                    viewModel.receiveGift(giftDetails.giftInfoId)
                    // giftType is 2 for any nonzero rareGiftType and 1 for zero; the copy button
                    // reports the same way.
                    BuryPointUtils.reportBuryPoint(this,
                        "B03", "B0302", 0,
                        with(BuryPointUtils) { buildReportParams(giftId = giftDetails.giftInfoId,
                            giftName = giftDetails.giftName,
                            giftType = if (giftDetails.rareGiftType != 0) 2 else 1) })
                }
            }
        }
        // For a logged-in user, a gift with rareGiftType 6 only shows a conditions-not-met toast;
        // any other type opens the installed game or, if it is not installed, its detail page.
        mBinding.tvGetLimit.setOnClickListener { view ->
            //登录判断
            if (UserInfoUtils.isNotLogin()) {
                // The empty callback only prompts login and takes no further action.
                view.checkLogin({ })
            } else {
                viewModel.giftDetails.value?.let { gift ->
                    if (gift.rareGiftType != 6) {
                        //是否安装游戏
                        if (PackageUtil.checkApp(this, gift.packageName)) {
                            //已安装游戏，记录游戏启动记录，启动游戏
                            viewModel.startGameRecord(gift.gameId, giftInfoId)
                            // The launch is recorded before the game opens, using the routed
                            // giftInfoId rather than the loaded gift's id.
                            PackageUtil.openApp(this, gift.packageName)
                        } else {
                            //未安装游戏，跳转游戏详情页
                            RouterHelper.Game.jump2GameDetail(gift.gameId)
                        }
                    } else if (UserInfoUtils.isLogin()) {
                        //已登录但未满足领取条件，提示
                        ToastUtil.toastWithShortTime(
                            msg = ResourceUtils.getString(R.string.welfare_the_claim_conditions_have_not_been_reached)
                        )
                    }
                }
            }
        }

        // Fetches a banner URL first; a null URL shows no dialog, and a null giftInfoId is shared
        // as 0.
        mBinding.tvShareNow.setOnClickListener {
            viewModel.getAdvertBannerList { url ->
                url?.let { showShareAutoImgDialog(it, giftInfoId ?: 0L) } ?: Unit
            }
        }
        mBinding.tvSee.setOnClickListener {
            viewModel.giftDetails.value?.let { gift ->
                //复制剪切板
                ResourceUtils.copyText(this, gift.giftCode)
                //提示
                ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.welfare_copy_success))
                //我的礼包-立即查看，复制cdk按钮点击
                BuryPointUtils.reportBuryPoint(this,
                    "B03", "B0303", 0,
                    with(BuryPointUtils) { buildReportParams(giftId = gift.giftInfoId,
                        giftName = gift.giftName,
                        giftType = if (gift.rareGiftType != 0) 2 else 1) })
            }
        }
        //页面浏览埋点
        BuryPointUtils.reportBuryPoint(this, "B03", "B0301")
    }

    /**
     * Stops the timer so it no longer posts ticks after the page is gone.
     */
    override fun onDestroy() {
        countDownManager?.timerCancel()
        super.onDestroy()
    }

    override fun initData() {
        super.initData()
    }

    /**
     * Runs on first display and again on each return, for example from login or from the game.
     */
    override fun onResume() {
        super.onResume()
        when (state) {
            0 -> viewModel.getGiftDetails(giftInfoId)
            1 -> viewModel.giftReceiveDetails(giftInfoId, receiveTime)
        }
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * Called by CountDownManager on each tick; postValue lets the value be set even off the main
     * thread.
     */
    override fun onTick(millisUntilFinished: Long) {
        viewModel.countdownTime.postValue(millisUntilFinished)
    }

    override fun onFinish() {

    }

    /**
     * Synchronized on the activity, and returns early while a share dialog is showing, so repeated
     * taps open only one dialog.
     */
    @Synchronized
    fun showShareAutoImgDialog(url: String, giftId: Long) {
        if (DialogUtils.isShowing(shareDialog)) {
            return
        }
        // Each call builds a fresh dialog and replaces the stored reference.
        shareDialog = ShareAutoImgDialog.newInstance(url)
        shareDialog?.setOnShareListener(object : ShareAutoImgDialog.OnShareListener {
            override fun onShare(shareUrl: String?) {
                // The share is reported once the picture has been shared.
                viewModel.shareGift(giftId)
            }
        })
        shareDialog?.show(supportFragmentManager)
    }


}

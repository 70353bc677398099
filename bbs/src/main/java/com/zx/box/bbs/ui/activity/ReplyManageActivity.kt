/*
 * Moderation screen for a single reply. The routed reply id goes to the view model, and loadData
 * asks it to load. Changes to the type, ban days, reward or penalty fields are each passed back to
 * updateActive. tvOk submits the action, and the load-dialog stream drives the progress dialog and
 * closes the screen on the FLOOR_MANAGE request code.
 */
package com.zx.box.bbs.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsActivityReplyManageBinding
import com.zx.box.bbs.vm.ReplyManageViewModel
import com.zx.box.common.model.LoadDialog
import com.zx.box.router.BoxRouter
import kotlin.jvm.JvmField

@Route(path = "/bbs_module/activity/reply_manage")
class ReplyManageActivity : BaseBBSActivity<BbsActivityReplyManageBinding>() {

    /**
     * Reply to moderate; this must be set before initView hands it to the view model.
     */
    @Autowired
    @JvmField
    var replyId = 0L

    private val viewModel by lazy { ViewModelProvider(this).get(ReplyManageViewModel::class.java) }

    override fun setLayout(): Int {
        return R.layout.bbs_activity_reply_manage
    }

    override fun observeLiveData() {
        // Each observer passes the LiveData that changed, not its value, so updateActive can tell
        // which field triggered it.
        viewModel.manageType.observe(this) { onManageTypeChanged() }
        viewModel.banDay.observe(this) { onBanDayChanged() }
        viewModel.rewardIntegral.observe(this) { onRewardIntegralChanged() }
        viewModel.penaltyIntegral.observe(this) { onPenaltyIntegralChanged() }
        viewModel.loadDialog.observe(this) { handleLoadDialog(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        mBinding.data = viewModel
        // Injection must run first, otherwise the default 0 would be handed over.
        viewModel.setReplyId(replyId)
        mBinding.tbReplyManage.setLeftImageClickListener {
            finish()
        }
        mBinding.tvOk.setOnClickListener { v ->
            // The view stays disabled while the click is handled
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            // Sends the chosen moderation action; the outcome comes back through loadDialog.
            viewModel.floorManageOpt()
            v.isEnabled = enabled
        }
    }

    override fun loadData() {
        viewModel.load()
    }

    private fun onManageTypeChanged() {
        viewModel.updateActive(viewModel.manageType)
    }

    private fun onBanDayChanged() {
        viewModel.updateActive(viewModel.banDay)
    }

    private fun onRewardIntegralChanged() {
        viewModel.updateActive(viewModel.rewardIntegral)
    }

    private fun onPenaltyIntegralChanged() {
        viewModel.updateActive(viewModel.penaltyIntegral)
    }

    /**
     * The dialog is shown or dismissed first, so a closing screen has already updated its dialog.
     */
    private fun handleLoadDialog(dialog: LoadDialog) {
        if (dialog.isLoading) {
            showLoadingDialog(dialog.hint)
        } else {
            dismissLoadingDialog()
        }
        // This check ignores isLoading, so a FLOOR_MANAGE code finishes the activity even while
        // isLoading is true.
        if (dialog.requestCode == LoadDialog.RequestCode.FLOOR_MANAGE) {
            finish()
        }
    }

}

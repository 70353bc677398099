/*
 * Edits the user's nickname. loadData loads the current nickname and the save button calls
 * editUserInfo and reports an event. The loading-dialog LiveData shows or hides a spinner and
 * closes the screen when its request code is SET_NICK_NAME.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.LoadDialog
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityModifyNickNameBinding
import com.zx.box.mine.vm.ModifyNickNameViewModel

@Route(path = "/mine_module/activity/nick_name")
class ModifyNickNameActivity : BaseActivity<MineActivityModifyNickNameBinding>() {

    /**
     * Scoped to this activity and created lazily on its first use in initView.
     */
    private val viewModel: ModifyNickNameViewModel by lazy {
        ViewModelProvider(this)[ModifyNickNameViewModel::class.java]
    }

    override fun onStatusBarDarkFont(): Boolean = true
    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSubmitClick(view: View) {
        // The button is disabled only while editUserInfo runs and is enabled again as soon as it
        // returns.
        mBinding.btnSave.isEnabled = false
        viewModel.editUserInfo()
        // The activity is the receiver of the report, with codes E04 and E0401.
        with(BuryPointUtils) {
            this@ModifyNickNameActivity.reportBuryPoint("E04", "E0401")
        }
        mBinding.btnSave.isEnabled = true
    }

    private fun onLoadDialogChanged(dialog: LoadDialog) {
        if (dialog.isLoading) {
            showLoadingDialog(dialog.hint)
        } else {
            dismissLoadingDialog()
        }
        // The screen closes for SET_NICK_NAME whatever isLoading is, after the spinner has been
        // updated.
        if (dialog.requestCode == LoadDialog.RequestCode.SET_NICK_NAME) {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.ivBack.setOnClickListener { onBackClick(it) }
        mBinding.btnSave.setOnClickListener { onSubmitClick(it) }
    }

    /**
     * Overridden without calling super, so only loadNickName runs here.
     */
    override fun loadData() {
        viewModel.loadNickName()
    }

    override fun observeLiveData() {
        viewModel.loadDialog.observe(this) { onLoadDialogChanged(it) }
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_modify_nick_name
    }
}

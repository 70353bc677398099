/*
 * Certification screen that binds a CertificationViewModel to its layout and lets submit ask the
 * view model to send the authentication. The activity watches authSuccess and closes itself when
 * it emits true, while false leaves the screen open for another try. The title-bar back button
 * also just finishes.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityCertificationBinding
import com.zx.box.mine.vm.CertificationViewModel

@Route(path = "/mine_module/activity/certification")
class CertificationActivity : BaseActivity<MineActivityCertificationBinding>() {

    /**
     * Scoped to this activity by ViewModelProvider, so the same instance survives configuration
     * changes.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(CertificationViewModel::class.java)
    }

    private fun onCloseClick(v: View) {
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.titleBar.setLeftClickListener { onCloseClick(it) }
        viewModel.authSuccess.observe(this, {
            onSubmitResult(it)
        })
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_certification
    }

    private fun onSubmitResult(success: Boolean) {
        if (success) {
            finish()
        }
    }

    fun submit(view: View) {
        viewModel.submitAuth()
    }

    override fun onStatusBarDarkFont(): Boolean = true
}

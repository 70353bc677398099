/*
 * Hosts the authorization screen for one cloud device, taking the device id, the auth-side user
 * id, the supplier, the remaining time and an in-progress flag as route extras. initView injects
 * those extras, hands them to CpAuthViewModel and sets up the toolbar and the safety-info list.
 * initData passes the user id and remaining time on, then starts loading the auth info and the
 * safety info. Methods taking a View open the duration picker, clear the input and show a
 * safety-tips prompt.
 */
package com.zx.box.vm.cloud.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CpAuthSafeInfoAdapter
import com.zx.box.vm.cloud.ui.widget.CpAuthTimePop
import com.zx.box.vm.cloud.vm.AuthTimeSelectItem
import com.zx.box.vm.cloud.vm.CpAuthViewModel
import com.zx.box.vm.databinding.VmActivityCpAuthBinding

@Route(path = "/vm_module/activity/cp_auth")
class CpAuthActivity : BaseActivity<VmActivityCpAuthBinding>() {

    /**
     * Filled from the "remainTime" extra. It stays 0 when the extra is missing and is passed to
     * the view model in initData.
     */
    @JvmField
    @Autowired
    var remainTime: Long = 0L

    /**
     * 设备id
     */
    @JvmField
    @Autowired
    var phoneId = ""

    @JvmField
    @Autowired
    var authSideUserId = ""

    /**
     * Keeps 2 unless the "phoneSupplier" extra overrides it. initView copies it to the view model.
     */
    @JvmField
    @Autowired
    var phoneSupplier = 2

    @JvmField
    @Autowired
    var authing: Boolean = false  // 是否需要开启默认授权进度

    private var morePop: CpAuthTimePop? = null

    private val viewModel: CpAuthViewModel by lazy {
        ViewModelProvider(this).get(CpAuthViewModel::class.java)
    }

    /**
     * 清空输入框
     *
     */

    fun clear(view: View) {
        viewModel.clearInputText()
    }

    /**
     * authSideUserId and remainTime hold route values only once BoxRouter.inject in initView has
     * run. Both are set before loadAuthInfo is called.
     */
    override fun initData() {
        super.initData()
        viewModel.authSideUserId = authSideUserId
        viewModel.remainTime = remainTime
        viewModel.loadAuthInfo()
        viewModel.getAuthSafeInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must precede the copies into the view model below; otherwise those copies
        // carry the field defaults.
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel
        viewModel.phoneId = phoneId
        viewModel.phoneSupplier = phoneSupplier
        // Seeds the in-progress state from the "authing" extra, which is false when absent.
        viewModel.isAuthing.value = authing
        mBinding.tbNav.setRightTextSize(DensityUtil.dp2pxInt(dpValue = 14f))
        mBinding.tbNav.setLeftImageClickListener { onBackPressed() }
        mBinding.tbNav.setRightTextClickListener { RouterHelper.VM.jumpCpAuthRecord(phoneId) }

        // 安全提示文案
        mBinding.rvSafeInfo.run {
            layoutManager = LinearLayoutManager(this@CpAuthActivity)
            adapter = CpAuthSafeInfoAdapter()
        }
    }

    /**
     * 选择时间
     *
     */
    fun selectAuthTime(view: View) {

        // Closes any earlier picker before a new one is created and stored in morePop.
        DialogUtils.tryDismiss(morePop)
        morePop = CpAuthTimePop.show(
            this, view,
            viewModel.authTimeList,
            viewModel.currAuthTime.value
        )
        morePop!!.morePopListener = object : MorePopList.MorePopListener<AuthTimeSelectItem> {
            override fun onItemClick(position: Int, data: AuthTimeSelectItem) {
                val authTime = viewModel.currAuthTime.value
                // Assigns only when nothing is selected yet or the index differs, so picking the
                // current entry again does not re-notify observers.
                if (authTime == null || authTime.index != data.index) {
                    viewModel.currAuthTime.value = data
                }
                DialogUtils.tryDismiss(morePop)
            }

        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_activity_cp_auth
    }


    /**
     * The inflated layout shadows the parameter. The prompt hides its own content text and close
     * button, shows that layout instead, and cannot be cancelled by tapping outside.
     */
    fun showSafeTips(view: View) {
        val view = LayoutInflater.from(this).inflate(R.layout.vm_dialog_auth_safe_tips, null)
        val dialog: PromptDialog =
            PromptDialog.Builder().setTitle(ResourceUtils.getString(R.string.vm_cp_auth_safe_dialog_title))
                .closeBtnVisible(View.GONE)
                .contentVisible(View.GONE).outSideCancelAble(false)
                .setContentTextGravity(Gravity.LEFT)
                .setCustomView(view)
                .setPositiveBtnText(ResourceUtils.getString(R.string.vm_cp_auth_safe_dialog_button))
                .build() as PromptDialog
        dialog.show(supportFragmentManager)
    }


}

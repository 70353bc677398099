/*
 * Account-security screen: rows lead to password, phone binding, real-name certification, account
 * deletion and online device management. Titles and the certification row's style are set once
 * from UserInfoUtils when the view is built. Tap handlers re-read UserInfoUtils, so the route
 * taken depends on login and account state at the time of the tap.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivitySettingSafeBinding

@Route(path = "/mine_module/activity/setting_safe")
class SettingSafeActivity : BaseActivity<MineActivitySettingSafeBinding>() {

    override fun setLayout(): Int {
        return R.layout.mine_activity_setting_safe
    }

    override fun initData() {
        // The title is always the "bind" string, even when a phone is already bound.
        mBinding.viewBindPhone
                .setTitle(ResourceUtils.getString(R.string.mine_bind_phone_bind))
    }

    override fun initView(savedInstanceState: Bundle?) {

        when {
            // Users with a password see an update title; all others see a set-password title.
            UserInfoUtils.isUserHasPassword() -> {
                mBinding.viewPasswordUpdate
                        .setTitle(ResourceUtils.getString(R.string.mine_password_update_title))

            }
            else -> {
                mBinding.viewPasswordUpdate
                        .setTitle(ResourceUtils.getString(R.string.mine_set_password))
            }
        }

        mBinding.tbNav.setLeftImageClickListener {
            finish()
        }

        mBinding.viewPasswordUpdate.setOnClickListener {

            // Not logged in: the tap is ignored.
            if (UserInfoUtils.isNotLogin()) return@setOnClickListener

            // Checked in order: a password wins even for a box user; a user with neither gets only
            // a toast.
            when {
                UserInfoUtils.isUserHasPassword() -> {
                    RouterHelper.Mine.jump2PasswordUpdate()

                }

                UserInfoUtils.isBoxUser() -> {
                    RouterHelper.Mine.jump2SetNewPassword()

                }

                else -> {
                    ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.mine_not_box_user_tip))
                }
            }
        }

        mBinding.viewDestroyAccount.setOnClickListener {
            RouterHelper.Mine.jump2DestroyAccount()
        }

        mBinding.viewCertification.setOnClickListener {
            // Already certificated users stay on this screen.
            if (UserInfoUtils.isCertificated()) return@setOnClickListener
            RouterHelper.Mine.jump2Certification()
        }

        mBinding.viewBindPhone.setOnClickListener {
            // Unbound users go to binding; bound users go to the exchange flow with the arguments
            // shown.
            if (UserInfoUtils.isUserBindPhone().not()) {
                RouterHelper.Mine.jump2PhoneBind()
            } else {
                RouterHelper.Mine.jump2ExchangeBindNext(false, 1)
            }
        }

        mBinding.onlineDevicesManager.setOnClickListener {
            RouterHelper.Mine.jump2OnlineDeviceManagement()
        }

        // 设置点评认证项目的样式
        if (UserInfoUtils.isCertificated()) {
            // Only certificated users get the done text and grey colours; others keep the layout's
            // defaults.
            mBinding.viewCertification
                    .setRightText(ResourceUtils.getString(R.string.mine_verify_done))
            mBinding.viewCertification
                    .setTitleColor(ResourceUtils.getColor(R.color.cl_98989E))
            mBinding.viewCertification
                    .setTagColor(ResourceUtils.getColor(R.color.cl_98989E))
        }
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()

    }
}

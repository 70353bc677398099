/*
 * Help screen for a forgotten password that shows a QQ group number and lets the user join that
 * group or go back.
 */
package com.zx.box.login.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.QQUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityForgetPwdHelpBinding

/**
 * 忘记密码求助界面
 */
@Route(path = "/login_module/activity/forget_pwd_help")
class ForgetPwdHelpActivity : BaseActivity<LoginActivityForgetPwdHelpBinding>() {
	override fun initView(savedInstanceState: Bundle?) {
		// The group number from QQUtils is filled into the qq_group_number format string.
		mBinding.tvGroup.text = ResourceUtils.getString(R.string.qq_group_number, QQUtils.getQQGroup())
	}

	override fun setEvent() {
		mBinding.tbNav.setLeftImageClickListener { finish() }

		mBinding.tvConfirm.setOnClickListener {
			// The current activity is passed so QQUtils can start the group join from it.
			QQUtils.joinQQGroup(this)
		}

	}

	override fun setLayout(): Int = R.layout.login_activity_forget_pwd_help
}

/*
 * This screen opens through its router path and offers two actions: going back with the toolbar's
 * left image, or opening a WeChat customer-service chat.
 */
package com.zx.box.login.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseActivity
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityAccountNotBindPhoneBinding

@Route(path = "/login_module/activity/account_not_bind_phone")
class AccountNotBindPhoneActivity : BaseActivity<LoginActivityAccountNotBindPhoneBinding>() {

	override fun setEvent() {
		mBinding.tbNav.setLeftImageClickListener { finish() }
		mBinding.btnContactService.setOnClickListener {
			WXApi.openWxServiceChat(this)
		}
	}

	override fun setLayout() = R.layout.login_activity_account_not_bind_phone

	/**
	 * Left empty because all behaviour is set up in setEvent.
	 */
	override fun initView(savedInstanceState: Bundle?) {
	}
}

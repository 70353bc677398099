/*
 * Shows an upgrade tip screen with a back arrow that closes it and a button that asks the upgrade
 * service to check the app version. The service is fetched from the router when the activity is
 * created.
 */
package com.zx.box.bbs.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.ActivityUpgradeTipBinding
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.service.UpGradeService
import com.zx.box.router.BoxRouter

@Route(path = "/bbs_module/activity/upgrade_tip")
class UpgradeTipActivity : BaseActivity<ActivityUpgradeTipBinding>() {

    private val upGradeService: UpGradeService =
        BoxRouter.navigation("/mine_module/service/app_up_grade") as UpGradeService

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tbNav.setLeftImageClickListener {
            finish()
        }
        mBinding.btnCheckUpgrade.setOnClickListener {
            // true is passed as the first argument, and the result callback ignores both of its
            // values.
            upGradeService.checkAppVersion(true) { _, _ -> }
        }
    }

    override fun setLayout(): Int {
        return R.layout.activity_upgrade_tip
    }
}

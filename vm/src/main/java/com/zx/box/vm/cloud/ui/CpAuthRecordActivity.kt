package com.zx.box.vm.cloud.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CpAuthRecordAdapter
import com.zx.box.vm.cloud.vm.CpAuthRecordViewModel
import com.zx.box.vm.databinding.ActivityCpAuthRecordBinding

/**
 * 授权记录: the authorisation records of one cloud phone (RouterHelper.VM.jumpCpAuthRecord).
 */
@Route(path = "/vm_module/activity/cp_auth_record")
class CpAuthRecordActivity : BaseActivity<ActivityCpAuthRecordBinding>() {

    @JvmField
    @Autowired
    var phoneId = ""

    private val viewModel by lazy { ViewModelProvider(this)[CpAuthRecordViewModel::class.java] }

    override fun setLayout() = R.layout.activity_cp_auth_record

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        mBinding.tbNav.setLeftImageClickListener { onBackPressed() }
        mBinding.rvList.run {
            layoutManager = LinearLayoutManager(this@CpAuthRecordActivity)
            adapter = CpAuthRecordAdapter()
        }
        mBinding.viewModel = viewModel
    }

    override fun initData() {
        super.initData()
        viewModel.loadAuthRecord(phoneId)
    }
}

/*
 * Shows the user's points screen. initData asks the view model to load the points, and initView
 * binds that view model and sets up a plain vertical list. The title bar uses a white back icon
 * and white title, which matches the light status-bar text chosen in onStatusBarDarkFont.
 * goTaskList and goIntegralMall each report a bury point and then route to another screen.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.mine.R
import com.zx.box.mine.adapter.MyIntegralAdapter
import com.zx.box.mine.databinding.MineActivityMyIntegralBinding
import com.zx.box.mine.vm.MyIntegralViewModel
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper

@Route(path = "/mine_module/activity/my_integral")
class MyIntegralActivity : BaseActivity<MineActivityMyIntegralBinding>() {

    private val viewModel: MyIntegralViewModel by lazy {
        ViewModelProvider(this).get(MyIntegralViewModel::class.java)
    }

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var myIntegralAdapter: MyIntegralAdapter

    override fun initData() {
        super.initData()
        // Loads once per activity creation; returning to this screen does not reload.
        viewModel.loadIntegral()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.titleBar.setLeftImageResource(R.drawable.ic_back_white)
        mBinding.titleBar.setTitle(ResourceUtils.getString(R.string.mine_my_integral))
        mBinding.titleBar.setTitleTextColor(ResourceUtils.getColor(R.color.white))
        mBinding.titleBar.setLeftClickListener {
            finish()
        }
        myIntegralAdapter = MyIntegralAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = myIntegralAdapter
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_my_integral
    }

    /**
     * The View parameter is not used; only the bury point and the route run.
     */
    fun goTaskList(view: View){
        BuryPointUtils.reportBuryPoint(this, "E07", "E0701")
        RouterHelper.Mine.jump2GrowTask()
    }

    fun goIntegralMall(view: View) {
        BuryPointUtils.reportBuryPoint(this, "E07", "E0702")
        RouterHelper.Welfare.jump2IntegralMall()
    }

    override fun onStatusBarDarkFont(): Boolean {
        return false
    }

}

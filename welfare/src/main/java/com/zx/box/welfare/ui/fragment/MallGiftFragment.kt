/*
 * Lists gift items in a vertical RecyclerView backed by a fragment-scoped MallGiftViewModel, whose
 * loadList runs each time the activity-scoped IntegralMallViewModel emits myUserId. A tap on a row
 * reports a bury point built from the item's id and name and then routes to the goods detail page.
 */
package com.zx.box.welfare.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.welfare.R
import com.zx.box.welfare.adapter.IntegralMallListAdapter
import com.zx.box.welfare.databinding.WelfareFragmentMallGiftBinding
import com.zx.box.welfare.model.IntegralMallVo
import com.zx.box.welfare.vm.IntegralMallViewModel
import com.zx.box.welfare.vm.MallGiftViewModel

/**
 * <p>商城礼包</p>
 *
 */
class MallGiftFragment : BaseFragment<WelfareFragmentMallGiftBinding>() {
    private val mListAdapter: IntegralMallListAdapter by lazy {
        IntegralMallListAdapter()
    }

    /**
     * One instance per fragment via ViewModelProvider(this); it is also set as the binding's data,
     * so layout expressions read from it.
     */
    val viewModel: MallGiftViewModel by lazy {
        ViewModelProvider(this)[MallGiftViewModel::class.java]
    }

    // Shared with the host activity; null while the fragment is detached
    private val integralMallViewModel: IntegralMallViewModel? by lazy {
        // Evaluated once; a null activity at first access leaves this null for the fragment's
        // life, so no reload is ever wired up.
        activity?.run {
            ViewModelProvider(this)[IntegralMallViewModel::class.java]
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): MallGiftFragment {
            return MallGiftFragment()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.rcv.adapter = mListAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(mBinding.rcv.context)
        // The tapped item must be an IntegralMallVo or the cast fails; the same giftInfoId is used
        // for both the report and the navigation.
        mListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as IntegralMallVo
            with(BuryPointUtils) {
                this@MallGiftFragment.reportBuryPoint(
                    "E15",
                    "E1501",
                    params = this@MallGiftFragment.buildReportParams(
                        giftId = item.giftInfoId,
                        giftName = item.giftName,
                        giftType = 2
                    )
                )
            }
            RouterHelper.Welfare.jump2GoodsDetail(item.giftInfoId)
        }
    }

    /**
     * This override and onResume only call super.
     */
    override fun loadData() {
        super.loadData()
    }

    override fun observeLiveData() {
        super.observeLiveData()

        // The observer is bound to the fragment's lifecycle, so a user id emitted while the
        // fragment is stopped is delivered when it starts again, and each delivery reloads the
        // list.
        integralMallViewModel?.myUserId?.observe(this) {
            viewModel.loadList()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun setLayout(): Int {
        return R.layout.welfare_fragment_mall_gift
    }

}

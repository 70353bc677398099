/*
 * Lists the user's growth-value records: initData asks a view model scoped to this fragment to
 * load them, and initView hands that view model to the data-binding layout and sets up a vertical
 * list with its adapter and an empty-state layout.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.mine.R
import com.zx.box.mine.adapter.GrowRecordAdapter
import com.zx.box.mine.databinding.MineFragmentGrowRecordBinding
import com.zx.box.mine.vm.MyGradeViewModel

/**
 * <pre>
 * desc   : 我的成长值-成长记录
 * </pre>
 */
class GrowRecordFragment : BaseFragment<MineFragmentGrowRecordBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(MyGradeViewModel::class.java)
    }

    /**
     * Created in initView; reading it before then throws, as with any lateinit property.
     */
    lateinit var growRecordAdapter: GrowRecordAdapter

    override fun initData() {
        viewModel.loadLevelRecords()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        growRecordAdapter = GrowRecordAdapter()
        with(mBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = growRecordAdapter
        }
        // Layout shown in place of rows while the adapter has no items.
        growRecordAdapter.setEmptyView(R.layout.mine_layout_grow_record_empty)
    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_grow_record
    }

    companion object {
        fun newInstance(): GrowRecordFragment {
            return GrowRecordFragment()
        }
    }
}

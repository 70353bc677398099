/*
 * Shows a vertical list of MedalObtainVo items in a RecyclerView through MedalObtainAdapter.
 * initView builds a fixed list of eight entries, each with only typeId set, and hands that list to
 * the adapter, so nothing is loaded from elsewhere. newInstance records a page type in the
 * arguments under KEY_PAGE_TYPE.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.base.BaseFragment
import com.zx.box.mine.R
import com.zx.box.mine.adapter.MedalObtainAdapter
import com.zx.box.mine.databinding.MineFragmentMedalObtainBinding
import com.zx.box.mine.model.MedalObtainVo

class MedalObtainFragment : BaseFragment<MineFragmentMedalObtainBinding>() {

    override fun setLayout(): Int {
        return R.layout.mine_fragment_medal_obtain
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val adapter: BaseQuickAdapter<MedalObtainVo, BaseViewHolder> = MedalObtainAdapter()
        // A LinearLayoutManager created with default arguments lays the items out vertically.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        val list = ArrayList<MedalObtainVo>()
        // Entries are added in typeId order from 100 to 107, and that is the order in which they
        // appear in the list.
        MedalObtainVo().apply { typeId = 100 }.also { list.add(it) }
        MedalObtainVo().apply { typeId = 101 }.also { list.add(it) }
        MedalObtainVo().apply { typeId = 102 }.also { list.add(it) }
        MedalObtainVo().apply { typeId = 103 }.also { list.add(it) }
        MedalObtainVo().apply { typeId = 104 }.also { list.add(it) }
        MedalObtainVo().apply { typeId = 105 }.also { list.add(it) }
        MedalObtainVo().apply { typeId = 106 }.also { list.add(it) }
        MedalObtainVo().apply { typeId = 107 }.also { list.add(it) }
        // setNewInstance makes this list the adapter's data and refreshes the whole view.
        adapter.setNewInstance(list)
    }

    companion object {
        private const val KEY_PAGE_TYPE = "key_page_type"

        fun newInstance(pageType: Int): MedalObtainFragment {
            return MedalObtainFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_PAGE_TYPE, pageType)
                }
            }
        }
    }

}

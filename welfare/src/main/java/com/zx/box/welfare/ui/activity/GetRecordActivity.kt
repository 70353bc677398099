/*
 * Shows the user's gift receive records grouped by receive time. initData asks the view model to
 * load the list; when its list LiveData emits, the records are regrouped into the view model's
 * recordGroupList. The view model is handed to the data binding through setData. The empty-state
 * button calls RouterHelper.Main.jump2Main(0).
 */
package com.zx.box.welfare.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RouterHelper
import com.zx.box.welfare.R
import com.zx.box.welfare.adapter.GiftRecordAdapter
import com.zx.box.welfare.databinding.WelfareActivityGetRecordBinding
import com.zx.box.welfare.model.GiftReceiveRecord
import com.zx.box.welfare.model.GiftReceiveRecordGroup
import com.zx.box.welfare.vm.GetRecordViewModel
import kotlinx.coroutines.delay

@Route(path = "/welfare_module/activity/get_record")
class GetRecordActivity : BaseActivity<WelfareActivityGetRecordBinding>() {

    private val viewModel: GetRecordViewModel by lazy {
        ViewModelProvider(this)[GetRecordViewModel::class.java]
    }

    private val giftRecordAdapter: GiftRecordAdapter  by lazy {
        GiftRecordAdapter()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onEmptyGetClicked(view: View) {
        RouterHelper.Main.jump2Main(0)
        // After a short delay, continue on the main scope
        scopeIo {
            delay(200)
            scope {
            }
        }
    }

    private fun onRecordListChanged(list: List<GiftReceiveRecord>) {
        groupRecords(list)
    }

    //分组
    private fun groupRecords(rl: List<GiftReceiveRecord>?) {
        // The old groups are cleared only when a list arrives; a null list leaves the current
        // groups in place.
        rl?.apply { viewModel.recordGroupList.value?.clear() }
        rl?.forEach { recordData ->
            var getTime = false
            val groupList = viewModel.recordGroupList.value ?: mutableListOf()
            groupList.apply {
                // Each record joins the group whose time equals its receiveTime, else a new group
                // is appended; records with times A, B, A give group A with two records and group
                // B with one, in first-seen order.
                forEach { j ->
                    if (recordData.receiveTime == j.time) {
                        j.recordList.add(recordData)
                        getTime = true
                        return@forEach
                    }
                }
                if (!getTime) {
                    viewModel.recordGroupList.value?.add(
                        GiftReceiveRecordGroup(
                            recordData.receiveTime,
                            arrayListOf(recordData)
                        )
                    )
                }
            }
        }
        // Assigning the list back to itself re-notifies observers, since the in-place clear and
        // adds above do not.
        viewModel.recordGroupList.value = viewModel.recordGroupList.value
    }


    override fun initData() {
        super.initData()
        // Loading starts here; results arrive through the list observed in observeLiveData.
        viewModel.loadList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.setData(viewModel)
        mBinding.tb.setLeftImageClickListener(::onBackClicked)
        with(mBinding.rcv) {
            adapter = giftRecordAdapter
            layoutManager = LinearLayoutManager(context)
        }
        mBinding.layoutGetRecordEmpty.tvGet.setOnClickListener(::onEmptyGetClicked)
    }

    override fun observeLiveData() {
        viewModel.list.observe(this, ::onRecordListChanged)
    }

    override fun setLayout(): Int {
        return R.layout.welfare_activity_get_record
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }
}

package com.zx.box.vm.cloud.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.model.CloudDeviceGroupVo
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.TelriBexGroupSortItemAdapter
import com.zx.box.vm.cloud.adapter.recycle.ItemTouchHelperCallback
import com.zx.box.vm.cloud.model.CloudDeviceSortGroup
import com.zx.box.vm.cloud.ui.widget.EnterGroupNameDialog
import com.zx.box.vm.cloud.vm.TelriBexSortViewModel
import com.zx.box.vm.databinding.VmActivityTelriBexSortBinding

/**
 * 手机排序：the user's groups with their phones (VmActivityTelriBexSortBinding, TelriBexSortViewModel),
 * dragged into order, a group added, renamed or deleted; opened by RouterHelper.VM.jump2TelriBexSort.
 */
@Route(path = "/vm_module/activity/vm_cloud_cloud_phone_sort")
class TelriBexSortActivity : BaseActivity<VmActivityTelriBexSortBinding>() {

    @JvmField
    @Autowired
    var cloudDeviceList: ArrayList<CloudDeviceVo>? = null

    @JvmField
    @Autowired
    var cloudDeviceGroupList: ArrayList<CloudDeviceGroupVo>? = null

    private val viewModel by lazy { ViewModelProvider(this)[TelriBexSortViewModel::class.java] }

    private val adapter = TelriBexGroupSortItemAdapter()

    override fun setLayout(): Int = R.layout.vm_activity_cloud_phone_sort

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        viewModel.deviceList.addAll(cloudDeviceList.orEmpty())
        mBinding.viewModel = viewModel
        mBinding.rvTelriBexGroup.layoutManager = LinearLayoutManager(this)
        mBinding.rvTelriBexGroup.adapter = adapter
        ItemTouchHelper(ItemTouchHelperCallback(adapter)).attachToRecyclerView(mBinding.rvTelriBexGroup)
        adapter.setData(cloudDeviceGroupList.orEmpty(), cloudDeviceList.orEmpty())
        adapter.setOnItemSortOpListener(object : TelriBexGroupSortItemAdapter.OnItemSortOpListener {
            override fun changeGroupName(groupId: Int, originName: String, callback: (String?) -> Unit) {
                askGroupName(originName) { name -> viewModel.changeGroupName(groupId, name) { callback(name) } }
            }

            override fun deleteGroup(groupId: Int) = viewModel.deletePhoneGroup(groupId)

            override fun updateSort(data: List<CloudDeviceSortGroup>) = viewModel.updateTelriBexSort(data.toMutableList())
        })
        mBinding.tvAddGroup.setOnClickListener {
            askGroupName("") { name -> viewModel.addNewPhoneGroup(name) { group -> group?.let { adapter.addDeviceGroup(it) } } }
        }
        mBinding.tb.setLeftClickListener { finish() }
    }

    private fun askGroupName(name: String, onName: (String) -> Unit) {
        EnterGroupNameDialog().apply {
            setText(name)
            setOnConfirmListener(object : EnterGroupNameDialog.OnConfirmListener {
                override fun onConfirm(text: String) = onName(text)
                override fun onCancel() {}
            })
        }.show(supportFragmentManager)
    }
}

package com.zx.box.vm.cloud.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.model.CloudDeviceGroupVo
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.widget.dialog.ConfirmCheckDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.vm.cloud.ui.CpOperateConflictClickListener
import com.zx.box.common.base.BaseFragment
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudDeviceGridAdapter
import com.zx.box.vm.cloud.adapter.CloudDeviceGroupAdapter
import com.zx.box.vm.cloud.ui.BaseCloudDeviceJoin
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.databinding.VmFragmentCloudBinding

/**
 * The page of the cloud phone tab (CPFragment hosts it): the user's phones of the chosen group,
 * one phone a page (default layout) or as a grid of two or three columns, the group bar, the
 * dynamic notice, and, without phones, claiming the free trial phone or buying one. Entering a
 * phone goes through BaseCloudDeviceJoin.
 */
class CloudVMFragment2 : BaseFragment<VmFragmentCloudBinding>(), BaseCloudDeviceJoin {

    override var joinControlDialog: ConfirmCheckDialog? = null
    override var joinNoWifiDialog: ConfirmCheckDialog? = null

    /** Shared with CPFragment, which switches the layout and shows buy. */
    private val viewModel: CloudVMViewModel by lazy {
        ViewModelProvider(requireActivity())[CloudVMViewModel::class.java]
    }

    private val gridAdapter by lazy { CloudDeviceGridAdapter() }
    private val groupAdapter by lazy { CloudDeviceGroupAdapter() }

    /** The phones shown now: those of the chosen group. */
    private var devices: List<CloudDeviceVo> = ArrayList()

    override fun setLayout(): Int = R.layout.vm_fragment_cloud

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel

        mBinding.layoutExperience.svFreeExperience.setOnClickListener {
            viewModel.receiveTelriBex()
        }
        mBinding.layoutAdd.svCloudAdd.setOnClickListener {
            RouterHelper.VM.jump2PostCloudBuy2()
        }
        mBinding.buyContainer.setOnClickListener {
            RouterHelper.VM.jump2PostCloudBuy2()
        }
        mBinding.tvRefresh.setOnClickListener {
            viewModel.getDeviceList()
        }

        mBinding.gridRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.gridRecyclerView.adapter = gridAdapter
        gridAdapter.addChildClickViewIds(R.id.iv_rtc_frame)
        gridAdapter.setOnItemChildClickListener { _, _, position ->
            enter(devices.getOrNull(position))
        }

        mBinding.vpDevice.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = devices.size

            override fun createFragment(position: Int): Fragment =
                CloudVmSingleFragment2.newInstance(position, devices[position].phoneId)
        }
        mBinding.vpDevice.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.currentPosition.value = position
                devices.getOrNull(position)?.let { viewModel.currentSelectPhoneId = it.phoneId }
            }
        })

        mBinding.rvCloudDeviceGroup.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvCloudDeviceGroup.adapter = groupAdapter
        groupAdapter.setOnGroupSelectedListener(object : CloudDeviceGroupAdapter.OnGroupSelectedListener {
            override fun onAddGroup() {
                RouterHelper.VM.jump2TelriBexSort(viewModel.cloudDeviceList.value, viewModel.cloudDeviceGroupList.value)
            }

            override fun onGroupSelected(data: CloudDeviceGroupVo?) {
                MMKVUtils.setInt("cloud_device_last_group_id", data?.id ?: -1)
                viewModel.updateGridList()
            }

            override fun onSelectAllGroup() {
                MMKVUtils.setInt("cloud_device_last_group_id", -1)
                viewModel.updateGridList()
            }
        })
    }

    override fun initData() {
        viewModel.initDeviceLayout()
        viewModel.newVouchsafeSwitch()
        viewModel.receiveTelriBexStatus()
        viewModel.getDeviceList()
    }

    override fun observeLiveData() {
        viewModel.cloudDeviceList.observe(this) {
            viewModel.updateGridList()
        }
        viewModel.cloudDeviceGroupList.observe(this) {
            groupAdapter.updateData(it ?: ArrayList())
        }
        viewModel.currentGroupDeviceList.observe(this) {
            showDevices(it ?: ArrayList())
        }
        viewModel.cloudNotice.observe(this) {
            mBinding.viewDynamicNotice.text = it?.content ?: ""
            mBinding.viewDynamicNotice.visibility = if (it?.content.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.currLayoutType.observe(this) {
            applyLayout(it)
        }
    }

    private fun showDevices(list: List<CloudDeviceVo>) {
        devices = list
        gridAdapter.setList(list.map { viewModel.convert2CloudDeviceGridVo(it) })
        mBinding.vpDevice.adapter?.notifyDataSetChanged()
    }

    private fun applyLayout(type: CloudVMViewModel.CloudDeviceLayoutType?) {
        val isDefault = type == null || type == CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT
        mBinding.vpDevice.visibility = if (isDefault) View.VISIBLE else View.GONE
        mBinding.gridRecyclerView.visibility = if (isDefault) View.GONE else View.VISIBLE
        if (!isDefault) {
            val column = if (type == CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN) 3 else 2
            (mBinding.gridRecyclerView.layoutManager as? GridLayoutManager)?.spanCount = column
            gridAdapter.setColumn(column)
        }
    }

    /** Enters the phone, or sends an expired one to renewal (BaseCloudDeviceJoin). */
    private fun enter(device: CloudDeviceVo?) {
        joinControlCloud(activity, childFragmentManager, device, devices, "C01")
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    /**
     * Another user is operating the phone: the owner may confirm ending that session (the kick-off
     * event), others are only told. The user's own session goes ahead with [block].
     */
    fun showCpOperateConflictedDialog(
        phoneId: String?, appPkg: String?, optUserId: String, authSideUserName: String?,
        isOwner: Boolean, block: () -> Unit
    ) {
        if (optUserId == UserInfoUtils.getUserId().toString()) {
            block()
            return
        }
        if (isOwner) {
            ConfirmDialog.Builder()
                .setTitle(R.string.vm_cp_auth_enter_conflicted_dialog_title)
                .setContent(ResourceUtils.getString(R.string.vm_cp_auth_enter_conflicted_dialog_tips_1, authSideUserName))
                .setAutoDismiss(true)
                .setPositiveBtnText(R.string.confirm)
                .setNegativeBtnText(R.string.cancel)
                .setOnClickListener(CpOperateConflictClickListener(phoneId, optUserId))
                .build().show(childFragmentManager)
        } else {
            PromptDialog.Builder()
                .setTitle(R.string.vm_cp_auth_enter_conflicted_dialog_title)
                .setContent(ResourceUtils.getString(R.string.vm_cp_auth_enter_conflicted_dialog_tips_2, authSideUserName))
                .setPositiveBtnText(R.string.vm_cp_auth_safe_dialog_button)
                .build().show(childFragmentManager)
        }
    }
}

/*
 * Shows a list of cloud devices in a RecyclerView whose items and loading state come from
 * CloudListViewModel, and reloads the list on every resume. Tapping a row posts a leave-channel
 * event on BoxBus, reports a bury point and opens that device through VMUtils. Tapping a row's
 * edit icon opens a name input dialog prefilled with the device name. Pause and resume are
 * forwarded to the view model.
 */
package com.zx.box.vm.cloud.ui

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.VMUtils
import com.zx.box.common.widget.dialog.InputBuildDialog
import com.zx.box.common.widget.dialog.InputDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudListAdapter
import com.zx.box.vm.cloud.vm.CloudListViewModel
import com.zx.box.vm.databinding.VmActivityCloudListBinding

@Deprecated("CloudListActivity已弃用")
@Route(path = "/vm_module/activity/vm_cloud_list")
class CloudListActivity : BaseActivity<VmActivityCloudListBinding>() {

    /**
     * Created on first access and scoped to this activity by ViewModelProvider, so the binding,
     * adapter callbacks and lifecycle hooks share one instance.
     */
    private val viewModel: CloudListViewModel by lazy {
        ViewModelProvider(this).get(CloudListViewModel::class.java)
    }

    private val cloudListAdapter: CloudListAdapter by lazy { CloudListAdapter() }
    var cloudEditDialog: InputDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        viewModel.isCountdownTime(false)
        mBinding.tb.setLeftImageClickListener { onBackPressed() }
        mBinding.recyclerView.run {
            adapter = cloudListAdapter
            layoutManager = LinearLayoutManager(context)
        }
        cloudListAdapter.setEmptyView(R.layout.vm_layout_cloud_list_empty)
        // Registering the edit icon id is what lets the child click listener below receive taps on
        // it.
        cloudListAdapter.addChildClickViewIds(R.id.iv_cloud_edit)
        cloudListAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_cloud_edit) {
                // 编辑
                showCloudEditDialog(position)
            }
        }
        cloudListAdapter.setOnItemClickListener { _, _, position ->
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).CLOUD_DEVICE_LEAVE_CHANNEL()
                .post("")
            BuryPointUtils.reportBuryPoint(this, "C04", "C0408")
            // If getItem yields null for the position, a null phoneId is passed on.
            VMUtils.gotoVMCloud(viewModel.getItem(position)?.phoneId)
        }

        BuryPointUtils.reportBuryPoint(this, "C04", "C0401")
    }

    override fun setLayout(): Int {
        return R.layout.vm_activity_cloud_list
    }

    override fun observeLiveData() {
        viewModel.loadDialog.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
        }
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }


    @Synchronized
    fun showCloudEditDialog(position: Int) {
        // With the synchronized modifier, this returns early while an earlier edit dialog is still
        // showing, so repeated taps do not stack dialogs.
        if (cloudEditDialog != null && cloudEditDialog!!.isShowing) {
            return
        }
        // A missing item or name prefills the input with an empty string.
        val name = viewModel.getItem(position)?.name?:""
        val status = viewModel.getItem(position)?.phoneSupplier
        val title = getString(R.string.vm_cloud_device_edit_title)
        val hint = getString(R.string.vm_cloud_device_edit_hint)
        cloudEditDialog = InputDialog.Builder()
            .setInputText(name)
            .setInputHint(hint)
            .setEditTextRegex(getString(R.string.vm_cloud_nick_name_regex))
            .setInputTextGravity(Gravity.START)
            .setOnInputListener(object : InputBuildDialog.OnInputListener {
                override fun onOK(text: String?) {
                }
            })
            .setTitle(title)
            .setAutoDismiss(false)
            .build() as InputDialog
        cloudEditDialog!!.show(supportFragmentManager)

        BuryPointUtils.reportBuryPoint(this, "C04", "C0406")
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        // Fetching here reloads the list each time the screen returns to the foreground, after the
        // view model has been resumed.
        viewModel.getDeviceList()
    }
}

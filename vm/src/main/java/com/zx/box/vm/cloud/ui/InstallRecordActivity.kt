/*
 * Lists install records from OBSViewModel in a RecyclerView and shows an empty-state layout when
 * there are none. Records load when data is first initialised and again on every resume. A tap on
 * a row's retry view retries that record, and a long press on a record with a negative state asks
 * for confirmation before removing it. The toolbar's image button opens the upload chooser for the
 * phone that the router passed in.
 */
package com.zx.box.vm.cloud.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.util.RouterHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.InstallRecordAdapter
import com.zx.box.vm.cloud.vm.OBSViewModel
import com.zx.box.vm.databinding.VmActivityCloudUploadBinding
import com.zx.box.router.BoxRouter
import kotlin.jvm.JvmField

@Route(path = "/vm_module/activity/vm_install_record")
class InstallRecordActivity : BaseActivity<VmActivityCloudUploadBinding>() {

    private val viewModel by lazy { ViewModelProvider(this)[OBSViewModel::class.java] }
    private val uploadAdapter by lazy { InstallRecordAdapter() }

    /**
     * Injected by the router in initView and passed unchanged to the upload chooser.
     */
    @JvmField
    @Autowired(name = "phoneId")
    var phoneId: String = ""

    /**
     * Must be non-null by the time the upload button is tapped, because onUploadClick dereferences
     * it with !!.
     */
    @JvmField
    @Autowired(name = "devices")
    var devices: ArrayList<CloudDeviceVo>? = null

    /** Who opened the chain (0 the control screen, 1 the tab's phone menu): "upload more" hands it to the chooser, whose app that one uploads. */
    @JvmField
    @Autowired(name = "enterType")
    var enterType: Int = 0

    override fun setLayout() = R.layout.vm_activity_cloud_upload

    /**
     * Loads once here, and onResume loads again each time the screen returns to the foreground.
     */
    override fun initData() {
        viewModel.loadInstallRecords()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the fields above are read, because it fills the @Autowired fields from
        // the intent extras.
        BoxRouter.inject(this)
        setStatusBarDarkFont(true)
        mBinding.viewModel = viewModel

        mBinding.recordList.let {
            it.adapter = uploadAdapter
            it.layoutManager = LinearLayoutManager(it.context)
            // The empty layout shows whenever the adapter holds no records.
            uploadAdapter.setEmptyView(R.layout.vm_layout_cloud_list_empty)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadInstallRecords()
    }

    override fun onStop() {
        super.onStop()
        // Install-state polling stops whenever the screen is no longer visible.
        viewModel.cancelCheckRemoteInstallState()
    }

    override fun setEvent() {
        mBinding.tb.setLeftClickListener { onBackClick(it) }
        mBinding.tb.setRightImageClickListener { onUploadClick(it) }

        uploadAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.tv_retry -> {
                        // 重试操作
                        viewModel.retry(position)
                    }
                }
            }
        })
        uploadAdapter.setOnItemLongClickListener { adapter, view, position ->
            val item = uploadAdapter.data[position]
            // only records with a negative state can be deleted
            if (item != null && item.state.get() < 0) {
                ConfirmDialog.ConfirmBuilder()
                    .setTitle(R.string.vm_cloud_upload_record_delete_tip_title)
                    .setContent(R.string.vm_cloud_upload_record_delete_tip_content)
                    .setNegativeText(R.string.vm_cloud_upload_record_delete_tip_negetive)
                    .setPositiveText(R.string.vm_cloud_upload_record_delete_tip_positive)
                    .setOnClickListener(object : BaseDialog.OnClickListener {
                        override fun onPositiveClick() {
                            // The list is redrawn only through the callback passed to
                            // removeRecord.
                            viewModel.removeRecord(item) { uploadAdapter.notifyDataSetChanged() }
                        }

                        // Cancelling does nothing, and the record stays.
                        override fun onNegativeClick() {

                        }

                        override fun onLoading(isLoading: Boolean, progress: String?) {

                        }
                    })
                    .create().show(supportFragmentManager)
            }
            // Returning true consumes the long press even when no dialog opens, so no click
            // follows it.
            true
        }
    }

    private fun onBackClick(v: View?) {
        onBackPressed()
    }

    private fun onUploadClick(v: View?) {
        // Forwards phoneId, the device list and enterType to the upload chooser.
        RouterHelper.VM.jump2PostCloudUploadChooseApp(phoneId, devices!!, enterType)
    }

}

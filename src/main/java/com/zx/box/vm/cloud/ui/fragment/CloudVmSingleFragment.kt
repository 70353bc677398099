/*
 * Shows one cloud device, picked by its index in the activity-shared device list, and keeps its
 * card in step with that list, the device's install-failure state and its latest screenshot.
 * Device data flows from CloudVMViewModel's list into this fragment's own deviceLiveData. The
 * observer of deviceLiveData updates phoneId, the rebooting flags and the shown bitmap. The
 * screenshot view model is told to add or drop this device's phoneId as the fragment resumes,
 * pauses or switches devices, and its peerIdLiveData triggers a reload of the image from a local
 * file. Rename, refresh, renew, join and retry-install clicks all act on the same position and
 * phoneId.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.widget.dialog.InputBuildDialog
import com.zx.box.common.widget.dialog.InputDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.BaseCloudDeviceJoin
import com.zx.box.vm.cloud.upload.InstallRecordVo
import com.zx.box.vm.cloud.vm.CPScreenShotViewModel
import com.zx.box.vm.cloud.vm.CheckOBSInstallStateViewModel
import com.zx.box.vm.cloud.vm.CloudDeviceFmViewModel
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.databinding.VmFragmentCloudDeviceBinding
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.ToastUtils2
import com.zx.box.vm.cloud.cache.BitmapCacheHelper as BitmapCache

/**
 * 云游戏单个设备VM fragment
 */
class CloudVmSingleFragment :
    BaseFragment<VmFragmentCloudDeviceBinding>(),
    BaseCloudDeviceJoin {

    companion object {
        /**
         * Stores the index in arguments, which initView reads back into position.
         */
        fun createWithPosition(position: Int): CloudVmSingleFragment {
            val args = Bundle()
            args.putInt("position", position)
            val fragment = CloudVmSingleFragment()
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Scoped to this fragment, while the three below are scoped to the host activity and shared
     * with its other fragments; each of those is null if first read while detached, and lazy keeps
     * that null.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[CloudDeviceFmViewModel::class.java]
    }
    private val cloudVMViewModel by lazy {
        activity?.let {
            ViewModelProvider(it)[CloudVMViewModel::class.java]
        }
    }
    private val mCPScreenShotViewModel by lazy {
        activity?.let {
            ViewModelProvider(it)[CPScreenShotViewModel::class.java]
        }
    }
    val obsInstallStateViewModel by lazy {
        activity?.let {
            ViewModelProvider(it)[CheckOBSInstallStateViewModel::class.java]
        }
    }

    /**
     * Nothing in this class changes it, so joinDevice always receives 0.
     */
    private var pageType = 0

    /*VM编辑名称的输入框*/
    var editDialog: InputDialog? = null
        private set

    /**
     * Stays -1 until initView reads the argument; getDevice and getOrNull are called with it.
     */
    var position: Int = -1
        private set

    /*标记当前设备ID*/
    var phoneId: String? = ""

    /*用于记录上一次重启状态*/
    var isStillRebooting: Boolean? = false
    /**
     * Bound into the layout; nothing in this class sets it, so the binding sees false.
     */
    private val isRebooting = ObservableBoolean(false)

    /**
     * Set true when a reboot ends or the device at this position changes.
     */
    val viewVisible = ObservableBoolean(true)

    val rtcBitmap = ObservableField<Bitmap>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Bundle.getInt yields 0 for a missing key, so arguments without "position" give 0; only
        // null arguments leave -1.
        arguments?.getInt("position")?.let { position = it }

        // Seeds the device before observeLiveData attaches, so the first observation delivers it.
        viewModel.deviceLiveData.value = cloudVMViewModel?.getDevice(position)

        mBinding.setRtcBitmap(rtcBitmap)
        mBinding.setCloudVm(cloudVMViewModel)
        mBinding.setVm(viewModel)
        mBinding.setIsRebooting(isRebooting)
        mBinding.setViewVisible(viewVisible)

        // The button is disabled only for the synchronous call and then restored; duplicate
        // dialogs are stopped by the isShowing check in showEditDialog.
        mBinding.svTop.setOnClickListener {
            val enabled = it.isEnabled
            it.isEnabled = false
            showEditDialog()
            it.isEnabled = enabled
        }

        mBinding.tvCloudRefresh.setOnClickListener {
            val enabled = it.isEnabled
            it.isEnabled = false

            // A shot is requested only for a non-null phoneId, and the toast shows on request,
            // before the image arrives through peerIdLiveData.
            phoneId?.let { peerId ->
                mCPScreenShotViewModel?.startShotFor(peerId)
                ToastUtils2.showToast(resId = R.string.vm_cloud_refresh_success)
            }

            it.isEnabled = enabled
        }

        mBinding.tvCloudRenew.setOnClickListener {
            val enabled = it.isEnabled
            it.isEnabled = false
            BuryPointUtils.reportBuryPoint(this@CloudVmSingleFragment, "C01", "C0118")
            // Each route argument is looked up again by position rather than from deviceLiveData.
            val hostId = cloudVMViewModel?.getDevice(position)?.phoneInfoId
            RouterHelper.VM.jump2PostCloudRenew(
                hostId,
                cloudVMViewModel?.getDevice(position)?.playType,
                cloudVMViewModel?.getDevice(position)?.phoneSupplier,
                cloudVMViewModel?.getDevice(position)?.phoneId
            )
            it.isEnabled = enabled
        }

        mBinding.btnJoin.setOnClickListener { onJoinClick(it) }

        mBinding.tvRetryInstall.setOnClickListener { onRetryInstallClick(it) }
    }

    private fun onJoinClick(view: View) {
        val device = viewModel.deviceLiveData.value

        // Any status other than 2, with a null device counted as 0, schedules a list refresh after
        // one second; the join runs either way.
        if ((device?.status ?: 0) != 2) {
            cloudVMViewModel?.refreshDelayed(1000L)
        }
        joinDevice(
            activity, childFragmentManager,
            viewModel.deviceLiveData.value,
            cloudVMViewModel?.deviceListLiveData?.value,
            "C01",
            pageType
        )
    }

    private fun onRetryInstallClick(view: View) {
        phoneId?.let {
            // Clears the device's fail flag at once, before the new install check reports back.
            obsInstallStateViewModel?.retryInstall(it)
            viewModel.deviceLiveData.value?.isAppInstallFail?.set(false)
        }
    }

    override fun observeLiveData() {
        obsInstallStateViewModel?.installFailLiveData?.observe(this) {
            onInstallFailed(it)
        }
        obsInstallStateViewModel?.installRecordsLiveData?.observe(this) {
            onInstallRecordsChanged(it)
        }
        cloudVMViewModel?.deviceListLiveData?.observe(this) {
            onDeviceListChanged(it)
        }

        viewModel.deviceLiveData.observe(this) {
            onDeviceChanged(it)
        }

        mCPScreenShotViewModel?.peerIdLiveData?.observe(this) { id ->
            onScreenshotReady(id)
        }
    }

    private fun onInstallRecordsChanged(list: ArrayList<InstallRecordVo>?) {
        if (!list.isNullOrEmpty() && list.size > 0) {
            // The flag becomes true if any record carries this phoneId: records for "a" and "b"
            // with phoneId "b" give true, with phoneId "c" give false; a null or empty list leaves
            // the flag untouched.
            var finded = false
            list.forEach {
                if (phoneId == it.phoneId) {
                    finded = true
                }
            }
            viewModel.deviceLiveData.value?.isAppInstallFail?.set(
                finded
            )
        }
    }

    private fun onDeviceListChanged(data: List<CloudDeviceVo>?) {
        // Re-reads by index, so after a reorder this card shows whichever device now sits at its
        // position.
        viewModel.deviceLiveData.value = cloudVMViewModel?.getDevice(position)
    }

    private fun onDeviceChanged(data: CloudDeviceVo?) {
        // Returns before any screenshot registration changes, so the previous id stays registered
        // with the screenshot view model.
        if (data == null) {
            phoneId = ""
            return
        }

        // 状态 4 表示正在重启
        viewModel.loadingLiveData.value = data.status == 4

        // Example: the last update had status 4, so isStillRebooting is true; this one has status
        // 1, loading becomes false, and the card is made visible again.
        if (isStillRebooting == true) {
            viewModel.loadingLiveData.value?.let {
                if (!it) {
                    viewVisible.set(true)
                }
            }
        }

        // Remembered for the next update, which compares against it.
        isStillRebooting = viewModel.loadingLiveData.value

        // The old id is removed and the new one added only while resumed, matching the add in
        // onResume and the remove in onPause; the image then reloads from the view model's bitmap
        // source.
        if (phoneId != viewModel.deviceLiveData.value?.phoneId) {
            if (isResumed) phoneId?.let { mCPScreenShotViewModel?.removeShot(it) }
            phoneId = viewModel.deviceLiveData.value?.phoneId
            if (isResumed) phoneId?.let { mCPScreenShotViewModel?.addShot(it) }
            if (phoneId != null) {
                viewVisible.set(true)
                flushRtcBitmap()
            }
        }
    }

    private fun onScreenshotReady(id: String?) {
        // peerIdLiveData reports finished shots for any device; only this card's id triggers a
        // reload from the saved file.
        if (id == phoneId) {
            flushRtcBitmap(true)
        }
    }

    private fun onInstallFailed(phoneId: String) {
        // The parameter shadows the field, hence the comparison with this.phoneId.
        if (phoneId.isNotEmpty() && phoneId == this.phoneId) {
            viewModel.deviceLiveData.value?.isAppInstallFail?.set(true)
        }
    }

    /**
     * 启动VM命名对话框
     */
    @Synchronized
    fun showEditDialog() {
        // 已经在显示了，不弹了
        if (editDialog?.isShowing == true) {
            // Makes repeated taps a no-op while a dialog is up.
            return
        }
        //默认昵称
        val deviceName: String =
            cloudVMViewModel?.deviceListLiveData?.value?.getOrNull(position)?.name ?: ""
        val getDialogTitle: String =
            getString(R.string.vm_cloud_device_edit_title)
        val getDialogHintText: String =
            getString(R.string.vm_cloud_device_edit_hint)
        // The dialog is not cancelable and closes only when renameDevice returns true, so a
        // rejected name leaves it open for another try.
        editDialog = InputDialog.InputDialogBuilder()
            .setInputText(deviceName)
            .setHintText(getDialogHintText)
            .setHint(getString(R.string.vm_cloud_nick_name_regex))
            .setGravity(Gravity.START)
            .setListener(object : InputBuildDialog.InputListener {
                override fun onInput(value: String) {
                    if (cloudVMViewModel?.renameDevice(position, value) == true) {
                        BuryPointUtils.reportBuryPoint(this, "C01", "C0117")
                        DialogUtils.tryDismiss(editDialog)
                    }
                }
            }).setTitle(getDialogTitle).setCancelable(false).create()
        editDialog?.show(childFragmentManager)
        // Reported on every successful show, after the dialog is handed to childFragmentManager.
        BuryPointUtils.reportBuryPoint(this, "C01", "C0116")
    }

    override fun onPause() {
        super.onPause()

        // Stops this device's screenshot tracking while the page is not resumed.
        phoneId?.let { mCPScreenShotViewModel?.removeShot(it) }
    }

    override fun onResume() {
        super.onResume()

        // Tracking is re-registered and install state rechecked only when a device id is known;
        // the image is refreshed either way.
        phoneId?.let {
            mCPScreenShotViewModel?.addShot(it)
            obsInstallStateViewModel?.checkInstallState()
        }

        flushRtcBitmap()
    }

    override fun setLayout(): Int {
        return R.layout.vm_fragment_cloud_device
    }

    /**
     * Runs on scopeIo; isFromRemote true decodes the file at generateLocalPath(3, id) and caches
     * it in BitmapCache, otherwise cloudVMViewModel.getRtcBitmap supplies it; phoneId is read when
     * the block runs, not when called.
     */
    private fun flushRtcBitmap(isFromRemote: Boolean = false) {
        scopeIo {
            phoneId?.let { safePeerID ->
                val bitmap = if (isFromRemote) {
                    val path = LocalPathUtil.generateLocalPath(3, safePeerID)
                    BitmapUtil.decodeFile(path).also {
                        BitmapCache.put(safePeerID, it)
                    }
                } else {
                    cloudVMViewModel?.getRtcBitmap(safePeerID)
                }

                // 横屏截图旋转为竖屏显示
                val nBmp = if (bitmap != null && bitmap.width > bitmap.height) {
                    BitmapUtil.rotateBitmap(bitmap, 90)
                } else {
                    bitmap
                }

                // The result is handed back through scope to update the bound rtcBitmap.
                scope {
                    rtcBitmap.set(nBmp)
                }
            }
        }
    }
}

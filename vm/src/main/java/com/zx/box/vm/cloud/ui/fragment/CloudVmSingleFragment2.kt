/*
 * Shows one cloud device from a shared device list and wires its buttons to renewal,
 * phone-exchange, menu, rename and control actions. The item is identified by `position` and
 * `phoneId` from the fragment arguments. The activity-scoped `CloudVMViewModel` holds the list
 * that every item shares. Each time that list changes, the item at `position` is copied into the
 * fragment's own `CloudDeviceFmViewModel.cloudDevice`. The observer on `cloudDevice` then
 * refreshes `phoneId`, `cdVo` and the status flags, and reloads the cached screenshot when the
 * phone changes. Most actions are only requested here, by posting values to `LiveData` on the
 * shared view model, and whoever observes those fields handles them.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmCheckDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.InputBuildDialog
import com.zx.box.common.widget.dialog.InputDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CpAuthSafeInfoAdapter
import com.zx.box.vm.cloud.ui.BaseCloudDeviceJoin
import com.zx.box.vm.cloud.ui.widget.WithoutTelriBexDialog
import com.zx.box.vm.cloud.vm.CPScreenShotViewModel2
import com.zx.box.vm.cloud.vm.CheckOBSInstallStateViewModel
import com.zx.box.vm.cloud.vm.CloudDeviceFmViewModel
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.cloud.vm.CpAuthViewModel
import com.zx.box.vm.databinding.VmFragmentCloudDeviceBinding

/**
 * 我的虚拟机 - 云机子项
 */
class CloudVmSingleFragment2 : BaseFragment<VmFragmentCloudDeviceBinding>(), BaseCloudDeviceJoin {

    /**
     * 云机编辑dialog
     */
    var cloudEditDialog: InputDialog? = null

    /**
     * Kept so that `showWithoutDeviceDialog` can skip opening a second copy while this one is
     * still showing.
     */
    private var withoutDeviceDialog: WithoutTelriBexDialog? = null
    override var joinControlDialog: ConfirmCheckDialog? = null
    override var joinNoWifiDialog: ConfirmCheckDialog? = null
    /**
     * Kept so that `showSecondExchangeDialog` returns early while a confirm dialog is already on
     * screen.
     */
    private var secondExchangeDialog: ConfirmDialog? = null


    /**
     * Passed unchanged to `joinControlCloud` from `jumpCp`.
     */
    private val remoteUid = 0

    /**
     * Mirrors `viewModel.cloudDevice` and is set only by its observer, which also sets it to null
     * when the device becomes null; handlers that read it do nothing while it is null.
     */
    var cdVo: CloudDeviceVo? = null

    /**
     * Fragment-scoped, so each item keeps its own device state and status flags.
     */
    private val viewModel: CloudDeviceFmViewModel by lazy {
        ViewModelProvider(this).get(CloudDeviceFmViewModel::class.java)
    }

    /**
     * Activity-scoped and shared by every item; `lazy` keeps its first result, so if it is first
     * read while `activity` is null it stays null.
     */
    private val cloudVMViewModel: CloudVMViewModel? by lazy {
        activity?.let {
            ViewModelProvider(it).get(CloudVMViewModel::class.java)
        }
    }

    /**
     * Shared with the activity; its `screenShotSuccess` tells this item to reload its screenshot.
     */
    private val mCPScreenShotViewModel: CPScreenShotViewModel2? by lazy {
        activity?.let {
            ViewModelProvider(it).get(CPScreenShotViewModel2::class.java)
        }
    }

    /**
     * Shared with the activity; it reports OBS install errors and runs install retries.
     */
    private val obsInstallStateViewModel: CheckOBSInstallStateViewModel? by lazy {
        activity?.let {
            ViewModelProvider(it).get(CheckOBSInstallStateViewModel::class.java)
        }
    }


    /**
     * Index into `cloudVMViewModel`'s list; it stays -1 until `initView` reads the arguments.
     */
    var position = -1
    /**
     * Becomes "" when the observed device is null; `flushRtcBitmap` and the install-error
     * observers compare against it.
     */
    var phoneId: String? = ""
    /**
     * Bound to the layout; only the `cloudDevice` observer changes it, and only when the previous
     * restart flag was true.
     */
    val isLoading = ObservableBoolean(false)
    /**
     * Set to true whenever the phone changes and when `switchPhone` asks for a retry.
     */
    val isShowBitmap = ObservableBoolean(true)
    /**
     * Written only on the main scope, by `flushRtcBitmap`.
     */
    val rtcBitmap = ObservableField<Bitmap>()
    /**
     * Holds `isRestart` as it was before the observer recomputes it from the new status.
     */
    var isReboot: Boolean? = false
    /**
     * Set to true during maintenance (status 9) when the maintenance notice has content.
     */
    var showDefaultBG = ObservableBoolean(false)

    /**
     * Decodes the locally cached screenshot for `phoneId` on the IO scope, normalises it, and
     * publishes it on the main scope; if no file decodes, null is published and the old image is
     * cleared.
     */
    private fun flushRtcBitmap() {
        scopeIo {
            phoneId?.let { phoneId ->
                var cloudBitmap = BitmapUtil.decodeFile(LocalPathUtil.generateLocalPath(3, phoneId))
                if (cloudBitmap != null) {
                    //将横屏的机子截图变为竖屏
                    if (cloudBitmap!!.width > cloudBitmap!!.height) {
                        // Landscape captures are turned to portrait, so the ratio check below
                        // always sees short side over long side.
                        cloudBitmap = BitmapUtil.rotateBitmap(cloudBitmap!!, 90)
                    }
                    //判断图片比例是否大于0.02
                    val diffRatio =
                        cloudBitmap!!.width.coerceAtMost(cloudBitmap!!.height) / cloudBitmap!!.width.coerceAtLeast(
                            cloudBitmap!!.height
                        )
                            .toDouble() - 9.0 / 16.0
                    // The ratio uses a Double divisor, for example 1080x1920 gives 0.5625 - 0.5625
                    // = 0, which is kept, while 1080x2400 gives 0.45 - 0.5625 = -0.1125, which is
                    // outside ±0.02 and gets cropped to 9:16.
                    if (-0.02 > diffRatio || diffRatio > 0.02) {
                        //裁剪图片
                        cloudBitmap = BitmapUtil.cropToAspect9x16(cloudBitmap!!)
                    }
                }
                // For this one application id the corners are not rounded and the image is used as
                // decoded.
                if (AppCore.context().packageName != "com.zx.box_twy") {
                    // All four corners (mask 15) are rounded.
                    cloudBitmap = cloudBitmap?.let {
                        BitmapUtil.applyRoundedCorners(it, DensityUtil.dp2pxInt(dpValue = 20f), 0, null)
                    }
                }
                // Observable fields bound to views are updated back on the main scope.
                scope {
                    rtcBitmap.set(cloudBitmap)
                }
            }
        }
    }

    companion object {
        /**
         * The bundle keys used here are the ones `initView` reads back.
         */
        fun newInstance(position: Int = 0, phoneId: String): CloudVmSingleFragment2 {
            val fragment = CloudVmSingleFragment2()
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putString("phoneId", phoneId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // If the arguments are missing, the current defaults (-1 and "") are kept.
        position = arguments?.getInt("position") ?: position
        phoneId = arguments?.getString("phoneId") ?: phoneId
        // Seeds the device from the shared list right away, so the bindings have data before the
        // list observer fires.
        viewModel.cloudDevice.value = cloudVMViewModel?.getItem(position)
        viewModel.currentPosition.value = position
        mBinding.rtcBitmap = rtcBitmap
        mBinding.showDefaultBG = showDefaultBG
        mBinding.viewModel = cloudVMViewModel
        mBinding.data = viewModel
        mBinding.isLoading = isLoading
        mBinding.isShowBitmap = isShowBitmap
        // The listener only switches the enabled state off and back on, so taps on this view are
        // used up without any action.
        mBinding.svTop.setOnClickListener { v ->
            val enabled = v.isEnabled
            v.isEnabled = false
            v.isEnabled = enabled
        }


        // Each handler disables the view while it works and then restores the enabled state it had
        // before, not always true.
        mBinding.ivCloudEdit.setOnClickListener { v ->
            val enabled = v.isEnabled
            v.isEnabled = false
            showCloudEditDialog()
            v.isEnabled = enabled
        }

        // The menu is only requested, by posting position and device to the shared
        // `showMenuDialog`.
        mBinding.btnTelriBexMenu.setOnClickListener { v ->
            val enabled = v.isEnabled
            v.isEnabled = false
            cdVo?.let {
                cloudVMViewModel?.showMenuDialog?.value =
                    CloudVMViewModel.TagAndCloudDeviceVo(
                        position, it
                    )
            }
            v.isEnabled = enabled
        }

        mBinding.btnCloudRenew.setOnClickListener { v ->
            val enabled = v.isEnabled
            v.isEnabled = false
            val cloudDeviceVo = cloudVMViewModel?.getItem(position)
            // An authorised device that the user does not own cannot be renewed here; only a tip
            // is shown.
            if (cloudDeviceVo?.isAuthing() == true && cloudDeviceVo.isOwner().not()) {
                ToastUtil.toastWithLongTime(resId = R.string.vm_cp_auth_renew_tips)
            } else {
                RouterHelper.VM.jump2PostCloudRenew(
                    cloudDeviceVo?.phoneInfoId,
                    cloudDeviceVo?.playType, cloudDeviceVo?.phoneSupplier, cloudDeviceVo?.phoneId
                )
            }
            v.isEnabled = enabled
        }

        // Reports bury point C0160 before asking for confirmation; nothing happens while `cdVo` is
        // null.
        mBinding.btnReplaceNewCp.setOnClickListener { v ->
            val enabled = v.isEnabled
            v.isEnabled = false
            cdVo?.let {
                BuryPointUtils.reportBuryPoint(
                    this, "C01",
                    "C0160"
                )
                showSecondExchangeDialog(it)
            }
            v.isEnabled = enabled
        }

        val tipSpan = SpannableString(ResourceUtils.getString(R.string.vm_exchange_new_phone_non_wait))
        // Underlines the whole label, from 0 to its length.
        tipSpan.setSpan(UnderlineSpan(), 0, tipSpan.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        mBinding.btnExchangeNewPhone.setText(tipSpan)
        mBinding.tvNewDevice.setOnClickListener { v ->
            val enabled = v.isEnabled
            v.isEnabled = false
            cdVo?.let {
                showSecondExchangeDialog(it)
            }
            v.isEnabled = enabled
        }

        // This is the only entry that passes forceSwitch = 1; the other exchange buttons use the
        // default 0.
        mBinding.btnExchangeNewPhone.setOnClickListener { v ->
            val enabled = v.isEnabled
            v.isEnabled = false

            cdVo?.let {
                showSecondExchangeDialog(it, 1)
            }

            v.isEnabled = enabled
        }

        val tips = SpannableString(
            ResourceUtils.getString(R.string.vm_exchange_new_phone_non_wait_maintenance)
        )
        tips.setSpan(UnderlineSpan(), 0, tips.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        mBinding.btnExchangeNewPhoneMaintenance.setText(tips)
        mBinding.btnExchangeNewPhoneMaintenance.setOnClickListener { v ->
            val enabled = v.isEnabled
            v.isEnabled = false
            cdVo?.let {
                showSecondExchangeDialog(it)
            }
            v.isEnabled = enabled
        }

        // Same renew rule as `btnCloudRenew`, for taps on the expired layout.
        mBinding.clExpired.setOnClickListener { v ->
            val enabled = v.isEnabled
            v.isEnabled = false
            val cloudDeviceVo = cloudVMViewModel?.getItem(position)
            if (cloudDeviceVo?.isAuthing() == true && cloudDeviceVo.isOwner().not()) {
                ToastUtil.toastWithLongTime(resId = R.string.vm_cp_auth_renew_tips)
            } else {
                RouterHelper.VM.jump2PostCloudRenew(
                    cloudDeviceVo?.phoneInfoId,
                    cloudDeviceVo?.playType, cloudDeviceVo?.phoneSupplier, cloudDeviceVo?.phoneId
                )
            }
            v.isEnabled = enabled
        }

        // Besides renewing, this hides the expiring-soon tip and stores the current time under
        // "cloud_expiring_soon_tip_" + phoneId.
        mBinding.btnExpiringSoonCloudRenew.setOnClickListener { v ->
            val enabled = v.isEnabled
            v.isEnabled = false
            val cloudDeviceVo = cloudVMViewModel?.getItem(position)
            if (cloudDeviceVo?.isAuthing() == true && cloudDeviceVo.isOwner().not()) {
                ToastUtil.toastWithLongTime(resId = R.string.vm_cp_auth_renew_tips)
            } else {
                //点立即续费后，不再显示浮窗，记录本次时间
                viewModel.showExpiringSoonTips.value = false
                viewModel.cloudDevice.value?.let {
                    MMKVUtils.setLong(
                        "cloud_expiring_soon_tip_" + it.phoneId,
                        System.currentTimeMillis()
                    )
                }

                RouterHelper.VM.jump2PostCloudRenew(
                    cloudDeviceVo?.phoneInfoId,
                    cloudDeviceVo?.playType, cloudDeviceVo?.phoneSupplier, cloudDeviceVo?.phoneId
                )
            }
            v.isEnabled = enabled
        }

        // Same as the button above, but it has no enabled-state toggling.
        mBinding.clExpiringSoon.setOnClickListener {
            val cloudDeviceVo = cloudVMViewModel?.getItem(position)
            if (cloudDeviceVo?.isAuthing() == true && cloudDeviceVo.isOwner().not()) {
                ToastUtil.toastWithLongTime(resId = R.string.vm_cp_auth_renew_tips)
            } else {
                //点立即续费后，不再显示浮窗，记录本次时间
                viewModel.showExpiringSoonTips.value = false
                viewModel.cloudDevice.value?.let {
                    MMKVUtils.setLong(
                        "cloud_expiring_soon_tip_" + it.phoneId,
                        System.currentTimeMillis()
                    )
                }
                RouterHelper.VM.jump2PostCloudRenew(
                    cloudDeviceVo?.phoneInfoId,
                    cloudDeviceVo?.playType, cloudDeviceVo?.phoneSupplier, cloudDeviceVo?.phoneId
                )
            }
        }

        // Closing the tip records the time under the same per-phone key as renewing does.
        mBinding.btnClose.setOnClickListener {
            //关闭后不再显示浮窗，记录本次时间
            viewModel.showExpiringSoonTips.value = false
            viewModel.cloudDevice.value?.let {
                MMKVUtils.setLong(
                    "cloud_expiring_soon_tip_" + it.phoneId,
                    System.currentTimeMillis()
                )
            }
        }


        // A long press opens the same menu request as `btnTelriBexMenu`.
        mBinding.clDevice.setOnLongClickListener {
            cdVo?.let {
                cloudVMViewModel?.showMenuDialog?.value =
                    CloudVMViewModel.TagAndCloudDeviceVo(position, it)
            }
            true
        }

        // Any status other than 2 schedules a status refresh after 1000 ms. The phone detail is
        // then refreshed. In its callback, a non-owner who has not yet seen the auth safety notice
        // gets only that dialog and this tap goes no further; everyone else goes on to `doJump`.
        mBinding.ivLastFrame.setOnClickListener { v ->
            val cloudDevice = viewModel.cloudDevice.value
            if (viewModel.cloudDevice.value?.status != 2) {
                //延迟去查询云机状态
                cloudVMViewModel?.updateCloudDeviceStatusDelayed(1000)
            }
            cloudDevice?.let {
                BLog.d("auth调试 authType:${it.authType} authPhone:${it.isAuthPhone()}")
                cloudVMViewModel?.refreshPhoneDetail(
                    it.phoneId, it.phoneSupplier, it.authType,
                    it.isAuthPhone(),
                    { optUserId, checkX5State, phoneNum, appPkg ->
                        if (it.isOwner().not() && VMMMKVUtil.isFirstTimeShowCpAuthTips()) {
                            // The positive button only clears the first-time flag, so the user has
                            // to tap again to enter.
                            showCpAuthSafeInfoDialog {
                                VMMMKVUtil.disableFirstTimeShowCpAuthTips()
                            }
                        } else {
                            doJump(checkX5State, this, it, appPkg, optUserId, phoneNum)
                        }
                    }
                )
            }
        }

        mBinding.ivLastFrame.setOnLongClickListener {
            cdVo?.let {
                cloudVMViewModel?.showMenuDialog?.value =
                    CloudVMViewModel.TagAndCloudDeviceVo(position, it)
            }
            true
        }

        /**
         * 重试安装OBS
         */
        mBinding.tvCpInstallErrorRetry.setOnClickListener {
            // Needs storage permission first; after that it retries the install, resets the fail
            // state to 0 and posts `phoneId` to `retryInstall`.
            phoneId?.let { phoneId ->
                val activity = requireActivity()
                PermissionUtil.checkStoragePermission(
                    activity,
                    {
                        obsInstallStateViewModel?.retry(
                            phoneId
                        )

                        viewModel.cloudDevice.value?.let {
                            it.isAppInstallFail?.set(0)
                        }
                        cloudVMViewModel?.retryInstall?.value = viewModel.cloudDevice.value?.phoneId

                    }
                )
            }
        }

        // Upgrade, notice and downgrade dialogs are requested through shared `LiveData` and are
        // not opened here.
        mBinding.btnUpgrade.setOnClickListener {
            cloudVMViewModel?.showUpgradeDialog?.value = cdVo
        }

        mBinding.btnNotice.setOnClickListener {
            cloudVMViewModel?.showCPNoticeDialog?.value = phoneId
        }

        mBinding.btnDowngrading.setOnClickListener {
            cloudVMViewModel?.showDowngradingDialog?.value = viewModel.cloudDevice.value
        }

        // Sets the frame to square corners, with a radius of 0 dp.
        mBinding.ivLastFrame.setCornerRadius(DensityUtil.dp2pxInt(dpValue = 0f))

    }

    /**
     * A `checkX5State` of 1 sends the request to the parent's conflict dialog, which gets `jumpCp`
     * as its continue action; nothing happens if the parent is not a `CloudVMFragment2`. Any other
     * value, including null, enters control directly.
     */
    private fun doJump(
        checkX5State: Int?,
        fragment: CloudVmSingleFragment2,
        cloudDevice: CloudDeviceVo,
        appPkg: String?,
        optUserId: String,
        phoneNum: String?
    ) {
        when (checkX5State) {
            1 -> {
                (fragment.parentFragment as? CloudVMFragment2)?.showCpOperateConflictedDialog(
                    cloudDevice.phoneId,
                    appPkg,
                    optUserId,
                    phoneNum,
                    cloudDevice.authType == 1,
                    {
                        jumpCp()
                    }
                )
            }
            else -> {
                jumpCp()
            }
        }
    }

    /**
     * Shows a prompt that lists `CpAuthViewModel.cpAuthSafeItems` in a custom view. It has no
     * close button and does not close on an outside tap. `block` runs only from the positive
     * button.
     */
    internal fun showCpAuthSafeInfoDialog(block: () -> Unit = {}) {
        val contentView = LayoutInflater.from(context).inflate(
            R.layout.vm_layout_cp_auth_safe_info, null
        )
        val recyclerView = contentView.findViewById<RecyclerView>(
            R.id.rv_safe_info
        )!!.apply {
            layoutManager = LinearLayoutManager(context)
        }
        val adapter = CpAuthSafeInfoAdapter(
            true
        )
        adapter.setList(CpAuthViewModel.cpAuthSafeItems)
        recyclerView.adapter = adapter
        PromptDialog.Builder()
            .setTitle(CpAuthViewModel.safeTitle)
            .closeBtnVisible(View.GONE)
            .contentVisible(View.GONE)
            .outSideCancelAble(false)
            .setContentTextGravity(Gravity.LEFT)
            .setCustomView(contentView)
            .setPositiveBtnText(
                ResourceUtils.getString(
                    R.string.vm_cp_auth_safe_dialog_button
                )
            )
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onLoading(isLoading: Boolean, loadingText: String?) {

                }

                override fun onPositiveClick() {
                    block()
                }

                override fun onNegativeClick() {

                }

            })
            .build()
            .show(parentFragmentManager)
    }


    @Synchronized
    private fun showSecondExchangeDialog(
        deviceVo: CloudDeviceVo,
        forceSwitch: Int = 0
    ) {
        if (secondExchangeDialog != null && secondExchangeDialog!!.isShowing) {
            return
        }

        val title = getString(R.string.cloud_back_title)
        val message = getString(R.string.vm_swith_new_phone_tip)
        secondExchangeDialog =
            ConfirmDialog.Builder().setTitle(title).setContent(message)
                .setContentTextColorId(R.color.cl_323238)
                .setPositiveBtnText(R.string.vm_cloud_change_machine_sure)
                .setNegativeBtnText(R.string.vm_cloud_control_exit_cancel)
                .setOnClickListener(object : BaseDialog.OnClickListener {
                    override fun onLoading(isLoading: Boolean, loadingText: String?) {

                    }

                    // The negative button does nothing, and the builder's default behaviour
                    // decides whether the dialog closes.
                    override fun onPositiveClick() {
                        // forceSwitch is 0 by default and 1 only from btnExchangeNewPhone. With
                        // no phone free the no-device dialog opens; any other failure shows the
                        // snapshot again.
                        cloudVMViewModel?.switchPhone(
                            deviceVo.phoneId,
                            deviceVo.phoneSupplier,
                            deviceVo.os, forceSwitch, deviceVo.isAuthPhone(), deviceVo.authType,
                            withoutDeviceCallback = { showWithoutDeviceDialog() },
                            retryCallback = { isShowBitmap.set(true) }
                        )
                    }

                    override fun onNegativeClick() {

                    }
                }).build() as ConfirmDialog
        // Shown on the child manager, so the dialog belongs to this fragment.
        secondExchangeDialog?.show(childFragmentManager)
    }


    /**
     * `type` is passed unchanged to `WithoutTelriBexDialog.newInstance`; the same show-once guard
     * as the exchange dialog applies.
     */
    @Synchronized
    internal fun showWithoutDeviceDialog(type: Int = 0) {
        if (withoutDeviceDialog != null && withoutDeviceDialog!!.isShowing) {
            return
        }

        withoutDeviceDialog = WithoutTelriBexDialog.newInstance(type)

        withoutDeviceDialog?.show(childFragmentManager)
    }

    override fun setLayout(): Int {
        return R.layout.vm_fragment_cloud_device
    }

    /**
     * Delegates straight to the interface's default implementation and adds no behaviour.
     */
    override fun joinControlCloud(
        activity: FragmentActivity?,
        fragmentManager: FragmentManager,
        device: CloudDeviceVo?,
        cloudDeviceVoList: List<CloudDeviceVo>?,
        entranceSource: String,
        remoteUid: Int,
        isCheckPermission: Boolean,
        joinFailedCallBack: () -> Unit
    ) {
        super.joinControlCloud(
            activity,
            fragmentManager,
            device,
            cloudDeviceVoList,
            entranceSource,
            remoteUid,
            isCheckPermission,
            joinFailedCallBack
        )
    }

    /**
     * Joins control of the current device with the whole shared list and entrance source "C01".
     * `isCheckPermission` and the failure callback take the interface method's defaults.
     */
    fun jumpCp() {
        val cloudDevice = viewModel.cloudDevice.value
        val cloudDeviceVoList = cloudVMViewModel?.cloudDeviceList?.value
        joinControlCloud(
            activity,
            childFragmentManager,
            cloudDevice,
            cloudDeviceVoList,
            "C01",
            remoteUid
        )
    }

    override fun observeLiveData() {
        // The error map is keyed by `phoneId`; only the entry for this item's phone is written
        // into `isAppInstallFail`.
        obsInstallStateViewModel?.installError?.observe(this) {
            val errorMap: HashMap<String, Int>? = it
            errorMap?.forEach { (key, value) ->
                if (key == phoneId) {
                    viewModel.cloudDevice.value?.let {
                        it.isAppInstallFail?.set(value)
                    }
                }
            }
        }

        // A record state of -1 maps to 1, -2 maps to 2, and anything else maps to 0. If several
        // records match, the last one wins. A non-empty list with no match still writes 0, which
        // clears the failure. A null or empty list changes nothing.
        obsInstallStateViewModel?.errorInstallRecordList?.observe(this) {
            val errorRecords = it
            var errorCode = 0
            if (null != errorRecords && errorRecords!!.size > 0) {
                //判断里面是否有该机子的安装记录
                for (vo in errorRecords) {
                    if (phoneId == vo.phoneId) {
                        if (vo.state.get() == -1) {
                            errorCode = 1
                        } else if (vo.state.get() == -2) {
                            errorCode = 2
                        } else {
                            errorCode = 0

                        }
                    }
                }

                viewModel.cloudDevice.value?.let {
                    it.isAppInstallFail?.set(errorCode)
                }
            }
        }

        // Every list update re-reads the item at `position`, so replacing or reordering the list
        // changes which device this fragment shows.
        cloudVMViewModel?.cloudDeviceList?.observe(this) {
            viewModel.cloudDevice.value = cloudVMViewModel?.getItem(position)
        }

        viewModel.cloudDevice.observe(this) {
            if (it == null) {
                phoneId = ""
                cdVo = null
                return@observe
            }
            isReboot = viewModel.isRestart.value
            val oldPhoneId = phoneId
            phoneId = viewModel.cloudDevice.value?.phoneId
            cdVo = viewModel.cloudDevice.value
            viewModel.updateShowExpiringSoonTipsStatus()
            viewModel.isRestart.value = it.status == 4
            viewModel.isMaintenance.value = it.status == 9
            //是否在维护
            if (it.status == 9) {
                phoneId?.let { phoneId ->
                    cloudVMViewModel?.upholdNotice(phoneId) { notice ->
                        showDefaultBG.set(!notice?.content.isNullOrEmpty())
                    }
                }
            }

            viewModel.isSwitch.value = it.switchStatus == 1
            viewModel.isRepair.value = viewModel.isDeviceRepair(it)

            // Example: if the old restart flag was true and the new status is 4, loading is shown;
            // if the old flag was true and the status is anything else, loading is hidden; if the
            // old flag was false, the loading state is left as it was.
            isReboot?.let { isReb ->
                if (isReb) viewModel.isRestart.value?.let { restart -> isLoading.set(restart) }
            }

            // The screenshot is reloaded only when a non-null phone id differs from the previous
            // one, for example after a switch assigns a new phone.
            if (oldPhoneId != phoneId && phoneId != null) {
                isShowBitmap.set(true)
                flushRtcBitmap()
            }
        }

        // A screenshot only reloads this item when it was taken for this item's phone.
        mCPScreenShotViewModel?.screenShotSuccess?.observe(this) {
            if (it == this@CloudVmSingleFragment2.phoneId) {
                flushRtcBitmap()
            }
        }
        cloudVMViewModel?.updateSingleExpiringSoonTipsStatus?.observe(this) {
            if (it == true) {
                viewModel.updateShowExpiringSoonTipsStatus()
            }
        }
        // This bus event reloads the screenshot on every item that observes it, whatever the
        // phone.
        BoxBus.get().of(BoxBusVmEventISubject::class.java)
            .COULD_VM_SINGLE_REFER_SCREENSHOT().observe(this) {
                if (it == true) {
                    BLog.d(" --->. COULD_VM_SINGLE_REFER_SCREENSHOT: $phoneId")
                    flushRtcBitmap()
                }
            }
    }

    /**
     * Install error records are re-queried only when a device is known. The screenshot is reloaded
     * on every resume.
     */
    override fun onResume() {
        super.onResume()
        cdVo?.let {
            BLog.d(" --->. onResume - phoneId = ${it.phoneId}")
            obsInstallStateViewModel?.getErrorInstallRecords()
        }
        flushRtcBitmap()
    }

    /**
     * 展示云机编辑dialog
     */
    @Synchronized
    fun showCloudEditDialog() {
        // `@Synchronized` together with this check stops a second rename dialog from opening.
        if (cloudEditDialog?.isShowing == true) {
            return
        }
        // `getOrNull` means an out-of-range position shows no dialog, but C0116 is still reported
        // below.
        val cloudDeviceVo = cloudVMViewModel?.cloudDeviceList?.value
            ?.getOrNull(position)
        if (cloudDeviceVo != null) {
            val phoneName = cloudDeviceVo.name
            val phoneSupplier = cloudDeviceVo.phoneSupplier

            // Auto-dismiss is off, so the dialog stays open until updateTelriBexName returns
            // true; only then is C0117 reported and the dialog closed.
            cloudEditDialog = InputDialog.Builder().setInputText(phoneName)
                .setInputHint(getString(R.string.vm_cloud_device_edit_hint))
                .setEditTextRegex(
                    getString(
                        R.string.vm_cloud_nick_name_regex
                    )
                )
                .setInputTextGravity(Gravity.START).setOnInputListener(object :
                    InputBuildDialog.OnInputListener {
                    override fun onOK(inputContent: String?) {
                        if (cloudVMViewModel?.updateTelriBexName(
                                cloudDeviceVo,
                                inputContent,
                                phoneSupplier
                            ) == true
                        ) {
                            BuryPointUtils.reportBuryPoint(
                                this,
                                "C01", "C0117"
                            )
                            DialogUtils.tryDismiss(cloudEditDialog)
                        }
                    }

                }).setTitle(getString(R.string.vm_cloud_device_edit_title))
                .setAutoDismiss(false).build() as InputDialog
            cloudEditDialog?.show(childFragmentManager)
        }
        BuryPointUtils.reportBuryPoint(
            this, "C01",
            "C0116"
        )
    }
}

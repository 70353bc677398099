/*
 * Shows the local virtual-machine app grid and drives installing, launching, renaming, deleting
 * and sharing its entries. The fragment registers a VMManager listener whose callbacks update
 * adapter rows, show toasts and cancel pending installs through LocalVmViewModel. The list is
 * rebuilt by loadAppData with fixed preset tiles around the user apps, and taps are routed by view
 * type. A guide bubble is anchored to the last tile once layout makes it available, and the
 * `resumed` flag keeps it and the long-press menu from outliving the visible page. The share and
 * privilege flows come from BaseVMShare and use the dialog fields this class exposes as overrides.
 */
package com.zx.box.vm.local.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.base.ext.async
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.PackageUtil
import com.zx.box.base.utils.ThreadUtils
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.other.GridSpaceItemDecoration
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.common.widget.dialog.ShareAutoImgDialog
import com.zx.box.common.widget.dialog.ShareImgDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.BaseVMShare
import com.zx.box.vm.databinding.VmFragmentLocalVmBinding
import com.zx.box.vm.databinding.VmLayoutOverlayPermissionBinding
import com.zx.box.vm.local.adapter.LocalVmAppAdapter
import com.zx.box.vm.local.model.VMAppMenuVo
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.model.VmPresetItemVo
import com.zx.box.vm.local.ui.widget.AppRenameDialog
import com.zx.box.vm.local.ui.widget.ChooseAppDialog
import com.zx.box.vm.local.ui.widget.VMAppTouchHelperCallback
import com.zx.box.vm.local.ui.widget.VMLoadingDialog
import com.zx.box.vm.local.viewmodel.LocalVmViewModel
import com.zx.box.vm.local.vmos.VMManager
import com.zx.box.vm.ui.fragment.VmPrivilegeApplyDialog
import com.zx.box.vm.viewmodel.VMViewModel
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.SystemHelper
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.ToastUtils2
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.model.ShareDataVo
import com.zx.box.common.model.ShareType
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zx.box.vm.cloud.ui.ShowShareImgDialogAction
import com.zx.box.vm.local.ui.popup.ActionCallbacks
import com.zx.box.vm.local.ui.popup.showPopup
import com.zx.box.vm.local.ui.popup.showPopupAt
import com.zx.box.log.BLog
import com.zx.box.vm.local.vmos.VMConstants
import com.zx.box.vm.local.ui.popup.ActionMenu
import com.zx.box.vm.local.ui.popup.GuidePopup
import com.zx.box.vm.local.vmos.VMAppLauncher
import java.io.File

/**
 * Implements BaseVMShare by backing its dialog and sharing properties with fields of this
 * fragment, so the shared share flow can reuse them.
 */
class LocalVMFragment :
    BaseFragment<VmFragmentLocalVmBinding>(),
    BaseVMShare {

    /**
     * Kept as a long-lived instance; its choose listener is attached once in initView.
     */
    internal var chooseAppDialog: ChooseAppDialog = ChooseAppDialog()
    internal var appRenameDialog: AppRenameDialog = AppRenameDialog()

    /**
     * Built once in initView and shown from onBootFailed; stays null until then, so a boot failure
     * before initView shows nothing.
     */
    private var activationFailDialog: ConfirmDialog? = null

    /**
     * 引导弹窗
     */
    private var guidePopup: GuidePopup? = null

    /**
     * 引导弹窗锚点View
     */
    private var anchorView: View? = null

    /**
     * 应用列表适配器
     */
    internal var appAdapter: LocalVmAppAdapter? = null

    /**
     * 正在操作的应用
     */
    private var selectedApp: VmAppVo? = null

    /**
     * 失败信息翻译
     */
    private var failureMessages: HashMap<String, String>? = null

    /** 悬浮窗权限提示弹窗 */
    private var overlayDialog: PromptDialog? = null

    /** 分享弹窗 */
    override var shareImgDialog: ShareImgDialog? = null

    /***自动读取文字分享弹窗*/
    override var shareAutoImgDialog: ShareAutoImgDialog? = null

    /***权限申请弹窗*/
    override var privilegeApplyDialog: VmPrivilegeApplyDialog? = null

    /** 通用提示弹窗 */
    private var noticeDialog: PromptDialog? = null

    /**
     * Replaced on every showLoadingDialog2 call after the previous one is dismissed.
     */
    private var loadingDialog: VMLoadingDialog? = null
    /**
     * Holds the currently shown long-press menu so dismissPopup can close it.
     */
    private var actionMenu: ActionMenu? = null

    internal var lastPosition: Int = 0

    /**
     * Backing field for isSharing.
     */
    private var shareEnabled = false
    /**
     * Activity-scoped, so it is shared with the hosting activity; null once the fragment is
     * detached.
     */
    private val vmViewModel: VMViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this).get(VMViewModel::class.java)
        }
    }

    /**
     * Fragment-scoped view model; it owns the app list, install queue and privilege checks used
     * throughout this class.
     */
    internal val localVmViewModel: LocalVmViewModel by lazy {
        ViewModelProvider(this).get(LocalVmViewModel::class.java)
    }

    /**
     * Exposes noticeDialog to the BaseVMShare logic under the interface's name.
     */
    override var promptDialog: PromptDialog?
        get() = noticeDialog
        set(dialog) {
            this.noticeDialog = dialog
        }

    override var isSharing: Boolean
        get() = shareEnabled
        set(sharing) {
            this.shareEnabled = sharing
        }

    /**
     * Share types 2 (see observeShareSuccess) and 4 (the privilege's share data) take the auto image share, which reports
     * the share; any other shows the image.
     */
    override fun shareAndShowResult(activity: FragmentActivity?, fragmentManager: FragmentManager, shareData: ShareDataVo) {
        if (shareData.shareType == ShareType.LOCAL_VM_SHARE2 || shareData.shareType == ShareType.LOCAL_VM_PRIVILEGE) {
            checkPermissionAndShareData(activity, fragmentManager, shareData)
        } else {
            ShowShareImgDialogAction(this, shareData.banner, fragmentManager).invoke()
        }
    }


    /**
     * Keeps a showing bubble; otherwise replaces the instance with a fresh GuidePopup bound to the
     * current context.
     */
    @Synchronized
    private fun createGuidePopup() {
        if (guidePopup?.isShowing == true) {
            return
        }
        guidePopup = GuidePopup(requireContext())
    }

    @Synchronized
    private fun dismissGuidePopup() {
        guidePopup?.dismiss()
    }

    /**
     * Layout inflated by BaseFragment into mBinding.
     */
    override fun setLayout(): Int {
        return R.layout.vm_fragment_local_vm
    }

    /**
     * The listener must be registered before the app list loads, so that install, state and boot
     * events for listed apps can reach the adapter.
     */
    override fun initData() {
        super.initData()
        // Applied here and again in onBootReady, so the licence is set both now and after each
        // engine boot.
        localVmViewModel.setLicense()
        VMManager.getInstance().addProvider(object : VMManager.VmAppListener {
            override fun onInstallFailed(status: Int, msg: String?) {
                // Engine callbacks may arrive off the main thread, so the toast and cancellation
                // are posted to the UI thread.
                ThreadUtils.runOnUiThread {
                    // A null message falls back to a generic failure toast; otherwise
                    // translateInstallError maps the raw text to a user message.
                    if (msg == null) {
                        ToastUtils2.showToast(R.string.vm_rom_app_install_failure)
                    } else {
                        ToastUtil.toastWithShortTime(translateInstallError(msg))
                    }
                    // Drops queued installs so the failed one does not block the rest.
                    localVmViewModel.cancelPendingInstalls()
                }
            }

            override fun onBootReady() {
                localVmViewModel.setLicense()
            }

            // The engine's licence check refused (license_check 1000): the VM can't run.
            override fun onLicenseRefused(tip: String?) {
                ThreadUtils.runOnUiThread {
                    ToastUtil.toastWithLongTime(if (tip.isNullOrEmpty()) ResourceUtils.getString(R.string.vm_license_refused) else tip)
                    localVmViewModel.cancelPendingInstalls()
                }
            }

            override fun onAppLaunched(romId: Int, name: String) {
            }

            // Progress handling is delegated to AppStateChangedTask with the percentage, this
            // fragment and the app id.
            override fun onAppInstallProgress(appId: String, progress: Int) {
                scope {
                    AppStateChangedTask(progress, this@LocalVMFragment, appId).run()
                }
            }

            // Updates every row with this appId, not only the first, and redraws each changed row.
            override fun onAppStateChanged(appId: String, state: Int) {
                scope {
                    forEachAppById(appId) { index, data ->
                        data.buildingState = state
                        appAdapter?.notifyItemChanged(index)
                    }
                }
            }

            // A null errorCode is ignored completely, including the install cancellation; any
            // non-null code cancels pending installs, whether or not it is one of the listed
            // codes.
            override fun onBootFailed(romId: Int, errorCode: Int?) {
                ThreadUtils.runOnUiThread {
                    if (errorCode != null) {
                        when (errorCode) {
                            // Code 1002 shows the storage toast.
                            1002 -> {
                                ToastUtil.toastWithLongTime(R.string.vm_rom_boot_failure_storage_not_enought)
                            }

                            1003,
                            1004,
                            1006 -> {
                                // The equals-false check skips both a dialog already showing and
                                // one not yet created, so the dialog is never stacked.
                                if (activationFailDialog?.isShowing == false) {
                                    activationFailDialog?.show(childFragmentManager)
                                }
                            }
                        }
                        localVmViewModel.cancelPendingInstalls()
                    }
                }
            }

        })
        // Order matters: package info is loaded before the app list, boot state is read from the
        // loaded adapter rows, and the guide needs the final list size.
        scope {
            async { PackInfoLoader() }
            loadAppData()
            // 刷新boot状态
            refreshBootState()
            showGuidePopup()
        }
    }

    /**
     * Wires bindings, dialogs and the grid; initData relies on appAdapter created here for its
     * loading steps.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        BLog.log(" >>>> " + System.currentTimeMillis())
        // The view model drives the loading dialog through this LiveData rather than calling the
        // fragment.
        localVmViewModel.loadDialog.observe(this) {
            if (it.isLoading) showLoadingDialog(it.hint) else dismissLoadingDialog()
        }
        mBinding.viewModel = localVmViewModel
        // AppChooseListener receives this fragment so it can call back into its internal members.
        chooseAppDialog.setOnChooseAppListener(AppChooseListener(this))
        appRenameDialog.setRenameListener(object : AppRenameDialog.RenameListener {
            override fun onSubmit(name: String, appId: String) {
                scope {
                    submitApp(this, appId, name)
                }
            }

            override fun onDismiss() {
                appRenameDialog.dismiss()
            }
        })
        // Dialogs and the grid are built here once per view creation; later code uses these fields
        // with null-safe calls.
        initOverlayPermissionDialog()
        initRecyclerView()
        initActivationFailDialog()
    }

    /**
     * 引导用户授权悬浮窗权限
     */
    private fun initOverlayPermissionDialog() {
        // Inflated with a null parent, so layout params come from the dialog hosting the custom
        // view.
        val view = LayoutInflater.from(context).inflate(R.layout.vm_layout_overlay_permission, null)
        val binding = DataBindingUtil.bind<VmLayoutOverlayPermissionBinding>(view)
        overlayDialog = PromptDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.dialog_permission_title))
            .setContent(ResourceUtils.getString(R.string.vm_permission_overlay_content_text))
            .setContentTextGravity(Gravity.LEFT)
            .setCustomView(view)
            .setPositiveBtnText(ResourceUtils.getString(R.string.dialog_permission_positive_text))
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    BuryPointUtils.reportBuryPoint(this, "C01", "C0124")
                    try {
                        // Opens the system overlay-permission page for this package; request code
                        // 0 is not handled in onActivityResult.
                        val intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")
                        intent.data = Uri.parse("package:${context?.packageName}")
                        // The dialog is dismissed only if the settings page starts; a thrown
                        // exception is logged and leaves the dialog open.
                        startActivityForResult(intent, 0)
                        overlayDialog?.dismiss()
                    } catch (e: Exception) {
                        BLog.log(e.message)
                    }

                }

                override fun onNegativeClick() {
                }

                override fun onLoading(isLoading: Boolean, text: String?) {

                }

            }).build() as PromptDialog
    }

    private fun initRecyclerView() {
        appAdapter = LocalVmAppAdapter()
        // Taps are routed by view type; the presets built in loadAppData use itemType 2 (help), 5
        // (settings) and 1 (add).
        appAdapter?.setOnItemClickListener { adapter, _, position ->
            if (selectedApp != null) {
                dismissPopup()
            } else {
                when (adapter.getItemViewType(position)) {
                    // Type 0 is a user app row; the runtime-permission check gates launching it
                    // through handleClick.
                    0 -> {
                        PermissionUtil.checkPermission(activity) {
                            handleClick(adapter.data[position] as VmAppVo)
                        }
                    }

                    // The add tile hides the guide bubble first, then refuses to continue below
                    // API 24.
                    1 -> {
                        guidePopup?.hide()
                        if (Build.VERSION.SDK_INT < 24) {
                            ToastUtils2.showToast(R.string.vm_system_unsupport)
                            return@setOnItemClickListener
                        } else {
                            PermissionUtil.checkPermission(activity) {
                                checkInstalledAppPermission()
                            }
                        }
                    }

                    // Help tile: reports the click, then opens the FAQ page in the in-app web
                    // view.
                    2 -> {
                        BuryPointUtils.reportBuryPoint(this, "C01", "C0103")
                        RouterHelper.Common.jump2WebView(
                            ResourceUtils.getString(R.string.vm_app_help),
                            "https://api.example/protocol/pruneVMFAQ",
                            false
                        )
                    }

                    3 -> {
                        BuryPointUtils.reportBuryPoint(this, "C01", "C0127")
                        RouterHelper.Mine.jump2SettingHang()
                    }

                    // Starts the share flow, which is also reachable from the floating-menu event
                    // in observeLiveData.
                    4 -> {
                        requestShare()
                    }

                    5 -> {
                        RouterHelper.Mine.jump2SettingHang()
                    }

                }
            }
        }
        // Only user app rows (type 0) open the menu; returning true consumes the long press, so no
        // click follows it.
        appAdapter?.setOnItemLongClickListener { adapter, view, position ->
            if (adapter.getItemViewType(position) == 0) {
                // The menu is shown before selectedApp is set; its actions read selectedApp only
                // when the user picks one.
                showAppMenu(view)
                selectedApp = (adapter.data[position] as VmAppVo)
                true
            } else {
                false
            }
        }
        val recyclerView = mBinding.recyclerView
        recyclerView.adapter = appAdapter
        // Four columns; the item decoration below uses the same span count of 4.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                4,
                DensityUtil.dp2pxInt(13.5f),
                DensityUtil.dp2pxInt(10f)
            )
        )

        // The touch callback gets the view model and a lambda that closes the long-press menu.
        val vmTouchHelperCallback = VMAppTouchHelperCallback(localVmViewModel) {
            dismissPopup()
        }
        val itemTouchHelper = ItemTouchHelper(vmTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * Positive button switches the activity-level VMViewModel to its second tab; the negative
     * button only closes the dialog.
     */
    private fun initActivationFailDialog() {
        val title = getString(R.string.vm_guide_activation_fail_title)
        val message = getString(R.string.vm_guide_activation_fail_content)
        activationFailDialog = ConfirmDialog.Builder()
            .setTitle(title)
            .setContent(message)
            .setContentTextColorId(R.color.cl_323238)
            .setContentTextGravity(Gravity.START)
            .setPositiveBtnText(R.string.vm_guide_activation_fail_positive)
            .setNegativeBtnText(R.string.vm_guide_activation_fail_negetive)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // Without an attached activity vmViewModel is null and the dialog stays open.
                    vmViewModel?.let {
                        activationFailDialog?.dismiss()
                        it.selectSecondTab()
                    }
                }

                override fun onLoading(isLoading: Boolean, text: String?) {

                }

                override fun onNegativeClick() {
                }
            }).build() as ConfirmDialog
    }

    /**
     * 显示引导气泡
     */
    @Synchronized
    fun showGuidePopup() {
        // The adapter must exist, so this is a no-op before initView.
        val adapter = appAdapter ?: return
        // Preference defaults to true, so the bubble shows until the flag is stored as false.
        val isGuidePop = MMKVUtils.getBool("vm_pop_guide_is_show", true)
        // More than 3 items means the user has apps besides the 3 preset tiles, so the guide is
        // skipped.
        if (adapter.data.size > 3 || !isGuidePop) {
            return
        }

        // Prevents a second bubble while one is up.
        if (guidePopup?.isShowing == true) {
            return
        }

        // Without a popup or anchor, wait for layout to produce the anchor view; otherwise reuse
        // both and only reposition.
        if (guidePopup == null || anchorView == null) {
            mBinding.recyclerView.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Layout passes after onPause are ignored, but the listener stays registered
                    // for the next pass.
                    if (!resumed) {
                        return
                    }
                    // The anchor is the content view of the last row, which is the add tile
                    // appended last by loadAppData.
                    anchorView = adapter.getViewByPosition(adapter.data.size - 1, R.id.layout_content)
                    if (anchorView == null) {
                        // anchorView获取为空，说明还没渲染完成
                        return
                    }
                    // Removed only once an anchor is found, so later layout passes do not recreate
                    // the bubble.
                    mBinding.recyclerView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    createGuidePopup()
                    updateGuidePosition()
                }
            })
        } else {
            updateGuidePosition()
        }

        // Runs only when guidePopup already exists; on the first call it is still null, so this
        // check is skipped.
        guidePopup?.contentView?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                guidePopup?.contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                // 页面已不可见时关闭气泡
                if (!resumed) {
                    guidePopup?.dismiss()
                }
            }
        })

    }

    /**
     * 在锚点View上显示引导气泡
     */
    @Synchronized
    private fun updateGuidePosition() {
        // anchorView is non-null on both call paths: after the layout listener found it, or in the
        // branch that checked it.
        guidePopup?.let {
            it.showPopupAt(
                anchorView!!,
                yoff = DensityUtil.dp2pxInt(10f),
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                needSetWidth = true
            )
        }
    }

    /**
     * Needs an attached activity; called with none, the non-null assertion throws.
     */
    internal fun showPromptDialog() {
        overlayDialog?.show(activity!!.supportFragmentManager)
    }

    /**
     * Returns the first matching row, or null if the adapter is missing or no row matches.
     */
    internal fun findAppById(appId: String): VmAppVo? {
        return appAdapter?.data?.find { it.appId == appId }
    }

    internal fun findAppByRomId(romId: Int): VmAppVo? {
        return appAdapter?.data?.find { it.romId == romId }
    }

    /**
     * Unlike findAppById, calls the action for every row with this appId, passing its adapter
     * index.
     */
    internal fun forEachAppById(appId: String, action: (index: Int, data: VmAppVo) -> Unit) {
        appAdapter?.data?.forEachIndexed { index, data ->
            if (data.appId == appId) {
                action(index, data)
            }
        }
    }

    private fun showAppMenu(view: View) {
        // ActionMenu is a shared instance, so its listeners are reset on each show to act on the
        // current selectedApp.
        val menu = ActionMenu.getInstance().apply {
            setActionListener(object : ActionCallbacks.ActionListener<VMAppMenuVo> {
                override fun onAction(position: Int, obj: VMAppMenuVo) {
                    when (obj.action) {
                        VMAppMenuVo.VMAppAction.Rename -> {
                            selectedApp?.let {
                                appRenameDialog.show(it, activity!!.supportFragmentManager)
                            }
                        }
                        VMAppMenuVo.VMAppAction.Delete -> {
                            selectedApp?.let {
                                confirmDeleteApp(it)
                            }
                        }
                        else -> {}
                    }
                }

            })

            // Any dismissal of the menu also clears selectedApp, re-enabling normal taps.
            setOnDismissListener {
                dismissPopup()
            }
        }

        // Shown below-left of the long-pressed item, offset by 20dp and 8dp.
        menu.showPopup(
            view,
            Gravity.BOTTOM or Gravity.LEFT,
            DensityUtil.dp2pxInt(20f),
            DensityUtil.dp2pxInt(8f)
        )
        actionMenu = menu
    }

    /**
     * Deletion itself happens in DeleteAppListener once the user confirms; the dialog needs an
     * attached activity.
     */
    private fun confirmDeleteApp(appVo: VmAppVo) {
        ConfirmDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.vm_app_delete_app_title))
            .setContent(ResourceUtils.getString(R.string.vm_app_delete_app_content, appVo.name))
            .setNegativeBtnText(ResourceUtils.getString(R.string.vm_app_delete_app_negative))
            .setPositiveBtnText(ResourceUtils.getString(R.string.vm_app_delete_app_positive))
            .setOnClickListener(DeleteAppListener(this, appVo))
            .build()
            .show(activity?.supportFragmentManager!!)
    }

    /**
     * Clearing selectedApp is what the item-click handler checks to tell whether the menu is open.
     */
    private fun dismissPopup() {
        actionMenu?.dismiss()
        selectedApp = null
    }

    /**
     * Runs over every adapter row, presets included: stores whether the row's VM is on and
     * registers the row with VMManager.
     */
    internal fun refreshBootState() {
        appAdapter?.data?.forEach { item ->
            item.boot = VMManager.getInstance().isVmOn(item.romId)
            VMManager.getInstance().addVmApp(item)
        }
    }

    /**
     * Matches by substring: for example, a key contained anywhere in the engine message yields its
     * paired text; with no match, the generic failure string is returned.
     */
    private fun translateInstallError(msg: String): String {
        // The lookup table is built once, pairing each key with the value at the same array index.
        if (failureMessages == null) {
            failureMessages = HashMap()
            val keys = ResourceUtils.getStringArray(R.array.app_install_failed_key)
            val values = ResourceUtils.getStringArray(R.array.app_install_failed_value)
            var index = -1
            keys.forEach {
                failureMessages!![it] = values[++index]
            }
        }
        // HashMap iteration order is not the array order, so when several keys match, which one
        // wins is not fixed.
        failureMessages?.entries?.forEach {
            if (msg.contains(it.key)) {
                return it.value
            }
        }
        return ResourceUtils.getString(R.string.vm_rom_app_install_failure)
    }

    /**
     * Runtime permissions are checked before the shared share flow starts.
     */
    private fun requestShare() {
        PermissionUtil.checkPermission(activity) {
            checkPermissionAndShare(activity, childFragmentManager, localVmViewModel)
        }
    }

    internal fun checkInstalledAppPermission() {
        // One or fewer visible packages is taken as missing permission to list installed apps, so
        // the app-details settings page is opened with request code 1001.
        if (PackageUtil.packageInfoList.size <= 1) {
            ToastUtil.toastWithLongTime("请授权获取已安装应用列表权限")
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.data = Uri.fromParts("package", context?.packageName, null)
            startActivityForResult(intent, 1001)
        } else {
            scope {
                // The count from VmCountAction is checked against the user's allowance first;
                // reaching maxVmCount exactly shows the limit toast instead of the dialog.
                val index = async { VmCountAction(this@LocalVMFragment).invoke() }
                if (localVmViewModel.checkUserVmAddNum(index)) {
                    if (index == VMConstants.maxVmCount()) {
                        ToastUtil.toastWithLongTime(R.string.vm_local_app_install_limit)
                        return@scope
                    }
                    showAddAppDialog()
                }
            }
        }
    }

    /**
     * Also entered from onActivityResult after the settings page returns.
     */
    @Synchronized
    private fun showAddAppDialog() {
        BuryPointUtils.reportBuryPoint(this, "C01", "C0104")
        // The size includes the three preset tiles, so it is the user-app count plus 3.
        val index = appAdapter?.data?.size ?: 0
        // For example, with maxVmCount() of 5: 5 apps give size 8, and 8 > 7 shows the limit
        // toast; 4 apps give size 7 and open the chooser.
        if (index > VMConstants.maxVmCount() + 2) {
            ToastUtil.toastWithShortTime("已达虚拟机数量上限（" + VMConstants.maxVmCount() + "）")
        } else {
            chooseAppDialog.show(requireActivity().supportFragmentManager)
        }
    }

    /**
     * Dismisses any previous loading dialog so only one is ever shown, then opens one for this
     * app.
     */
    @Synchronized
    fun showLoadingDialog2(app: VmAppVo) {
        DialogUtils.tryDismiss(loadingDialog)
        loadingDialog = VMLoadingDialog().also {
            it.setApp(app)
        }
        loadingDialog?.show(activity!!.supportFragmentManager)
    }

    /**
     * onNewVM runs after the busy check but before launching or installing; it defaults to doing
     * nothing.
     */
    internal fun handleClick(appVo: VmAppVo, onNewVM: (VmAppVo) -> Any = {}) {
        BLog.log(appVo.name + " 图标：" + appVo.icon)
        // buildingState 0 is set just before installApp below, so a tap during an install is
        // ignored.
        if (appVo.buildingState == 0) {
            return
        }
        onNewVM(appVo)
        // A running VM is connected and the app launched with the path mapped for its romId; that
        // mapping must exist, or the assertion throws.
        if (VMManager.getInstance().isVmOn(appVo.romId)) {
            BLog.log(
                "mirrorAppVo=" + appVo.toString() +
                    " romId=" + appVo.romId +
                    " map=" + VMConstants.mVMPathMap[appVo.romId]
            )
            VMManager.getInstance().connectVm(appVo.romId)
            VMAppLauncher.launch(appVo, VMConstants.mVMPathMap[appVo.romId]!!)
        } else {
            // With neither an existing VM nor the APK file on disk there is nothing to boot or
            // install from, so a toast is shown.
            if (!VMManager.getInstance().isVmExist(appVo.romId) && !File(appVo.apkPath).exists()) {
                ToastUtil.toastWithLongTime(R.string.vm_loading_apk_not_exist)
                return
            }
            // State 1 opens the loading dialog only when this VM is already running or the
            // running-VM count passes the user's limit check; the method stops here either way.
            if (appVo.buildingState == 1) {
                if (VMManager.getInstance().isRunning(appVo.romId) || localVmViewModel.checkUserVmfaqNum(VMManager.getInstance().getRunningCount())) {
                    showLoadingDialog2(appVo)
                }
                return
            }
            // 正常流程，正常进入安装更新阶段
            appVo.buildingState = 0
            localVmViewModel.installApp(appVo, this)
        }
    }

    /**
     * Rebuilds the whole grid; called at start and on every resume.
     */
    private suspend fun loadAppData() {
        // Suspends until the view model returns the list, which must be mutable since tiles are
        // inserted into it.
        val dataList = async {
            localVmViewModel.getVmAppList()
        }
        // The help and settings tiles take positions 0 and 1, ahead of the user apps.
        dataList.add(0, VmPresetItemVo(ResourceUtils.getDrawable(R.drawable.vm_ic_app_help_box_store), ResourceUtils.getDrawable(R.drawable.vm_shape_vm_app_help_box_store), R.string.vm_app_help, itemType = 2))
        dataList.add(1, VmPresetItemVo(ResourceUtils.getDrawable(R.drawable.vm_ic_vm_app_setting_box_store), ResourceUtils.getDrawable(R.drawable.vm_shape_vm_app_settings), R.string.app_on_hook_settings, itemType = 5))
        // The add tile goes last and carries the current privilege flag; showGuidePopup anchors to
        // this last position.
        dataList.add(dataList.size, VmPresetItemVo(ResourceUtils.getDrawable(R.drawable.vm_ic_app_add_box_store), ResourceUtils.getDrawable(R.drawable.vm_shape_vm_app_help_box_store), R.string.vm_app_add, localVmViewModel.isPrivilege, 1))
        appAdapter?.setList(dataList)
    }

    /**
     * Registers observers tied to this fragment's lifecycle.
     */
    override fun observeLiveData() {
        super.observeLiveData()
        // 权限码
        localVmViewModel.getPrivilegeData().observe(this, { isPrivilege ->
            val size = appAdapter?.data?.size ?: 0
            // Before the list loads the size is 0 and nothing is updated.
            for (addVMAppPosition in 0 until size) {
                val item = appAdapter?.data?.get(addVMAppPosition)
                // Only the first preset with itemType 1 (the add tile) is updated; setData
                // re-posts the same item so the adapter redraws it.
                if (item is VmPresetItemVo && item.itemType == 1) {
                    item.isPrivilege = isPrivilege
                    appAdapter?.data?.get(addVMAppPosition)?.let { data ->
                        appAdapter?.setData(addVMAppPosition, data)
                    }
                    return@observe
                }
            }
        })

        // the advert (privilege offer) dialog, asked for by the view model when a limit refuses
        localVmViewModel.advertDialogData.observe(this) { if (it) checkPermissionAndApplyPrivilege(activity, childFragmentManager, localVmViewModel) }

        // The floating-menu share event brings this app to the front first, then starts the same
        // share flow as the share tile.
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_FLOAT_MENU_SHARE_EVENT()
            .observe(this) {
                try {
                    // If the app is already running in the foreground it is moved to top;
                    // otherwise it is started through its launch intent.
                    val isRunning = SystemHelper.isRunningForeground(context, context?.packageName)
                    if (isRunning) {
                        SystemHelper.setTopApp(context, context?.packageName)
                    } else {
                        context?.packageName?.let { packageName ->
                            startActivity(context?.packageManager?.getLaunchIntentForPackage(packageName))
                        }
                    }
                    requestShare()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


    }

    override fun setEvent() {
        super.setEvent()
        // The button is disabled only while the call runs and then restored to its earlier state,
        // so it guards only against re-entry during that call.
        mBinding.btnPrivilege.setOnClickListener {
            val enabled = it.isEnabled
            it.isEnabled = false
            checkPermissionAndApplyPrivilege(activity, childFragmentManager, localVmViewModel)
            it.isEnabled = enabled
        }
    }

    /**
     * Only request 1001 is handled: package info is reloaded and the add dialog opens again
     * whatever resultCode is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            scope {
                async {
                    PackageUtil.loadPackInfoList()
                }
                showAddAppDialog()
            }
        }
    }

    /**
     * The guide is dismissed before super.onPause; resumed is cleared after it so layout listeners
     * stop acting on a paused page.
     */
    override fun onPause() {
        dismissGuidePopup()
        super.onPause()
        resumed = false
        dismissPopup()
    }

    /**
     * Read by the guide layout listeners; true only between onResume and onPause.
     */
    private var resumed = false

    override fun onResume() {
        super.onResume()
        resumed = true
        BuryPointUtils.reportBuryPoint(this, "C01", "C0101")
        // Runs on each resume so rows added or removed elsewhere are reflected; showGuidePopup
        // below uses whatever list the adapter holds at that moment.
        scope { loadAppData() }
        showGuidePopup()
        localVmViewModel.checkFirstStartDate()
        localVmViewModel.getVmfaqPrivilege()
    }

    /**
     * Before API 23 overlay permission is granted at install, so true is returned; with no context
     * the answer is false.
     */
    internal fun canDrawOverlays(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context?.let {
                Settings.canDrawOverlays(it)
            } ?: false
        } else {
            true
        }
    }
}

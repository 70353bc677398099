/*
 * Default methods for sharing a local cloud machine from a fragment. Each entry point first runs
 * PermissionUtil.checkPermission and then builds a dialog, storing it in a property the
 * implementer supplies. A second call returns early while that dialog is still showing. Share data
 * is fetched through LocalVmViewModel.getShareDataPrivilege and handed to the abstract
 * shareAndShowResult. observeShareSuccess listens on the event bus for a successful auto image
 * share and replaces that dialog with a confirmation prompt.
 */
package com.zx.box.vm.cloud.ui

import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.ShareDataVo
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.common.widget.dialog.ShareAutoImgDialog
import com.zx.box.common.widget.dialog.ShareImgDialog
import com.zx.box.vm.R
import com.zx.box.vm.local.viewmodel.LocalVmViewModel
import com.zx.box.vm.ui.fragment.VmPrivilegeApplyDialog
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils

interface BaseVMShare {

    val lock: Any
        get() = Any()

    /**
     * The interface holds no state for these properties; implementers store them, and the methods
     * below read and replace them to decide whether a dialog is already open.
     */
    var shareImgDialog: ShareImgDialog?

    var shareAutoImgDialog: ShareAutoImgDialog?

    var privilegeApplyDialog: VmPrivilegeApplyDialog?

    var promptDialog: PromptDialog?

    var isSharing: Boolean

    /**
     * Implementers decide how fetched share data is presented; it is called from
     * checkPermissionAndShare and from the privilege dialog's confirm action, and only when the
     * data is non-null.
     */
    fun shareAndShowResult(
        activity: FragmentActivity?,
        fragmentManager: FragmentManager,
        shareData: ShareDataVo
    )

    /**
     * The fragment is passed as the owner of the observation, and any event whose shareType is not
     * 2 is ignored.
     */
    fun observeShareSuccess(fragment: Fragment, viewModel: LocalVmViewModel) {
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .COMMON_SHARE_SUCCESS().observe(fragment) {
                // Share type 2 is the auto image share: close its dialog and confirm success
                if (it.shareType == 2) {
                    // The auto image dialog is closed before the success prompt opens, so the
                    // prompt takes its place rather than stacking over it.
                    DialogUtils.tryDismiss(shareAutoImgDialog)
                    showSharePrompt(
                        fragment.childFragmentManager,
                        ResourceUtils.getString(R.string.vm_local_share_2_success)
                    )
                }
            }
    }

    /**
     * The isSharing check under synchronized(this) lets repeated taps start only one fetch; the
     * flag is cleared in the callback whether or not data arrives, and null data skips sharing.
     */
    fun checkPermissionAndShare(
        activity: FragmentActivity?,
        fragmentManager: FragmentManager,
        model: LocalVmViewModel?
    ) {
        PermissionUtil.checkPermission(activity) {
            synchronized(this) {
                if (isSharing) return@synchronized
                isSharing = true
                BuryPointUtils.reportExposure(this, "C01", "C0128")
                model?.getShareDataPrivilege {
                    it?.let { data -> shareAndShowResult(activity, fragmentManager, data) }
                    isSharing = false
                }
                // With a null model the safe call makes no request, so no callback would ever
                // clear the flag; this line clears it instead.
                if (model == null) isSharing = false
            }
        }
    }

    fun checkPermissionAndShareData(
        activity: FragmentActivity?,
        fragmentManager: FragmentManager,
        data: ShareDataVo?
    ) {
        // Null data returns before any permission check is made.
        data ?: return
        PermissionUtil.checkPermission(activity) {
            synchronized(lock) {
                // If an auto image dialog is already showing, the call ends here; otherwise a new
                // instance replaces the stored one.
                if (DialogUtils.isShowing(shareAutoImgDialog)) {
                    return@synchronized
                }
                shareAutoImgDialog = ShareAutoImgDialog.newInstance(
                    data.banner,
                    data.qrcodeUrl,
                    data.shareType,
                    data.activityId
                )
                shareAutoImgDialog?.setOnShareListener(object :
                    ShareAutoImgDialog.OnShareListener {
                    override fun onShare(channel: String?) {
                    }

                })
                shareAutoImgDialog?.show(fragmentManager)
            }

        }
    }

    /**
     * Any prompt still held is dismissed before a new one is built, so this method never leaves
     * two prompts from its own calls on screen.
     */
    private fun showSharePrompt(fragmentManager: FragmentManager, content: CharSequence) {
        synchronized(lock) {
            DialogUtils.tryDismiss(promptDialog)
            promptDialog = PromptDialog.PromptDialogBuilder()
                .cancelable(false)
                .message(content)
                .textColor(R.color.cl_323238)
                .gravity(Gravity.START)
                .padding(DensityUtil.dp2pxInt(dpValue = 48f))
                .positiveButton(R.string.confirm)
                .setOnClickListener(object : BaseDialog.OnClickListener {
                    override fun onNegativeClick() {

                    }

                    override fun onPositiveClick() {
                    }

                    override fun onLoading(flag: Boolean, message: String?) {

                    }
                }).build() as PromptDialog
            promptDialog?.show(fragmentManager)
        }
    }

    ///申请本地云机特权的dialog
    fun checkPermissionAndApplyPrivilege(
        activity: FragmentActivity?,
        fragmentManager: FragmentManager,
        model: LocalVmViewModel?
    ) {
        // After the permission check, a dialog that is already showing makes the call do nothing;
        // otherwise the new dialog is shown and exposure C0139 is reported afterwards.
        PermissionUtil.checkPermission(activity) {
            synchronized(lock) {
                if (DialogUtils.isShowing(privilegeApplyDialog)) return@synchronized
                privilegeApplyDialog = VmPrivilegeApplyDialog.newInstance()
                privilegeApplyDialog?.setOnListener(object :
                    VmPrivilegeApplyDialog.OnActionListener {
                    override fun onConfirm() {
                        // The dialog stays open until the share data request answers; null data
                        // still dismisses it but shares nothing.
                        model?.getShareDataPrivilege {
                            BuryPointUtils.reportExposure(this, "C01", "C0140")
                            DialogUtils.tryDismiss(privilegeApplyDialog)
                            it?.let { data -> shareAndShowResult(activity, fragmentManager, data) }
                        }
                    }

                    override fun onCancel() {
                        BuryPointUtils.reportExposure(this, "C01", "C0141")
                        // Exposure C0141 is reported on every cancel, but the dialog is dismissed
                        // and goods info is loaded only when CacheManager.isLogin(true) is true;
                        // otherwise the dialog stays open.
                        if (CacheManager.isLogin(true)) {
                            DialogUtils.tryDismiss(privilegeApplyDialog)
                            model?.getLocalVmGoodsInfo()
                        }
                    }

                })
                privilegeApplyDialog?.show(fragmentManager)
                BuryPointUtils.reportExposure(this, "C01", "C0139")
            }
        }
    }

}

/*
 * Decides what selecting a cloud device does, branching on its useStatus, status and switchStatus
 * fields. joinControlCloud picks the branch and hands the device's fields to join, which reports a
 * bury point for page C01, runs isJumpFinally and then routes to the cloud device screen. With
 * useStatus 0 it opens renewal or shows a toast. With status 2 and switchStatus 0 it joins, but
 * only when the network is connected. Status 6 shows a freeze hint, and the remaining listed
 * states do nothing.
 */
package com.zx.box.vm.cloud.ui

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.NetworkUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.ConfirmCheckDialog
import com.zx.box.vm.R

interface BaseCloudDeviceJoin {

    // 控制弹窗
    var joinControlDialog: ConfirmCheckDialog?

    var joinNoWifiDialog: ConfirmCheckDialog?

    fun joinControlCloud(
        activity: FragmentActivity?,
        fragmentManager: FragmentManager,
        cloudDevice: CloudDeviceVo?,
        cloudDeviceList: List<CloudDeviceVo>?,
        pageCode: String,
        remoteUid: Int = 0,
        isQuickly: Boolean = false,
        isJumpFinally: () -> Unit = {}
    ) {
        cloudDevice?.run {
            if (useStatus == 0) {
                // When isAuthing() is true and isOwner() is false, only a long toast appears; in
                // every other useStatus 0 case the renewal page opens, keyed by phoneInfoId,
                // playType, phoneSupplier and phoneId.
                if (isAuthing() && !isOwner()) {
                    ToastUtil.toastWithLongTime(R.string.vm_cp_auth_renew_tips)
                } else {
                    RouterHelper.VM.jump2PostCloudRenew(phoneInfoId, playType, phoneSupplier, phoneId)
                }
            } else if (status == 2 &&
                switchStatus == 0
            ) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.toastWithShortTime(ResourceUtils.getString(R.string.error_net_error))
                    // Because run is inline, this return leaves joinControlCloud itself, so join
                    // and isJumpFinally are skipped while offline.
                    return
                }
                // A null activity skips the jump entirely, including the isJumpFinally callback.
                activity?.let {
                    join(
                        activity, fragmentManager, phoneId, phoneSupplier,
                        phoneName, pageCode, remoteUid, isQuickly, playType,
                        playTypeName, accessHost, accessPort, vencType,
                        timeRemaining, os, useType, authType, isAuthPhone(),
                        phoneInfoId, cloudDeviceList, isJumpFinally
                    )
                }
            } else if (status == 6) {
                ToastUtil.toastWithShortTime(R.string.vm_cloud_waiting_start_error_freeze_hint)
            } else if (status == 1 || status == 3 || status == 4 ||
                switchStatus == 1
            ) {
            } else if (status == 5) {

            }
        }
    }

    private fun join(
        activity: FragmentActivity,
        manager: FragmentManager,
        phoneId: String,
        phoneSupplier: Int,
        phoneName: String,
        pageCode: String,
        remoteUid: Int?,
        isQuickly: Boolean,
        playType: Int,
        playTypeName: String,
        accessHost: String,
        accessPort: Int,
        vencType: Int,
        timeRemaining: Long,
        os: String,
        useType: Int,
        authType: Int,
        isAuthPhone: Int,
        phoneInfoId: String,
        cloudDeviceList: List<CloudDeviceVo>?,
        isJumpFinally: () -> Unit = {}
    ) {
        if (pageCode == "C01") {
            with(BuryPointUtils) {
                this@BaseCloudDeviceJoin.reportBuryPoint("C01", "C0121")
            }
        }
        // The callback runs before the route call, so any caller cleanup happens ahead of opening
        // the device screen.
        isJumpFinally.invoke()
        RouterHelper.VM.jump2CloudDevice(activity, phoneId, phoneSupplier, phoneName, isQuickly, playType,
            playTypeName, accessHost, accessPort, vencType, timeRemaining, os, useType, authType, isAuthPhone,
            phoneInfoId, cloudDeviceList)
    }
}

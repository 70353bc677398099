package com.zx.box.vm.cloud.ui

import com.zx.box.common.permission.PermissionUtil

/**
 * The choose-app screen rechecks storage access on every resume only for the check's own dialogs
 * (the request, and the explanation when denied); the answer itself changes nothing on the screen.
 */
internal object OnResumePermissionCallback : PermissionUtil.PermissionListener {
    override fun onGranted() {}

    override fun onDenied() {}
}

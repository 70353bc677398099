package com.zx.box.login.ui

import androidx.lifecycle.ViewModelProvider
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.JumpLinkVo
import com.zx.box.common.util.ChannelUtils
import com.zx.box.common.util.JumpLinkUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.login.vm.AppLaunchViewModel
import com.zx.net.init.module.ApiInitModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Set once the guide pages were opened: later launches go straight to the main page. */
private const val KEY_GUIDE_SHOWN = "is_guide_shown"

/**
 * The page after the launch page (AppLaunchActivity.nextPage): after [delay] ms and the API init
 * (AppLaunchViewModel.apiInit, with its retries; the job is the activity's initJob, which a banner
 * click cancels), the guide pages on the first launch, the main page on later ones, both with the
 * link the app was opened with. A start from a cloud phone's shortcut (autoJumpToCP) waits for that
 * phone's details and enters the phone above them, as its list does. The launch page then closes.
 */
internal fun nextPageBlock(delay: Long, activity: AppLaunchActivity): suspend CoroutineScope.(Job) -> Unit = { job ->
    activity.initJob = job
    delay(delay)
    val viewModel = ViewModelProvider(activity)[AppLaunchViewModel::class.java]
    suspendCancellableCoroutine { continuation -> viewModel.apiInit { continuation.resume(it) } }
    val cloudPhone = if (activity.intent.getBooleanExtra("autoJumpToCP", false)) activity.cloudPhone.await() else null
    val schemeUri = activity.withOutJumpUri()
    if (MMKVUtils.getBool(KEY_GUIDE_SHOWN, false)) {
        ChannelUtils.gotoMain(schemeUri)
    } else {
        MMKVUtils.setBool(KEY_GUIDE_SHOWN, true)
        RouterHelper.Login.jump2Welcome(schemeUri)
    }
    cloudPhone?.getParcelable<CloudDeviceVo>("cloudDevice")?.run {
        RouterHelper.VM.jump2CloudDevice(activity, phoneId, phoneSupplier, phoneName, false, playType, playTypeName, accessHost,
            accessPort, vencType, timeRemaining, os, useType, authType, isAuthPhone(), phoneInfoId, null)
    }
    activity.finish()
}

/**
 * A banner tapped before the API init finished (run on the IO scope): the init first, then the
 * banner's link, as a tap after the init opens it; coming back moves on from the launch page.
 */
internal fun adClickJumpBlock(activity: AppLaunchActivity, data: AdvertBannerVo): suspend CoroutineScope.(Job) -> Unit = {
    ApiInitModule.init()
    activity.scope {
        activity.tvSkip.visibility = android.view.View.GONE
        if (activity.countDownJob?.isActive == true) {
            activity.countDownJob?.cancel()
        }
        activity.wait = true
        JumpLinkUtils.jump(activity, JumpLinkVo(data))
    }
}

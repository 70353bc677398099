/*
 * Handles a share result broadcast. It reads the chosen target component where the platform
 * supplies it, plus the shareType and activityId extras. It posts them as ShareDataVo on the
 * COMMON_SHARE_SUCCESS bus event and then logs all four values.
 */
package com.zx.box.common.broadcast

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.zx.box.bus.api.BoxBus
import com.zx.box.log.BLog
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.common.model.ShareDataVo

/**
 * 分享回调
 */
class ShareReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: android.content.Intent) {
        // Exceptions are swallowed, so a failure while posting also skips the log line.
        try {
            var componentName:ComponentName? = null
            // On API levels below 22 componentName stays null and the log shows null for both
            // names.
            if (Build.VERSION.SDK_INT >= 22) {
                componentName = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
            }
            // Missing extras default to 0 for both values.
            val shareType = intent.getIntExtra("shareType", 0)
            val activityId = intent.getLongExtra("activityId", 0)
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .COMMON_SHARE_SUCCESS().post(ShareDataVo(activityId,shareType))
            val msg = "packageName=${componentName?.packageName},className=${componentName?.className},shareType=$shareType,activityId=$activityId"
            BLog.log(msg)
        } catch (e:Exception){

        }
    }
}

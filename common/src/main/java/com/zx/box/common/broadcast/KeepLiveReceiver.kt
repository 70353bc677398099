/*
 * Receiver that routes three broadcast actions: a custom notification click action, the per-minute
 * time tick and screen off. A click is passed to ForegroundGuardHelper and a tick to
 * KeepAliveManager. Screen off starts OnePixelActivity, but only when
 * KeepAliveManager.canShowOnePixel() allows it.
 */
package com.zx.box.common.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zx.box.common.util.KeepAliveManager
import com.zx.box.common.util.ForegroundGuardHelper
import com.zx.box.base.utils.AppCore
import com.zx.box.common.activity.OnePixelActivity

class KeepLiveReceiver : BroadcastReceiver() {
    companion object

    fun handleNotifyClick(){
        ForegroundGuardHelper.onNotifyClick(2)
    }

    fun launchOnePixelActivity() {
        // Any exception from the check or the launch is swallowed, so a failed launch does
        // nothing.
        try {
            val isOpen = KeepAliveManager.canShowOnePixel()
            if(isOpen) {
                val intent = Intent(AppCore.application(), OnePixelActivity::class.java)
                // Starting an activity from the application context rather than an activity needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                AppCore.application().startActivity(intent)
            }
        }catch (e:Exception){

        }
    }

    override fun onReceive(context: Context, intent: android.content.Intent) {
        // A null action throws here; actions other than the three below have no effect.
        when (intent.action!!) {
            "box.action.action_click_notify" -> {
                handleNotifyClick()
            }
            Intent.ACTION_TIME_TICK -> {
                KeepAliveManager.onTimeTick()
            }
            Intent.ACTION_SCREEN_OFF -> {
                launchOnePixelActivity()
            }
        }
    }
}

/*
 * A start-only service that acts on the incoming intent's action name. Three actions open system
 * screens: Wi-Fi settings, main settings, or developer options through DeveloperUtil. The reply
 * action reads the text a user typed into a notification's RemoteInput and posts it as the VM
 * pair-code event on BoxBus. The companion builds the explicit intents and PendingIntents that
 * carry these action names, so the when branches only match intents created through it.
 */
package com.zx.box.vm.local.service

import android.app.PendingIntent
import android.app.RemoteInput
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.provider.Settings

import com.box.module_event.BoxBusVmEventISubject

import com.zx.box.bus.api.BoxBus
import com.zx.box.log.BLog
import com.zx.box.vm.util.DeveloperUtil

//接收配对码输入的Service
class ReceivePairCodeInputService : Service() {

    /**
     * Each constant's name is used as the intent action string, so renaming one changes what the
     * service matches.
     */
    enum class Action {
        WIFI_LINK_ACTION,
        DEVELOP_ACTION,
        WIFI_DEBUG_ACTION,
        REPLY_ACTION,
    }

    /**
     * Returning null means clients cannot bind; the service only handles start commands.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        BLog.log(intent?.action)

        // A null intent or an unrecognised action matches no branch and does nothing.
        when (intent?.action) {
            Action.WIFI_LINK_ACTION.name -> {
                intent.apply {
                    // FLAG_ACTIVITY_NEW_TASK is needed because a Service has no activity task to
                    // launch into.
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                }
            }

            Action.DEVELOP_ACTION.name -> {
                intent.apply {
                    startActivity(Intent(Settings.ACTION_SETTINGS).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                }
            }

            Action.WIFI_DEBUG_ACTION.name -> {
                DeveloperUtil.gotoDeveloperOption(this)
            }

            Action.REPLY_ACTION.name -> {
                // The key must match the one the RemoteInput was built with, or no text is found.
                val replyText = RemoteInput.getResultsFromIntent(intent)
                    ?.getCharSequence("paring_code")

                //配对码
                var pairCode: String = replyText.toString()

                BLog.log("onStartCommand replyAction  pairCode: $pairCode")

                BoxBus.get()
                    .of(BoxBusVmEventISubject::class.java)
                    .VM_PAIR_CODE_INPUT_EVENT().post(pairCode)

            }

        }

        return super.onStartCommand(intent, flags, startId)
    }

    companion object IntentFactory {
        fun createIntent(context: Context, action: Action): Intent {
            return Intent(context, ReceivePairCodeInputService::class.java).setAction(action.name)
        }

        fun createPendingIntent(context: Context, action: Action): PendingIntent {
            // All actions share request code 1 but differ by action, so each gets its own
            // PendingIntent. FLAG_UPDATE_CURRENT refreshes an existing one for the same action.
            return PendingIntent.getService(
                context,
                1,
                createIntent(context, action),
                pendingFlags()
            )
        }

        fun pendingFlags(): Int {
            return when {
                // From Android 12 a mutability flag is required, and FLAG_MUTABLE lets the system
                // add the RemoteInput reply to the intent.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                }

                else -> {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            }
        }
    }
}

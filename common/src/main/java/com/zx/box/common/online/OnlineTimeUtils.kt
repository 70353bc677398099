/*
 * Counts per-day online durations for six activity types in the OnlineTime table and uploads them.
 * checkOnline reads the current state flags, loads or creates today's six type rows, and adds the
 * given amount to each row whose condition holds. uploadOnlineTime sends up to 150 stored rows and
 * deletes the earlier-day rows it reported. Both do their work through ScopeUtil.launchIO and do
 * nothing until TimeConfig.serverBaseTime is set.
 */
package com.zx.box.common.online

import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.DateUtil
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.ScopeUtil
import com.zx.box.base.utils.TimeConfig
import com.zx.box.common.base.BaseApplication
import com.zx.box.common.burypoint.BuryPointSource
import com.zx.box.common.burypoint.CommunityOnlineTimes
import com.zx.box.common.burypoint.CommunityOnlineTimesRequest
import com.zx.box.common.util.NetworkUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.VMUtils
import com.zx.box.log.BLog

object OnlineTimeUtils {

    /**
     * Opened on first use; the instance is also the lock that serialises uploads.
     */
    private val onlineTimeDatabase: OnlineTimeDatabase by lazy {
        OnlineTimeDatabase.getDatabase(AppCore.getAppContext())
    }
    fun checkOnline(addTime: Int, isReport: Boolean = false, block: () -> Any = {}) {
        ScopeUtil.launchIO({
            try {
                // While serverBaseTime is 0 the call returns without counting, so this addTime is
                // dropped rather than deferred.
                if (TimeConfig.serverBaseTime == 0L) {
                    return@launchIO
                }
                val isVMRunning = VMUtils.isVmRunning()
                val isForeground = BaseApplication.instance?.isForeground() ?: false
                // Type 5 also requires the app to be in the foreground, so it never grows while
                // the app is in the background.
                val isScreenOn = isScreenOn() && isForeground
                BLog.log("isVMRunning=" + isVMRunning + ",isForeground=" + (isForeground) + ",isOnBBS=" + isOnBBS + ",isOnCloudControl=" + isOnCloudControl + ",addTime=" + addTime + ",isScreenOn=" + isScreenOn)
                val userInfo = UserInfoUtils.getUserIdNull()
                var appOnline: OnlineTime? = null
                var vmOnline: OnlineTime? = null
                var bbsOnline: OnlineTime? = null
                var vmAppOnline: OnlineTime? = null
                var screenOn: OnlineTime? = null
                var cloudControlOnline: OnlineTime? = null
                val date = DateUtil.getDay(TimeConfig.getLocalTime()).time
                // With a logged-in user the query filters by that user as well; otherwise rows are
                // queried by date alone.
                val onlineList = if (userInfo != null) {
                    onlineTimeDatabase.onlineTimeDao().queryByDateAndUser(date, userInfo)
                } else {
                    onlineTimeDatabase.onlineTimeDao().queryByDate(date)
                } ?: mutableListOf()
                // If the query returns several rows of one type, the last one wins and only it is
                // incremented, though all of them are saved again.
                for (onlineTime in onlineList) {
                    when (onlineTime.type) {
                        1 -> {
                            appOnline = onlineTime
                        }
                        2 -> {
                            vmOnline = onlineTime
                        }
                        3 -> {
                            bbsOnline = onlineTime
                        }
                        4 -> {
                            vmAppOnline = onlineTime
                        }
                        5 -> {
                            screenOn = onlineTime
                        }
                        6 -> {
                            cloudControlOnline = onlineTime
                        }
                    }
                }
                // Each missing type gets a new row with id 0, which autoGenerate treats as
                // unassigned; after these blocks all six locals are non-null, so the increments
                // below need no null checks.
                if (appOnline == null) {
                    appOnline = OnlineTime(userInfo, 1, date, DevicePropertiesManager.getClientId2())
                    onlineList.add(appOnline)
                }
                if (bbsOnline == null) {
                    bbsOnline = OnlineTime(userInfo, 3, date, DevicePropertiesManager.getClientId2())
                    onlineList.add(bbsOnline)
                }
                if (vmOnline == null) {
                    vmOnline = OnlineTime(userInfo, 2, date, DevicePropertiesManager.getClientId2())
                    onlineList.add(vmOnline)
                }
                if (vmAppOnline == null) {
                    vmAppOnline = OnlineTime(userInfo, 4, date, DevicePropertiesManager.getClientId2())
                    onlineList.add(vmAppOnline)
                }
                if (screenOn == null) {
                    screenOn = OnlineTime(userInfo, 5, date, DevicePropertiesManager.getClientId2())
                    onlineList.add(screenOn)
                }
                if (cloudControlOnline == null) {
                    cloudControlOnline = OnlineTime(userInfo, 6, date, DevicePropertiesManager.getClientId2())
                    onlineList.add(cloudControlOnline)
                }
                // Example: with the VM running, the app in the foreground and addTime 60, types 2,
                // 1 and 4 each gain 60; type 4 gains 60 once, not 120, because it counts any of
                // the three conditions.
                if (isVMRunning) {
                    vmOnline.onlineTime += addTime
                }
                if (isForeground) {
                    appOnline.onlineTime += addTime
                }
                if (isOnBBS) {
                    bbsOnline.onlineTime += addTime
                }
                if (isScreenOn) {
                    screenOn.onlineTime += addTime
                }
                if (isVMRunning || isForeground || isOnBBS) {
                    vmAppOnline.onlineTime += addTime
                }
                if (isOnCloudControl) {
                    cloudControlOnline.onlineTime += addTime
                }
                onlineTimeDatabase.onlineTimeDao().save(onlineList)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, {
            if (isReport) {
                block()
            } else {
                block()
            }
        })
    }

    /**
     * True only when the display is interactive and no keyguard is showing, so a lit lock screen
     * counts as off.
     */
    fun isScreenOn(): Boolean {
        val powerManager = AppCore.context().getSystemService(Context.POWER_SERVICE) as PowerManager
        val isScreenOn = powerManager.isInteractive
        val keyguardManager =
            AppCore.context().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val isScreenLocked = keyguardManager.isKeyguardLocked

        return isScreenOn && !isScreenLocked
    }

    fun uploadOnlineTime(block: () -> Any = {}) {
        // These checks return before anything is launched, so block is not called when offline or
        // when the agreement flag is not true.
        if (!NetworkUtils.isNetworkAvailable()) {
            return
        }
        if (!MMKVUtils.getBool("is_agree_agreement", false)) {
            return
        }
        ScopeUtil.launchIO({
            if (TimeConfig.serverBaseTime == 0L) {
                return@launchIO
            }
            // isReporting is checked before the lock is taken, so a call that arrives during an
            // upload returns instead of waiting.
            if (isReporting) {
                return@launchIO
            }
            synchronized(onlineTimeDatabase) {
                isReporting = true
                try {
                    // Rows beyond the 150 requested stay stored for a later upload.
                    val onlineTimeList = onlineTimeDatabase.onlineTimeDao().queryLimit(150)
                    if (!onlineTimeList.isNullOrEmpty()) {
                        val communityOnlineTimesList = mutableListOf<CommunityOnlineTimes>()
                        for (onlineTime in onlineTimeList) {
                            val dateString = DateUtil.getDateFormatString(onlineTime.date, "yyyy-MM-dd")
                            communityOnlineTimesList.add(CommunityOnlineTimes(onlineTime.userId,onlineTime.type,dateString,onlineTime.onlineTime.toInt()))
                        }
                        val communityOnlineTimesRequest = CommunityOnlineTimesRequest()
                        communityOnlineTimesRequest.communityOnlineTimeList = communityOnlineTimesList
                        // Rows are deleted only after a successful response; after a failure or
                        // exception they all stay and are sent again.
                        if(BuryPointSource().communityOnlineTimes(communityOnlineTimesRequest).isSuccess){
                            val date = DateUtil.getDay(TimeConfig.getLocalTime()).time
                            val reportedList = mutableListOf<OnlineTime>()
                            for (onlineTime in onlineTimeList) {
                                // Today's rows are sent but kept, because checkOnline keeps adding
                                // to them, and each later upload sends them with larger totals
                                // until the day changes.
                                if (onlineTime.date != date) {
                                    reportedList.add(onlineTime)
                                }
                            }
                            onlineTimeDatabase.onlineTimeDao().delete(reportedList)
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reset outside the try, so a failed upload does not block later ones.
                isReporting = false
            }
        }, {
            block()
        })
    }
/**
 * 是否在论坛
 */
    var isOnBBS: Boolean = false
    set(value) {
        // Writes lock the OnlineTimeUtils object, but checkOnline reads the flag without the lock.
        synchronized(this) {
            field = value
        }
    }

    /**
     * 云控启动app
     */
    var isOnCloudControl: Boolean = false
    set(value) {
        synchronized(this) {
            field = value
        }
    }
    private var isReporting = false
}

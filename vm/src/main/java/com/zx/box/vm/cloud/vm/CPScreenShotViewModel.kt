/*
 * Keeps a map of phone ids to screenshot quality and, on a repeating IO loop, sends each listed
 * phone a screenshot request through the IM manager; it also republishes the peer id that the IM
 * manager reports on connection. The lazily created ScreenShotManager owns the map and the loop,
 * which reads the map on every pass, so add, remove and setUpShotList take effect on the next
 * tick. startShot starts the loop, and stopShot or release cancels it; release also releases the
 * IM manager.
 */
package com.zx.box.vm.cloud.vm

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.zx.box.agora.AgoraTokenViewModel
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.log.BLog
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class CPScreenShotViewModel() : AgoraTokenViewModel() {

    val peerIdLiveData = MutableLiveData<String>("")
    val imManager by lazy { CPIMManager.getInstance() }
    val screenShotManager by lazy { ScreenShotManager(this) }

    init {
        imManager.setOnCPScreenShotListener(object : CPIMManager.OnScreenShotListener {
            override fun onPeerConnected(peerId: String) {
                peerIdLiveData.postValue(peerId)
            }
        })
    }

    @Keep
    class ScreenShotManager(val viewModel: CPScreenShotViewModel) {

        private var screenShotJob: Job? = null
        /**
         * Milliseconds between rounds. The loop reads it at each delay, so a new value applies
         * after the current wait ends.
         */
        private var interval: Long = 6000
        /**
         * Concurrent because the IO loop iterates it while callers may add or remove phones from
         * other threads.
         */
        private val screenShotMap = ConcurrentHashMap<String, ScreenShotConfig>()

        /**
         * For example, QUALITY_HIGH is sent as "101,2,60" by sendShotCommand.
         */
        enum class ScreenShotConfig(val scale: Int, val quality: Int) {
            QUALITY_FULL(1, 100),
            QUALITY_HIGH(2, 60),
            QUALITY_LOW(2, 50),
            QUALITY_BAD(2, 40)
        }

        private fun getScreenShot() {
            BLog.log("screenShot 获取截图 $screenShotMap")
            screenShotMap.forEach {
                viewModel.sendShotCommand(it.value, it.key)
            }
        }

        fun add(phoneId: String, config: ScreenShotConfig) {
            screenShotMap[phoneId] = config
        }

        fun remove(phoneId: String) {
            screenShotMap.remove(phoneId)
        }

        fun setScreenShotInterval(interval: Long) {
            this.interval = interval
        }

        fun setUpShotList(
            deviceIds: List<String>,
            config: ScreenShotConfig
        ) {
            // Replaces rather than merges, so any phone missing from deviceIds stops being shot.
            screenShotMap.clear()
            deviceIds.forEach {
                screenShotMap[it] = config
            }
        }

        fun startShot() {
            scopeIo { job ->
                synchronized(this@ScreenShotManager) {
                    // Only one loop runs: a second call returns while the first job is active.
                    // After stopShot cancels it, isActive is false and a new loop may start.
                    if (screenShotJob != null && screenShotJob!!.isActive) return@scopeIo
                    screenShotJob = job
                }
                // Ends only through cancellation, which the delay call observes.
                while (true) {
                    getScreenShot()
                    delay(interval)
                }
            }
        }

        fun stopShot() {
            screenShotJob?.cancel()
        }

    }

    fun startShot2() {
        screenShotManager.startShot()
    }

    fun stopShot2() {
        screenShotManager.stopShot()
    }

    fun addShot(
        phoneId: String,
        config: ScreenShotManager.ScreenShotConfig = ScreenShotManager.ScreenShotConfig.QUALITY_HIGH
    ) {
        screenShotManager.add(phoneId, config)
    }

    fun setUpShotList2(
        deviceIds: List<String>,
        config: ScreenShotManager.ScreenShotConfig = ScreenShotManager.ScreenShotConfig.QUALITY_HIGH
    ) {
        screenShotManager.setUpShotList(deviceIds, config)
    }

    fun removeShot(phoneId: String) {
        screenShotManager.remove(phoneId)
    }

    fun setScreenShotInterval2(interval: Long) {
        screenShotManager.setScreenShotInterval(interval)
    }

    fun sendShotCommand(config: ScreenShotManager.ScreenShotConfig, phoneId: String) {
        // 101 = screenshot request, followed by scale and quality
        imManager.sendMessage(
            "101,${config.scale},${config.quality}",
            phoneId
        )
    }

    fun clearCache() {
        try {
            // listFiles returns null if the folder does not exist, and then nothing is deleted.
            val files = File(LocalPathUtil.getCpScreenShotDir()).listFiles()
            files?.forEach {
                it.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startShotFor(
        phoneId: String,
        config: ScreenShotManager.ScreenShotConfig = ScreenShotManager.ScreenShotConfig.QUALITY_HIGH
    ) {
        // This one request goes to phoneId, but phoneId is not added to the map, so the loop
        // repeats only for phones already added.
        sendShotCommand(config, phoneId)
        startShot2()
    }

    fun release() {
        stopShot2()
        imManager.release()
    }
}

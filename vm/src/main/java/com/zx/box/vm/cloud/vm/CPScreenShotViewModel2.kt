/*
 * Keeps a list of cloud-phone screenshot targets and forwards start, stop and on-demand capture
 * requests to CpClientManager through the nested ScreenShotManager. A list of devices goes through
 * add, which maps them to ScreenShotVo.Device entries and starts capture right away. The quality
 * config and interval sit in the manager and are read on each start, so the interval must be set
 * before add for that start to use it. Single-phone update callbacks reach the UI as phone ids
 * posted to screenShotSuccess.
 */
package com.zx.box.vm.cloud.vm

import android.content.Context

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.zx.box.base.vo.CPChannel
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.log.BLog
import com.zx.engine.bean.PhoneDetail
import com.zx.engine.bean.ScreenShotVo
import com.zx.engine.emnu.ScreenShotConfig
import com.zx.engine.iInterface.ScreenShotCallback
import com.zx.net.base.BaseViewModel

import java.io.File

class CPScreenShotViewModel2 : BaseViewModel() {

    /**
     * Created on first use, so every call on this view model shares one manager and its
     * accumulated device list.
     */
    private val mScreenShotManager by lazy {
        ScreenShotManager(this)
    }
    /**
     * Holds the id of the phone whose screenshot last changed; postValue lets the callback fire
     * off the main thread.
     */
    val screenShotSuccess: MutableLiveData<String> = MutableLiveData("")

    fun destroyMsgEngine() {
        pauseScreenShot(false)
    }

    fun setRemoteScreenShotCallback() {
        CpClientManager.registerCallback(object : ScreenShotCallback {
            override fun onScreenshotUpdate(phoneId: String) {
                screenShotSuccess.postValue(phoneId)
            }

            override fun onScreenshotUpdate(phoneIds: ArrayList<String>) {
            }
        })
    }

    fun shotRightNow(phoneId: String, supplier: Int, vencType: Int) {
        mScreenShotManager.updateScreenShot(PhoneDetail(supplier, phoneId, vencType))
    }

    //开始截屏
    fun startShot() {
        mScreenShotManager.startShot()
    }

    /**
     * Only stores the value; the next startShot or add passes it on.
     */
    fun setScreenShotInterval(screenShotTime: Long = 15000) {
        mScreenShotManager.setScreenShotInterval(screenShotTime)
    }

    /**
     * flag is passed through as is: FLAG_REPLACE drops earlier entries, and any other value
     * appends.
     */
    fun setScreenShotList(
        list: List<CloudDeviceVo>,
        config: ScreenShotConfig = ScreenShotConfig.QUALITY_HIGH,
        flag: Int
    ) {
        mScreenShotManager.add(list, config, flag)
    }

    /**
     * Appends one device using add's default FLAG_ADD and switches the shared config to this
     * call's config.
     */
    fun attachShot(
        cdVo: CloudDeviceVo,
        config: ScreenShotConfig = ScreenShotConfig.QUALITY_LOW
    ) {
        mScreenShotManager.add(mutableListOf(cdVo), config)
    }

    // 停止截屏
    fun pauseScreenShot(isForPause: Boolean) {
        mScreenShotManager.stopShot(isForPause)
    }

    fun cpClientInit(context: Context) {
        CpClientManager.init(
            context, arrayListOf(
                CPChannel.ISV,
                CPChannel.BAIDU,
                CPChannel.HAIMA,
            )
        )
    }

    // 移除缓存
    fun removeScreenShotFiles() {
        try {
            val fileDir = LocalPathUtil.getCpScreenShotDir()
            val dirFile = File(fileDir)
            // listFiles returns null when the path is not a readable directory; only direct
            // children are deleted.
            val list = dirFile.listFiles()
            if (list != null) {
                for (f in list) {
                    f.delete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @Keep
    class ScreenShotManager(
        val viewModel: CPScreenShotViewModel2
    ) {
        /**
         * 截图配置
         */
        private var configs = ScreenShotConfig.QUALITY_HIGH
        /**
         * 截图列表
         */
        private val screenShotList = mutableListOf<ScreenShotVo.Device>()
        /**
         * 截图时间
         */
        private var interval = 15000L

        companion object {
            const val FLAG_ADD = 0
            const val FLAG_REPLACE = 1
            const val FLAG_UPDATE = 2
        }

        fun add(
            list: List<CloudDeviceVo>,
            config: ScreenShotConfig,
            flag: Int = FLAG_ADD
        ) {
            // Example: two phones added, then one more with FLAG_REPLACE, leaves only the new
            // phone in the list.
            if (flag == FLAG_REPLACE) {
                screenShotList.clear()
            }
            // Overwrites the config for the whole list, but each mapped Device still keeps the
            // ratio and quality of its own call.
            configs = config
            val mappedDevices = list.map {
                ScreenShotVo.Device(
                    it.phoneId,
                    LocalPathUtil.getCpScreenShotDir() + "." + it.phoneId + "_" + UserInfoUtils.getUserId(),
                    it.accessHost,
                    it.accessPort,
                    getPortMapStr(it.accessArray),
                    it.phoneSupplier,
                    it.vencType,
                    config.compressRatio,
                    config.quality
                )
            }
            screenShotList.addAll(mappedDevices)
            BLog.d(screenShotList.size.toString())
            // startShot sends the whole accumulated list, while startShotCompat sends only this
            // call's devices along with the flag.
            startShot()
            startShotCompat(mappedDevices, flag)
        }

        // Only a non-null empty list maps to an empty string
        private fun getPortMapStr(accessArray: ArrayList<CloudDeviceVo.PortConfig>?): String {
            // Gson serialises a null list as "null", so only an empty list gives "".
            return if (accessArray?.isEmpty() == true) "" else mGson.toJson(accessArray)
        }

        /**
         * Read only when getPortMapStr runs, so declaring it after its first use is fine.
         */
        val mGson = Gson()

        fun setScreenShotInterval(i: Long) {
            interval = i
        }

        /**
         * Locks on the manager instance.
         */
        @Synchronized
        fun startShot() {
            CpClientManager.startScreenShot(screenShotList, configs, interval)
        }

        /**
         * The device list is kept, so a later startShot resumes the same devices.
         */
        fun stopShot(isForPause: Boolean) {
            CpClientManager.stopScreenShot(isForPause = isForPause)

        }

        @Synchronized
        fun startShotCompat(list: List<ScreenShotVo.Device>, flag: Int) {
            CpClientManager.startScreenShot(list, flag)
        }

        fun updateScreenShot(phoneDetail: PhoneDetail) {
            CpClientManager.updateScreenShot(phoneDetail)
        }
    }

}

/*
 * Keeps one process-wide copy of a cloud phone's settings, built from a device record, and pushes
 * changes back to that record and to the repository. init stores the device record and repository,
 * then derives remoteSettingConfig from the record's switch fields. loadConfig returns that copy.
 * setUpConfig replaces it, then writes each setting into the stored record and sends it on an IO
 * scope. Until init has run, the device record and repository are null, so the write-back changes
 * and sends nothing.
 */
package com.zx.box.vm.cloud.vm

import androidx.annotation.Keep
import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.log.BLog
import com.zx.box.vm.cloud.model.convertConfig
import com.zx.box.vm.cloud.repo.CloudVmRepository

class CpConfigManager private constructor() {

    companion object {

        @Volatile
        private var instance: CpConfigManager? = null
        fun getInstance(): CpConfigManager {
            return instance ?: synchronized(this) {
                instance ?: CpConfigManager().also { instance = it }
            }
        }
    }

    var localConfig: CpSettingConfig? = null
    var remoteSettingConfig: CpSettingConfig? = null
    private var deviceVo: CloudDeviceVo? = null
    var repository: CloudVmRepository? = null


    @Keep
    data class CpSettingConfig(
        //云机id
        var phoneId: String,
        //分辨率大小 0-全屏
        var resolutionSize: Int?,
        //0 无网络 1 有网络
        var netState: Boolean?,
        //存储模式 0 标准模式 1 节能模式
        var capacityMode: Boolean?,
        //true显示 false不显示
        var navigateState: Boolean?,
        var rootState: Boolean?,
        //供应商
        var supplier: Int = 2
    ) {
        /**
         * Only an explicit 0 counts as full screen; null means not full screen.
         */
        fun isFullScreen(): Boolean {
            return resolutionSize != null && resolutionSize == 0
        }

        /**
         * capacityMode is not part of this check.
         */
        fun isLocalConfigEmpty(): Boolean {
            return resolutionSize == null && netState == null && navigateState == null && rootState == null
        }
    }

    private fun configCompat(phoneId: String, supplier: Int) {
        localConfig = CpSettingConfig(
            phoneId,
            VMMMKVUtil.getRemoteResolutionSize(phoneId),
            VMMMKVUtil.getNetState(phoneId),
            VMMMKVUtil.getCapacityMode(phoneId),
            VMMMKVUtil.getNavigationBar(phoneId),
            VMMMKVUtil.getRootState(phoneId),
            supplier
        )
        // Taken before the remote fallbacks below, so it reflects only the values stored for this
        // phoneId.
        var isEmptyDevice = localConfig?.isLocalConfigEmpty() ?: true
        BLog.d("config>localConfig>$localConfig isEmptyDevice:$isEmptyDevice")
        if (localConfig?.resolutionSize == null) {
            localConfig?.resolutionSize = remoteSettingConfig?.resolutionSize
        }
        if (localConfig?.netState == null) {
            localConfig?.netState = remoteSettingConfig?.netState
        }
        if (localConfig?.navigateState == null) {
            localConfig?.navigateState = remoteSettingConfig?.navigateState
        }
        if (localConfig?.rootState == null) {
            localConfig?.rootState = remoteSettingConfig?.rootState
        }
        BLog.d("config>localConfig>$localConfig")
        if (isEmptyDevice) {
            overWriteLocalConfig(localConfig)
        }
    }

    private fun overWriteLocalConfig(localConfig: CpSettingConfig?) {
    }

    private fun overWriteRemoteConfig(config: CpSettingConfig?) {
        scopeIo {
            try {
                deviceVo?.apply {
                    // Any size other than 0, including null, is sent as 1.
                    screenSize = if (config?.isFullScreen() == true) 0 else 1
                }
                // A false or null setting is written as 0.
                deviceVo?.apply { networkStatus = if (config?.netState == true) 1 else 0 }
                deviceVo?.apply { navigationSwitch = if (config?.navigateState == true) 1 else 0 }
                deviceVo?.apply { rootSwitch = if (config?.rootState == true) 1 else 0 }
                deviceVo?.apply { saverMode = if (config?.capacityMode == true) 1 else 0 }
                BLog.d("config>=$config")
                repository?.updateMenuSwitch(config.convertConfig())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun syncFromRemote(deviceVo: CloudDeviceVo?) {
        // A null record or any status other than 1 gives false, so these switches are never null
        // here. screenSize, however, is copied as is and may be null.
        val netState = deviceVo?.networkStatus==1
        val navigateState = deviceVo?.navigationSwitch==1
        val rootState = deviceVo?.rootSwitch==1
        val capacityMode = deviceVo?.saverMode==1
        // supplier is not passed, so it keeps the default 2.
        remoteSettingConfig= CpSettingConfig(
            deviceVo?.phoneId?:"",
            deviceVo?.screenSize,
            netState,
            capacityMode,
            navigateState,
            rootState
        )
    }

    fun loadConfig(): CpSettingConfig? {
        return remoteSettingConfig
    }

    fun init(deviceVo: CloudDeviceVo?, cloudVmRepository: CloudVmRepository) {
        this.deviceVo = deviceVo
        repository = cloudVmRepository
        syncFromRemote(deviceVo)
    }

    fun setUpConfig(config: CpSettingConfig?) {
        // The local root state is saved only for suppliers 1 and 7, and a null rootState is saved
        // as true. A null config fails both tests.
        if (config?.supplier == 1 || config?.supplier == 7) {
            VMMMKVUtil.setRootState(config.phoneId, config.rootState ?: true)
        }
        // This is assigned even when config is null, after which loadConfig returns null.
        remoteSettingConfig = config
        overWriteRemoteConfig(config)
    }
}

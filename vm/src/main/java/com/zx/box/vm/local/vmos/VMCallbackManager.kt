/*
 * Turns status events from the VM engine into calls on the app's VM listeners. addMessageListener
 * registers one engine message listener per romId on the SampleEngineServer singleton. It sorts
 * each ResultParcel by response code into install, launch, share-check and rotation callbacks. The
 * create*Callback factories each build a fresh VMSubscriptionCallback under a fixed topic name,
 * which reads its progress Bundle and forwards init, license, unzip, boot-timeout, boot and
 * shutdown states. The object keeps no state, and every callback closes over the romId and
 * listeners it was built with.
 */
package com.zx.box.vm.local.vmos

import android.os.Bundle
import com.galtator.api.multi.MultiVMsManager
import com.galtator.api.vm.proc.VMEngineProxy
import com.galtator.core.VMOSSettings
import com.galtator.exsocket.ResultParcel
import com.galtator.exsocket.engine.ExEngineServer
import com.galtator.exsocket.protocol.ExFileParcel
import com.galtator.exsocket.sample.engine.SampleEngineServer
import com.zx.box.base.utils.AppCore
import com.zx.box.common.util.FileUtils
import com.zx.box.log.BLog

internal object VMCallbackManager {
    /**
     * 添加虚拟机消息监听
     * @param romId 虚拟机实例id
     * @param callback 虚拟机状态回调
     * @param configChangedListener 虚拟机配置变更回调
     */
    fun addMessageListener(
        romId: Int, callback: VmStartListener, configChangedListener: VmSettingListener
    ) {
        BLog.debug("添加虚拟机消息监听器 $romId")
        // Each call registers another listener for romId, and the romId it captures is what every
        // later callback reports.
        SampleEngineServer.getInstance().addOnEngineMessageListener(romId,
            object : ExEngineServer.OnEngineMessageListener {
                override fun onReceiveResult(resultParcel: ResultParcel) {
                    BLog.error("VMM MultiVMsManager onReceiveResult >>>$resultParcel")
                    // The response codes not matched below trigger no listener call, but they
                    // still reach ResultHandler at the end.
                    when (resultParcel.response) {
                        7 -> {
                            BLog.debug("VMM resultParcel.status=${resultParcel.status}")
                            // Only statuses 1, -1000 and -1 call the listener; any other status
                            // for this response is only logged.
                            when (resultParcel.status) {
                                1 -> {
                                    callback.onAppInstallSuccess(romId)
                                }

                                -1000 -> {
                                    callback.onAppUninstalled(romId)
                                }

                                -1 -> {
                                    callback.onAppInstallFailure(romId, resultParcel.message)
                                }
                            }
                        }
                        14  //应用安装结果
                        -> {
                            when (resultParcel.status) {
                                1 -> callback.onAppInstallStart(romId)
                            }
                        }

                        9 -> {
                            SampleEngineServer.getInstance()
                                .echoPropertyInRom(romId, 3, "navibar_visiable", 1)
                        }

                        2  /**设置实例完成-设置共享结果  */
                        -> {
                            // The list is cast unchecked; entries are read with !!, so a null
                            // entry throws here.
                            val resList: List<ExFileParcel?> =
                                resultParcel.list as List<ExFileParcel?>
                            var success = false
                            // The check passes if any returned file path contains the package name
                            // as a substring; an empty list gives false. The loop does not stop at
                            // the first match.
                            for (p in resList) {
                                val filePath = p!!.filePath
                                if (filePath.contains(callback.getAppPackageName(romId))) {
                                    success = true
                                }
                            }
                            BLog.debug("VMM resultParcel=$resultParcel")
                            callback.onCheckAppInstallResult(romId, success)
                        }

                        20 -> {
                            // Only mediaType 4 reaches the listener, and it carries its rotation
                            // as the decimal text in mApkFile; mediaType 2 and all other values do
                            // nothing.
                            when (resultParcel.mediaType) {
                                2 -> {}

                                4 -> {
                                    val mApkFile = resultParcel.mApkFile
                                    configChangedListener.onRotate(romId, mApkFile.toInt())
                                }
                            }
                        }

                        15 -> {
                            // This property echo runs for every response-15 parcel, before and
                            // independent of the status check.
                            SampleEngineServer.getInstance()
                                .echoPropertyInRom(romId, 3, "navibar_visiable", 1)
                            if (resultParcel.status == 3) {
                                val apkFile = resultParcel.mApkFile
                                if (apkFile != null) {
                                    val packageField = "p=${callback.getAppPackageName(romId)}"
                                    // Example: package "com.demo" and mApkFile "a|p=com.demo|b"
                                    // give split[1] = "p=com.demo", which matches, so
                                    // onAppLaunched fires. With no '|' in the string, getOrNull(1)
                                    // is null and nothing fires.
                                    val split = apkFile.split('|').toTypedArray()
                                    if (split.getOrNull(1) == packageField) {
                                        BLog.info("VMM 应用启动成功：$this threadId=${Thread.currentThread().id}")
                                        callback.onAppLaunched(romId)
                                    }
                                }
                            }
                        }
                    }
                    // Runs after the routing for every parcel, whatever its response code.
                    ResultHandler.handleResult(AppCore.context(), resultParcel)
                }

                override fun onReceiveMessage(what: Int, arg1: Int, arg2: Int, list: List<*>?) {

                }
            })
    }


    /**
     * 创建初始化虚拟机回调
     */
    fun createInitVmCallback(
        romId: Int, listener: VmInstallListener
    ): VMEngineProxy.VMSubscriptionCallback {

        // Only init_vm_state 6 reports success. A missing key reads as 0, and that, like every
        // other value, is ignored.
        return object : VMEngineProxy.VMSubscriptionCallback("init_vm") {
            override fun onProgress(s: String, bundle: Bundle) {
                super.onProgress(s, bundle)
                val state = bundle.getInt("init_vm_state")
                if (state == 6) {
                    listener.onVmInitSuccess(romId)
                }
            }
        }
    }

    /**
     * 创建ROM文件拷贝回调
     */
    fun createCustomCallback(
        settings: VMOSSettings, pluginPath: String?
    ): VMEngineProxy.VMSubscriptionCallback {
        return object : VMEngineProxy.VMSubscriptionCallback("rom_file_cust") {
            /**
             * The copy starts on every progress event of this topic, whatever the bundle holds. A
             * repeated event copies again.
             */
            override fun onProgress(s: String?, bundle: Bundle?) {
                super.onProgress(s, bundle)
                BLog.debug("安装完成，执行插件拷贝")
                // 安装完成
                if (pluginPath != null) {
                    // Example: with mRomId 10 the folder name is "ot0a" (two lowercase hex digits,
                    // zero-padded), giving <parent of filesDir>/osimg/r/ot0a/data/app/plugin.apk.
                    val target =
                        AppCore.context().filesDir.parentFile?.absolutePath + "/osimg/r/" + String.format(
                            "ot%02x", settings.mRomId
                        ) + "/data/app/plugin.apk"
                    BLog.debug("插件路径：target $target")
                    FileUtils.copyFile(pluginPath, target, {
                        BLog.debug("插件拷贝进度：$it")
                    }, {
                        BLog.debug("插件拷贝成功")
                    }, {
                        BLog.error("插件拷贝失败")
                    })
                }
            }
        }
    }

    fun createLicenseCheckCallback(
        romId: Int, licenseListener: VMManager.LicenseListener?, bootListener: VmBootListener
    ): VMEngineProxy.VMSubscriptionCallback {
        return object : VMEngineProxy.VMSubscriptionCallback("license_check") {
            override fun onProgress(s: String, bundle: Bundle) {
                super.onProgress(s, bundle)
                // Bundle.getInt gives 0 for a missing key, so a bundle without "state" takes
                // neither branch.
                val anInt = bundle.getInt("state")
                BLog.debug("state=$anInt")
                // 1000 is the refusal (the check threw, no connect); 1001 passed with days left.
                // A null listener makes this a no-op.
                // A refused VM never boots: its state goes as on a failed boot (install lock, row).
                if (anInt == 1000) {
                    licenseListener?.onLicenseRefused(bundle.getString("tip"))
                    // The boot listener gets a null error code here, unlike the boot_p failure
                    // path, which sends the engine's errcode or -1000.
                    bootListener.onBootFailure(romId, null, bundle.getString("tip"))
                } else if (anInt == 1001) {
                    licenseListener?.onLicenseVerified()
                }
            }
        }
    }

    /**
     * 安装解压进度回调
     */
    fun createUnzipProgressCallback(
        romId: Int, listener: VmInstallListener
    ): VMEngineProxy.VMSubscriptionCallback {
        return object : VMEngineProxy.VMSubscriptionCallback("seven_unzip_p") {
            override fun onProgress(s: String, bundle: Bundle) {
                super.onProgress(s, bundle)
                // The branch comes from the manager's running state for romId, not from the
                // bundle. Only state 2 reads "progress" from the event.
                when (MultiVMsManager.getSingleton().getVmRunningState(romId)) {
                    1 -> {
                        listener.onVmInstallStart(romId)
                    }

                    2 -> {
                        val progress = bundle.getInt("progress")
                        listener.onVmInstallProgress(romId, progress)
                    }

                    3 -> {
                        listener.onVmInstallFailure(romId)
                    }

                    4 -> {
                        listener.onVmInstallSuccess(romId)
                    }
                }
            }
        }
    }


    fun createBootTmtCallback(
        romId: Int, listener: VmBootListener
    ): VMEngineProxy.VMSubscriptionCallback {

        return object : VMEngineProxy.VMSubscriptionCallback("boot_tmt") {
            override fun onProgress(s: String, bundle: Bundle) {
                super.onProgress(s, bundle)
                // Without an "ext" bundle the event is dropped and no timeout is reported.
                val extras = bundle.getBundle("ext")
                if (extras != null) {
                    val step = extras.getInt("stage")
                    val state = extras.getInt("state")
                    val event: String
                    // The state becomes the event code passed to the listener, and any state other
                    // than 2 or 3 gets the same code as state 1. Missing keys read as 0, so a
                    // missing state falls to the default.
                    event = when (state) {
                        1 -> "LOG0108"
                        2 -> "LOG0106"
                        3 -> "LOG0107"
                        else -> "LOG0108"
                    }
                    BLog.debug("开机异常 stage=$step event=$event")
                    listener.onBootTimeout(romId, event, step)
                }
            }
        }
    }


    /**
     * 虚拟机启动回调
     */
    fun createBootProgressCallback(
        romId: Int, listener: VmBootListener
    ): VMEngineProxy.VMSubscriptionCallback {
        return object : VMEngineProxy.VMSubscriptionCallback("boot_p") {
            override fun onProgress(s: String, bundle: Bundle) {
                super.onProgress(s, bundle)
                val progress = bundle.getInt("progress")
                val extras = bundle.getBundle("ext")
                // These defaults are what onBootFailure receives when no "ext" bundle came. If
                // "ext" exists but lacks "errcode", getInt gives 0 instead. A missing "msg" gives
                // null.
                var errCode: Int? = -1000
                var msg: String? = ""

                if (extras != null) {
                    msg = extras.getString("msg")
                    errCode = extras.getInt("errcode")
                    BLog.debug("开机异常 msg=$msg errorCode=$errCode")
                }

                val state = bundle.getInt("state")
                // States 8 through 14 each map to one listener call; any other state is ignored.
                // Only state 9 uses the progress value.
                when (state) {
                    8 -> listener.onBootStart(romId)
                    9 -> listener.onBootProgress(romId, progress)
                    //启动成功
                    10 -> {
                        BLog.debug("开机成功 $this")
                        listener.onBootSuccess(romId)
                    }
                    //启动异常
                    11 -> {
                        BLog.error("开机失败 $this")
                        listener.onBootFailure(romId, errCode, msg)
                    }

                    12 -> listener.onShutdownStart(romId)
                    13 -> listener.onShutdownSuccess(romId)
                    14 -> listener.onShutdownFailure(romId)
                }
            }
        }
    }


}

/*
 * Backs the cloud phone screen on top of CloudListViewModel. It turns the device list into grid
 * items, decides which actions (restart, upload, switch) a phone allows, and cycles and stores the
 * list or grid layout. Server calls go through cloudVmRepository inside launchResult2: most open
 * the loading dialog first, reload the list with getDeviceList on success, and report results
 * through MutableLiveData fields or callbacks. The restart flow runs checkTelriBexRestartQueue,
 * then add2RestartQueue or restartDevice, and restartDevice marks the phone's status locally
 * before the delayed reload. OS lists and maintenance notices are cached in maps for the life of
 * the view model.
 */
package com.zx.box.vm.cloud.vm

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.log.printAppLog
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.model.SystemOsVo
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.vm.R
import com.zx.box.vm.cloud.cache.BitmapCacheHelper
import com.zx.box.vm.cloud.model.CheckCloudRestartVo
import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.vm.cloud.model.CloudRootStateVo
import com.zx.box.vm.cloud.model.CloudDeviceGridVo
import com.zx.box.vm.cloud.model.TelriBexRestartStatus
import com.zx.box.vm.cloud.model.PhoneUpgradeTipRecordList
import com.zx.box.vm.cloud.model.UpholdNoticeVo
import com.zx.engine.util.HevcDecodeDetector
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.net.init.util.ServerConfig
import kotlinx.coroutines.delay

/**
 * Being open lets screens subclass it; onRefresh, onResume and isGridLayout override the list base
 * class.
 */
open class CloudVMViewModel : CloudListViewModel() {

    //当前选中云机Id
    var currentSelectPhoneId: String = ""

    //app警告Tips
    var marqueeTips: Array<String> = emptyArray()

    //设置app警告警告Tips展示状态
    var showTips = ObservableBoolean(false)

    //当前显示云机
    var currentPager = MutableLiveData(0)

    /**
     * Only the flag lives here; the preview-tip dialog is shown by the observing screen.
     */
    var isNeedShowCloudPreviewTipDialog = MutableLiveData(false)

    //多机预览（宫格布局）中：CloudVMFragment2 在 isNeedShowCloudPreviewTipDialog 时据此弹出预览提示
    val multiPreviewLiveData = MutableLiveData(false)

    /** The common config's offlineNotify is 1: the offline-notification hint shows (as CpCommonConfigViewModel). */
    val isShowOfflineNotify = MutableLiveData(false)

    /**
     * Index of the page shown in the single-phone pager; setUpShowBuyMoreOne compares it with the
     * last list index.
     */
    var currentPosition = MutableLiveData(0)

    //是否可以免费体验 true可以 false不可以
    var isCanExperience = MutableLiveData(true)

    /**
     * Visibility flag for the tool button, bound by the screen.
     */
    val isShowToolBtn = MutableLiveData(false)

    /**
     * exchange sets it true for both grid layouts and false for the list layout.
     */
    val isShowBuy = MutableLiveData(false)

    /**
     * Visibility flag for the sign-in entry, starting as shown.
     */
    val isShowSignIn = MutableLiveData(true)

    /**
     * Icon for the layout toggle; exchange swaps it so it matches the layout in currLayoutType.
     */
    val layoutIcon = MutableLiveData(
        ResourceUtils.getDrawable(
            R.drawable.vm_ic_cloud_device_layout_type_1
        )
    )

    /**
     * Current list or grid layout, changed only through exchange; isGridLayout reads it.
     */
    var currLayoutType =
        MutableLiveData<CloudDeviceLayoutType>(CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT)

    /**
     * Flag observers watch to refresh the single-phone expiring-soon tips.
     */
    var updateSingleExpiringSoonTipsStatus = MutableLiveData(false)

    // ViewPager页面滚动状态
    var pageScrollStateChanged: MutableLiveData<Int> = MutableLiveData()

    /**
     * Scroll state of the single-phone pager; setUpShowBuyMoreOne treats 0 as settled.
     */
    var singleFragmentPageScrollState: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Path of the last trial screenshot; an empty string means none, as set by
     * cleanLastExperienceImg.
     */
    var lastExperienceImgPath = MutableLiveData<String?>()

    /**
     * Decoded from lastExperienceImgPath on an IO coroutine; it stays null when decoding fails.
     */
    val lastExperienceImg = MutableLiveData<Bitmap?>()

    /**
     * Each of these carries the phone or text for the dialog an observing screen should open.
     */
    val showUpgradeDialog = MutableLiveData<CloudDeviceVo>()

    val showCPNoticeDialog = MutableLiveData<String>()

    val showDowngradingDialog = MutableLiveData<CloudDeviceVo>()

    val showMenuDialog = MutableLiveData<TagAndCloudDeviceVo>()

    var noticeContent = MutableLiveData<String>()

    //按云机Id缓存的提示信息
    private val upholdNoticeMap = HashMap<String, UpholdNoticeVo>()

    //按玩法类型缓存的系统版本
    private val osMap = HashMap<Int, List<SystemOsVo>>()

    /**
     * Set to true after the server accepts a restart cancel.
     */
    val cancelRestart = MutableLiveData<Boolean>()

    /**
     * Tag holds the queue position Int from add2RestartQueue, or the CheckCloudRestartVo when
     * checkTelriBexRestartQueue starts an immediate restart.
     */
    val add2RestartQueue = MutableLiveData<TagAndCloudDeviceVo>()

    /**
     * Posted when the phone already waits in the restart queue, or when a user-triggered check
     * should show the restart dialog.
     */
    val checkRestartQueueSuccess = MutableLiveData<TagAndCloudDeviceVo>()

    /**
     * Computed by setUpShowBuyMoreOne; true only on the last page of the list layout.
     */
    val isShowBuyMoreOne = MutableLiveData<Boolean>(false)

    /**
     * 默认的系统版本
     */
    // 服务器没有返回云机版本时使用默认的
    fun defaultSystemList(list: List<SystemOsVo>? = null): List<SystemOsVo> {
        // Keeps the server's order and drops any os other than 7, 8 or 10. For example, ["8 ",
        // "9", "10"] gives [8, 10]. A non-empty list with only unknown versions gives an empty
        // list, not the defaults.
        val systemList: List<SystemOsVo>
        if (list == null || list.isEmpty()) {
            // 使用默认的系统信息
            systemList = mutableListOf(
                SystemOsVo("10", ResourceUtils.getString(R.string.vm_cloud_android_os_10)),
                SystemOsVo("8", ResourceUtils.getString(R.string.vm_cloud_android_os_8)),
                SystemOsVo("7", ResourceUtils.getString(R.string.vm_cloud_android_os_7))
            )
        } else {
            // 根据返回的版本判断展示的系统
            systemList = mutableListOf()
            // Duplicates are kept, so a server list with "8" twice yields two Android 8 entries.
            list.forEach {
                when (it.os.trim()) {
                    "7" -> systemList.add(
                        SystemOsVo(
                            "7",
                            ResourceUtils.getString(R.string.vm_cloud_android_os_7)
                        )
                    )

                    "8" -> systemList.add(
                        SystemOsVo(
                            "8",
                            ResourceUtils.getString(R.string.vm_cloud_android_os_8)
                        )
                    )

                    "10" -> systemList.add(
                        SystemOsVo(
                            "10",
                            ResourceUtils.getString(R.string.vm_cloud_android_os_10)
                        )
                    )
                }
            }
        }
        return systemList
    }

    /**
     * 获取保存在Map中的通知信息
     */
    private fun getCacheNotice(phoneId: String): UpholdNoticeVo? {
        // Scans every entry for an equal key, so it returns the same value a direct map lookup
        // would, or null.
        upholdNoticeMap.forEach {
            val key = it.key
            val value = it.value
            if (key == phoneId) {
                return value
            }
        }
        return null
    }

    // 设备是否处于维修状态
    private fun isDeviceRepair(deviceVo: CloudDeviceVo?): Boolean {
        // A null device never counts as under repair.
        deviceVo ?: return false
        // Counts as repair only when useStatus is not 0, status is not 0, 1, 3, 4, 6 or 9, status
        // 2 does not come with switchStatus 0, and switchStatus is not 1. For example, status 2
        // with switchStatus 2 returns true.
        return if (deviceVo.useStatus == 0 || deviceVo.status == 0) {
            false
        } else if (deviceVo.status == 2 && deviceVo.switchStatus == 0) {
            false
        } else if (deviceVo.status == 6) {
            false
        } else if (deviceVo.status == 1 || deviceVo.status == 3 || deviceVo.status == 4) {
            false
        } else {
            deviceVo.switchStatus != 1 && deviceVo.status != 9
        }
    }

    /**
     * 更新指定订单的云机状态
     */
    internal fun updateOrderDeviceStatus(deviceVo: CloudDeviceVo, status: Int) {
        // A null list value means nothing changes and no observer is notified.
        cloudDeviceList.value?.apply {
            // The labelled run lets return@breaking leave forEach at the first phone with a
            // matching id, so only that entry is updated.
            run breaking@{
                forEach {
                    if (deviceVo.phoneId == it.phoneId) {
                        it.status = status
                        return@breaking
                    }
                }
            }
            // The same list is mutated in place, so assigning it back is what notifies observers;
            // setValue requires the main thread.
            cloudDeviceList.value = this
        }
    }

    /**
     * 将用户选择发起重启的云机加入重启队列
     */
    fun add2RestartQueue(
        deviceVo: CloudDeviceVo,
        queuePosition: Int,
        authPhone: Int,
        authType: Int
    ) {
        // On both error paths this method closes the dialog. On success it closes the dialog
        // before posting, so observers see it closed.
        setLoadDialog(true)
        // A server-side refusal is only logged and shows no message, while transport errors go to
        // setError.
        launchResult2(block = {
            printAppLog {
                "[重启]用户选择发起重启的云机${deviceVo}进入重启队列${queuePosition}"
            }
            cloudVmRepository.add2RestartQueue(
                deviceVo.phoneId,
                deviceVo.phoneSupplier,
                authPhone,
                authType
            )
        }, onError = {
            printAppLog {
                "[重启]用户选择发起重启的云机进入重启队列接口返回错误：$it"
            }
            setLoadDialog(false)
            setError(ErrorCodeUtils.getErrorString(it))
        }, onComplete = {
            it.adapterUiFromResponseSingle2(success = {
                setLoadDialog(false)
                add2RestartQueue.value = TagAndCloudDeviceVo(queuePosition, deviceVo)
            }, error = { _, msg ->
                printAppLog {
                    "[重启]云机${deviceVo}进入重启队列${queuePosition}失败：$msg"
                }
                setLoadDialog(false)
            })
        })
    }

    /**
     * Records the phone as WaitRestart in the key-value store under its phoneId, so the saved
     * state can be read back later by id.
     */
    fun addRestartCache(deviceVo: CloudDeviceVo){
        try {
            // The write runs on an IO coroutine, so the call returns before the value is stored.
            scopeIo {
                MMKVUtils.setInt(deviceVo.phoneId, TelriBexRestartStatus.WaitRestart.status)
            }
        }
        catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * A cached list is handed back at once, in the same call, with no request.
     */
    fun availableOsOfPlayType(playType: Int, callback: (List<SystemOsVo>) -> Unit) {
        // Only successful responses are cached, so after a failure a later call asks the server
        // again.
        if (osMap.isNotEmpty()) {
            osMap.forEach {
                val key = it.key
                val value = it.value
                if (playType == key) {
                    callback.invoke(value)
                    return
                }
            }
        }

        // Both failure paths hand back the three defaults. On success a null or empty server list
        // also becomes those defaults and is cached for this play type.
        launchResult2(block = {
            cloudVmRepository.availableOsOfPlayType(playType)
        },
            onError = {
                callback.invoke(defaultSystemList())
            },
            onComplete = {
                it.adapterUiFromResponseSingle2(success = { list ->
                    val systemOsList = defaultSystemList(list?.list)
                    osMap[playType] = systemOsList
                    callback.invoke(systemOsList)
                }, error = { _, _ ->
                    callback.invoke(defaultSystemList())
                })
            })
    }

    /**
     * A successful cancel is told to cancelRestart's observers and reloads the device list. A failure only closes the
     * loading dialog.
     */
    fun cancelRestart(phoneId: String, phoneSupplier: Int) {
        // On success the dialog is left open; this method closes it only on failure.
        setLoadDialog(true)
        launchResult2(block = {
            cloudVmRepository.cancelRestart(phoneId, phoneSupplier)
        }, onError = {
            setLoadDialog(false)
            setError(ErrorCodeUtils.getErrorString(it))
        }, onComplete = {
            it.adapterUiFromResponseSingle2(success = {
                cancelRestart.value = true
                getDeviceList()
            }, error = { _, _ ->
                setLoadDialog(false)
            })
        })
    }

    /**
     * 取消切换云机
     */
    fun cancelSwitch(phoneId: String, phoneSupplier: Int) {
        // Same pattern as cancelRestart but with no LiveData signal: success only reloads the
        // list. The repository call takes the supplier before the id.
        setLoadDialog(true)
        launchResult2(block = {
            cloudVmRepository.cancelSwitch(phoneSupplier, phoneId)
        }, onError = {
            setLoadDialog(false)
            setError(ErrorCodeUtils.getErrorString(it))
        }, onComplete = {
            it.adapterUiFromResponseSingle2(success = {
                getDeviceList()
            }, error = { _, _ ->
                setLoadDialog(false)
            })
        })
    }

    /**
     * 检查云机是否在重启队列中
     */
    /**
     * The control screens know their phone by id and supplier only: the phone is taken from the
     * device list, or stands for itself when the list does not hold it.
     */
    private fun deviceOf(phoneId: String, supplier: Int): CloudDeviceVo =
        getDevice(phoneId) ?: CloudDeviceVo().apply {
            this.phoneId = phoneId
            phoneSupplier = supplier
        }

    /**
     * Reads the phone's root state from the server and keeps it for the settings menu; the state
     * (null on failure) goes to [callback].
     */
    fun getTelriBexState(phoneId: String, phoneSupplier: Int, callback: (CloudRootStateVo?) -> Unit) {
        // The flag is stored only when the server returns a state; a null state still reaches the
        // callback.
        launchResult2({ cloudVmRepository.getTelriBexState(phoneId, phoneSupplier) }) {
            it.adapterUiFromResponseSingle2({ state ->
                state?.let { vo -> VMMMKVUtil.setRootState(phoneId, vo.rootState == 1) }
                callback(state)
            }, { _, _ -> callback(null) })
        }
    }

    /**
     * These id-based overloads let control screens reuse the device-based restart logic without
     * holding a CloudDeviceVo.
     */
    fun checkTelriBexRestartQueue(phoneId: String, isRestart: Boolean, isInitData: Boolean = false, supplier: Int) =
        checkTelriBexRestartQueue(deviceOf(phoneId, supplier), isRestart, isInitData)

    fun add2RestartQueue(phoneId: String, queuePosition: Int, supplier: Int, authPhone: Int, authType: Int) =
        add2RestartQueue(deviceOf(phoneId, supplier), queuePosition, authPhone, authType)

    /**
     * Only phoneId is compared in updateOrderDeviceStatus, so a bare object with that id is
     * enough.
     */
    internal fun updateOrderDeviceStatus(phoneId: String, status: Int) =
        updateOrderDeviceStatus(CloudDeviceVo().apply { this.phoneId = phoneId }, status)

    /**
     * isRestart asks for an immediate restart when the queue allows it. isInitData marks polling,
     * which must not show toasts or dialogs when the phone is not queued.
     */
    fun checkTelriBexRestartQueue(
        deviceVo: CloudDeviceVo,
        isRestart: Boolean,
        isInitData: Boolean = false
    ) {
        // The dialog closes on every response path, and also when the body is null, in which case
        // nothing else happens.
        setLoadDialog(true)
        launchResult2(block = {
            cloudVmRepository.checkTelriBexRestartQueue(
                deviceVo.phoneId,
                deviceVo.phoneSupplier
            )
        }, onError = {
            setLoadDialog(false)
            setError(ErrorCodeUtils.getErrorString(it))
        }, onComplete = {
            it.adapterUiFromResponseSingle2(success = { checkCloudRestartVo ->
                setLoadDialog(false)
                checkCloudRestartVo ?: return@adapterUiFromResponseSingle2
                if (checkCloudRestartVo.isJoinRestartQueue) {
                    // Serial 0 inside the queue means no one is ahead. A restart starts only if
                    // the caller asked for one, with the check result as tag and a no-op dialog
                    // dismiss.
                    if (checkCloudRestartVo.serial == 0) {
                        if (isRestart) {
                            add2RestartQueue.value = TagAndCloudDeviceVo(checkCloudRestartVo, deviceVo)
                            restartDevice(deviceVo) {}
                        }
                    } else {
                        // A non-zero serial is the position ahead in the queue, passed to
                        // observers to show waiting.
                        checkRestartQueueSuccess.value = TagAndCloudDeviceVo(checkCloudRestartVo, deviceVo)
                    }
                } else if (!isInitData) {
                    // The restart feature being closed gives a short toast instead of a dialog.
                    if (checkCloudRestartVo.status == TelriBexRestartStatus.FunctionNotOpen.status) {
                        ToastUtil.toastWithShortTime(resId = R.string.vm_coming_soon)
                    } else {
                        /**
                         * 点击重启按钮显示
                         * 轮询逻辑不触发弹窗。但当前状态为预约重启时，排队中需要弹窗。
                         */
                        checkRestartQueueSuccess.value = TagAndCloudDeviceVo(checkCloudRestartVo, deviceVo)
                    }
                }
            }, error = { _, _ ->
                setLoadDialog(false)
            })
        })
    }

    /**
     * The path is posted before decoding, so observers learn about an empty path even though no
     * bitmap is then posted.
     */
    fun checkLocalLastExperienceImg() {
        val localPath = LocalPathUtil.getLastExperienceImgPath()
        lastExperienceImgPath.postValue(localPath)
        if (localPath.isNotEmpty()) {
            scopeIo {
                // Decoding reads the file from disk on an IO coroutine; a file that cannot be
                // decoded posts null.
                val bitmap = BitmapFactory.decodeFile(localPath)
                lastExperienceImg.postValue(bitmap)
            }
        }
    }

    /**
     * Only the path is cleared; lastExperienceImg keeps its last bitmap.
     */
    fun cleanLastExperienceImg() {
        lastExperienceImgPath.value = ""
    }

    /**
     * The view argument is not read; the signature matches a click handler a layout can bind.
     */
    fun clickCloudFaq(view: View) {
        RouterHelper.Common.jump2WebView(
            ResourceUtils.getString(R.string.vm_app_help),
            "https://api.example/protocol/cloudVMFAQ2",
            false
        )
    }

    /**
     * Turns one server device into a grid item. The second constructor argument is true for every
     * phone except the current selection.
     */
    fun convert2CloudDeviceGridVo(deviceVo: CloudDeviceVo): CloudDeviceGridVo {
        val cloudDeviceGridVo =
            CloudDeviceGridVo(deviceVo.phoneId, deviceVo.phoneId != currentSelectPhoneId)

        // Fields are copied one by one; phoneSupplier fills both supplier and phoneSupplier, and
        // accessHost becomes publicIp.
        cloudDeviceGridVo.phoneInfoId = deviceVo.phoneInfoId
        cloudDeviceGridVo.phoneName.set(deviceVo.phoneName)
        cloudDeviceGridVo.vencType = deviceVo.vencType
        cloudDeviceGridVo.status.set(deviceVo.status)
        // isRepair() runs on the grid item as filled so far: status is already set, while
        // switchStatus and useStatus are set only afterwards.
        cloudDeviceGridVo.isDeviceRepair.set(cloudDeviceGridVo.isRepair())

        cloudDeviceGridVo.switchStatus.set(deviceVo.switchStatus)
        cloudDeviceGridVo.useStatus.set(deviceVo.useStatus)
        cloudDeviceGridVo.timeRemaining.set(deviceVo.timeRemaining)
        cloudDeviceGridVo.overTime.set(deviceVo.overTime)
        cloudDeviceGridVo.playType = deviceVo.playType
        cloudDeviceGridVo.playTypeName = deviceVo.playTypeName
        cloudDeviceGridVo.publicIp = deviceVo.accessHost
        cloudDeviceGridVo.os = deviceVo.os
        cloudDeviceGridVo.allowCancel = deviceVo.allowCancel
        cloudDeviceGridVo.accessPort = deviceVo.accessPort
        cloudDeviceGridVo.accessArray = deviceVo.accessArray
        cloudDeviceGridVo.useType = deviceVo.useType
        cloudDeviceGridVo.supplier = deviceVo.phoneSupplier
        cloudDeviceGridVo.moveUpFlag = deviceVo.moveUpFlag
        cloudDeviceGridVo.upholdFlag = deviceVo.upholdFlag
        cloudDeviceGridVo.allowSwitch = deviceVo.allowSwitch
        cloudDeviceGridVo.overDay = deviceVo.overDay
        cloudDeviceGridVo.phoneSupplier = deviceVo.phoneSupplier
        cloudDeviceGridVo.sortNum = deviceVo.sortNum
        // The newer-user price flag comes from the view model, not from the device, so it is the
        // same for every item.
        cloudDeviceGridVo.hasNewerSpecialPrice.set(hasNewerSpecialPrice.value ?: false)
        cloudDeviceGridVo.authType = deviceVo.authType
        cloudDeviceGridVo.authUserName = deviceVo.authUserName
        cloudDeviceGridVo.authEndTime = deviceVo.authEndTime
        cloudDeviceGridVo.authOverTime.set(deviceVo.authOverTime)
        // Only status 9 phones get a notice. A cached notice fills the field before return, while
        // a fetched one fills it later through the observable field.
        if (deviceVo.status == 9) {
            upholdNotice(deviceVo.phoneId) { vo ->
                cloudDeviceGridVo.upholdNotice.set(vo?.content ?: "")
            }
        }
        return cloudDeviceGridVo
    }

    /**
     * Callback version of the restart-check handling for screens that own their dialogs. A null
     * result does nothing.
     */
    fun dealCheckRestartQueueResult(
        deviceVo: CloudDeviceVo,
        checkCloudRestartVo: CheckCloudRestartVo?,
        showInResetQueue: (Int) -> Unit = {},
        showOperationRestartDialog: (Int) -> Unit = {},
        dismissRestartBeQueueDialog: () -> Unit,
    ) {
        checkCloudRestartVo?.apply {
            if (isJoinRestartQueue) {
                // An empty queue restarts now and dismisses the queue dialog through
                // restartDevice. Otherwise the serial goes to showInResetQueue.
                if (serial == 0) {
                    restartDevice(deviceVo, dismissRestartBeQueueDialog)
                } else {
                    showInResetQueue(serial)
                }
            } else if (isInitData) { // 轮询
                // While polling, WaitRestart shows the queue, Restarting runs the restart, and any
                // other status, FunctionNotOpen included, is ignored.
                if (status == TelriBexRestartStatus.FunctionNotOpen.status) {
                    // 功能未开放，不处理
                } else if (status == TelriBexRestartStatus.WaitRestart.status) {
                    showInResetQueue(serial)
                } else if (status == TelriBexRestartStatus.Restarting.status) {
                    restartDevice(deviceVo, dismissRestartBeQueueDialog)
                }
            } else if (!isInitData) {
                // On a user action, the closed feature toasts and any other status opens the
                // restart dialog with the serial.
                if (status == TelriBexRestartStatus.FunctionNotOpen.status) {
                    ToastUtil.toastWithShortTime(resId = R.string.vm_coming_soon)
                } else {
                    /**
                     * 点击重启按钮显示
                     * 轮询逻辑不触发弹窗。但当前状态为预约重启时，排队中需要弹窗。
                     */
                    showOperationRestartDialog(serial)
                }
            }
        }
    }

    fun detectSupportHevc() {
        HevcDecodeDetector.detect()
    }

    /**
     * Unlike its siblings it opens no loading dialog, yet it closes one on failure. Success
     * reloads the list.
     */
    fun downgradingCP(phoneId: String) {
        launchResult2(block = {
            cloudVmRepository.downgradingCP(phoneId)
        }, onError = {
            setLoadDialog(false)
            setError(ErrorCodeUtils.getErrorString(it))
        }, onComplete = {
            it.adapterUiFromResponseSingle2(success = {
                getDeviceList()
            }, error = { _, _ ->
                setLoadDialog(false)
            })
        })
    }

    /**
     * Cycles list, then two columns, then three columns, then list again, updating the type, icon
     * and buy flag together. The new choice is stored under "vm_layout_type" for initDeviceLayout.
     * A null type changes nothing.
     */
    fun exchange(type: CloudDeviceLayoutType?) {
        when (type) {
            CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT -> {
                // 列表转两列
                currLayoutType.value = CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN
                layoutIcon.value =
                    ResourceUtils.getDrawable(R.drawable.vm_ic_cloud_device_layout_type_2)
                isShowBuy.value = true
                MMKVUtils.setInt("vm_layout_type", cacheType_2_column)
            }

            CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN -> {
                // 两列转三列
                currLayoutType.value = CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN
                layoutIcon.value =
                    ResourceUtils.getDrawable(R.drawable.vm_ic_cloud_device_layout_type_3)
                isShowBuy.value = true
                MMKVUtils.setInt("vm_layout_type", cacheType_3_column)
            }

            CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN -> {
                // 三列转列表
                currLayoutType.value = CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT
                layoutIcon.value =
                    ResourceUtils.getDrawable(R.drawable.vm_ic_cloud_device_layout_type_1)
                isShowBuy.value = false
                MMKVUtils.setInt("vm_layout_type", cacheType_default)
            }

            else -> {}
        }
    }

    /**
     * Moves to the layout after the current one, so repeated taps walk the whole cycle.
     */
    fun exchangeLayout() {
        exchange(currLayoutType.value)
    }

    fun getAdConfigList(
        position: Int,
        success: (data: List<GetAdConfigVo>) -> Unit = {},
    ) {
        // Only the success path is handled here, passing the ad list to the caller; no onError
        // handler is given.
        launchResult2(
            block = {
                cloudVmRepository.getAdConfigList(position)
            },
            onComplete = {
                it.adapterUiFromResponseSingle2(success = { list ->
                    success(list)
                })
            }
        )
    }

    /**
     * Returns the frame BitmapCacheHelper holds for this phone id; the return type allows null.
     */
    fun getRtcBimap(phoneId: String): Bitmap? {
        return BitmapCacheHelper.decodeBitmap(phoneId)
    }

    /**
     * Collects the ids of phones with moveUpFlag 1 in list order and calls back in the same call,
     * with an empty array when none match.
     */
    fun getUpgradePhoneIds(deviceList: List<CloudDeviceVo>, callback: (Array<String>) -> Unit) {
        val array = arrayListOf<String>()
        deviceList.forEach {
            if (it.moveUpFlag == 1) {
                array.add(it.phoneId)
            }
        }
        callback.invoke(array.toTypedArray())
    }

    /**
     * Passes the type before the stored one to exchange, so its step forward lands on the stored
     * layout. For example, a stored 0 calls exchange(GRID_3), which sets DEFAULT.
     */
    fun initDeviceLayout() {
        val layoutType = MMKVUtils.getInt("vm_layout_type", cacheType_default)
        // A stored value other than the three constants matches no branch, leaving the field
        // defaults with the list layout.
        when (layoutType) {
            cacheType_default -> {
                lastCloudDeviceLayoutType = CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT
                exchange(CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN)
            }

            cacheType_2_column -> {
                lastCloudDeviceLayoutType = CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN
                exchange(CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT)
            }

            cacheType_3_column -> {
                lastCloudDeviceLayoutType = CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN
                exchange(CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN)
            }
        }
    }

    /**
     * A phone in the middle of a switch (switchStatus 1) cannot switch again. A status 9 phone can
     * switch only when allowSwitch is not 0, so status 9 with allowSwitch 0 gives false.
     */
    fun isCanExchange(deviceVo: CloudDeviceVo): Boolean {
        return if (deviceVo.switchStatus == 1) {
            false
        } else {
            deviceVo.status != 9 || deviceVo.allowSwitch != 0
        }
    }

    /**
     * Restart needs an active phone: useStatus and status not 0, status neither 4 nor 9, no switch
     * in progress and not under repair per isDeviceRepair.
     */
    fun isCanRestart(deviceVo: CloudDeviceVo): Boolean {
        return if (deviceVo.useStatus == 0 || deviceVo.status == 0) {
            false
        } else if (deviceVo.status == 4) {
            false
        } else if (deviceVo.switchStatus == 1) {
            false
        } else if (deviceVo.status == 9) {
            false
        } else if (isDeviceRepair(deviceVo)) {
            false
        } else {
            true
        }
    }

    /**
     * Uses the same rules as isCanRestart, so any change to one should be weighed against the
     * other.
     */
    fun isCanUpload(deviceVo: CloudDeviceVo): Boolean {
        return if (deviceVo.useStatus == 0 || deviceVo.status == 0) {
            false
        } else if (deviceVo.status == 4) {
            false
        } else if (deviceVo.switchStatus == 1) {
            false
        } else if (deviceVo.status == 9) {
            false
        } else return !isDeviceRepair(deviceVo)
    }

    /**
     * A null layout value also counts as grid here, because it differs from LAYOUT_TYPE_DEFAULT.
     */
    override fun isGridLayout(): Boolean {
        return currLayoutType.value != CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT
    }

    fun jump2WXNotify() {
        RouterHelper.VM.jump2WXNotify()
    }

    /**
     * Every path, success, server error and transport error, sets marqueeTips and then calls back
     * exactly once. Failures leave an empty array.
     */
    fun obtainTelriBexTips(callback: () -> Unit) {
        launchResult2(block = {
            cloudVmRepository.obtainTelriBexTips()
        }, onError = {
            marqueeTips = emptyArray()
            callback()
        }, onComplete = {
            it.adapterUiFromResponseSingle2(success = { list ->
                marqueeTips = list ?: emptyArray()
                callback()
            }, error = { _, _ ->
                marqueeTips = emptyArray()
                callback()
            })
        })
    }

    override fun onLoadMore() {
    }

    /**
     * A pull to refresh only reloads the device list.
     */
    override fun onRefresh() {
        getDeviceList()
    }

    /**
     * Each return to the screen refreshes the user, the list and the common config. The offline
     * notice shows only when offlineNotify is 1.
     */
    override fun onResume() {
        super.onResume()
        updateUserInfo()
        newVouchsafeSwitch()
        //云机列表数据加载
        getDeviceList()
        launchResult2({ CommonRepository.getCommonConfig() }) {
            it.adapterUiFromResponseSingle2({ config ->
                isShowOfflineNotify.value = config?.offlineNotify == 1
            })
        }
        // The trial status is asked for only after the server config has been initialised.
        if (ServerConfig.isInit.get()) {
            receiveTelriBexStatus()
        }
    }

    /**
     * Always true, so the base list keeps counting down the phones' remaining time.
     */
    override fun isNeedCountDown(): Boolean {
        return true
    }

    /**
     * The loading dialog shows a receiving message while the trial is claimed; on success the
     * helper class decides what to reload and show.
     */
    fun receiveTelriBex() {
        setLoadDialog(true, ResourceUtils.getString(R.string.vm_cloud_device_receiving))
        launchResult2(block = {
            cloudVmRepository.receiveTelriBex()
        }, onError = {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }, onComplete = {
            // reloads the list and the claim status, tells the user and closes the loading dialog
            it.adapterUiFromResponseSingle2(success = ReceiveTelriBexSuccessCallback(this), error = { _, _ ->
                setLoadDialog(false)
            })
        })
    }

    /**
     * This runs without a loading dialog; transport errors only report through setError.
     */
    fun receiveTelriBexStatus() {
        launchResult2(block = {
            cloudVmRepository.receiveTelriBexStatus()
        }, onError = {
            setError(ErrorCodeUtils.getErrorString(it))
        }, onComplete = {
            // the status sets whether the free trial can be claimed (the list is loaded by onResume)
            it.adapterUiFromResponseSingle2(success = ReceiveTelriBexStatusCallback(this), error = { _, _ ->
                setLoadDialog(false)
            })
        })
    }

    /**
     * With an empty selection id, convert2CloudDeviceGridVo passes true for every phone that has a
     * non-empty id.
     */
    fun resetCurrentSelectPhoneId() {
        currentSelectPhoneId = ""
    }

    /**
     * 重启设备
     * 1、标记云机为重启中
     * 2、关闭重启排队弹窗
     * 3、延时后重新获取云机列表数据
     */
    fun restartDevice(
        deviceVo: CloudDeviceVo,
        dismissRestartBeQueueDialog: () -> Unit
    ) {
        // Marking status 4 at once makes isCanRestart and isCanUpload false for this phone before
        // the server confirms.
        printAppLog {
            "${this@CloudVMViewModel}[重启]正在重启:$deviceVo"
        }
        // 标记为重启中
        updateOrderDeviceStatus(deviceVo, 4)
        // 关闭重启排队弹窗
        dismissRestartBeQueueDialog()
        // Waits 500 ms before reloading the list so the server has time to report the restart.
        scope {
            delay(500)
            printAppLog {
                "$this[重启]更新列表data"
            }
            // 设备列表
            getDeviceList()
        }
    }

    /**
     * True only when the list is non-empty, the pager has settled (state 0), the list layout is
     * used and the current page is the last. For example, with 3 phones, position 2 gives true.
     */
    fun setUpShowBuyMoreOne() {

        isShowBuyMoreOne.value =
            if (cloudDeviceList.value?.isNotEmpty() == true && singleFragmentPageScrollState.value == 0)
                currentPosition.value == cloudDeviceList.value?.size?.minus(1) && currLayoutType.value == CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT
            else false
    }

    // 设备升级提示
    fun showPhoneUpgradeTip(callback: () -> Unit) {
        // One stored list of user ids records who has already seen the tip, so the callback fires
        // once per user on this device.
        val phoneUpgradeTipRecordCache =
            MMKVUtils.getParcelable(
                "cloud_phone_upgrade_tip_record",
                PhoneUpgradeTipRecordList::class.java
            )
        val record = phoneUpgradeTipRecordCache?.record
        // A missing or empty record starts a new list holding just this user, then shows the tip.
        if (record.isNullOrEmpty()) {
            val phoneUpgradeTipRecordList = arrayListOf(UserInfoUtils.getUserId().toString())
            MMKVUtils.setParcelable(
                "cloud_phone_upgrade_tip_record",
                PhoneUpgradeTipRecordList(phoneUpgradeTipRecordList)
            )
            callback()
        } else {
            phoneUpgradeTipRecordCache?.record?.apply {
                var have = false
                for (id in this) {
                    if (id == UserInfoUtils.getUserId().toString()) {
                        have = true
                        break
                    }
                }
                // For example, a stored [A] with user B becomes [A, B] and shows the tip, while
                // user A gets no callback.
                if (!have) {
                    this.add(UserInfoUtils.getUserId().toString())
                    MMKVUtils.setParcelable(
                        "cloud_phone_upgrade_tip_record",
                        PhoneUpgradeTipRecordList(this)
                    )
                    callback()
                }
            }
        }
    }

    /**
     * 发起云机切换
     */
    fun switchPhone(
        phoneId: String,
        phoneSupplier: Int,
        appointOs: String,
        forceSwitch: Int,
        authPhone: Int,
        authType: Int,
        withoutDeviceCallback: () -> Unit,
        retryCallback: () -> Unit,
    ) {
        // The second repository argument is always 0 here. On success only the list is reloaded,
        // and the dialog is not closed in this method.
        setLoadDialog(true)
        launchResult2(block = {
            cloudVmRepository.switchPhone(
                phoneId,
                0,
                phoneSupplier,
                appointOs,
                forceSwitch,
                authPhone = authPhone,
                authType = authType
            )
        }, onError = {
            printAppLog {
                "[切换]发起切换错误：$it"
            }
            setLoadDialog(false)
            setError(ErrorCodeUtils.getErrorString(it))
        }, onComplete = {
            it.adapterUiFromResponseSingle2(success = {
                getDeviceList()
            }, error = { code, msg ->
                printAppLog {
                    "[切换]发起切换失败，${Thread.currentThread()}"
                }
                setLoadDialog(false)
                if (code == ErrorCodeUtils.CODE_WITHOUT_DEVICE) {
                    // No free device goes to its own callback. Any other server error shows the
                    // message and then offers a retry.
                    withoutDeviceCallback()
                } else {
                    ToastUtil.toastWithShortTime(msg = msg)
                    retryCallback()
                }
            })
        })
    }

    /**
     * 切换云机版本
     */
    fun switchVersionPhone(
        phoneId: String,
        phoneSupplier: Int,
        authPhone: Int,
        authType: Int,
        targetPlayType: Int,
        success: () -> Unit = {},
        failed: (String?) -> Unit = {},
        loading: (Boolean) -> Unit = {},
    ) {
        // The loading callback follows the view model's dialog: true before the call and false on
        // every failure and on success.
        setLoadDialog(true)
        loading(true)
        // On success the caller's success runs before the list reload.
        launchResult2(block = {
            cloudVmRepository.switchVersionPhone(
                phoneId,
                phoneSupplier,
                authPhone,
                authType,
                targetPlayType
            )
        }, onError = {
            setLoadDialog(false)
            loading(false)
            setError(ErrorCodeUtils.getErrorString(it))
        }, onComplete = {
            it.adapterUiFromResponseSingle2(success = {
                loading(false)
                success()
                getDeviceList()
            }, error = { _, msg ->
                setLoadDialog(false)
                loading(false)
                failed(msg)
            })
        })
    }

    /**
     * 升级云机
     * phoneIds 需要升级的云机集合
     * phoneSupplier 云机提供商
     * moveUpFlag 是否一键升级
     */
    fun upgradePhone(
        phoneIds: Array<String>,
        phoneSupplier: Int = 1,
        moveUpFlag: Int = 1,
    ) {
        // With the defaults, the supplier and the one-click flag are both 1; the dialog is closed
        // on every path.
        setLoadDialog(true)
        launchResult2(block = {
            cloudVmRepository.upgradePhone(phoneIds, phoneSupplier, moveUpFlag)
        }, onError = {
            setLoadDialog(false)
            setError(ErrorCodeUtils.getErrorString(it))
        }, onComplete = {
            it.adapterUiFromResponseSingle2(success = {
                setLoadDialog(false)
                getDeviceList()
            }, error = { _, _ ->
                setLoadDialog(false)
            })
        })
    }

    /**
     * 获取云机提示信息，优先使用缓存
     */
    @Synchronized
    fun upholdNotice(
        phoneId: String,
        callback: (UpholdNoticeVo?) -> Unit = {},
    ) {
        //如果之前已经请求过接口并保存则使用保存的数据
        getCacheNotice(phoneId)?.let {
            callback.invoke(it)
            return
        }
        // Only successful answers are cached, so a failed id is asked for again on its next use.
        // Failures call back with null.
        launchResult2(block = {
            cloudVmRepository.upholdNotice(phoneId)
        }, onError = {
            setLoadDialog(false)
            callback.invoke(null)
        }, onComplete = {
            it.adapterUiFromResponseSingle2(success = { vo ->
                upholdNoticeMap[phoneId] = vo
                callback.invoke(vo)
            }, error = { _, _ ->
                callback.invoke(null)
            })
        })
    }

    /**
     * Declared in cycle order; exchange moves each type to the next and wraps from three columns
     * back to the list.
     */
    enum class CloudDeviceLayoutType {
        LAYOUT_TYPE_DEFAULT,
        LAYOUT_TYPE_GRID_2_COLUMN,
        LAYOUT_TYPE_GRID_3_COLUMN
    }

    /**
     * These ints are what exchange writes to storage and initDeviceLayout reads back, so changing
     * them changes how stored layouts are restored.
     */
    companion object {
        const val cacheType_default = 0
        const val cacheType_2_column = 1
        const val cacheType_3_column = 2
    }

    /**
     * Set by initDeviceLayout to the layout restored from storage.
     */
    var lastCloudDeviceLayoutType: CloudDeviceLayoutType? = null

    /**
     * The tag is typed Any?, so observers have to check whether it holds an Int queue position or
     * a CheckCloudRestartVo.
     */
    data class TagAndCloudDeviceVo(
        var tag: Any?,
        var device: CloudDeviceVo?
    )
}

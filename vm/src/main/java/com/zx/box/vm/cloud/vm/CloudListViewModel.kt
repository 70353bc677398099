/*
 * Abstract view model that keeps the user's cloud phone list in LiveData, keeps it current, and
 * offers lookups over it. getDeviceList fetches the list, and the loaded list goes through
 * setDeviceList, which normalizes each item, publishes it, requests the device groups and starts
 * the countdown. A Handler bound to the constructing thread's Looper runs three self-rescheduling
 * loops: a local countdown every countdownTime ms, a status poll every 30 s, and a switch-status
 * poll every 30 s. onResume starts these loops, onPause removes their messages and onCleared drops
 * everything queued. In-place item changes are published by reassigning the same list to
 * cloudDeviceList, and each change is mirrored into CPGridDataCacheUtil. Subclasses decide through
 * isNeedCountDown whether the countdown runs, and through isGridLayout whether the grid layout is
 * used.
 */
package com.zx.box.vm.cloud.vm

import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.lifecycle.MutableLiveData

import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.ext.realLength
import com.zx.box.common.log.printAppLog
import com.zx.box.common.model.CloudDeviceGroupVo
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.NoticeVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.VMUtils
import com.zx.box.common.util.VisitorInfoUtils
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.RTTConfig
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.util.CPGridDataCacheUtil
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

abstract class CloudListViewModel : RefreshLoadMoreViewModel() {
    //云机配置
    var rttConfig: RTTConfig? = null

    // 云手机仓库
    val cloudVmRepository: CloudVmRepository by lazy {
        // Built on first access, so a subclass that never touches the repository never creates
        // one.
        CloudVmRepository()
    }

    //是否服务器同步设备列表
    var isServerSyncDeviceList = MutableLiveData<Boolean>(false)

    /**
     * 云设备列表
     */
    var cloudDeviceList = MutableLiveData<List<CloudDeviceVo>>(ArrayList())

    //设备分组列表
    var cloudDeviceGroupList = MutableLiveData<List<CloudDeviceGroupVo>>(ArrayList())

    //当前选中的分组
    var currentSelectedGroup = MutableLiveData<CloudDeviceGroupVo>()

    //当前分组的设备列表
    val currentGroupDeviceList = MutableLiveData<List<CloudDeviceVo>>(ArrayList())

    //修改了设备名称
    var updateDeviceName = MutableLiveData<String>()

    //重试安装
    var retryInstall = MutableLiveData<String>()

    //公告
    var cloudNotice = MutableLiveData<NoticeVo>()

    //当前布局是否显示切换按钮
    val isShowLayoutToggle = MutableLiveData<Boolean>(false)

    // 上次的设备列表的缓存
    var tempCloudDeviceList: List<CloudDeviceVo> = ArrayList()

    // 九宫格云机数据List
    var telriBexGridLayoutData: MutableLiveData<List<CloudDeviceVo>> =
        MutableLiveData(ArrayList())

    // 是否显示设备列表，true显示，false显示不显示
    var isShowDeviceList = MutableLiveData<Boolean>(false)

    // 我的 ID
    var myUserId = MutableLiveData<Long>(0L)

    // 试用期
    var trialPeriod = MutableLiveData<Int>(0)

    //是否显示手机界面(加载时不显示手机界面，加载完毕后更新这个变量)
    val isShowPhoneView = MutableLiveData<Boolean>(false)

    //云机特惠
    var hasNewerSpecialPrice = MutableLiveData<Boolean>(false)

    val groupBuySwitch = MutableLiveData<Boolean>(false)

    //刷新结束
    val isRefreshFinish = MutableLiveData<Boolean>(false)

    /**
     * Loads myUserId from the user cache during construction, so observers see the id before the
     * first onResume refreshes it again.
     */
    init {
        updateUserInfo()
    }

    /**
     * 倒计时间隔
     */
    private var countdownTime = 10000L

    /**
     * 是否倒计时
     */
    private var isCountdownTime = true

    /**
     * Message codes for the Handler below; handleMessage tells the three loops apart only by these
     * values, so they must stay distinct.
     */
    private val ACTION_COUNTDOWN = 0x01
    private val ACTION_UPDATE_CLOUD_DEVICE_STATUS = 0x02
    private val ACTION_SWITCH_PHONE = 0x03


    /**
     * Companion state is shared by every instance and every subclass, and it outlives any single
     * view model; this class only declares these fields and never reads or writes them.
     */
    companion object {
        //是否自动上传app日志
        var isAutoUploadLog: Boolean = false

        //华为云机
        var huaweiProfileJson: String = ""
        var huaweiLowProfileJson: String = ""

        //isv百度
        var isvBaiduProfileJson: String = ""
        var isvBaiduLowProfileJson: String = ""

        //百度
        var baiduProfileJson: String = ""
    }

    /**
     * Looper.myLooper() must be non-null, so the view model has to be constructed on a thread with
     * a Looper (normally the main thread). LiveData.value is also assigned from these callbacks,
     * which needs the main thread.
     */
    private val handler: Handler =
        object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == ACTION_COUNTDOWN) {
                    // Clearing any duplicate queued tick first means several pending ticks
                    // collapse into one run; cloudCountdown queues the next tick itself.
                    removeMessages(ACTION_COUNTDOWN)
                    cloudCountdown()
                } else if (msg.what == ACTION_UPDATE_CLOUD_DEVICE_STATUS) {
                    removeMessages(ACTION_UPDATE_CLOUD_DEVICE_STATUS)
                    // The next poll is queued only after this one is sent, so polling repeats
                    // every 30 s until onPause or removeMessagesByUpdateStatus removes the
                    // message.
                    updateCloudDeviceStatus()
                    // 每隔30秒更新一次
                    sendEmptyMessageDelayed(ACTION_UPDATE_CLOUD_DEVICE_STATUS, 30 * 1000L)
                } else if (msg.what == ACTION_SWITCH_PHONE) {
                    // Same collapse-and-reschedule pattern as the status poll. onResume can queue
                    // a second message, but the first one to fire removes the other.
                    removeMessages(ACTION_SWITCH_PHONE)
                    // 刷新切换设备状态，直到成功为止
                    referSwitchPhoneStatus()
                    // 每隔30秒更新一次
                    sendEmptyMessageDelayed(ACTION_SWITCH_PHONE, 30 * 1000L)
                }
            }
        }

    /**
     * 设置倒计时
     */
    private fun cloudCountdown() {
        // Returns before rescheduling, so with the flag off the tick loop ends; it resumes only
        // when startCountdown runs again from setDeviceList or onResume.
        if (!isCountdownTime) return
        // Locks on the LiveData object, the same monitor used by setDeviceList and
        // updateCloudDeviceToList, so the in-place edits here do not interleave with a list swap
        // made under that lock.
        synchronized(cloudDeviceList) {
            // An empty or null list also ends the loop without queuing another tick.
            if (cloudDeviceList.value.isNullOrEmpty()) return
            cloudDeviceList.value!!.forEach {
                when (it.useStatus) {
                    1 -> {
                        // In-use devices lose countdownTime ms per tick. With 25000 ms left and
                        // the default 10000 ms, the value goes to 15000, then 5000, then -5000; it
                        // is clamped to 0 and the device becomes idle.
                        if (it.timeRemaining > 0) {
                            it.timeRemaining -= countdownTime
                            if (it.timeRemaining <= 0L) {
                                it.timeRemaining = 0L
                                it.useStatus = 0
                                it.itemType = it.useStatus
                                //更新设备状态，需要重新获取设备列表，因为数据变化了
                                CPGridDataCacheUtil.updateUseStatus(it.phoneId, it.useStatus)
                                // Reloads from the server whenever a device expires locally. The
                                // reload's result goes back through setDeviceList, which replaces
                                // these mutated items.
                                getDeviceList()
                            }
                        }
                    }

                    // For idle devices, overTime counts down the same way; when it reaches 0, idle
                    // status is written to the grid cache.
                    0 -> {
                        //更新设备状态
                        if (it.overTime > 0) {
                            it.overTime -= countdownTime
                            if (it.overTime <= 0L) {
                                it.overTime = 0L
                                CPGridDataCacheUtil.updateUseStatus(it.phoneId, 0)
                            }
                            CPGridDataCacheUtil.updateOvertime(it.phoneId, it.overTime)
                        } else {
                            // A device whose overTime is already zero or below triggers a list
                            // reload on every tick in which it is seen.
                            if (it.overTime <= 0) {
                                getDeviceList()
                            }
                        }
                    }
                }
                // Remaining time is written to the grid cache for every device on every tick,
                // whatever its use status.
                CPGridDataCacheUtil.updateTimeRemaining(it.phoneId, it.timeRemaining)
            }
            // The items were changed in place, so the same reference is set again; LiveData
            // dispatches on every setValue, which makes observers redraw.
            cloudDeviceList.value = cloudDeviceList.value
            updateIsShowDeviceList()
            handler.removeMessages(ACTION_COUNTDOWN)
            // Queues the next tick, so the loop keeps running while the flag is on and the list is
            // not empty.
            handler.sendEmptyMessageDelayed(ACTION_COUNTDOWN, countdownTime)
        }
    }

    /**
     * 获取用户拥有的设备分组
     */
    private fun getDeviceGroup() {
        // With no devices no group request is sent, so cloudDeviceGroupList keeps its previous
        // value.
        if (cloudDeviceList.value == null || cloudDeviceList.value?.isEmpty() == true) return
        val cpIds = ArrayList<String>(10)
        cloudDeviceList.value?.forEach {
            cpIds.add(it.phoneId)
        }
        // Sends the phoneIds of every device in the current list, in list order, so the groups
        // returned refer to these devices.
        launchResult2({
            cloudVmRepository.getCloudPhonesGroupList(cpIds)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }) {
            // the groups are kept and the chosen group's phones listed (updateGridList)
            it.adapterUiFromResponseSingle2(DeviceGroupListHandler(this), DeviceGroupErrorHandler(this))
        }
    }

    /**
     * 获取用户拥有的设备列表
     */
    open fun getDeviceList(
        block: () -> Unit = {}
    ) {
        // A user who is neither logged in nor a visitor gets an empty list, a device count of 0
        // and a visible phone view, and no request is sent.
        if (UserInfoUtils.isNotLogin() && !VisitorInfoUtils.isVisitor) {
            setDeviceList(null)
            VMUtils.setTelriBexCnt(0)
            isShowPhoneView.value = true
            setLoadState(5)
            return
        }
        // On a transport failure the error callback shows the error, reveals the phone view and
        // sets load state 5, the same state as the logged-out path; `block` is not called.
        launchResult2({
            printAppLog { "[${this@CloudListViewModel}@getDeviceList]" }
            cloudVmRepository.getUserCloudPhones()
        }, {
            printAppLog { "[${this@CloudListViewModel}@getDeviceList] $it" }
            setError(ErrorCodeUtils.getErrorString(it))
            isShowPhoneView.value = true
            setLoadState(5)
        }) {
            it.adapterUiFromResponseSingle2(
                // caches the list (CPListCacheUtil), sets the IP configs, the count and the load
                // state; `block` runs only on success, on failure the caller gets no callback.
                DeviceListLoadedHandler(this, block),
                { _, msg ->
                    setError(msg)
                    // A business error shows the message and reveals the phone view but leaves the
                    // load state unchanged, unlike the transport-failure branch above.
                    isShowPhoneView.value = true
                }
            )
        }
    }

    /**
     * 设置设备列表
     *
     * @param list: 设备列表
     */
    open fun setDeviceList(
        list: List<CloudDeviceVo>?,
        updateGrid: Boolean = false
    ) {
        // A null list becomes an empty one. Each item gets name copied from phoneName, and an
        // in-use item with no time left is turned idle before it is published.
        synchronized(cloudDeviceList) {
            val newList = list ?: ArrayList<CloudDeviceVo>()
            newList.forEach {
                it.name = it.phoneName
                if (it.useStatus == 1 && it.timeRemaining <= 0L) {
                    it.timeRemaining = 0L
                    it.useStatus = 0
                    it.itemType = it.useStatus
                }

                // itemType always mirrors useStatus, so the adapter's view type follows the use
                // status.
                it.itemType = it.useStatus
            }
            cloudDeviceList.value = newList
            // getDeviceGroup reads cloudDeviceList, so it must run after the new list has been
            // assigned, or it would send the old phoneIds.
            getDeviceGroup()
            updateIsShowDeviceList()
            // Starts the countdown only when the subclass allows it; a new list replaces any tick
            // already queued.
            startCountdown()
        }
    }

    /**
     * 加载配置
     */
    fun loadConfig() {
        // Failures at both levels are ignored, so configuration is applied only when
        // ConfigLoadedHandler receives the profiles.
        launchResult2({
            cloudVmRepository.loadCpConfig()
        }, {
        }) {
            it.adapterUiFromResponseSingle2(
                { profiles ->
                    printAppLog { "[${this@CloudListViewModel}@loadConfig] ${profiles?.size}" }
                    ConfigLoadedHandler(this@CloudListViewModel)(profiles)
                },
                { _, _ ->
                }
            )
        }
    }

    /**
     * 查询 newVouchsafeSwitch 开关
     */
    fun newVouchsafeSwitch() {
        // Only the logged-in check applies here, so visitors return too. In all three outcomes the
        // switch value is ignored, and the call only puts the notice and config loads after the
        // switch query.
        if (UserInfoUtils.isNotLogin()) return
        launchResult2({
            cloudVmRepository.newVouchsafeSwitch()
        }, {
            getCloudNotice()
            loadConfig()
        }) {
            it.adapterUiFromResponseSingle2(
                {
                    getCloudNotice()
                    loadConfig()
                },
                { _, _ ->
                    getCloudNotice()
                    loadConfig()
                }
            )
        }
    }

    /**
     * 刷新 Phone Detail
     */
    fun refreshPhoneDetail(
        phoneId: String?,
        supplier: Int,
        authType: Int,
        authPhone: Int,
        block: (String, Int?, String?, String?) -> Unit = { _, _, _, _ -> },
        callback: ((Boolean) -> Unit) = {}
    ) {
        if (UserInfoUtils.isNotLogin() && !VisitorInfoUtils.isVisitor) return
        if (phoneId.isNullOrEmpty()) return
        // Result is handled by PhoneDetailSuccessHandler with `block` and `callback`; on a
        // transport or business error only setError runs and neither callback is called.
        launchResult2({
            printAppLog { "[${this@CloudListViewModel}@refreshPhoneDetail] $phoneId $supplier" }
            cloudVmRepository.getCloudDeviceDetails(
                phoneId,
                supplier,
                authType,
                authPhone
            )
        }, {
            printAppLog { "[${this@CloudListViewModel}@refreshPhoneDetail] $it" }
            setError(ErrorCodeUtils.getErrorString(it))
        }) {
            it.adapterUiFromResponseSingle2(
                PhoneDetailSuccessHandler(this@CloudListViewModel, block, callback),
                { _, msg ->
                    setError(msg)
                }
            )
        }
    }

    /**
     * 刷新切换设备状态，直到成功为止
     */
    fun referSwitchPhoneStatus() {
        // Any exception while walking the list is dropped, so the handler that called this still
        // queues its next 30 s run.
        try {
            if (cloudDeviceList.value.isNullOrEmpty()) return
            cloudDeviceList.value!!.forEach {
                // Only devices with status 2 and switchStatus 1 are re-queried; this is the set
                // that updateCloudDeviceStatus skips.
                if (it.status == 2 && it.switchStatus == 1) {
                    referCloudDeviceSwitchStatus(
                        it.phoneId,
                        it.phoneSupplier,
                        it.authType,
                        it.isAuthPhone()
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 刷新切换设备状态，直到成功为止
     */
    private fun referCloudDeviceSwitchStatus(
        phoneId: String?,
        supplier: Int,
        authType: Int,
        authPhone: Int
    ) {
        if (UserInfoUtils.isNotLogin() && !VisitorInfoUtils.isVisitor) return
        if (phoneId.isNullOrEmpty()) return
        launchResult2({
            printAppLog { "[${this@CloudListViewModel}@referCloudDeviceSwitchStatus] $phoneId $supplier" }
            cloudVmRepository.getCloudDeviceDetails(
                phoneId,
                supplier,
                authType,
                authPhone
            )
        }, {
            printAppLog { "[${this@CloudListViewModel}@referCloudDeviceSwitchStatus] $it" }
            setError(ErrorCodeUtils.getErrorString(it))
        }) {
            it.adapterUiFromResponseSingle2(
                { device ->
                    if (device != null) {
                        // Uses the phoneId from the response rather than the argument, and a null
                        // response changes nothing.
                        updateCloudDeviceToList(device.phoneId, device.status)
                    }
                },
                { _, msg ->
                    printAppLog { "[${this@CloudListViewModel}@referCloudDeviceSwitchStatus] supplier=$supplier $msg" }
                }
            )
        }
    }


    /**
     * 开始云手机的倒计时
     */
    private fun startCountdown() {
        // Both the first scheduling and the removal of a pending tick depend on isNeedCountDown,
        // so a subclass returning false leaves an already queued tick in place.
        if (isNeedCountDown()) {
            handler.removeMessages(ACTION_COUNTDOWN)
            handler.sendEmptyMessageDelayed(ACTION_COUNTDOWN, countdownTime)
        }
    }

    /**
     * Subclasses decide whether the per-tick local countdown runs for their screen.
     */
    abstract fun isNeedCountDown(): Boolean

    /**
     * 停止云手机的倒计时
     */
    private fun stopCountdown() {
        // Removes only the countdown tick; the two 30 s polls keep running.
        handler.removeMessages(ACTION_COUNTDOWN)
    }

    /**
     * 更新云设备状态
     */
    private fun updateCloudDeviceStatus() {
        try {
            if (cloudDeviceList.value.isNullOrEmpty()) return
            cloudDeviceList.value!!.forEach {
                if (it.status != 2) {//状态为2的设备不轮询
                    getCloudDeviceStatus(
                        it.phoneId,
                        it.phoneSupplier,
                        it.authType,
                        it.isAuthPhone()
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 根据phoneId从缓存中获取云手机数据
     *
     * @param phoneId: 云手机编码
     * @return
     */
    private fun getGridLayoutDataByPhoneId(phoneId: String?): CloudDeviceVo? {
        // Linear search of the grid data that returns the first item with an equal phoneId, or
        // null when the grid data is null or has no match.
        telriBexGridLayoutData.value?.forEach {
            if (phoneId == it.phoneId) {
                return it
            }
        }
        return null
    }

    /**
     * 更新云设备状态
     *
     * @param phoneId: 云手机编码
     */
    fun getCloudDeviceStatus(phoneId: String?, supplier: Int, authType: Int, authPhone: Int) {
        if (UserInfoUtils.isNotLogin() && !VisitorInfoUtils.isVisitor) return
        if (phoneId.isNullOrEmpty()) return
        launchResult2({
            printAppLog { "[${this@CloudListViewModel}@getCloudDeviceStatus] $phoneId $supplier" }
            cloudVmRepository.getCloudDeviceDetails(
                phoneId,
                supplier,
                authType,
                authPhone
            )
        }, {
            printAppLog { "[${this@CloudListViewModel}@getCloudDeviceStatus] $it" }
            setError(ErrorCodeUtils.getErrorString(it))
        }) {
            // Uses the argument phoneId. A null device gives a null status, which
            // updateCloudDeviceToList ignores.
            it.adapterUiFromResponseSingle2(
                { device ->
                    updateCloudDeviceToList(phoneId, device?.status)
                },
                { _, msg ->
                    setError(msg)
                }
            )
        }
    }

    /**
     * 根据缓存的分组更新当前分组及其设备列表
     */
    fun updateGridList() {
        // The last chosen group id is read from MMKV, and -1 means nothing is cached. For example,
        // with 7 cached and a group whose id is 7, that group is selected and its phones are
        // listed.
        val cacheGroupId =
            MMKVUtils.getInt("cloud_device_last_group_id", -1)
        // Synthetic "all" group with id -1, matching the MMKV default, so choosing it and having
        // no cache behave the same.
        val allGroup =
            CloudDeviceGroupVo(
                -1,
                ResourceUtils.getString(R.string.vm_cloud_all_group)
            )
        // Without a cached id, the current group list is the same list instance as
        // cloudDeviceList.
        if (cacheGroupId == -1) {
            //没有缓存直接复制为所有设备
            currentSelectedGroup.value = allGroup
            currentGroupDeviceList.value = cloudDeviceList.value
            return
        }
        cloudDeviceGroupList.value?.forEach {
            if (it.id == cacheGroupId) {
                //找到了
                val deviceList = ArrayList<CloudDeviceVo>()
                // Devices keep the order of the group's phoneIdList, and ids that are not in the
                // current device list are dropped silently.
                it.phoneIdList.forEach { id ->
                    val device = getDevice(id)
                    device?.run {
                        deviceList.add(this)
                    }
                }

                currentSelectedGroup.value = it
                currentGroupDeviceList.value = deviceList
                return
            }
        }
        //没有找到则使用全部分组
        currentSelectedGroup.value = allGroup
        currentGroupDeviceList.value = cloudDeviceList.value
    }

    /**
     * 更新是否有列表显示手机缩略图
     */
    private fun updateIsShowDeviceList() {
        // Assigns only on change, so observers are not woken on every tick when the
        // empty/non-empty state stays the same.
        val hasDevices = if ((cloudDeviceList.value?.size ?: 0) > 0) true else false
        if (isShowDeviceList.value != hasDevices) {
            isShowDeviceList.value = hasDevices
        }
    }

    /**
     * 修改设备名字
     *
     * @param phoneId: 云手机编码
     * @param name: 名字
     */
    internal fun updateNameToList(
        phoneId: String?,
        name: String
    ) {
        // Updates only the first device with that phoneId, then notifies observers, saves it to
        // the grid cache and returns. Nothing happens if there is no match.
        if (cloudDeviceList.value != null) {
            for (device in cloudDeviceList.value!!) {
                if (phoneId == device.phoneId) {
                    device.name = name
                    device.phoneName = name
                    //通知更新
                    cloudDeviceList.value = cloudDeviceList.value
                    //更新本地缓存
                    CPGridDataCacheUtil.updateDevice(device)
                    updateIsShowDeviceList()
                    return
                }
            }
        }
    }

    private fun updateNameToList(position: Int, name: String?) {
        // Returns early for an empty name, an empty list or a position past the end; with 3
        // devices, position 3 is rejected.
        if (name.isNullOrEmpty() || cloudDeviceList.value.isNullOrEmpty() || (cloudDeviceList.value?.size
                ?: 0) <= position
        ) return
        cloudDeviceList.value!![position].name = name
        cloudDeviceList.value!![position].phoneName = name
        //通知更新
        cloudDeviceList.value = cloudDeviceList.value
        //更新本地缓存
        CPGridDataCacheUtil.updateDevice(cloudDeviceList.value!![position])
        updateIsShowDeviceList()
    }

    /**
     * 进入手机
     *
     * @param callback: 成功回调
     */
    fun enterPhone(
        callback: () -> Unit
    ) {
        // Has no error callback, so `callback` runs only when the response succeeds.
        launchResult2({
            cloudVmRepository.enterPhone()
        }) {
            it.adapterUiFromResponseSingle2(
                { callback() }
            )
        }
    }

    /**
     * Stops all three loops; onResume restarts them.
     */
    open fun onPause() {
        printAppLog { "[${this@CloudListViewModel}@onPause]" }
        stopCountdown()
        handler.removeMessages(ACTION_UPDATE_CLOUD_DEVICE_STATUS)
        handler.removeMessages(ACTION_SWITCH_PHONE)
    }

    open fun onResume() {
        printAppLog { "[${this@CloudListViewModel}@onResume]" }
        updateUserInfo()
        startCountdown()
        // The first status and switch polls come 30 s after resume, and the handler repeats them
        // every 30 s after that.
        handler.sendEmptyMessageDelayed(ACTION_UPDATE_CLOUD_DEVICE_STATUS, 30 * 1000L)//先等30秒后再刷新
        handler.sendEmptyMessageDelayed(ACTION_SWITCH_PHONE, 30 * 1000L)//先等30秒后再刷新
    }

    /**
     * 更新云手机名字,然后更新队列和指定云手机名字
     *
     * @param name: 名字
     */
    fun updateTelriBexName(
        cloudDevice: CloudDeviceVo,
        name: String?,
        phoneSupplier: Int
    ): Boolean {
        // Returns false only for an empty name or one whose realLength is over 14. Otherwise it
        // returns true at once, so true means the input was accepted, not that the rename worked.
        if (name.isNullOrEmpty()) return false
        if (name.realLength > 14) {
            setError(ResourceUtils.getString(R.string.vm_cloud_nick_name_hint_max14))
            return false
        }
        // A user who is neither logged in nor a visitor gets true without any request and without
        // any local change.
        if (UserInfoUtils.isNotLogin() && !VisitorInfoUtils.isVisitor) return true
        // The loading dialog is shown here and hidden in each of the three outcomes.
        setLoadDialog(true)
        launchResult2({
            cloudVmRepository.updateTelriBexName(
                cloudDevice.phoneId,
                name,
                phoneSupplier,
                cloudDevice.isAuthPhone(),
                cloudDevice.authType
            )
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }) {
            it.adapterUiFromResponseSingle2(
                {
                    setLoadDialog(false)
                    // The local list, its cache entry and updateDeviceName change only after the
                    // server accepts the new name.
                    updateNameToList(cloudDevice.phoneId, name)
                    updateDeviceName.value = name
                },
                { _, msg ->
                    setLoadDialog(false)
                    setError(msg)
                }
            )
        }

        return true
    }

    /**
     * 根据phoneId获取云手机
     *
     * @param phoneId: 云手机编码
     */
    fun getCloudDeviceByPhoneId(phoneId: String): CloudDeviceVo? {
        cloudDeviceList.value?.forEach {
            if (phoneId == it.phoneId) {
                return it
            }
        }
        return null
    }

    /**
     * 启用手机倒计时
     */
    fun isCountdownTime(bo: Boolean) {
        // The flag is read only when the next tick fires. Setting false ends the loop on that
        // tick, and setting true does not restart it on its own.
        isCountdownTime = bo
    }

    /**
     * 更新状态到列表
     *
     * @param phoneId: 云手机编码
     * @param status: 状态
     */
    fun updateCloudDeviceToList(phoneId: String?, status: Int?) {
        // A null status or phoneId, or an empty list, returns before the lock is taken.
        if (status == null) return
        if (phoneId.isNullOrEmpty()) return
        if (cloudDeviceList.value.isNullOrEmpty()) return
        synchronized(cloudDeviceList) {
            // Only the first matching device is updated and cached. Observers and isShowDeviceList
            // are still notified when nothing matched.
            for (device in cloudDeviceList.value!!) {
                if (device.phoneId == phoneId) {
                    device.status = status
                    printAppLog { "@$this[状态]更新 $phoneId=$status " }
                    //更新本地缓存
                    CPGridDataCacheUtil.updateDevice(device)
                    break
                }
            }

            //通知更新
            cloudDeviceList.value = cloudDeviceList.value
            // Runs inside the lock so the visibility flag matches the list just published.
            updateIsShowDeviceList()
        }
    }

    /**
     * 移除更新设备状态的消息
     */
    fun removeMessagesByUpdateStatus() {
        // Polling stays stopped until onResume or updateCloudDeviceStatusDelayed queues it again.
        handler.removeMessages(ACTION_UPDATE_CLOUD_DEVICE_STATUS)
    }

    fun updateCloudDeviceStatusDelayed(time: Long) {
        // Remove and send run under one lock, so only one status poll stays queued; a time of 0
        // polls on the next loop pass, and the handler keeps the 30 s rhythm afterwards.
        synchronized(handler) {
            handler.removeMessages(ACTION_UPDATE_CLOUD_DEVICE_STATUS)
            handler.sendEmptyMessageDelayed(ACTION_UPDATE_CLOUD_DEVICE_STATUS, time)
        }
    }

    /**
     * 设置倒计时的时间，默认10秒
     *
     * @param time: 时间
     */
    fun setCountdownTime(time: Long) {
        // Sets both the tick delay and the amount taken off per tick; the new value is used from
        // the next scheduling and the next decrement.
        countdownTime = time
    }


    /**
     * 用户信息中更新我的 ID
     */
    fun updateUserInfo() {
        synchronized(myUserId) {
            // Uses 0 when no user is cached, and assigns only when the id differs, so observers
            // are not woken without a change.
            val id = CacheManager.getUserInfoCache().getUserInfo()?.id ?: 0L
            if (myUserId.value == null || myUserId.value != id) {
                myUserId.value = id
            }
        }
    }

    /**
     * 根据phoneId获取设备
     */
    fun getDevice(phoneId: String?): CloudDeviceVo? {
        if (cloudDeviceList.value != null) {
            cloudDeviceList.value!!.forEach {
                if (phoneId == it.phoneId) {
                    return it
                }
            }
        }
        return null
    }

    /**
     * 获取设备列表位置
     */
    fun getCloudDevicePosition(phoneId: String?): Int? {
        // Returns the index of the first device with that phoneId, or null for an empty id, an
        // empty list or no match.
        if (phoneId.isNullOrEmpty()) return null
        if (cloudDeviceList.value.isNullOrEmpty()) return null
        cloudDeviceList.value!!.indices.forEach {
            if (cloudDeviceList.value!![it].phoneId == phoneId) {
                return it
            }
        }
        return null
    }

    /**
     * 获取可用设备列表，指定的设备排在最前
     *
     * @param phoneId: 云手机编码
     * @return
     */
    fun getDeviceListFirst(phoneId: String?): List<CloudDeviceVo> {
        // An empty phoneId returns the whole list unfiltered, idle devices included; every other
        // call filters and reorders.
        if (phoneId.isNullOrEmpty()) return cloudDeviceList.value ?: ArrayList()
        val list = ArrayList<CloudDeviceVo>()
        if (cloudDeviceList.value != null) {
            //把自已的放前面
            val selected = ArrayList<CloudDeviceVo>()
            val others = ArrayList<CloudDeviceVo>()
            //只保留使用中且有剩余时间的设备
            cloudDeviceList.value!!.forEach {
                // For example, with A idle, B in use with 5000 ms left and C in use with 1000 ms
                // left, phoneId C gives [C, B].
                if (it.useStatus != 0 && it.timeRemaining > 0L) {
                    if (phoneId == it.phoneId) {
                        selected.add(it)
                    } else {
                        others.add(it)
                    }
                }
            }
            list.addAll(selected)
            list.addAll(others)
        }
        return list
    }

    /**
     * 获取可用设备列表
     */
    fun getDeviceListValid(): List<CloudDeviceVo> {
        // Same filter as getDeviceListValid's callers expect from getDeviceListFirst, but in list
        // order with no device moved to the front.
        val list = ArrayList<CloudDeviceVo>()
        if (cloudDeviceList.value != null) {
            //只保留使用中且有剩余时间的设备
            cloudDeviceList.value!!.forEach {
                if (it.useStatus != 0 && it.timeRemaining > 0L) {
                    list.add(it)
                }
            }
        }
        return list
    }

    /**
     * 获取指定位置的设备
     */
    fun getItem(position: Int): CloudDeviceVo? {
        // Returns null for an empty list or a position at or past the end.
        if (!cloudDeviceList.value.isNullOrEmpty() && (cloudDeviceList.value?.size ?: 0) > position) {
            return cloudDeviceList.value!![position]
        }
        return null
    }

    //判断云手机列表是否改变
    fun isDeviceListChange(): Boolean {
        // tempCloudDeviceList is the snapshot this compares against. It holds a reference to the
        // list, and it is replaced only when a change is detected.
        var changed = false
        if (cloudDeviceList.value != null) {
            // A size difference counts as a change at once; two empty lists give false.
            if (cloudDeviceList.value!!.size != tempCloudDeviceList.size) {
                tempCloudDeviceList = cloudDeviceList.value!!
                return true
            }
            // Only membership by phoneId is compared, so status or time changes never count. With
            // snapshot [A, B] and current [A, C], A is found and C is not, so the result is true
            // and the snapshot becomes [A, C].
            cloudDeviceList.value!!.forEach { cloud ->
                for (temp in tempCloudDeviceList) {
                    if (temp.phoneId == cloud.phoneId) {
                        changed = false
                        // 找到相同设备，跳出循环
                        break
                    }
                    changed = true
                }
                // 设备列表已改变，跳出循环
                if (changed) {
                    tempCloudDeviceList = cloudDeviceList.value!!
                    return changed
                }
            }
        }
        return changed
    }


    override fun onCleared() {
        super.onCleared()
        // Drops every queued tick and poll, so none runs after the view model is cleared; the
        // anonymous Handler holds a reference to this instance.
        handler.removeCallbacksAndMessages(null)
        BLog.d("cleared...")
    }

    /**
     * 是否是九宫格布局
     */
    open fun isGridLayout(): Boolean {
        // Defaults to false, and subclasses that show the grid layout override it.
        return false
    }

    /**
     * 拉取公告
     */
    fun getCloudNotice() {
        // Has no error callback, so cloudNotice keeps its previous value unless the request
        // succeeds.
        launchResult2({
            cloudVmRepository.getCloudNotice()
        }) {
            it.adapterUiFromResponseSingle2(
                { notice ->
                    cloudNotice.value = notice
                }
            )
        }
    }
}

/*
 * Tracks app upload and install records for cloud phones and exposes them to the UI through
 * LiveData. A listener registered with AppUploadManager on construction and removed in onCleared
 * adds new records to installRecordList. It sends upload or install failures to
 * setInstallFailState, which updates the matching on-screen record, caches the state, posts the
 * failed phone id through installError and reports -2 to the CP. loadInstallRecords must fill
 * installRecordList before records can be added, updated or removed. Status checks query the
 * repository for unfinished install jobs, once per phone or in a repeating loop held in checkJob,
 * and the retry methods queue failed records for upload again.
 */
package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.ThreadUtils
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.log.BLog
import com.zx.box.vm.cloud.model.ObsErrorVo
import com.zx.box.vm.cloud.model.ObsFileInstallStateVo
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.cloud.upload.AppUploadManager
import com.zx.box.vm.cloud.upload.InstallRecordVo
import com.zx.box.vm.cloud.upload.UploadTaskVo
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.util.CPListCacheUtil
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

open class OBSViewModel : BaseDialogViewModel() {

    /**
     * Holds the coroutine running the periodic check loop; cancelCheckRemoteInstallState cancels
     * it, and checkRemoteInstallState will not start another while it is active.
     */
    private var checkJob: Job? = null

    private val cpRepository: CloudVmRepository by lazy {
        CloudVmRepository()
    }

    /**
     * 云手机id -> 安装界面状态（2 安装失败）
     */
    val installUIState = HashMap<String, Int>()
    /**
     * Wraps the same HashMap instance as installUIState, so each postValue in setInstallFailState
     * re-sends that one mutated map to observers.
     */
    val installError = MutableLiveData(installUIState)
    /**
     * Null until loadInstallRecords posts; while null, installRecord, addInstallRecordToUI and
     * removeRecord do nothing.
     */
    val installRecordList = MutableLiveData<ArrayList<InstallRecordVo>?>()
    val errorInstallRecordList = MutableLiveData<ArrayList<InstallRecordVo>?>()

    /**
     * Open so subclasses can supply their own listener, and created lazily on first use, which is
     * the addUploadListener call from init. Only the failure and record-added callbacks act;
     * uploading, progress, waiting, installing and success are left empty.
     */
    open val onAppUploadListener: AppUploadManager.OnAppUploadListener by lazy {
        object : AppUploadManager.OnAppUploadListener {
            override fun onUploading(installRecord: InstallRecordVo) {}

            override fun onProgress(installRecord: InstallRecordVo, transferPercentage: Int) {}

            override fun onUploadSuccess(installRecord: InstallRecordVo) {}

            override fun onWaiting(installRecord: InstallRecordVo) {}

            override fun onInstalling(installRecord: InstallRecordVo) {}

            /**
             * A failed upload or install marks the record as failed at once.
             */
            override fun onUploadFailure(installRecord: InstallRecordVo, msg: String) {
                setInstallFailState(installRecord)
            }

            override fun onInstallFailure(installRecord: InstallRecordVo) {
                setInstallFailState(installRecord)
            }

            /**
             * A new install record goes into the on-screen list.
             */
            override fun onInstallRecordAdded(installRecord: InstallRecordVo) {
                addInstallRecordToUI(installRecord)
            }

        }
    }

    init {

        addUploadListener()
    }

    internal fun handleInstallError(errorVo: ObsErrorVo) {

    }

    open fun addUploadListener() {
        AppUploadManager.addOnAppUploadListener(onAppUploadListener)
    }

    /**
     * 对界面列表中 taskId 与 phoneId 相同的记录执行 block
     */
    internal fun installRecord(inRecord: InstallRecordVo, block: (InstallRecordVo) -> Unit) {
        // Matching on taskId and phoneId instead of equality lets a record object coming from
        // AppUploadManager update the separate instance held in the UI list; block runs for every
        // match.
        installRecordList.value?.forEach { record ->
            if (record.taskId == inRecord.taskId && record.phoneId == inRecord.phoneId) {
                block(record)
            }
        }
    }

    /**
     * @param state -2 安装失败
     */
    internal fun updateInstallState(installRecord: InstallRecordVo, state: Int) {
        // The on-screen record changes at once, while the cached state tag is written later on an
        // IO coroutine that is not awaited.
        installRecord(installRecord) { resRecord ->
            resRecord.state.set(state)
        }
        scopeIo {
            AppUploadManager.cacheOrUpdateInstallStateTag(state, installRecord)
        }
    }

    internal fun addInstallRecordToUI(installRecordVo: InstallRecordVo) {
        // Nothing is added before loadInstallRecords has filled the list. An equal record is never
        // added twice. The list is changed in place on the main thread, without posting.
        ThreadUtils.runOnUiThread {
            installRecordList.value?.run {
                if (!contains(installRecordVo)) {
                    installRecordList.value?.add(installRecordVo)
                }
            }
        }
    }

    @Deprecated("")
    private fun checkInstallState() {
        val unSuccessInstallRecords = AppUploadManager.unSuccessInstallRecords
        unSuccessInstallRecords.forEach { installRecord ->
            if (!CPListCacheUtil.isContain(installRecord.phoneId)) {
                return@forEach
            }
            if (installRecord.jobId.isEmpty()) {
                return@forEach
            }
            launchResult2({
                cpRepository.apkInstallJobStatus(
                    installRecord.phoneSupplier,
                    installRecord.phoneId,
                    installRecord.jobId,
                    CPListCacheUtil.getDevice(installRecord.phoneId)?.isAuthPhone(),
                    CPListCacheUtil.getDevice(installRecord.phoneId)?.authType,
                )
            }, {
                it.printStackTrace()
                setInstallFailState(installRecord)
            }, {

                it.adapterUiFromResponseSingle2(
                    { },
                    { _, _ -> setInstallFailState(installRecord) }
                )
            })
        }
    }

    internal fun setInstallFailState(installRecord: InstallRecordVo) {
        // The list record is set to -2 first. The map is then cleared, so only the latest failed
        // phone is kept: failures on phones A then B leave just B mapped to 2. postValue is used
        // because failures can arrive from background callbacks.
        updateInstallState(installRecord, -2)
        installUIState.clear()
        installUIState[installRecord.phoneId] = 2
        installError.postValue(installUIState)

        //失败状态 发送到CP
        AppUploadManager.sendInstallStateToCp(-2, installRecord, "")
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistering here pairs with the registration made in init, so the manager stops
        // calling into a cleared view model.
        removeUploadListener()
    }

    open fun removeUploadListener() {
        AppUploadManager.removeAppUploadListener(onAppUploadListener)
    }

    /**
     * 重新上传
     */
    fun retry(position: Int) {
        try {
            scopeIo {
                val uploadTaskList = arrayListOf<UploadTaskVo>()
                //重试该位置的安装记录
                installRecordList.value?.let {
                    // An out-of-range position yields null and installOrUploadApp gets an empty
                    // list; for example, position 5 on a three-record list queues nothing.
                    it.getOrNull(position)?.let {
                        // Each task passed to the callback is collected, so all of them go to
                        // installOrUploadApp in a single call.
                        AppUploadManager.cacheWaitUploadTask(it) { uploadTask ->
                            uploadTaskList.add(uploadTask)
                        }
                    }
                }

                AppUploadManager.installOrUploadApp(uploadTaskList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Retries every failed record of the given phone from errorInstallRecordList, so
     * getErrorInstallRecords must have posted that list first; with no matches an empty list is
     * passed on.
     */
    fun retry(phoneId: String) {
        try {
            scopeIo {
                val uploadTaskList = arrayListOf<UploadTaskVo>()
                //重试该云手机的失败安装记录
                errorInstallRecordList.value?.let {
                    val iterator = it.iterator()
                    while (iterator.hasNext()) {
                        iterator.next().let {
                            if (it.phoneId == phoneId) {
                                AppUploadManager.cacheWaitUploadTask(it) { uploadTask ->
                                    uploadTaskList.add(uploadTask)
                                }
                            }
                        }
                    }
                }
                AppUploadManager.installOrUploadApp(uploadTaskList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun uploadFile(
        app: PackageInfoVo,
        list: List<CloudDeviceVo>
    ) {
        // Hands the app and all chosen devices to the manager on an IO coroutine, off the main
        // thread.
        scopeIo {
            AppUploadManager.uploadFile(app, list)
        }
    }

    open fun cancelCheckRemoteInstallState() {
        checkJob?.cancel()
    }

    /**
     * With the default interval of 10 * 1000 ms, the loop checks and then waits 10 seconds,
     * repeating until checkJob is cancelled.
     */
    fun checkRemoteInstallState(interval: Long = 10 * 1000) {
        // A second call while the loop runs is ignored, so at most one polling loop is started
        // through this guard.
        if (checkJob?.isActive == true) {
            return
        }
        scopeIo {
            checkJob = it
            while (true) {
                checkInstallState()
                //每隔 interval 检查一次状态
                delay(interval)
            }
        }
    }

    fun checkUnFinishRecords(phoneId: String) {
        scopeIo {
            // First resends the current state of each unfinished record for this phone, with the
            // package's icon URL; then checkInstallState(phoneId) queries the remaining jobs.
            AppUploadManager.unFinishRecords.forEach {
                if (it.phoneId == phoneId) {
                    BLog.d("state > " + it.state.get())
                    AppUploadManager.sendInstallStateToCp(
                        it.state.get(),
                        it,
                        AppUploadManager.getIconUrl(it.packageName)
                    )
                }
            }
            checkInstallState(phoneId)
        }
    }

    private fun checkInstallState(phoneId: String) {
        AppUploadManager.unSuccessInstallRecords.forEach { installRecord ->
            if (!CPListCacheUtil.isContain(installRecord.phoneId)) {
                return@forEach
            }
            // For the matching phone, a record already at -2 is only re-reported to the CP and not
            // queried again, and a record without a jobId has no job to query.
            if (phoneId == installRecord.phoneId) {
                if (installRecord.state.get() == -2) {
                    AppUploadManager.sendInstallStateToCp(
                        -2,
                        installRecord,
                        AppUploadManager.getIconUrl(installRecord.packageName)
                    )
                    return@forEach
                }
                if (installRecord.jobId.isEmpty()) {
                    return@forEach
                }
                launchResult2({
                    cpRepository.apkInstallJobStatus(
                        installRecord.phoneSupplier,
                        installRecord.phoneId,
                        installRecord.jobId,
                        CPListCacheUtil.getDevice(installRecord.phoneId)?.isAuthPhone(),
                        CPListCacheUtil.getDevice(installRecord.phoneId)?.authType
                    )
                }, {
                    it.printStackTrace()
                    setInstallFailState(installRecord)
                }, installStateResultHandler(installRecord))
            }
        }
    }

    /**
     * Builds the response handler used by the per-phone check: a successful response is ignored
     * and any error response marks the record failed.
     */
    private fun installStateResultHandler(installRecord: InstallRecordVo): (RequestLoadState<ObsFileInstallStateVo>?) -> Unit {
        return { state ->
            state.adapterUiFromResponseSingle2(
                { },
                { _, _ -> setInstallFailState(installRecord) }
            )
        }
    }

    fun getErrorInstallRecords() {
        scopeIo {
            val records = AppUploadManager.errorInstallRecords
            // Records are sorted newest first by timeStamp. Only phones still in the cached
            // list are kept.
            records.sortByDescending { it.timeStamp }
            // filterTo builds a new ArrayList, so the posted list is separate from the one
            // returned by errorInstallRecords, although the sort above reorders that returned list
            // in place.
            errorInstallRecordList.postValue(records.filterTo(ArrayList()) {
                CPListCacheUtil.isContain(it.phoneId)
            })
        }
    }

    fun loadInstallRecords(){
        scopeIo {
            // Uses the same ordering and filtering as getErrorInstallRecords. Posting here is what
            // lets addInstallRecordToUI and removeRecord start working on the list.
            val records = AppUploadManager.loadInstallRecords()
            records.sortByDescending { it.timeStamp }
            installRecordList.postValue(records.filterTo(ArrayList()) {
                CPListCacheUtil.isContain(it.phoneId)
            })
        }
    }

    fun removeRecord(
        installRecordVo: InstallRecordVo,
        block: (Int) -> Unit
    ) {
        // Runs on the main thread like addInstallRecordToUI, so both change the list in place on
        // the same thread.
        ThreadUtils.runOnUiThread {
            installRecordList.value?.let {
                // Only the first equal record is removed. block gets its former index, so removing
                // the second of three entries passes 1, and block is skipped when the record is
                // not in the list.
                val index = it.indexOf(installRecordVo)
                if (index >= 0) {
                    it.removeAt(index)
                    block(index)
                }
            }
        }
    }
}

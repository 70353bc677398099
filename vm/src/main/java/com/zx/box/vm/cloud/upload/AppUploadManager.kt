/*
 * Uploads an app's APK and icon to the OBS storage of each chosen cloud device, then asks each
 * device to install it, reporting progress to registered listeners and to the device. upload
 * builds one task per distinct storage endpoint and one install record per device, and files the
 * records in waitingInstallRecordMap under their endpoint. installOrUploadApp then either installs
 * at once when the file is already in storage or queues the task. Only one task uploads at a time:
 * uploadingQueue holds the running task at its head and waitingUploadQueue holds the rest, and the
 * coroutine that started the first upload drains the waiting queue through executeUpload and
 * executeNextTask. Upload and install states are mirrored into the database through ObsDbManager.
 */
package com.zx.box.vm.cloud.upload

import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.CheckSumUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.zx.box.base.vo.ObsDataVo
import com.zx.box.common.RouterPath
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.BitmapUtil
import com.zx.box.log.BLog
import com.zx.box.vm.cloud.model.ObsFileCheckVo
import com.zx.box.vm.cloud.vm.CpClientManager
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.net.init.service.AutoUploadLogService

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList

object AppUploadManager {
    /**
     * Copy-on-write, so a listener added or removed while listener() is looping does not change
     * that loop. The same listener added twice is called twice.
     */
    private val uploadListenerList = CopyOnWriteArrayList<OnAppUploadListener>()
    fun addOnAppUploadListener(listener: OnAppUploadListener?) {
        if (listener != null) uploadListenerList.add(listener)
    }

    fun removeAppUploadListener(listener: OnAppUploadListener?) {
        if (listener != null) uploadListenerList.remove(listener)
    }

    /**
     * Calls the callback once for each registered listener, in the order they were added.
     */
    fun listener(callback: (OnAppUploadListener) -> Unit) {
        for (listener in uploadListenerList) {
            callback(listener)
        }
    }

    /**
     * 本地升级上传回调
     */
    interface OnAppUploadListener {
        fun onUploading(installRecord: InstallRecordVo)
        fun onProgress(installRecord: InstallRecordVo, transferPercentage: Int)
        fun onUploadSuccess(installRecord: InstallRecordVo)
        fun onWaiting(installRecord: InstallRecordVo)

        /**
         * 上传失败，或安装失败
         * @param msg String
         */
        fun onUploadFailure(installRecord: InstallRecordVo, msg: String = "")
        fun onInstalling(installRecord: InstallRecordVo)
        fun onInstallRecordAdded(installRecord: InstallRecordVo)
        fun onInstallFailure(installRecord: InstallRecordVo)
    }


    // 最多同时上传一个任务
    private const val MAX_UPLOADING_TASK = 1

    // 正在上传的任务队列
    private val uploadingQueue: ConcurrentLinkedQueue<UploadTaskVo> = ConcurrentLinkedQueue()

    // 等待上传的任务队列
    private val waitingUploadQueue: ConcurrentLinkedQueue<UploadTaskVo> = ConcurrentLinkedQueue()

    private fun offerToUploadingQueue(taskVo: UploadTaskVo) {
        uploadingQueue.offer(taskVo)
    }

    /**
     * Full means exactly one task while MAX_UPLOADING_TASK is 1. Both places that add to
     * uploadingQueue do so under its lock, either after this check or after removing the head.
     */
    private fun isUploadingQueueFull(): Boolean {
        return uploadingQueue.size == MAX_UPLOADING_TASK
    }

    /**
     * A task already waiting or uploading is not added again, judged by the task's equals. The
     * only caller holds the uploadingQueue lock, so the check and the offer happen together.
     */
    private fun offerToWaitingQueue(taskVo: UploadTaskVo) {
        if (!(waitingUploadQueue.contains(taskVo) || uploadingQueue.contains(taskVo))) {
            waitingUploadQueue.offer(taskVo)
        }
    }

    /**
     * Runs the task at the head of uploadingQueue without removing it. It stays there while
     * uploading so isUploadingQueueFull and updateInstallRecordState can see it, and
     * executeNextTask removes it at the end. An empty queue returns at once.
     */
    private suspend fun executeUpload() {
        val taskVo = uploadingQueue.peek() ?: return
        try {
            taskVo.run {
                // 上传APP图标
                val obsIconFullUrl =
                    uploadAppIcon(app?.icon)
                // Caches the icon URL, which is "" when the icon upload failed, so a later install
                // of an already stored file can reuse it through getIconUrl. A null app or package
                // name throws here, and the catch below then marks the task FAILED.
                iconMap[app?.packageName!!] = obsIconFullUrl
                setUploadState(this, AppStates.UPLOADING, obsIconFullUrl)

                // 上传APK
                val endPoint = mObsClientManager.upload(this) { }

                // endPoint为空，表示上传失败
                if (!endPoint.isNullOrEmpty()) {
                    // A non-empty endpoint means the APK reached storage. The task is marked
                    // UPLOADED, and every waiting record of this task is sent to install, with the
                    // file named after the app's sha1.
                    setUploadState(this, AppStates.UPLOADED, "")
                    installAppByEndPoint(this, endPoint, "${app?.sha1}.apk", obsIconFullUrl)
                } else {
                    // The cache-dir logs are sent before the failure state is published.
                    uploadObsLog()
                    setUploadState(this, AppStates.FAILED, "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            uploadObsLog()
            setUploadState(taskVo, AppStates.FAILED, "")
        } finally {
            // Runs whether the upload succeeded, failed or threw, so one failing task does not
            // stall the queue.
            executeNextTask()
        }
    }

    /**
     * Maps a package name to the icon URL from the latest upload of that package in this process;
     * the map is never persisted.
     */
    private val iconMap = ConcurrentHashMap<String, String>()

    /**
     * Returns null for a package whose icon has not been uploaded since the process started.
     */
    fun getIconUrl(packageName: String?): String? {
        return iconMap[packageName]
    }
    /**
     * Listeners are notified only for UPLOADING, UPLOADED and FAILED, and only for records of this
     * task filed under its bucket endpoint. The database write at the end happens for every state
     * passed in.
     */
    private fun setUploadState(
        uploadTaskVo: UploadTaskVo,
        @AppStates.App uploadState: Int,
        obsFullIconUrl: String
    ) {
        when (uploadState) {
            AppStates.UPLOADING -> {
                uploadCallback(uploadTaskVo) { installRecord ->
                    listener {
                        it.onUploading(installRecord)
                    }
                }
            }
            AppStates.UPLOADED -> {
                uploadCallback(uploadTaskVo) { installRecord ->
                    listener {
                        it.onUploadSuccess(installRecord)
                    }
                }
            }
            AppStates.FAILED -> {
                uploadCallback(uploadTaskVo) { installRecord ->
                    listener {
                        it.onUploadFailure(installRecord)
                    }
                }
            }
        }
        mObsDbManager.updateUploadState(uploadTaskVo.taskId, uploadState)
    }


    /**
     * Under the same lock as installOrUploadApp, this drops the finished head and promotes the
     * oldest waiting task, so no new caller can start a second upload in between. Example: with A
     * uploading and B and C waiting, A's end leaves [B] uploading and [C] waiting. After C ends,
     * both queues are empty and hasNext is false.
     */
    private suspend fun executeNextTask() {
        val hasNext = synchronized(uploadingQueue) {
            if (uploadingQueue.isNotEmpty()) uploadingQueue.remove()
            if (waitingUploadQueue.isNotEmpty()) {
                uploadingQueue.offer(waitingUploadQueue.poll())
                true
            } else {
                false
            }
        }
        // The next upload runs outside the lock, because a suspension point cannot sit inside
        // synchronized. It continues in this same coroutine until the waiting queue is empty.
        if (hasNext) {
            executeUpload()
        }
    }

    // The log service lives in the mine module; null while that module is not in the app.
    private val mUploadLogService: AutoUploadLogService? by lazy {
        ARouter.getInstance().build(RouterPath.MineModule.SERVICE_UPLOAD_LOG).navigation() as? AutoUploadLogService
    }

    /**
     * Sends each file in the app's external cache directory to the log service, skipping names
     * that end in "lck". Nothing is sent when that service is absent.
     */
    private fun uploadObsLog() {
        try {
            scope {
                val dir = AppCore.appContext.externalCacheDir?.absolutePath
                val cacheDir = File(dir)
                if (cacheDir.exists() && cacheDir.isDirectory()) {
                    val files = cacheDir.listFiles()
                    files?.let {
                        for (file in it) {
                            val fileName = file.name
                            if (!fileName.endsWith("lck")) {
                                BLog.d("上传obs日志：${file.absolutePath}")
                                mUploadLogService?.uploadObsLog(file.absolutePath)
                            }
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun isTaskExist(sha1: String, endPoint: String): Boolean {
        return mObsDbManager.hasUploadTask(sha1, endPoint)
    }

    /**
     * Returns "" when the base64 icon does not decode to a bitmap, when the storage upload returns
     * null, or when anything throws. Otherwise it returns the URL of the uploaded PNG.
     */
    private fun uploadAppIcon(base64Icon: String?): String {
        try {
            val bitmap = BitmapUtil.base64ToBitmap(base64Icon)
            bitmap?.let {
                val bytes = BitmapUtil.bitmapToPngBytes(bitmap)
                return mObsRemoteManager.uploadAppIcon(bytes) ?: ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }


    /**
     * For each task, first asks storage whether its file is already there. If so, the install is
     * driven by the callback handed to that check, using the URL and file name it reports (the
     * name falls back to "<sha1>.apk") and the cached icon URL, and no upload happens.
     */
    suspend fun installOrUploadApp(taskList: ArrayList<UploadTaskVo>) {
        for (uploadTaskVo in taskList) {
            if (isObsFileExist(uploadTaskVo) { exist ->
                    // 安装
                    installAppByEndPoint(
                        uploadTaskVo,
                        exist.url ?: "",
                        exist.fileName ?: "${uploadTaskVo.app?.sha1}.apk",
                        getIconUrl(uploadTaskVo.app?.packageName) ?: ""
                    )
                }) {
                // 等待安装
            } else {
                // The full check and the enqueue share a lock with executeNextTask, so two callers
                // cannot both find the queue empty and start two uploads. A task that is only
                // queued is left for the coroutine already uploading to pick up.
                val startNow = synchronized(uploadingQueue) {
                    if (isUploadingQueueFull()) {
                        // 添加到待上传队列
                        offerToWaitingQueue(uploadTaskVo)
                        false
                    } else {
                        offerToUploadingQueue(uploadTaskVo)
                        true
                    }
                }
                // The upload runs in this coroutine, so the call returns only after this task and
                // every task queued behind it have finished.
                if (startNow) {
                    // 执行上传
                    executeUpload()
                }
            }
        }
    }


    /**
     * 判断任务的文件是否已存在于OBS
     * @param taskVo UploadTaskVo
     */
    private suspend fun isObsFileExist(
        taskVo: UploadTaskVo,
        callback: suspend (ObsFileCheckVo) -> Unit = {}
    ): Boolean {
        return mObsRemoteManager.isObsFileExist(taskVo, callback)
    }

    private val mObsClientManager: ObsClientManager by lazy {
        ObsClientManager()
    }

    /**
     * Only the database rows are reset; the in-memory queues and the record map are left as they
     * are.
     */
    fun resetUploadState() {
        scopeIo {
            mObsDbManager.resetUploadingTasks()
        }
    }

    private val mObsDbManager: ObsDbManager by lazy {
        ObsDbManager()
    }

    private val mObsRemoteManager: ObsRemoteManager by lazy {
        ObsRemoteManager()
    }

    /**
     * Returns 0 without touching the database when sha1 is null.
     */
    private fun persistTask(app: PackageInfoVo, sha1: String?, md5: String, obsBucket: ObsDataVo): Long {
        return mObsDbManager.createUploadTask(app, sha1 ?: return 0L, md5, obsBucket)
    }

    private fun queryTask(sha1: String, endPoint: String): UploadTaskVo? {
        return mObsDbManager.getUploadTaskVo(sha1, endPoint)
    }

    private fun queryOrInsertInstallRecord(
        taskId: String,
        phoneId: String,
        phoneSupplier: Int,
        phoneName: String,
        block: (Boolean, InstallRecordVo?) -> Unit = { _, _ -> }
    ): InstallRecordVo? {
        return mObsDbManager.queryOrInsertInstallRecord(taskId, phoneId, phoneSupplier, phoneName, block)
    }

    /**
     * For each device, this skips devices without storage data or an endpoint. It creates the
     * upload task for (sha1, endpoint) only if none exists, reads it back, then finds or creates
     * the device's install record. Example: devices 1 and 2 on endpoint A and device 3 on endpoint
     * B give two tasks and three records. Records 1 and 2 are filed under A and record 3 under B,
     * and the contains check keeps one entry per task in taskList.
     */
    fun upload(app: PackageInfoVo, sha1: String, md5: String, list: List<CloudDeviceVo>) {
        scopeIo {
            val taskList = ArrayList<UploadTaskVo>()
            for (device in list) {
                val obsData = device.getObsDataVo() ?: continue
                val endPoint = obsData.obsEndPoint ?: continue
                if (!isTaskExist(sha1, endPoint)) {
                    persistTask(app, sha1, md5, obsData)
                }
                val taskVo = queryTask(sha1, endPoint) ?: continue
                val installRecord = queryOrInsertInstallRecord(
                    taskVo.taskId,
                    device.phoneId,
                    device.phoneSupplier,
                    device.phoneName
                ) ?: continue
                cacheWaitUploadTask(installRecord) {
                    if (!taskList.contains(it)) taskList.add(it)
                }
            }
            // Runs after every device is filed, so all records are in waitingInstallRecordMap
            // before any upload or install of their task looks them up.
            installOrUploadApp(taskList)
        }
    }


    /**
     * Uploads the app to the storage of each device and installs it there; the file is known by the
     * sha1 and md5 of its APK.
     */
    fun uploadFile(app: PackageInfoVo, list: List<CloudDeviceVo>) {
        // Nothing happens when the app has no APK path. Both checksums are read from the file
        // here, before upload's scopeIo block starts.
        val file = File(app.apkPath ?: return)
        upload(app, CheckSumUtil.sha1ForFile(file), CheckSumUtil.md5ForFile(file), list)
    }

    /** Puts a record's new install state into the waiting records and the database. */
    fun cacheOrUpdateInstallStateTag(installState: Int, installRecord: InstallRecordVo) {
        // Sets the in-memory state of every filed record equal to the given one, across all
        // endpoint lists, and then the stored state.
        for (records in waitingInstallRecordMap.values) {
            records.forEach { if (it == installRecord) it.state.set(installState) }
        }
        mObsDbManager.updateInstallState(installRecord.taskId, installRecord.phoneId, installState)
    }

    /**
     * Each of these getters queries the database on every access and returns a new list.
     */
    val unFinishRecords: ArrayList<InstallRecordVo>
        get() = mObsDbManager.listPendingInstallRecords()
    val errorInstallRecords: ArrayList<InstallRecordVo>
        get() = mObsDbManager.listInstallRecords()
    // 未安装成功的有installState信息的安装记录集合
    val unSuccessInstallRecords: ArrayList<InstallRecordVo>
        get() = mObsDbManager.listAllInstallRecords().filterTo(arrayListOf()) { it.state.get() != 4 } // 4: installed

    /**
     * 更新安装记录的jobId
     * @param installRecord InstallRecordVo
     * @param jobId String
     */
    private fun updateInstallRecordJobId(installRecord: InstallRecordVo, jobId: String) {
        mObsDbManager.updateJobId(installRecord.taskId, installRecord.phoneId, jobId)
    }

    /**
     * 记录数据库安装进度
     * @param installRecord InstallRecordVo
     * @param installState Int
     */
    fun setInstallState(installRecord: InstallRecordVo, installState: Int) {
        // Only state 3 notifies listeners with onInstalling; every state is saved.
        if (installState == 3) {
            listener {
                it.onInstalling(installRecord)
            }
        }

        mObsDbManager.updateInstallState(
            installRecord.taskId, installRecord.phoneId, installState
        )
    }

    fun updateHasInstalling(taskId: String, phoneId: String, hasSendInstalling: Int) {
        scopeIo {
            mObsDbManager.updateHasInstalling(taskId, phoneId, hasSendInstalling)
        }
    }

    /**
     * Maps local install states to the values sent to the device: -2 and -1 pass through, 1
     * becomes 0, and 3 becomes 1. Any other state, such as 2 or 4, sends nothing.
     */
    fun sendInstallStateToCp(installState: Int, installRecord: InstallRecordVo, iconUrl: String?) {
        BLog.d("installing> $installState $installRecord $iconUrl")
        when (installState) {
            -2 -> sendInstallState(-2, installRecord, iconUrl)
            -1 -> sendInstallState(-1, installRecord, iconUrl)
            1 -> sendInstallState(0, installRecord, iconUrl)
            3 -> sendInstallState(1, installRecord, iconUrl)
        }
    }

    // 等待队列中仍有同一文件的任务时，不删除本地记录文件
    private fun deleteRecordFile(uploadTaskVo: UploadTaskVo) {
        // If a waiting task has the same sha1, the local record file is kept for it. Only when
        // none does is the file deleted by package name.
        for (taskVo in waitingUploadQueue) {
            if (taskVo.app?.sha1 == uploadTaskVo.app?.sha1) {
                return
            }

        }
        mObsClientManager.deleteRecordFile(uploadTaskVo.app?.packageName)
    }


    /**
     * Calls back for each record filed under the task's bucket endpoint whose taskId matches.
     * Nothing is called when that endpoint has no list.
     */
    fun uploadCallback(taskVo: UploadTaskVo, callback: (installRecordVo: InstallRecordVo) -> Unit) {
        val queue = waitingInstallRecordMap[taskVo.bucket?.obsEndPoint]
        queue?.forEach {
            if (it.taskId == taskVo.taskId) {
                callback(it)
            }
        }
    }

    fun loadInstallRecords(): ArrayList<InstallRecordVo> {
        return mObsDbManager.listAllInstallRecords()
    }

    /**
     * Deletes the stored record only; removeInstallRecordFromMap drops it from the in-memory map.
     */
    fun removeInstallRecord(installRecordVo: InstallRecordVo): Int {
        return mObsDbManager.deleteInstallRecord(installRecordVo.taskId, installRecordVo.phoneId)
    }

    /**
     * Matches on taskId and phoneId rather than equals. The lists are copy-on-write, so the loop
     * walks a snapshot and removing inside it does not throw.
     */
    fun removeInstallRecordFromMap(installRecordVo: InstallRecordVo) {
        for (entry in waitingInstallRecordMap.entries) {
            for (vo in entry.value) {
                if (vo.taskId == installRecordVo.taskId && vo.phoneId == installRecordVo.phoneId) {
                    entry.value.remove(vo)
                }
            }
        }
    }

    /**
     * Does nothing when the record's task is not in the database. Otherwise it files the record
     * under the task's bucket endpoint, marks the task WAITING, notifies onInstallRecordAdded and
     * hands the task to the callback.
     */
    fun cacheWaitUploadTask(
        installRecordVo: InstallRecordVo,
        callback: (uploadTaskVo: UploadTaskVo) -> Any = {}
    ) {
        val taskVo = mObsDbManager.getUploadTaskVoById(installRecordVo.taskId)
        taskVo?.let {
            addToInstallRecordMap(it.bucket?.obsEndPoint, installRecordVo)
            mObsDbManager.updateUploadState(installRecordVo.taskId, AppStates.WAITING)
            listener {
                it.onInstallRecordAdded(installRecordVo)
            }
            callback(it)
        }
    }

    /**
     *
     * @param uploadTaskVo UploadTaskVo
     * @param endPoint String 上传后的OBS文件地址
     * @param obsFileName String
     * @param iconUrl String
     */
    private suspend fun installAppByEndPoint(
        uploadTaskVo: UploadTaskVo,
        endPoint: String,
        obsFileName: String,
        iconUrl: String
    ) {
        val taskId = uploadTaskVo.taskId
        // The storage URL is saved on the task before any install request goes out.
        updateUploadTaskObsUrl(taskId, endPoint)
        // 根据endPoint查找
        val installRecordsQueue = waitingInstallRecordMap[uploadTaskVo.bucket?.obsEndPoint] ?: return
        // The record list is keyed by the task's bucket endpoint, not by the endPoint argument
        // used for the install request.
        for (installRecordVo in installRecordsQueue) {
            BLog.d("jobId:${installRecordVo.jobId} ${installRecordVo.jobId.isEmpty()} ${uploadTaskVo.app?.appName} ${installRecordVo.state.get()} ${Thread.currentThread().id}")
            // A record of this task is sent to install unless it is already in state 3 with a
            // jobId. Since && binds tighter than ||: state 1 installs, state 3 with an empty jobId
            // is retried, and state 3 with a jobId is skipped.
            if (installRecordVo.taskId == uploadTaskVo.taskId) {
                // 如果安装的任务不存在，则继续进行安装
                if (installRecordVo.state.get() != 3 ||
                    installRecordVo.state.get() == 3 &&
                    installRecordVo.jobId.isEmpty()
                ) {
                    // This is set in memory before the request. The stored state and the jobId are
                    // written only when the first callback runs.
                    installRecordVo.state.set(3)
                    BLog.w("installRecord:${installRecordVo.taskId}}")
                    // 执行安装操作
                    requestInstall(
                        uploadTaskVo,
                        installRecordVo,
                        endPoint,
                        obsFileName,
                        iconUrl
                    )
                } else {
                    scope { }
                }
            } else {
                BLog.d("taskId对不上忽略～")
            }
        }
    }

    private suspend fun requestInstall(
        uploadTaskVo: UploadTaskVo,
        installRecord: InstallRecordVo,
        endPoint: String,
        obsFileName: String,
        iconUrl: String
    ) {
        // Exceptions from the request are only printed, and the record keeps its in-memory state
        // 3.
        try {
            // 保存jobId至DB
            val firstCallback: (jobId: String) -> Unit = {
                setInstallState(installRecord, AppStates.Install.INSTALLING)
                updateInstallRecordJobId(installRecord, it)
                val installState = AppStates.Install.INSTALL_SUCCESS
                sendInstallState(installState, installRecord, iconUrl)
            }
            // 保存安装状态和存入日志
            val secondCallback: (installState: Int) -> Unit = {

                val installState = it
                val states = AppStates.Install.STATES.indexOf(installState)
                setInstallState(installRecord, states)
                if (installState == AppStates.Install.INSTALLED) {
                    // Deletes the local record file only once the returned code equals INSTALLED.
                    deleteRecordFile(uploadTaskVo)
                }

                BLog.w("安装状态：$it")
            }
            // The first callback receives the job: it stores INSTALLING and the jobId, then sends
            // INSTALL_SUCCESS to the device. The second callback stores the position of the
            // returned code in AppStates.Install.STATES, which is -1 if the code is absent, rather
            // than the code itself.
            mObsRemoteManager.installApk2TelriBex(
                uploadTaskVo,
                installRecord,
                endPoint,
                obsFileName,
                iconUrl,
                { firstCallback(it.jobId) },
                { code, _ -> secondCallback(code) }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The device receives one comma-separated text: 103, the state, the package name, the app name
     * and the icon URL, which Kotlin's string template prints as "null" when absent.
     */
    private fun sendInstallState(installState: Int, installRecord: InstallRecordVo, iconUrl: String?) {
        CpClientManager.sendCustomMessage(
            installRecord.phoneId,
            "103,$installState,${installRecord.packageName},${installRecord.appName},$iconUrl"
        )
    }

    private fun updateUploadTaskObsUrl(taskId: String?, endPoint: String?) {
        mObsDbManager.updateUploadTaskObsUrl(taskId, endPoint)
    }

    /**
     * Maps a bucket endpoint to the install records waiting on tasks stored there. Records stay
     * until removeInstallRecordFromMap drops them.
     */
    private val waitingInstallRecordMap: ConcurrentHashMap<String, CopyOnWriteArrayList<InstallRecordVo>> =
        ConcurrentHashMap()


    private fun addToInstallRecordMap(endPoint: String?, installRecordVo: InstallRecordVo) {
        // 更新状态
        updateInstallRecordState(installRecordVo)
        // A null or empty endpoint files nothing, although listeners were already notified by the
        // state update above.
        if (!endPoint.isNullOrEmpty()) {
            val list = waitingInstallRecordMap[endPoint]
            // An existing list, even an empty one, is appended to.
            if (list.isNullOrEmpty()) {
                val newList = CopyOnWriteArrayList<InstallRecordVo>()
                newList.add(installRecordVo)
                // putIfAbsent returns the list another thread stored first, if there is one, and
                // the record is then added to that list rather than lost.
                waitingInstallRecordMap.putIfAbsent(endPoint, newList)?.addIfAbsent(installRecordVo)
            } else if (!list.contains(installRecordVo)) {
                list.add(installRecordVo)
            }
        }
    }


    /**
     * Looks at the task at the head of uploadingQueue. A record of that task is reported as
     * installing; any other record has its task marked WAITING in the database and is reported as
     * waiting. With nothing uploading, nothing is reported.
     */
    private fun updateInstallRecordState(installRecordVo: InstallRecordVo) {
        // 更新UI（是否是正在安装队列）
        // 从正在上传队列中获取第一个元素taskId
        // 同一taskId的安装任务，则状态从等待安装改为正在安装
        val currentUploadTaskVo = uploadingQueue.peek()
        currentUploadTaskVo?.run {
            if (taskId == installRecordVo.taskId) {
                val callback: (OnAppUploadListener) -> Unit = {
                    it.onInstalling(installRecordVo)
                }
                listener(callback)
            } else {
                // 否则，更新状态为待上传
                mObsDbManager.updateUploadState(installRecordVo.taskId, AppStates.WAITING)
                listener {
                    it.onWaiting(installRecordVo)
                }
            }
        }
    }

}

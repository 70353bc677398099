package com.zx.box.vm.cloud.upload

import app.common.core.vm.cloud.obs.ObsEntityFactory
import app.common.core.vm.cloud.obs.ObsUserHelper
import app.common.core.vm.cloud.obs.ObsVoConverter
import com.zx.box.base.utils.AppCore
import com.zx.box.base.vo.ObsDataVo
import com.zx.box.db.AppDatabase
import com.zx.box.db.entity.TObsApp
import com.zx.box.db.entity.TObsBucket
import com.zx.box.db.entity.TObsUploadTask
import com.zx.box.vm.local.model.PackageInfoVo

class ObsDbManager {
    /**
     * The database is opened on first use, not when the manager is created.
     */
    private val db: Lazy<AppDatabase> = lazy {
        AppDatabase.getInstance(AppCore.context())
    }

    fun getDatabase(): AppDatabase = db.value

    fun getBucketByEndPoint(endPoint: String?): TObsBucket? =
        getDatabase().obsBucketDao().queryByEndPoint(endPoint)

    fun getBucketById(bucketId: String?): TObsBucket? = getDatabase().obsBucketDao().queryById(bucketId)

    fun getAppBySha1(sha1: String?): TObsApp? = getDatabase().obsAppDao().queryBySha1(sha1)

    fun getAppById(appId: String?): TObsApp? = getDatabase().obsAppDao().queryById(appId)

    fun getUploadTask(sha1: String?, endPoint: String?): TObsUploadTask? {
        val app = getAppBySha1(sha1)
        val bucket = getBucketByEndPoint(endPoint)
        // Without a user ID no task is looked up. A missing app or bucket still passes a null ID
        // to the query.
        val userId = ObsUserHelper.getUserId()?.toLong() ?: return null
        return getDatabase().obsUploadTaskDao().query(
            bucket?.bucketId,
            app?.obsAppId,
            userId
        )
    }

    fun hasUploadTask(sha1: String, endPoint: String) = getUploadTask(sha1, endPoint) != null

    fun getUploadTaskById(taskId: String?): TObsUploadTask? = getDatabase().obsUploadTaskDao().queryById(taskId)

    fun getUploadTaskVoById(taskId: String): UploadTaskVo? {
        val task = getUploadTaskById(taskId) ?: return null
        val bucket = getBucketById(task.bucketId)
        val app = getAppById(task.obsAppId)
        return UploadTaskVo(
            task.taskId,
            ObsVoConverter.toBucketVo(bucket),
            ObsVoConverter.toAppVo(app),
            task.uploadState
        )
    }

    fun getUploadTaskVo(sha1: String, endPoint: String): UploadTaskVo? {
        val task = getUploadTask(sha1, endPoint) ?: return null
        val bucket = getBucketById(task.bucketId)
        val app = getAppById(task.obsAppId)
        return UploadTaskVo(
            task.taskId,
            ObsVoConverter.toBucketVo(bucket),
            ObsVoConverter.toAppVo(app),
            task.uploadState
        )
    }

    fun createUploadTask(app: PackageInfoVo, sha1: String, obsDataVo: ObsDataVo): Long {
        // App rows are reused by sha1 and bucket rows by endpoint, so a new row is inserted only
        // when none exists yet.
        val obsApp = getAppBySha1(sha1) ?: ObsEntityFactory.createApp(app, sha1).apply {
            getDatabase().obsAppDao().insert(this)
        }
        val obsBucket = getBucketByEndPoint(obsDataVo.obsEndPoint) ?: ObsEntityFactory.createBucket(obsDataVo).apply {
            getDatabase().obsBucketDao().insert(this)
        }
        // Returns 0 when either ID is missing, and no upload task is inserted.
        val bucketId = obsBucket?.bucketId ?: return 0L
        val obsAppId = obsApp?.obsAppId ?: return 0L
        return getDatabase().obsUploadTaskDao().insert(
            ObsEntityFactory.createUploadTask(
                bucketId,
                obsAppId,
            )
        )
    }

    fun getInstallRecord(taskId: String, phoneId: String): InstallRecordVo? {
        // Null if the record, its upload task or the task's app row is missing.
        val r = getDatabase().obsInstallRecordDao().query(taskId, phoneId) ?: return null
        val t = getUploadTaskById(r.taskId) ?: return null
        val app = getAppById(t.obsAppId) ?: return null
        return ObsVoConverter.toInstallRecordVo(r, t, app)
    }

    fun insertInstallRecord(taskId: String, phoneId: String, phoneName: String): Long =
        getDatabase().obsInstallRecordDao().insert(ObsEntityFactory.createInstallRecord(taskId, phoneId, phoneName))

    fun queryOrInsertInstallRecord(
        taskId: String,
        phoneId: String,
        phoneName: String,
        block: (Boolean, InstallRecordVo?) -> Unit = { _, _ -> }
    ): InstallRecordVo? {
        var insert = false
        // Count first so a repeated call never adds a second row for the same task and phone. The
        // block gets true only when this call inserted.
        if (getDatabase().obsInstallRecordDao().count(taskId, phoneId) == 0) {
            // 插入一条空记录
            insertInstallRecord(taskId, phoneId, phoneName)
            insert = true
        }
        // Can still be null after an insert if the upload task or its app row is missing.
        val res = getInstallRecord(taskId, phoneId)
        block(insert, res)
        return res
    }

    fun deleteInstallRecord(taskId: String, phoneId: String): Int =
        getDatabase().obsInstallRecordDao().delete(taskId, phoneId)

    fun updateJobId(taskId: String, phoneId: String, jobId: String) {
        getDatabase().obsInstallRecordDao().updateJobId(taskId, phoneId, jobId)
    }

    fun listPendingInstallRecords(): ArrayList<InstallRecordVo> {
        val res = arrayListOf<InstallRecordVo>()
        val userId = ObsUserHelper.getUserId()?.toLong() ?: return res
        val tIds = getDatabase().obsUploadTaskDao().queryTaskIdsByUser(userId)
        // Only records in state 0 whose task belongs to the current user are listed. Entries whose
        // task or app row is gone are dropped.
        getDatabase().obsInstallRecordDao().queryByState(0, tIds).mapNotNullTo(res) {
            val t = getUploadTaskById(it.taskId) ?: return@mapNotNullTo null
            val app = getAppById(t.obsAppId) ?: return@mapNotNullTo null
            ObsVoConverter.toInstallRecordVo(it, t, app)
        }
        return res
    }

    fun listInstallRecords(): ArrayList<InstallRecordVo> {
        val res = arrayListOf<InstallRecordVo>()
        val userId = ObsUserHelper.getUserId()?.toLong() ?: return res
        // Only records under this user's tasks in upload state -1 are listed.
        val tIds = getDatabase().obsUploadTaskDao().queryTaskIdsByState(-1, userId)
        getDatabase().obsInstallRecordDao().queryByTaskIds(tIds).mapNotNullTo(res) {
            val t = getUploadTaskById(it.taskId) ?: return@mapNotNullTo null
            val app = getAppById(t.obsAppId) ?: return@mapNotNullTo null
            ObsVoConverter.toInstallRecordVo(it, t, app)
        }
        return res
    }

    fun listAllInstallRecords(): ArrayList<InstallRecordVo> {
        val res = arrayListOf<InstallRecordVo>()
        val userId = ObsUserHelper.getUserId()?.toLong() ?: return res
        // Tasks whose app row is missing add no records.
        getDatabase().obsUploadTaskDao().queryByUser(userId).forEach { t ->
            val app = getAppById(t.obsAppId) ?: return@forEach
            getDatabase().obsInstallRecordDao().queryByTaskId(t.taskId).mapTo(res) {
                ObsVoConverter.toInstallRecordVo(it, t, app)
            }
        }
        return res
    }

    // A negative state marks a failed install
    fun listFailedInstallRecords(): ArrayList<InstallRecordVo> =
        listAllInstallRecords().filterTo(arrayListOf()) { it.state.get() < 0 }

    fun updateInstallState(taskId: String, phoneId: String, state: Int) {
        // Map the install job state to the stored record state
        val s = when (state) {
            // Job state 3 is stored as 0, which the pending list reads. State 4 is stored as 1.
            // Any other value, such as 5, is stored as -1 and shows up as failed.
            3 -> 0
            4 -> 1
            else -> -1
        }
        getDatabase().obsInstallRecordDao().updateState(
            taskId,
            phoneId,
            s
        )
    }

    fun updateUploadState(taskId: String, state: Int) {
        // Known upload states are stored as they are, anything else as -1
        val s = when (state) {
            // Upload states outside 0..2, such as 7, are stored as -1.
            0 -> 0
            1 -> 1
            2 -> 2
            else -> -1
        }
        getDatabase().obsUploadTaskDao().updateUploadState(
            taskId, s
        )
    }

    fun updateTaskTag(taskId: String, tag: String?) {
        getDatabase().obsUploadTaskDao().updateTag(taskId, tag)
    }

    fun updateTaskStatus(taskId: String, status: Int) {
        getDatabase().obsUploadTaskDao().updateStatus(taskId, status)
    }

    fun resetUploadingTasks() {
        getDatabase().obsUploadTaskDao().replaceUploadState(-1, 2)
    }
}

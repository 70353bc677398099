/*
 * Keeps the OBS upload bookkeeping in the app's Room database. Buckets are looked up by endpoint
 * and apps by SHA-1, and upload tasks tie a bucket and an app to the current user. Install records
 * are keyed by task ID and phone ID. Lookups that start from a SHA-1 and an endpoint resolve the
 * app and the bucket first, then query the task for the current user, and return null or an empty
 * list when there is no user ID. View objects are built by ObsVoConverter from a record, its task
 * and its app, and most list methods drop records whose task or app is missing.
 */
package com.zx.box.vm.cloud.upload

import com.zx.box.base.utils.AppCore
import com.zx.box.base.vo.ObsDataVo
import com.zx.box.db.AppDatabase
import com.zx.box.db.entity.TObsApp
import com.zx.box.db.entity.TObsBucket
import com.zx.box.db.entity.TObsUploadTask
import com.zx.box.vm.local.model.PackageInfoVo

class ObsDbManager {
    /**
     * The database instance is fetched on first use, not when the manager is constructed.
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
        // With no user ID the lookup stops before any query. A missing app or bucket is not
        // checked here, so its null ID is passed on to the task query.
        val userId = ObsUserHelper.getUserId()?.toLong() ?: return null
        return getDatabase().obsUploadTaskDao().query(
            bucket?.bucketId,
            app?.obsAppId,
            userId
        )
    }

    /**
     * Also false when no user ID is available, since getUploadTask then returns null.
     */
    fun hasUploadTask(sha1: String, endPoint: String) = getUploadTask(sha1, endPoint) != null

    fun getUploadTaskById(taskId: String?): TObsUploadTask? = getDatabase().obsUploadTaskDao().queryById(taskId)

    /**
     * Bucket or app may be null here, for example if its row was deleted; the converter receives
     * them as they are.
     */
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

    fun createUploadTask(app: PackageInfoVo, sha1: String, md5: String, obsDataVo: ObsDataVo): Long {
        // An existing app row with this SHA-1 is reused. Otherwise a new entity is inserted, and
        // the ID used below is read from that entity, not from the insert's return value.
        val obsApp = getAppBySha1(sha1) ?: ObsEntityFactory.createApp(app, sha1, md5).apply {
            getDatabase().obsAppDao().insert(this)
        }
        val obsBucket = getBucketByEndPoint(obsDataVo.obsEndPoint) ?: ObsEntityFactory.createBucket(obsDataVo).apply {
            getDatabase().obsBucketDao().insert(this)
        }
        // The app and bucket rows may already have been inserted when this returns 0L, so a zero
        // result does not mean nothing was written.
        val bucketId = obsBucket?.bucketId ?: return 0L
        val obsAppId = obsApp?.obsAppId ?: return 0L
        return getDatabase().obsUploadTaskDao().insert(
            ObsEntityFactory.createUploadTask(
                bucketId,
                obsAppId,
            )
        )
    }

    /**
     * Returns null if the record, its upload task or that task's app is missing, so an existing
     * record can still yield null.
     */
    fun getInstallRecord(taskId: String, phoneId: String): InstallRecordVo? {
        val record = getDatabase().obsInstallRecordDao().query(taskId, phoneId) ?: return null
        val task = getUploadTaskById(record.taskId) ?: return null
        val app = getAppById(task.obsAppId) ?: return null
        return ObsVoConverter.toInstallRecordVo(record, task, app)
    }

    fun insertInstallRecord(taskId: String, phoneId: String, phoneSupplier: Int, phoneName: String): Long =
        getDatabase().obsInstallRecordDao().insert(ObsEntityFactory.createInstallRecord(taskId, phoneId, phoneSupplier, phoneName))

    fun queryOrInsertInstallRecord(
        taskId: String,
        phoneId: String,
        phoneSupplier: Int,
        phoneName: String,
        block: (Boolean, InstallRecordVo?) -> Unit = { _, _ -> }
    ): InstallRecordVo? {
        // For example, the first call for task t1 and phone p1 inserts a record and calls
        // block(true, vo). A second call finds the count at 1 and calls block(false, vo). The
        // value vo can be null in either case if the task or app lookup fails.
        var insert = false
        if (getDatabase().obsInstallRecordDao().count(taskId, phoneId) == 0) {
            // 插入一条空记录
            insertInstallRecord(taskId, phoneId, phoneSupplier, phoneName)
            insert = true
        }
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
        // Only records with state 0 whose task belongs to the current user count as pending.
        val taskIds = getDatabase().obsUploadTaskDao().queryTaskIdsByUser(userId)
        getDatabase().obsInstallRecordDao().queryByState(0, taskIds).mapNotNullTo(res) {
            val task = getUploadTaskById(it.taskId) ?: return@mapNotNullTo null
            val app = getAppById(task.obsAppId) ?: return@mapNotNullTo null
            ObsVoConverter.toInstallRecordVo(it, task, app)
        }
        return res
    }

    fun listInstallRecords(): ArrayList<InstallRecordVo> {
        val res = arrayListOf<InstallRecordVo>()
        val userId = ObsUserHelper.getUserId()?.toLong() ?: return res
        // Task IDs are selected by the state value -1 together with the user, and then the records
        // of those tasks are loaded.
        val taskIds = getDatabase().obsUploadTaskDao().queryTaskIdsByState(-1, userId)
        getDatabase().obsInstallRecordDao().queryByTaskIds(taskIds).mapNotNullTo(res) {
            val task = getUploadTaskById(it.taskId) ?: return@mapNotNullTo null
            val app = getAppById(task.obsAppId) ?: return@mapNotNullTo null
            ObsVoConverter.toInstallRecordVo(it, task, app)
        }
        return res
    }

    fun listAllInstallRecords(): ArrayList<InstallRecordVo> {
        val res = arrayListOf<InstallRecordVo>()
        val userId = ObsUserHelper.getUserId()?.toLong() ?: return res
        // Here the tasks are walked directly. A task without an app is skipped as a whole, and
        // every record of a kept task is converted with that task and app.
        getDatabase().obsUploadTaskDao().queryByUser(userId).forEach { task ->
            val app = getAppById(task.obsAppId) ?: return@forEach
            getDatabase().obsInstallRecordDao().queryByTaskId(task.taskId).mapTo(res) {
                ObsVoConverter.toInstallRecordVo(it, task, app)
            }
        }
        return res
    }

    // A negative state or state 5 marks a failed install
    fun listFailedInstallRecords(): ArrayList<InstallRecordVo> =
        listAllInstallRecords().filterTo(arrayListOf()) { it.state.get().let { state -> state < 0 || state == 5 } }

    fun updateInstallState(taskId: String, phoneId: String, state: Int) {
        // The record keeps the state as the install record list shows it (3 installing, 4 installed, 5 or -2 failed)
        getDatabase().obsInstallRecordDao().updateState(
            taskId,
            phoneId,
            state
        )
    }

    /**
     * For example, a state of 7 is stored as -1.
     */
    fun updateUploadState(taskId: String, state: Int) {
        // Known upload states are stored as they are, anything else as -1
        val storedState = when (state) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> -1
        }
        getDatabase().obsUploadTaskDao().updateUploadState(
            taskId, storedState
        )
    }

    /**
     * Raw SQL that bypasses the DAO, with both values bound as parameters. A null taskId compares
     * with NULL and so matches no row.
     */
    fun updateUploadTaskObsUrl(taskId: String?, obsUrl: String?) {
        getDatabase().openHelper.writableDatabase.execSQL(
            "update t_obs_upload_task set obsUrl = ? where taskId = ?", arrayOf(obsUrl, taskId)
        )
    }

    fun updateHasInstalling(taskId: String, phoneId: String, hasSendInstalling: Int) {
        // Updates only the record that matches both taskId and phoneId. The flag is bound as a
        // parameter like the other values.
        getDatabase().openHelper.writableDatabase.execSQL(
            "update t_obs_install_record set hasSendInstalling = ? where taskId = ? and phoneId = ?",
            arrayOf(hasSendInstalling, taskId, phoneId)
        )
    }

    fun resetUploadingTasks() {
        // Passes -1 and 2 to the DAO. Both are among the values updateUploadState can store.
        getDatabase().obsUploadTaskDao().replaceUploadState(-1, 2)
    }
}

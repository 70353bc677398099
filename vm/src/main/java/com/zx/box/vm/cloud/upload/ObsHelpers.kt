package com.zx.box.vm.cloud.upload

import com.zx.box.base.vo.ObsDataVo
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.db.entity.TObsApp
import com.zx.box.db.entity.TObsBucket
import com.zx.box.db.entity.TObsInstallRecord
import com.zx.box.db.entity.TObsUploadTask
import com.zx.box.vm.local.model.PackageInfoVo

/** Whose uploads these are: the logged-in user's id, null without a login. */
object ObsUserHelper {
    fun getUserId(): String? = UserInfoUtils.getUserIdNull()?.takeIf { it > 0 }?.toString()
}

/** Rows of the upload tables (app, bucket, task, install record) made from what the user chose. */
object ObsEntityFactory {

    fun createApp(app: PackageInfoVo, sha1: String, md5: String): TObsApp = TObsApp(
        sha1 = sha1,
        md5 = md5,
        appName = app.name,
        packageName = app.packageName,
        originPath = app.apkPath,
        // The icon travels as base64, as the upload reads it back (uploadAppIcon).
        icon = app.icon?.let { BitmapUtil.bitmapToBase64(BitmapUtil.drawableToBitmap(it)) } ?: ""
    )

    fun createBucket(obsDataVo: ObsDataVo): TObsBucket = TObsBucket(
        obsEndPoint = obsDataVo.obsEndPoint,
        obsAccessKey = obsDataVo.obsAccessKey,
        obsSecretKey = obsDataVo.obsSecretKey,
        obsBucketName = obsDataVo.obsBucketName,
        obsApkFile = obsDataVo.obsApkFile
    )

    /** A new task of the current user (user 0 without a login). */
    fun createUploadTask(bucketId: String, obsAppId: String): TObsUploadTask = TObsUploadTask(
        bucketId = bucketId,
        obsAppId = obsAppId,
        userId = ObsUserHelper.getUserId()?.toLong() ?: 0L
    )

    fun createInstallRecord(taskId: String, phoneId: String, phoneSupplier: Int, phoneName: String): TObsInstallRecord =
        TObsInstallRecord(phoneId = phoneId, phoneName = phoneName, taskId = taskId, supplier = phoneSupplier)
}

/** Upload table rows to the value objects the upload and install-record screens use. */
object ObsVoConverter {

    fun toBucketVo(bucket: TObsBucket?): UploadTaskVo.Bucket? = bucket?.let {
        UploadTaskVo.Bucket(
            it.bucketId, it.obsEndPoint, it.obsAccessKey, it.obsSecretKey, it.obsBucketName, it.obsApkFile
        )
    }

    fun toAppVo(app: TObsApp?): UploadTaskVo.UploadApp? = app?.let {
        UploadTaskVo.UploadApp(
            sha1 = it.sha1, obsAppId = it.obsAppId, appName = it.appName,
            packageName = it.packageName, originPath = it.originPath, icon = it.icon, md5 = it.md5
        )
    }

    fun toInstallRecordVo(record: TObsInstallRecord, task: TObsUploadTask, app: TObsApp): InstallRecordVo =
        InstallRecordVo(
            phoneId = record.phoneId,
            phoneSupplier = record.supplier,
            taskId = record.taskId,
            icon = app.icon,
            appName = app.appName,
            phoneName = record.phoneName,
            packageName = app.packageName,
            jobId = record.jobId,
            timeStamp = record.timestamp
        ).apply {
            progress.set(task.progress)
            state.set(record.installState)
        }
}

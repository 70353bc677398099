package com.zx.box.vm.cloud.upload

import com.obs.services.ObsClient
import com.obs.services.exception.ObsException
import com.obs.services.model.PutObjectRequest
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.log.BLog
import java.io.File

/**
 * Puts an APK into the object storage bucket that the server assigned (UploadTaskVo.bucket) through
 * the OBS client: the file at app.originPath goes to object <sha1>.apk of bucket obsBucketName at
 * obsEndPoint. While a file uploads, a record file (cache/obs_record/<packageName>) names it, so an
 * interrupted upload can be told apart from a finished one.
 */
class ObsClientManager {

    /**
     * Uploads the task's APK and reports the percentage sent to [onProgress]. Returns the object's
     * URL (its endPoint for the install job), or null when the upload failed.
     */
    fun upload(task: UploadTaskVo, onProgress: (Int) -> Unit): String? {
        val bucket = task.bucket ?: return null
        val app = task.app ?: return null
        val file = File(app.originPath ?: return null)
        if (!file.exists()) return null
        val objectKey = "${app.sha1}.apk"
        val record = recordFile(app.packageName)
        record.parentFile?.mkdirs()
        record.writeText("${bucket.obsEndPoint}/${bucket.obsBucketName}/$objectKey")
        return try {
            ObsClient(bucket.obsAccessKey, bucket.obsSecretKey, bucket.obsEndPoint).use { client ->
                val request = PutObjectRequest(bucket.obsBucketName, objectKey, file)
                request.setProgressListener { onProgress(it.transferPercentage) }
                val url = client.putObject(request).objectUrl
                record.delete()
                url
            }
        } catch (e: ObsException) {
            BLog.e("obs upload failed ${e.responseCode} ${e.message}")
            null
        }
    }

    /** Drops the record of an interrupted upload of [packageName]. */
    fun deleteRecordFile(packageName: String?) {
        if (packageName.isNullOrEmpty()) return
        recordFile(packageName).delete()
    }

    private fun recordFile(packageName: String?) = File("${LocalPathUtil.getCacheDir()}/obs_record/$packageName")
}

package com.zx.box.vm.cloud.upload

import androidx.annotation.Keep

@Keep
data class UploadTaskVo(
    var taskId: String = "",
    var bucket: Bucket?,
    var app: UploadApp?,
    var uploadState: Int = 0,
    var process: Int = 0,
    // The supplier whose storage checkObsFile asks about; 6 is that request's default.
    var supplier: Int = 6
) {
    // Two tasks are the same when they target the same bucket with the same app file
    override fun equals(other: Any?): Boolean {
        other as UploadTaskVo
        // Only bucketId and sha1 are compared, so taskId, uploadState and process never affect
        // equality, and a null bucket or app matches another null one.
        return other.bucket?.bucketId == bucket?.bucketId && other.app?.sha1 == app?.sha1
    }

    override fun hashCode(): Int {
        var result = bucket?.bucketId?.hashCode() ?: 0
        result = 31 * result + (app?.sha1?.hashCode() ?: 0)
        return result
    }

    @Keep
    data class Bucket(
        var bucketId: String? = "",
        var obsEndPoint: String? = "",
        var obsAccessKey: String? = "",
        var obsSecretKey: String? = "",
        var obsBucketName: String? = "",
        var obsApkFile: String? = ""
    )

    @Keep
    data class UploadApp(
        var sha1: String? = "",
        var obsAppId: String? = "",
        var appName: String? = "",
        var packageName: String? = "",
        var originPath: String? = "",
        var icon: String? = "",
        var versionName: String? = "",
        var versionCode: Int = 0,
        var md5: String? = "",
    )
}

/*
 * Immutable record of five nullable strings: endpoint, two keys, bucket, file.
 */
package com.zx.box.base.vo

import androidx.annotation.Keep

@Keep
data class ObsDataVo(
    val obsEndPoint: String?,
    val obsAccessKey: String?,
    val obsSecretKey: String?,
    val obsBucketName: String?,
    val obsApkFile: String?
)

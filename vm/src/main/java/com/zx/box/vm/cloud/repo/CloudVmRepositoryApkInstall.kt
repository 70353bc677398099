/*
 * Forwards an APK install request for one phone to the remote source, runs the call inside
 * runInIO, and converts the reply into a RequestLoadState of ObsFileInstallVo.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.vm.cloud.model.ObsFileInstallVo
import com.zx.net.RequestLoadState

/**
 * Only authPhone and authType may be null, and they are passed on unchanged. Every other value
 * must be supplied.
 */
internal suspend fun CloudVmRepository.apkInstall(
    phoneSupplier: Int,
    phoneId: String,
    sha1: String,
    obsFileUrl: String,
    fileName: String,
    name: String,
    packageName: String,
    icon: String,
    versionCode: String,
    versionName: String,
    fileSize: Long,
    fileMd5: String,
    authPhone: Int?,
    authType: Int?,
): RequestLoadState<ObsFileInstallVo> {
    return runInIO {
        // Named arguments match each of the fourteen values to its parameter by name, so many
        // String and Int values cannot be swapped by position.
        convertResultVo2RequestState(
            remoteVmRemoteSource.apkInstall(
                phoneSupplier = phoneSupplier,
                phoneId = phoneId,
                sha1 = sha1,
                obsFileUrl = obsFileUrl,
                fileName = fileName,
                name = name,
                packageName = packageName,
                icon = icon,
                versionCode = versionCode,
                versionName = versionName,
                fileSize = fileSize,
                fileMd5 = fileMd5,
                authPhone = authPhone,
                authType = authType,
            )
        )
    }
}

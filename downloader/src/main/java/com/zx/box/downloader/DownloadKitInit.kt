package com.zx.box.downloader

/**
 * Creates the client that DownloadKit forwards to and binds it to DownloadService; once bound,
 * the client resumes the downloads that were interrupted.
 */
internal fun DownloadKitInit() {
    DownloadKit.mClient = DownloadClient().apply { connect() }
}

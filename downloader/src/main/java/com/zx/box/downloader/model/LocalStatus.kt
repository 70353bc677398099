package com.zx.box.downloader.model

/**
 * A game's state on this device, from the installed version and the download record.
 */
enum class LocalStatus {
    /** Installed at or above the offered version. */
    LATEST,
    /** Installed below the offered version, with no download record. */
    NOT_LATEST,
    /** Installed below the offered version, and the newer package is downloaded. */
    NOT_UPDATED,
    /** Not installed, the package is downloaded. */
    NOT_INSTALLED,
    /** A download record exists that has not finished. */
    UN_DOWNLOAD_FINISHED,
    /** Not installed and never downloaded. */
    UN_DOWNLOAD
}

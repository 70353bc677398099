package com.zx.box.common.util

import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.zx.box.base.utils.AppCore
import java.io.File

/**
 * Uris of local files to hand to other apps: a content uri of the app's FileProvider
 * ("<package>.sl.fileprovider") from Android 7 on, a file uri before.
 */
object UriUtils {

    @JvmStatic
    fun toUri(file: File): Uri {
        val context = AppCore.context()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, "${context.packageName}.sl.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
    }

    @JvmStatic
    fun getFileUri(file: File): String = toUri(file).toString()
}

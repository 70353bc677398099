/*
 * Builds file paths for downloads, sharing, temp data, gallery saves and caching. Most are fixed
 * folders under the external storage root, while the cache-based ones sit under the app's external
 * cache dir. Only getSaveGalleryFile and getCpScreenShotDir create folders; the other methods just
 * return strings.
 */
package com.zx.box.common.util

import android.content.Context
import android.os.Environment

import com.zx.box.base.utils.AppCore

import java.io.File

object LocalPathUtil {

    fun getLocalDir(): String {
        return Environment.getExternalStorageDirectory().toString() + "/zx/box/download/"
    }
    fun getLocalShareDir(): String {
        return Environment.getExternalStorageDirectory().toString() + "/zx/box/share/"
    }

    fun getTempDir(): String {
        return Environment.getExternalStorageDirectory().toString() + "/zx/box/temp/"
    }

    fun getConfigDir(): String {
        return Environment.getExternalStorageDirectory().toString() + "/zx/box/.config/"
    }

    fun getTempShareDir(): String {
        return Environment.getExternalStorageDirectory().toString() + "/zx/box/temp/share/"
    }

    /**
     * context的缓存不需要权限
     */
    fun getCacheDir(context: Context = AppCore.appContext): String {
        // Returns an empty string when no external cache exists, so paths built on it begin with a
        // bare slash, for example "/share/pic_share.jpg".
        return context.externalCacheDir?.path ?: ""
    }
    fun getTempShareFile(): File {
        // The file is not created here. Its name carries the current millis, so every call yields
        // a new name.
        return File(getTempShareDir()+
                "twsj_share_file${System.currentTimeMillis()}.png")
    }

    /**
     * 最近体验图片地址
     */
    fun getLastExperienceImgPath(): String {
        return ""
    }

    /**
     * DCIM/twsj
     */
    fun getSaveGalleryDir() =
        "${Environment.getExternalStorageDirectory().absolutePath}${File.separator}DCIM${File.separator}twsj"

    /**
     * Returns null if any step throws. Only the folder is created, not the file, and deleteOnExit
     * marks the file for removal when the JVM exits.
     */
    fun getSaveGalleryFile() = try {
        val saveGalleryDir = getSaveGalleryDir()
        val galleryDir = File(saveGalleryDir)
        if (!galleryDir.exists()) galleryDir.mkdirs()
        File(galleryDir, "${System.currentTimeMillis()}.png").also {
            it.deleteOnExit()
        }
    } catch (e: Exception) {
        null
    }


    /**
     * 分享图片缓存路径
     */
    fun getSharePath(): String {
        return "${getCacheDir()}/share/pic_share.jpg"
    }

    /**
     * 裁剪图片缓存路径
     */
    fun getCropPath(): String {
        return "${getCacheDir()}/crop/pic_crop.jpg"
    }

    /**
     * 屏蔽关键词配置文件夹
     */
    fun getSensitiveWordDir(): String {
        return "${getCacheDir()}/.sensitive/config/"
    }

    fun getCpScreenShotDir(): String {
        return "${getCacheDir()}/screenshot/".also { path ->
            File(path).also {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }
        }
    }

    /**
     * 生成文件路径
     */
    fun generateLocalPath(downloadType: Int, name: String = ""): String {
        // Type 0 uses name as the APK base name. Type 3 prefers the per-user file ".name_userId"
        // and falls back to ".name" when that file does not exist. Unknown types get a folder
        // path.
        return when (downloadType) {
            0 -> {
                "${getLocalDir()}game/$name.apk"
            }
            1 -> {
                "${getLocalDir()}app/box.apk"
            }
            2 -> {
                "${getLocalDir()}rom/rom.7z"
            }
            3 -> {
                if (File("${getCacheDir()}/screenshot/.${name}_${UserInfoUtils.getUserId()}").exists()) {
                    "${getCacheDir()}/screenshot/.${name}_${UserInfoUtils.getUserId()}"
                } else {
                    "${getCacheDir()}/screenshot/.${name}"
                }
            }
            else -> {
                "${getLocalDir()}unknown/"
            }
        }
    }
}

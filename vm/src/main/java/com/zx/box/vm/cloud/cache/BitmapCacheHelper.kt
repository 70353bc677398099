package com.zx.box.vm.cloud.cache

import android.graphics.Bitmap
import android.util.LruCache
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.LocalPathUtil
import java.io.File
import java.io.FileOutputStream

/**
 * Last screenshots of the cloud phones, by phone id: kept in memory for the device grid and saved
 * as the phone's screenshot file (LocalPathUtil type 3) so that they outlive the process.
 */
object BitmapCacheHelper {

    private val memory = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 1024 / 16).toInt()) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
    }

    /** Keeps [bitmap] in memory only. */
    fun put(phoneId: String?, bitmap: Bitmap?) {
        if (phoneId.isNullOrEmpty() || bitmap == null) return
        memory.put(phoneId, bitmap)
    }

    /**
     * Writes [bitmap] to the phone's screenshot file; the caller may recycle it afterwards, so only
     * the file is kept and the memory entry is dropped.
     */
    fun save(phoneId: String?, bitmap: Bitmap?) {
        if (phoneId.isNullOrEmpty() || bitmap == null || bitmap.isRecycled) return
        val file = File(LocalPathUtil.generateLocalPath(3, phoneId))
        file.parentFile?.mkdirs()
        try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        memory.remove(phoneId)
    }

    /** The screenshot in memory, else the one saved for the phone, else null. */
    fun getBitmap(phoneId: String?): Bitmap? {
        if (phoneId.isNullOrEmpty()) return null
        return memory.get(phoneId) ?: decodeBitmap(phoneId)?.also { memory.put(phoneId, it) }
    }

    /** Decodes the saved screenshot file of the phone. */
    fun decodeBitmap(phoneId: String?): Bitmap? {
        if (phoneId.isNullOrEmpty()) return null
        return BitmapUtil.decodeFile(LocalPathUtil.generateLocalPath(3, phoneId))
    }
}

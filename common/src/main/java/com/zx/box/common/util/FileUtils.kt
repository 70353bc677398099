/*
 * Gathers file helpers used across the app. They cover free-space checks, synchronous and
 * background copying, recursive delete and size walks, and human-readable size formatting. Storage
 * checks build on `isExternalStorageReady`, which needs the read-storage permission, mounted media
 * and an existing root. Cache helpers prefer the external cache dir and fall back to the internal
 * one, and `getOrCreateDir` and `getTempDir` build on that.
 */
package com.zx.box.common.util

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import androidx.core.content.ContextCompat
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.ScopeUtil
import com.zx.box.common.R
import com.zx.box.log.BLog

import com.zx.box.common.util.toast.ToastUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.text.DecimalFormat

/**
 * 文件工具类
 */
object FileUtils {
  /**
   * `requiresFreeSpaceMb` is in megabytes. It is compared against the byte count from
   * `getAvailableStorageSize`.
   */
  fun hasFreeSpace(
    requiresFreeSpaceMb: Long,
    showToast: Boolean,
    showToastStringRes: Int
  ): Boolean {
    // When storage is not ready, this returns true without measuring and never shows the toast.
    if (isStorageNotReady()) {
      return true
    }

    val freeSpace = getAvailableStorageSize()
    BLog.log("freeSpace=$freeSpace")
    // The comparison is strict. With 1024 MB, more than 1073741824 bytes must be free.
    val hasFreeSpace = freeSpace > requiresFreeSpaceMb * 1024 * 1024
    if (!hasFreeSpace && showToast) {
      ToastUtil.toastWithShortTime(resId = showToastStringRes)
    }
    return hasFreeSpace
  }

  fun hasMinimumFreeSpace(
    showToast: Boolean = true,
    showToastStringRes: Int = R.string.error_code_free_space_full
  ): Boolean {
    // The threshold is 1024 MB, which is 1 GiB.
    return hasFreeSpace(1024, showToast, showToastStringRes)
  }


  /**
   * 文件拷贝
   *
   * @param pathFrom  原始路径
   * @param pathTo 目标路径
   * @throws IOException
   */
  @Throws(IOException::class)
  fun copyFile(
      pathFrom: String,
      pathTo: String
  ) {
    // The paths are compared ignoring case. Paths that differ only in letter case are treated as
    // the same file, and nothing is copied.
    if (pathFrom.equals(pathTo, ignoreCase = true)) {
      return
    }
    val srcFile = File(pathFrom)
    val input: FileChannel? = FileInputStream(srcFile).channel
    var output: FileChannel? = null
    try {
      output = FileOutputStream(File(pathTo)).channel
      // The whole source is transferred from position 0 to its current size. An existing target is
      // overwritten.
      input?.transferTo(0, input.size(), output)
      input?.close()
    } finally {
      input?.close()
      output?.close()
    }
  }

  fun copyFile(
      originPath: String,
      targetPath: String,
      progress: (Int) -> Unit,
      success: () -> Unit,
      failure: () -> Unit
  ) {
    // The copy runs through `ScopeUtil.launchIO`. `success` or `failure` is then dispatched
    // through `ScopeUtil.launch`, and any exception while copying leads to `failure`.
    ScopeUtil.launchIO({
      try {
        val originFile = File(originPath)
        val input = originFile.inputStream()
        val fileSize = originFile.length()
        val targetFile = File(targetPath)
        var current = 0L
        input.use { targetFile.outputStream().use { out ->
          var bytes = input.read()
          while (bytes >= 0) {
            out.write(bytes)
            bytes = input.read()
            // `current` counts bytes written, so progress is a percentage per byte. For example,
            // 50 of 200 bytes gives 25.
            current++
            progress.invoke(((current.toFloat() / fileSize) * 100).toInt())
          }
        } }
        ScopeUtil.launch { success() }
      } catch (e: Exception) {
        e.printStackTrace()
        ScopeUtil.launch { failure() }
      }
    })
  }

  /**
   * `dir` is resolved under `getCacheDirectory()`. The result of `mkdirs` is not checked, so the
   * returned File may not exist.
   */
  fun getOrCreateDir(dir: String): File {
    val file = File(getCacheDirectory(), dir)
    if (!file.exists()) {
      file.mkdirs()
    }
    return file
  }

  fun getTempDir(): File {
    return getOrCreateDir("temp")
  }


  /**
   * 删除目录及目录下的文件
   *
   * @param filePath 要删除的目录的文件路径
   * @return 目录删除成功返回true，否则返回false
   */
  fun deleteDirectory(filePath: String): Boolean {
    try {
      var flag = false
      var filePath = filePath //如果filePath不以文件分隔符结尾，自动添加文件分隔符
      if (!filePath.endsWith(File.separator)) {
        filePath = filePath + File.separator
      }
      val dirFile = File(filePath)
      if (!dirFile.exists() || !dirFile.isDirectory) {
        return false
      }
      flag = true
      val files = dirFile.listFiles()
      //遍历删除文件夹下的所有文件(包括子目录)
      for (i in files!!.indices) { //删除子文件
        if (files[i].isFile) {
          flag = deleteFile(files[i].absolutePath)
          if (!flag) break
        } else { //删除子目录
          flag = deleteDirectory(files[i].absolutePath)
          if (!flag) break
        }
      }
      // The directory is removed only after all its children are gone, because `File.delete` fails
      // on a non-empty directory.
      return if (!flag) false else dirFile.delete()
    } catch (e: Exception) {
      e.printStackTrace()
      return false
    }
  }

  /**
   * This returns true when the file is missing, not writable or not deleted. It returns false only
   * when an exception is thrown.
   */
  fun deleteFile(filePath: String?): Boolean {
    try {
      val file = File(filePath)
      if (file.exists() && file.canWrite()) {
        file.delete()
      }
    } catch (e: Exception) {
      e.printStackTrace()
      return false
    }
    return true
  }

  /**
   * A missing path gives false. Otherwise the call goes to the file or directory deleter.
   */
  fun deletePath(filePath: String): Boolean {
    val file = File(filePath)
    if (!file.exists()) {
      return false
    }
    return if (file.isFile) {
      deleteFile(filePath)
    } else {
      deleteDirectory(filePath)
    }
  }

  /**
   * Units step at powers of 1024 with two decimals, and a trailing ".00" is removed. For example,
   * 1536 gives "1.50KB", 2048 gives "2KB" and 512 gives "512B".
   */
  fun formatFileSize(sizes: Long): String {
    var size: String
    val df = DecimalFormat("#.00")
    size = if (sizes == 0L) {
      return "0B"
    } else if (sizes < 1024) {
      df.format(sizes.toDouble()) + "B"
    } else if (sizes < 1048576) {
      df.format(sizes.toDouble() / 1024) + "KB"
    } else if (sizes < 1073741824) {
      df.format(sizes.toDouble() / 1048576) + "M"
    } else {
      df.format(sizes.toDouble() / 1073741824) + "G"
    }
    size = size.replace(".00", "")
    return size
  }

  /**
   * 获取缓存目录，外部缓存目录不可用时使用内部缓存目录
   */
  fun getCacheDirectory(): File {
    return getExternalCacheDirectory() ?: AppCore.appContext.cacheDir
  }

  fun getExternalCacheDirectory(): File? {
    return AppCore.appContext.externalCacheDir
  }

  /**
   * Sizes are summed recursively in bytes. Missing, unreadable or empty paths count as 0.
   */
  fun getPathSize(filePath: String?): Long {
    if (filePath.isNullOrEmpty()) {
      return 0
    }
    val file = File(filePath)

    if (file.exists()) {
      if (file.canRead()) {
        if (file.isDirectory) {
          val children = file.list()
          var sizes: Long = 0
          for (path in children) {
            sizes += getPathSize(File(file, path).path)
          }
          return sizes
        } else {
          var fis: FileInputStream? = null
          return try {
            // The stream is opened only to check the file can be read. A failure to open makes
            // this file count as 0.
            fis = FileInputStream(filePath)
            file.length()
          } catch (e: Exception) {
            e.printStackTrace()
            0
          } finally {
            try {
              fis?.close()
            } catch (e: Exception) {
              e.printStackTrace()
            }
          }
        }
      }
    }
    return 0
  }

  /**
   * 获取文件夹大小，包含子文件夹
   */
  fun getDirectorySize(file: File): Long {
    var dirSize: Long = 0
    try {
      for (f in file.listFiles()) {
        if (f.isDirectory) {
          dirSize += getDirectorySize(f)
        } else {
          dirSize += f.length()
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return dirSize
  }

  /**
   * Returns free bytes on external storage as available blocks times block size. It returns 0 when
   * storage is not ready or StatFs throws.
   */
  fun getAvailableStorageSize(): Long {
    try {
      if (isExternalStorageReady()) {
        val stat =
          StatFs(Environment.getExternalStorageDirectory().absolutePath)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        return availableBlocks * blockSize
      }
    } catch (e: Exception) {
    }
    return 0
  }

  /**
   * 根据path获取uri
   */
  fun getFileUri(path: String?): Uri? {
    if (path == null) {
      return null
    }
    return try {
      UriUtils.toUri(File(path))
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }
  }

  fun isExternalStorageReady(): Boolean {
    val permissionStatus = ContextCompat.checkSelfPermission(
        AppCore.application(), Manifest.permission.READ_EXTERNAL_STORAGE
    )
    if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
      return false
    }
    val externalStorageState = Environment.getExternalStorageState()
    return if (externalStorageState == Environment.MEDIA_MOUNTED) {
      val externalPath = Environment.getExternalStorageDirectory()
      val externalDirectory = File(externalPath.absolutePath)
      externalDirectory.exists()
    } else {
      false
    }
  }

  /**
   * `size` is in bytes, and the comparison is strict.
   */
  fun isFileLargerThan(
    path: String?,
    size: Long
  ): Boolean {
    val pathSize = getPathSize(path)
    BLog.log("FileSize=$pathSize")
    return pathSize > size
  }

  //检查存储不可用
  fun isStorageNotReady(): Boolean {
    return !isExternalStorageReady()
  }
}

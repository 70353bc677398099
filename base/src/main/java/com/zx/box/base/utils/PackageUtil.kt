/*
 * Wraps Android's PackageManager to check, look up, open and install apps, to read their version
 * codes, names and icons, and to list installed packages. loadPackInfoList fills the shared
 * packageList and packageInfoList with non-system apps other than this one, using packageList to
 * skip names already held. getPackageIcon looks a name up in packageInfoCacheList, then in
 * packageInfoList, and only then parses an APK file; the match becomes a Bitmap through loadIcon
 * or drawableToBitmap. AppInstallReceiver turns package broadcasts into a Type and passes the
 * package name to handlePackageChanged. Most lookups catch exceptions and return null, false or an
 * empty list.
 */
package com.zx.box.base.utils

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.vo.AppFilterVo
import com.zx.box.base.vo.AppGameVo
import com.zx.box.log.BLog

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * description: 应用相关工具类
 */
object PackageUtil {
    /**
     * Filled only by loadPackInfoList, always with the matching name added to packageList first;
     * being copy-on-write, the loop in getPackageIcon walks a snapshot even if entries are added
     * meanwhile.
     */
    var packageInfoList: CopyOnWriteArrayList<PackageInfo> = CopyOnWriteArrayList()
    /**
     * Searched before packageInfoList by getPackageIcon; nothing in this object adds to it.
     */
    var packageInfoCacheList: ArrayList<PackageInfo> = ArrayList()
    /**
     * Package names that loadPackInfoList has already stored, used as its duplicate check.
     */
    var packageList: ArrayList<String> = ArrayList()

    /**
     * 将Drawable转换成Bitmap
     */
    private fun drawableToBitmap(
        drawable: Drawable,
        width: Int = 0,
        height: Int = 0
    ): Bitmap {
        // A size of 0 means the drawable's own size, so drawableToBitmap(d) on a 96x96 icon gives
        // a 96x96 bitmap.
        val nWidth = if (width == 0) drawable.intrinsicWidth else width
        val nHeight = if (height == 0) drawable.intrinsicHeight else height
        // Opaque drawables get RGB_565, which has no alpha and uses 2 bytes per pixel; anything
        // with transparency keeps ARGB_8888.
        val bitmap: Bitmap = Bitmap.createBitmap(nWidth, nHeight,
            if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        )
        val canvas: Canvas = Canvas(bitmap)
        // Bounds must be set before draw so the drawable fills the whole bitmap.
        drawable.setBounds(0, 0, nWidth, nHeight)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * 处理应用变化包名
     * @param type [Type]
     */
    private fun handlePackageChanged(packageName: String, type: Type) {
        BLog.d("PackageInstaller > packageName:$packageName type:${type}")
        scope {
            when (type) {
                Type.ADD -> {
                }

                Type.REPLACE -> {
                }

                Type.REMOVE -> {
                }
            }
        }
    }

    /**
     * 加载icon
     * @param context Context
     * @param info [PackageInfo] 包名信息
     */
    private fun loadIcon(context: Context, info: PackageInfo): Bitmap {
        val pm = context.packageManager
        val origDrawable = info.applicationInfo?.loadIcon(pm)
        // A BitmapDrawable already holds a bitmap, so it is returned as is with no redraw.
        if (origDrawable is BitmapDrawable) {
            return origDrawable.bitmap
        }
        // From API 22, loadUnbadgedIcon gives the icon without the work-profile badge; older
        // versions load the plain icon again.
        val d = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            info.applicationInfo?.loadUnbadgedIcon(pm)
        } else {
            info.applicationInfo?.loadIcon(pm)
        }
        val bitmap = Bitmap.createBitmap(
            d!!.intrinsicWidth, d.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        d.setBounds(0, 0, canvas.width, canvas.height)
        d.draw(canvas)
        return bitmap
    }

    /**
     * Null or empty names give false; an unknown package makes getApplicationInfo throw, which
     * also gives false. GET_UNINSTALLED_PACKAGES also matches apps removed with their data kept.
     */
    fun checkApp(context: Context, packageName: String?): Boolean {
        return if (packageName.isNullOrEmpty()) false else {
            try {
                context.packageManager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    fun getAllAppGameList(
        filterList: List<AppFilterVo>,
        block: (List<AppGameVo>) -> Any = {}
    ) {
        scopeIo {
            val list = ArrayList<AppGameVo>()
            block(list)
        }
    }

    fun getAppIconDrawable(context: Context, apkFilepath: String?): Drawable? {
        val pm = context.packageManager
        // Returns null when the file cannot be parsed as an APK.
        val info = pm.getPackageArchiveInfo(apkFilepath ?: "", PackageManager.GET_ACTIVITIES) ?: return null
        val appInfo = info.applicationInfo!!
        // Archive info carries no install path, so both source dirs point at the APK file to let
        // getApplicationIcon read its resources from there.
        appInfo.sourceDir = apkFilepath
        appInfo.publicSourceDir = apkFilepath
        return pm.getApplicationIcon(appInfo)
    }

    /**
     * Any failure, such as an unknown package, prints the stack trace and gives null.
     */
    fun getAppPackageInfo(packageName: String): PackageInfo? {
        return try {
            AppCore.context().packageManager.getPackageInfo(packageName, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getCurrAppName(): String? {
        try {
            val packageManager: PackageManager = AppCore.context().packageManager
            // The label is this app's display name as loaded by the PackageManager.
            return packageManager.getPackageInfo(AppCore.context().packageName, 0).applicationInfo!!.loadLabel(packageManager)
                .toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getCurrAppPackageInfo(): PackageInfo? {
        return try {
            AppCore.context().packageManager.getPackageInfo(AppCore.context().packageName, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Sources are tried in order (packageInfoCacheList, packageInfoList, then the APK at
     * apkFilepath) and the first name match wins; a null or empty name gives null even when
     * apkFilepath is set.
     */
    fun getPackageIcon(context: Context, packageName: String?, apkFilepath: String? = null): Bitmap? {
        if (packageName.isNullOrEmpty()) {
            return null
        }
        for (info in packageInfoCacheList) {
            if (info.packageName == packageName) {
                return loadIcon(context, info)
            }
        }
        for (info in packageInfoList) {
            if (info.packageName == packageName) {
                return loadIcon(context, info)
            }
        }
        try {
            // The APK is only parsed when a path is given; parse errors are logged and end in
            // null.
            apkFilepath?.let {
                val pm = context.packageManager
                pm.getPackageArchiveInfo(it, PackageManager.GET_ACTIVITIES)?.applicationInfo?.apply {
                    sourceDir = it
                    publicSourceDir = it
                }?.loadIcon(pm)?.let {
                    // This return leaves getPackageIcon itself, not just the let block.
                    return drawableToBitmap(it)
                }
            }
        } catch (e: Exception) {
            BLog.e(e.message)
        }
        return null
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun getPackageItem(packageName: String?): PackageItem? {
        if (packageName.isNullOrEmpty()) {
            return null
        }
        getAppPackageInfo(packageName)?.let { packageInfo ->
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageItem(packageName, packageInfo.longVersionCode)
            } else {
                PackageItem(packageName, packageInfo.versionCode.toLong())
            }
        }
        return null
    }

    /**
     * From API 24 the APK is shared as a FileProvider content URI under the authority
     * "<packageName>.fileProvider", which must match a provider declared for this app, with a read
     * grant so the installer can open it; older versions pass a file URI.
     */
    fun installApk(context: Context, file: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            // NEW_TASK lets this start from a non-Activity context; the read grant below is added
            // on top of it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val authority = "${context.packageName}.fileProvider"
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(context, authority, File(file))
        } else {
            Uri.fromFile(File(file))
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }

    /** Every installed package (PackageManager.getInstalledPackages(0)); empty when it can't be read. */
    fun getPackageInfoList(): List<PackageInfo> =
        try {
            AppCore.context().packageManager.getInstalledPackages(0)
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }

    /**
     * Appends each installed non-system package other than this app whose name is not yet in
     * packageList, so repeated calls add only new packages and never remove any. An exception
     * stops the loop, keeping what was added before it.
     */
    fun loadPackInfoList() {
        BLog.d("加载应用列表")
        try {
            val list = AppCore.context().packageManager.getInstalledPackages(0)
            for (info in list) {
                val app = info.applicationInfo!!
                // Only apps with the FLAG_SYSTEM bit clear are kept.
                if (0 == app.flags and ApplicationInfo.FLAG_SYSTEM) {
                    val pkgName = info.packageName
                    if (pkgName != AppCore.context().packageName) {
                        if (!packageList.contains(pkgName)) {
                            packageList.add(pkgName)
                            packageInfoList.add(info)
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun openApp(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) {
            return false
        }
        try {
            val intent = context.packageManager.getLaunchIntentForPackage(packageName)
            // RESET_TASK_IF_NEEDED brings an existing task of the app to the front in its usual
            // launch state.
            intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * Result of getPackageItem: the name asked for plus the installed version code.
     */
    data class PackageItem(val packageName: String = "", val versionCode: Long = 0)

    enum class Type {
        //安装
        ADD,

        //移除
        REMOVE,

        //替换
        REPLACE
    }

    /**
     * Any action other than removed or replaced counts as ADD. The data string has the form
     * "package:com.example.app" and the text after its first colon is used as the package name.
     */
    class AppInstallReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            var type = Type.ADD
            when (intent?.action) {
                Intent.ACTION_PACKAGE_REMOVED -> type = Type.REMOVE
                Intent.ACTION_PACKAGE_REPLACED -> type = Type.REPLACE
            }
            val data = intent?.dataString
            val packageName = data.let {
                data?.substring(data.indexOf(":") + 1)
            }
            handlePackageChanged(packageName!!, type)
        }
    }
}

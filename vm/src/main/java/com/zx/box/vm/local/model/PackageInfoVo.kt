/*
 * Builds a parcelable, sortable summary of an Android package from a PackageInfo. newInstance
 * reads the label, icon, version and source path through the app's package manager, then derives
 * the file name and byte size from that path. writeToParcel and the Parcel constructor must keep
 * the same field order: name, packageName, apkPath, versionCode, versionName, pathName, size.
 * Because selected and icon are not written, they come back from a parcel as a fresh false flag
 * and null. compareTo orders items by the first letter of the pinyin of the name's first
 * character.
 */
package com.zx.box.vm.local.model

import android.content.pm.PackageInfo
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import com.zx.box.base.utils.AppCore
import net.sourceforge.pinyin4j.PinyinHelper
import java.io.File
import java.util.Locale

@Keep
class PackageInfoVo(
    val name: String = "",
    val packageName: String = "",
    val apkPath: String? = "",
    val versionCode: String? = "",
    val versionName: String? = "",
    var pathName: String? = "",
    var size: Long? = 0,
    var selected: ObservableBoolean = ObservableBoolean(false),
    val icon: Drawable? = null
) : Comparable<PackageInfoVo>, Parcelable {

    companion object CREATOR : Parcelable.Creator<PackageInfoVo> {
        /**
         * When apkFilepath is given, it overwrites the caller's ApplicationInfo sourceDir and
         * publicSourceDir, which apkPath below then reads. In that case applicationInfo must be
         * non-null, or the !! throws.
         */
        fun newInstance(packageInfo: PackageInfo, apkFilepath: String? = null): PackageInfoVo {
            apkFilepath?.let {
                packageInfo.applicationInfo!!.sourceDir = it
                packageInfo.applicationInfo!!.publicSourceDir = it
            }
            // From API 28 (P), longVersionCode is used. Older releases only have the int
            // versionCode.
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toString()
            } else {
                packageInfo.versionCode.toString()
            }
            val packageManager = AppCore.appContext.packageManager
            val packageInfo = PackageInfoVo(
                name = packageInfo.applicationInfo?.loadLabel(packageManager).toString(),
                packageName = packageInfo.packageName,
                apkPath = packageInfo.applicationInfo?.sourceDir,
                versionCode = versionCode,
                versionName = packageInfo.versionName,
                icon = packageInfo.applicationInfo?.loadIcon(packageManager),
            )
            // pathName is the text after the last '/', so "/data/app/x/base.apk" gives "base.apk".
            // A path with no '/' gives idx -1 and keeps the whole string. File.length() returns 0
            // for a missing file.
            packageInfo.apkPath?.let {
                val idx = it.lastIndexOf("/")
                val filePath = it.substring(idx + 1)
                packageInfo.pathName = filePath
                packageInfo.size = File(it).length()
            }
            return packageInfo
        }

        override fun createFromParcel(parcel: Parcel): PackageInfoVo {
            return PackageInfoVo(parcel)
        }

        override fun newArray(size: Int): Array<PackageInfoVo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The as? cast turns a null size,
     * or a value that is not a Long, into null.
     */
    constructor(parcel: Parcel) : this(
        name = parcel.readString().toString(),
        packageName = parcel.readString().toString(),
        apkPath = parcel.readString(),
        versionCode = parcel.readString(),
        versionName = parcel.readString(),
        pathName = parcel.readString(),
        size = parcel.readValue(Long::class.java.classLoader) as? Long
    )

    /**
     * Leaves out pathName, size and icon.
     */
    override fun toString(): String {
        return "PackageInfoVo(name='$name', packageName='$packageName', apkPath=$apkPath, versionCode=$versionCode, versionName=$versionName, selected=$selected)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(packageName)
        parcel.writeString(apkPath)
        parcel.writeString(versionCode)
        parcel.writeString(versionName)
        parcel.writeString(pathName)
        // writeValue rather than writeLong, so a null size survives the round trip and is read
        // back by readValue.
        parcel.writeValue(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /** The pinyin of a Chinese character (first reading), any other character as it is. */
    private fun toPinyin(c: Char): String =
        PinyinHelper.toHanyuPinyinStringArray(c)?.firstOrNull() ?: c.toString()

    /**
     * Compares only one letter per name. Each first character becomes its pinyin if PinyinHelper
     * has one, otherwise itself, and is lowercased with Locale.ROOT. For example, "Zoom" vs
     * "apple" gives 'z' - 'a' > 0, so the result is 1. Different pinyin with the same first letter
     * also gives 0. So do an empty name and an empty pinyin.
     */
    override fun compareTo(other: PackageInfoVo): Int {
        try {
            if (name.isNotEmpty() && other.name.isNotEmpty()) {
                val pinyin = toPinyin(name[0]).lowercase(Locale.ROOT)
                val otherPinyin = toPinyin(other.name[0]).lowercase(Locale.ROOT)
                if (pinyin == otherPinyin) {
                    return 0
                } else {
                    return if (pinyin.isNotEmpty() && otherPinyin.isNotEmpty()) {
                        val diff = pinyin[0] - otherPinyin[0]
                        if (diff > 0) 1 else if (diff == 0) 0 else -1
                    } else {
                        0
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }
}

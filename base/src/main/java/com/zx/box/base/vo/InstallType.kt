/*
 * Immutable pair of a package name and its PackageUtil.Type value.
 */
package com.zx.box.base.vo

import androidx.annotation.Keep
import com.zx.box.base.utils.PackageUtil

@Keep
data class InstallType(val packageName: String, val type: PackageUtil.Type)

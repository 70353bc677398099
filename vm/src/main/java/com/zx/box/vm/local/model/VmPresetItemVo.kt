/*
 * A VmAppVo carrying a preset's icon, background, name string resource and privilege flag; callers
 * supply itemType.
 */
package com.zx.box.vm.local.model

import android.graphics.drawable.Drawable
import androidx.annotation.StringRes

class VmPresetItemVo(
    val presetIcon: Drawable,
    val presetBackground: Drawable,
    @StringRes val presetName: Int,
    var isPrivilege: Boolean = false,
    override val itemType: Int
) : VmAppVo()

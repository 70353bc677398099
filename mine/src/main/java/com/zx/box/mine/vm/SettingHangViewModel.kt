/*
 * Builds the data for a settings dialog: two permission labels and five brand entries from string
 * resources. It then preselects the entry whose type matches the first RomType flag that is true,
 * and publishes it once through selectedPhoneModel. phoneType is not set in this class.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.bean.PhoneModelVo
import com.zx.box.mine.R
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.util.RomType

class SettingHangViewModel : BaseDialogViewModel() {

    //手机品牌类型 0 华为 1 荣耀 2 小米 3 oppo 4vivo
    var phoneType: Int = 0

    //手机品牌信息
    val phoneModels = mutableListOf<PhoneModelVo>()

    //当前选中品牌
    val selectedPhoneModel = MutableLiveData<PhoneModelVo>()

    /**
     * Two labels read from resources, in display order.
     */
    val permissions = mutableListOf<String>()

    init {
        permissions.apply {
            add(ResourceUtils.getString(R.string.mine_setting_hang_keep_permissions))
            add(ResourceUtils.getString(R.string.mine_setting_hang_notify_permissions))
        }
        phoneModels.apply {
            add(
                PhoneModelVo(
                    ResourceUtils.getString(R.string.mine_setting_hang_huawei),
                    0
                )
            )
            add(
                PhoneModelVo(
                    ResourceUtils.getString(R.string.mine_setting_hang_honor),
                    1
                )
            )
            add(
                PhoneModelVo(
                    ResourceUtils.getString(R.string.mine_setting_hang_xiaomi),
                    2
                )
            )
            add(
                PhoneModelVo(
                    ResourceUtils.getString(R.string.mine_setting_hang_oppo),
                    3
                )
            )
            add(
                PhoneModelVo(
                    ResourceUtils.getString(R.string.mine_setting_hang_vivo),
                    4
                )
            )
        }
        // The flags are checked in order, so the first true one wins; a device matching none of
        // them falls back to type 0, the same as the first entry.
        val type = when {
            RomType.isHuawei -> {
                0
            }
            RomType.isHonor -> {
                1
            }
            RomType.isMIUI -> {
                2
            }
            RomType.isOppo -> {
                3
            }
            RomType.isVivo -> {
                4
            }
            else -> {
                0
            }
        }
        // Types 0 to 4 each appear once, so the loop stops at the first match; for example, type 3
        // selects the fourth entry. Since every possible type has an entry, a selection is always
        // made.
        for (it in phoneModels) {
            if (it.type == type) {
                selectedPhoneModel.value = it
                break
            }
        }
    }
}

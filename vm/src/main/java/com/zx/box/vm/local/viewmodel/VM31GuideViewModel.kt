/*
 * Builds the phone-brand list for the emulator guide and preselects the brand matching the running
 * device's ROM. The init block fills models with names from string resources, each paired with a
 * numeric type code. It then turns the RomType checks into one of those codes and puts the model
 * with that code into selectedModel. The three boolean LiveData fields start false and are only
 * exposed for observers here. Two helpers check for an Honor ROM and open an Honor help page in a
 * web view.
 */
package com.zx.box.vm.local.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.bean.PhoneModelVo
import com.zx.box.vm.R
import com.zx.net.base.BaseViewModel
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RomType
import com.zx.box.common.util.RouterHelper

/**
 * 模拟器引导流程
 */
class VM31GuideViewModel : BaseViewModel() {

    val guideShown = MutableLiveData(false)

    val guideDone = MutableLiveData(false)

    val guideSkipped = MutableLiveData(false)

    /**
     * Filled once in init. Its order is the display order and does not follow the type codes: vivo
     * (4) comes before oppo (3).
     */
    val models = mutableListOf<PhoneModelVo>()

    val selectedModel = MutableLiveData<PhoneModelVo>()

    init {
        models.add(
            PhoneModelVo(
                ResourceUtils.getString(R.string.vm_guide_model_huawei),
                0
            )
        )
        models.add(
            PhoneModelVo(
                ResourceUtils.getString(R.string.vm_guide_model_honor),
                1
            )
        )
        models.add(
            PhoneModelVo(
                ResourceUtils.getString(R.string.vm_guide_model_xiaomi),
                2
            )
        )
        models.add(
            PhoneModelVo(
                ResourceUtils.getString(R.string.vm_guide_model_vivo),
                4
            )
        )
        models.add(
            PhoneModelVo(
                ResourceUtils.getString(R.string.vm_guide_model_oppo),
                3
            )
        )
        models.add(
            PhoneModelVo(
                ResourceUtils.getString(R.string.vm_guide_model_samsung),
                5
            )
        )
        models.add(
            PhoneModelVo(
                ResourceUtils.getString(R.string.vm_guide_model_nubiya),
                6
            )
        )
        models.add(
            PhoneModelVo(
                ResourceUtils.getString(R.string.vm_guide_model_iqoo),
                8
            )
        )
        models.add(
            PhoneModelVo(
                ResourceUtils.getString(R.string.vm_guide_model_one_plus),
                7
            )
        )
        // The when takes the first check that matches, so Huawei is tested before Honor. Any ROM
        // that matches none falls back to code 2.
        val currentModel = when {
            RomType.isHuaweiRom() -> {
                0
            }
            RomType.isHonorRom() -> {
                1
            }
            RomType.isXiaomiRom() -> {
                2
            }
            RomType.isOppoRom() -> {
                3
            }
            RomType.isVivoRom() -> {
                4
            }
            RomType.isSamsungRom() -> {
                5
            }
            RomType.isOnePlusRom() -> {
                7
            }
            RomType.isIqooRom() -> {
                8
            }
            RomType.isNubiyaRom() -> {
                6
            }
            else -> {
                // 默认小米
                2
            }
        }
        // Matching by type rather than by position keeps the selection correct despite the list
        // order. For example, an OPPO ROM gives 3, which is the fifth entry. Every code the when
        // can return is in the list, so a value is always set.
        for (phoneModelVo in models) {
            if (phoneModelVo.type == currentModel) {
                selectedModel.value = phoneModelVo
                break
            }
        }
    }

    /**
     * 是否荣耀手机
     */
    fun isHonorRom(): Boolean {
        return RomType.isHonorRom()
    }

    /**
     * 荣耀帮助页面
     */
    fun openHonorHelp() {
        RouterHelper.Common.jump2WebView(
            ResourceUtils.getString(R.string.vm_guide_31_2_honor_help),
            "https://app.example/NewsDetail?newsId=19"
        )
    }
}

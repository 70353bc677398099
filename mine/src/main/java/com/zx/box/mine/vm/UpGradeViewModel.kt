/*
 * Checks the server for a newer app version, registered as a routable UpGradeService so other
 * modules can call checkAppVersion. The result is reported through the inherited dialog state,
 * updateAvailable, AppCore.isNeedUpGrade and a caller callback. Each path shown closes the loading
 * dialog and calls the callback once.
 */
package com.zx.box.mine.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.model.UpGradeVo
import com.zx.box.common.service.UpGradeService
import com.zx.box.mine.R
import com.zx.box.mine.repo.UpGradeRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils

@Route(path = "/mine_module/service/app_up_grade")
class UpGradeViewModel : BaseDialogViewModel(), UpGradeService {

    private val upGradeRepository by lazy {
        UpGradeRepository()
    }

    val popMoreItems = mutableListOf<PopMoreVo>()

    val updateAvailable = MutableLiveData(false)

    init {
        // Twelve dp in pixels, used as the start, top and bottom padding of the single popup
        // entry.
        val dp12 = DensityUtil.dp2px(dpValue = 12f).toInt()
        popMoreItems.add(
            PopMoreVo(
                ResourceUtils.getString(R.string.mine_account_and_safe),
                R.drawable.ic_mine_safe,
                false,
                paddingStart = dp12,
                paddingTop = dp12,
                paddingBottom = dp12
            )
        )
    }

    override fun init(context: Context) {
        super.init(context)
    }

    override fun checkAppVersion(
        isActive: Boolean,
        isShowDialog: Boolean,
        block: (hasUpGrade: Boolean, data: UpGradeVo?) -> Unit
    ) {
        if (isShowDialog) {
            setLoadDialog(true, ResourceUtils.getString(R.string.mine_upgrade_check_version))
        }
        launchResult2({
            upGradeRepository.checkVersion(BuildConfigHelper.getChannel())
        }, {
            // Failure before any response: the error is shown whatever isActive is, unlike the
            // error-code branch below.
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
            block.invoke(false, null)
        }, { state ->
            state.adapterUiFromResponseSingle2({ data: UpGradeVo? ->
                handleUpGradeData(data, isActive, isShowDialog, block)
            }, { code, message ->
                if (isActive) {
                    // Error codes are shown only when isActive is true; either way the dialog
                    // closes and the callback reports no upgrade.
                    setError(code, message)
                }
                setLoadDialog(false)
                block.invoke(false, null)
            })
        })
    }

    private fun handleUpGradeData(
        data: UpGradeVo?, isActive: Boolean, isShowDialog: Boolean,
        block: (hasUpGrade: Boolean, data: UpGradeVo?) -> Unit
    ) {
        //当前版本低于服务端版本时有更新
        if (data != null && PackageUtil.getCurrAppPackageInfo()?.versionCode!! < data.versionCode) {
            // An update exists only when the installed versionCode is strictly lower, for example
            // 105 against 106. Equal versions or null data count as up to date.
            updateAvailable.postValue(true)
            AppCore.isNeedUpGrade = true
            if (isShowDialog) {
                // With a dialog requested, a passive check with updateType 2 just closes it and
                // returns the data with false. Every other case hands the data to the dialog under
                // CHECK_APP_VERSION and reports true.
                if (!isActive && data.updateType == 2) {
                    setLoadDialog(false)
                    block.invoke(false, data)
                } else {
                    setLoadDialog(false, requestCode = LoadDialog.RequestCode.CHECK_APP_VERSION, data = data)
                    block.invoke(true, data)
                }
            } else {
                // Silent checks never report true; they only pass the data back.
                setLoadDialog(false)
                block.invoke(false, data)
            }
        } else {
            updateAvailable.postValue(false)
            AppCore.isNeedUpGrade = false
            setLoadDialog(false)
            //已经最新版本
            if (isActive) {
                // The up-to-date message appears only for active checks.
                setSuccess(ResourceUtils.getString(R.string.mine_upgrade_latest_version))
            }
            block.invoke(false, null)
        }
    }

}

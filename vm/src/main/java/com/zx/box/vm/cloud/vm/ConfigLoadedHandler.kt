/*
 * Applies remote configuration entries to the cloud list view model, where each entry's type
 * string picks the field it feeds. The five profile types store their JSON content in static
 * fields of CloudListViewModel only when status is 1, while the other handled types parse content
 * or status into config values. A null list does nothing, and unrecognised types are skipped.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.log.LogcatPrinter
import com.zx.box.common.util.ParseUtils
import com.zx.box.log.BLog
import com.zx.box.vm.cloud.model.ProfileVo
import com.zx.box.vm.cloud.model.RTTConfig

internal class ConfigLoadedHandler(private val viewModel: CloudListViewModel) :
    ((List<ProfileVo>?) -> Unit) {
    override fun invoke(profileList: List<ProfileVo>?) {
        BLog.d("------------>config:$profileList")
        // Entries are applied in list order, so when a type repeats, the last entry applied wins.
        profileList?.forEach {
            BLog.d("------------>config 2 :${it.content}  ${it.type}  ${it.status}")
            if (it.type == "activity_group_buy") {
                it.status
            } else if (it.type == "profile") {
                if (it.status == 1) {
                    // Any status other than 1 keeps the previously stored JSON instead of clearing
                    // it.
                    CloudListViewModel.huaweiProfileJson = it.content
                }
            } else if (it.type == "profile_low") {
                if (it.status == 1) {
                    CloudListViewModel.huaweiLowProfileJson = it.content
                }
            } else if (it.type == "profileBd") {
                if (it.status == 1) {
                    CloudListViewModel.isvBaiduProfileJson = it.content
                }
            } else if (it.type == "profileBd_low") {
                if (it.status == 1) {
                    CloudListViewModel.isvBaiduLowProfileJson = it.content
                }
            } else if (it.type == "br") {
                if (it.status == 1) {
                    CloudListViewModel.baiduProfileJson = it.content
                }
            } else if (it.type == "reportingPointControl") {
                // A parse failure is caught and printed, which leaves rttConfig unchanged and lets
                // the remaining entries still be processed.
                try {
                    viewModel.rttConfig =
                        ParseUtils.json2Obj(it.content, RTTConfig::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (it.type == "isv_auto_upload_log") {
                try {
                    // Here status is the value, not a gate: 1 turns automatic log upload on and
                    // any other status turns it off.
                    CloudListViewModel.isAutoUploadLog = it.status == 1
                    LogcatPrinter.setAutoUploadLog(CloudListViewModel.isAutoUploadLog)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }else if(it.type == "authTime"){
                // For content "[3,5,10]" this stores 3, 5 and 10, while "[]" or a padded item such
                // as " 5" throws and AUTH_TIME keeps its old value.
                try {
                    // content is a bracketed, comma-separated list of ints
                    CpAuthViewModel.AUTH_TIME = it.content
                        .substring(1,it.content.length-1)
                        .split(",")
                        .map{it.toInt()}.toTypedArray()
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}

/*
 * Holds the content id and type for a report dialog and loads that content's report info. loadInfo
 * does nothing until both values are non-zero. It then asks the repository in a coroutine and
 * hands the result to the success or failure handler, each built with this view model. setInfo
 * stores the loaded info for the dialog.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData

import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.ReportContentInfoVo
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

import kotlinx.coroutines.CoroutineScope

/**
 * @desc 举报内容viewModel
 */
class ReportContentViewModel : BaseDialogViewModel() {
    /**
     * The repository is created on first use, inside loadInfo.
     */
    private val bbsRepository: BBSRepository by lazy { BBSRepository() }

    var contentId = MutableLiveData<Long>(0)
    var contentType = MutableLiveData<Int>(0)
    var info = MutableLiveData<ReportContentInfoVo>()

    fun loadInfo() {
        if (contentId.value == 0L) {
            return
        }
        if (contentType.value == 0) {
            return
        }
        // The lambda reads contentId and contentType when the coroutine runs, not when loadInfo is
        // called.
        val onStartRequest: suspend CoroutineScope.() -> RequestLoadState<ReportContentInfoVo> = {
            bbsRepository.getViewReportContent(contentId.value!!, contentType.value!!)
        }

        launchResult2(onStartRequest) { state ->
            state.adapterUiFromResponseSingle2(
                ReportContentInfoSuccess(this@ReportContentViewModel),
                ReportContentInfoFailure(this@ReportContentViewModel)
            )
        }

    }


    fun setContentId(id: Long) {
        // Uses setValue, so this must be called on the main thread.
        contentId.value = id
    }

    fun setContentType(type: Int) {
        contentType.value = type
    }

    fun setInfo(info: ReportContentInfoVo) {
        this.info.value = info
    }


}

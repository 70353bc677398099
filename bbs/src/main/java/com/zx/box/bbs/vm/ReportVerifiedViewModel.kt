/*
 * Holds a review report's id and day, decides whether it may be sent, and sends it through
 * BBSRepository behind a loading dialog. setDay stores the day and recomputes isActive.
 * reportReview then submits id, the fixed value 1 and day. On success it hides the dialog with
 * REPORT_REVIEW; on a refusal it only hides it.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.ResourceUtils
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.model.LoadDialog

class ReportVerifiedViewModel  : BaseDialogViewModel() {
    private val bbsRepository by lazy { BBSRepository() }
    /**
     * Writing id directly does not recompute isActive, so call updateActive or setDay afterwards
     * to keep the flag in step.
     */
    var id = MutableLiveData<Long>(0)
    var isActive = MutableLiveData<Boolean>(false)
    var day = MutableLiveData<Int>(-1)

    fun reportReview() {
        // Only an explicit false blocks the request; an unset state still goes through
        if (isActive.value == false) {
            return
        }
        setLoadDialog(true, ResourceUtils.getString(R.string.bbs_report_reviewing))
        launchResult2({ bbsRepository.reportReview(id.value!!, 1, day.value!!) }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }) {
            it.adapterUiFromResponseSingle2({
                setLoadDialog(false, requestCode = LoadDialog.RequestCode.REPORT_REVIEW)
            }, { _, _ ->
                setLoadDialog(false)
            })
        }
    }

    fun updateActive() {
        // True only when both defaults have been replaced: id 0 or day -1 gives false, while id 12
        // with day 3 gives true.
        isActive.value = !(id.value == 0L || day.value == -1)

    }

    fun setDay(day: Int) {
        this.day.value = day
        updateActive()
    }
}

/*
 * Keeps the state of a report form: an id and a chosen day enable it, and reportReview sends them
 * to BBSRepository behind a loading dialog.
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

class ReportWrongViewModel : BaseDialogViewModel() {

    private val bbsRepository: BBSRepository by lazy { BBSRepository() }


    var id: MutableLiveData<Long> = MutableLiveData(0L)
    var isActive: MutableLiveData<Boolean> = MutableLiveData(false)

    var day: MutableLiveData<Int> = MutableLiveData(-1)

    /**
     * 提交
     */
    fun reportReview() {
        // isActive turns true only after updateActive sees both fields set, which keeps the !!
        // reads below from hitting their defaults.
        if (isActive.value == false)
            return
        setLoadDialog(true, ResourceUtils.getString(R.string.bbs_report_reviewing))
        // On failure the error code becomes a message and the loading dialog closes.
        launchResult2({ bbsRepository.reportReview(id.value!!, 2, day.value!!) }, { it ->
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }, {
            // Both outcomes close the loading dialog; success with requestCode 8 also closes ReportWrongDialog.
            it.adapterUiFromResponseSingle2({
                setLoadDialog(false, requestCode = LoadDialog.RequestCode.REPORT_REVIEW)
            }, { _, _ ->
                setLoadDialog(false)
            })
        })
    }

    fun updateActive() {
        // E.g. id 5 with day -1 gives false, and with day 3 gives true; changing id doesn't call
        // this, so callers must.
        isActive.value = !(id.value == 0L || day.value == -1)
    }

    fun setDay(day: Int) {
        this.day.value = day
        updateActive()
    }
}

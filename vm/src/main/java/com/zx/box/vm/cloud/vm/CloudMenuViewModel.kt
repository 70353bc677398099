/*
 * Holds the observable state of a cloud device menu screen: its action entries, share data, a
 * rotating tip line and a remaining-time countdown. Network work goes through cloudVmRepository
 * inside launchResult2, and only the success branch writes results into LiveData or observable
 * fields, while failure handlers are empty. The tip text is driven by the job field, which start,
 * showTip and stop share so that at most one rotation runs. countJob belongs to
 * countDownRemainTime and stopCountDown. Construction posts the action list and requests the tip
 * list at once.
 */
package com.zx.box.vm.cloud.vm

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.ApplyUser
import com.zx.box.vm.cloud.model.CloudMenuActionVo
import com.zx.box.vm.cloud.model.CloudShareInfoVo
import com.zx.box.vm.cloud.model.UrlShare
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import kotlinx.coroutines.delay

class CloudMenuViewModel : BaseViewModel() {
    /**
     * Starts with empty lists and an empty UrlShare, so observers get a non-null value before
     * obtainCloudShareInfo returns.
     */
    val cloudShareInfoVo = MutableLiveData(
        CloudShareInfoVo(
            ArrayList(),
            ArrayList(),
            UrlShare("", "", "")
        )
    )
    val actionList = MutableLiveData<List<CloudMenuActionVo>>(ArrayList())
    var applyUserList = MutableLiveData<List<ApplyUser>>(ArrayList())
    var tipMsg = ObservableField(ResourceUtils.getString(R.string.vm_menu_tip_hint))
    var sharingUserNum: MutableLiveData<Int> = MutableLiveData<Int>(0)
    var shareUrl = MutableLiveData("")
    val showNavigateGuideHadClosed = ObservableBoolean(false)
    val layoutTimeSwitchShow = ObservableBoolean(false)
    val layoutScreenSizeShow = ObservableBoolean(false)
    val showNavigateGuide = ObservableBoolean(true)
    var needShowTipMsg = ObservableBoolean(true)
    val remainTime = ObservableLong()
    var useType = MutableLiveData(0)
    var playType = MutableLiveData(0)
    val allTelriBexDevices = MutableLiveData<ArrayList<CloudDeviceVo>>(ArrayList())

    private val delayMillis = 5000L
    private var job: kotlinx.coroutines.Job? = null
    private var countJob: kotlinx.coroutines.Job? = null
    /**
     * Holds the hint string until obtainTelriBexTips replaces the whole array on success. start
     * and rotationTip read the array from here.
     */
    private var tips = arrayOf(ResourceUtils.getString(R.string.vm_menu_tip_hint))
    private val cloudVmRepository by lazy {
        CloudVmRepository()
    }
    internal var shareTargetId: String? = null

    /**
     * The result is ignored, because the success and failure handlers are both empty.
     */
    internal fun applyShare(shareTargetId: String, shareType: Int) {
        launchResult2(
            { cloudVmRepository.applyShare(shareTargetId, shareType) },
            { },
            { }
        )
    }

    /**
     * Runs when the view model is built, so actionList is posted and the tip request starts before
     * any caller uses them.
     */
    init {
        initActionList()
        initTips()
    }

    private fun initTips() {
        obtainTelriBexTips()
    }

    private fun obtainTelriBexTips() {
        launchResult2(
            { cloudVmRepository.obtainTelriBexTips() },
            { },
            { it.adapterUiFromResponseSingle2({ data -> tips = data }, { _, _ -> }) },
        )
    }

    // Shows the next tip every delayMillis, wrapping around to the first one.
    private suspend fun rotationTip(position: Int) {
        // Reads tips afresh each step, so a list loaded later by obtainTelriBexTips is used from
        // the next rotation on, and a shorter list wraps to 0 instead of overrunning.
        delay(delayMillis)
        val current = tips
        val next = if (position + 1 >= current.size) 0 else position + 1
        if (current.isNotEmpty()) tipMsg.set(current[next])
        rotationTip(next)
    }

    private fun showTip(data: Array<String>) {
        if (data.isEmpty()) return
        scopeIo {
            // The check and the assignment happen under one lock, so two quick calls cannot both
            // start a rotation. The second call returns early while the first job is active.
            synchronized(this@CloudMenuViewModel) {
                if (job?.isActive == true) return@scopeIo
                job = it
            }
            // The first tip appears at once. rotationTip then waits delayMillis before showing
            // each later one.
            tipMsg.set(data[0])
            rotationTip(0)
        }

    }

    /**
     * A null time counts as 0. After a 10 second wait the value drops by 10,000 every 10 seconds,
     * so 60,000 reads 50,000 at 10 s and 40,000 at 20 s. The loop has no exit and ends only when
     * the job is cancelled through stopCountDown. Each call stores its new job in countJob.
     */
    fun countDownRemainTime(time: Long?) {
        remainTime.set(time ?: 0)
        scopeIo {
            countJob = it
            val step = 10_000L
            delay(10_000L)
            while (true) {
                remainTime.set(remainTime.get() - step)
                delay(step)
            }
        }
    }

    private fun initActionList() {
        val list = ArrayList<CloudMenuActionVo>()
        // Ids 0, 1 and 2 match list positions. Only this first entry is built with its selected
        // flag set to true.
        list.add(
            CloudMenuActionVo(
                0L,
                ResourceUtils.getString(R.string.vm_title_setting),
                R.drawable.icon_menu_setting,
                ObservableBoolean(true)
            )
        )
        list.add(
            CloudMenuActionVo(
                1L,
                ResourceUtils.getString(R.string.vm_common_question),
                R.drawable.icon_menu_common
            )
        )
        list.add(
            CloudMenuActionVo(
                2L,
                ResourceUtils.getString(R.string.vm_add_to_desktop),
                R.drawable.icon_menu_increase
            )
        )
        actionList.postValue(list)
    }

    /**
     * Restores the selection to the first entry, so with three actions the flags become true,
     * false, false. Nothing happens if actionList holds null.
     */
    fun reinitialize() {
        actionList.value?.let {
            for (i in it.indices)
                it[i].isSelected.set(if (i == 0) true else false)

        }
    }

    fun startShare(phoneId: String?) {
        launchResult2(
            { cloudVmRepository.startShare(phoneId) },
            { },
            {
                // On success the returned URL is posted to shareUrl. The error handler does
                // nothing.
                it.adapterUiFromResponseSingle2(
                    { url ->
                        shareUrl.postValue(url)
                    },
                    { _, _ -> }
                )
            },
        )
    }

    /**
     * Uses whatever tips holds now, so calling this before the tip request succeeds shows only the
     * hint. showTip does nothing for an empty array.
     */
    fun start() {
        if (job?.isActive == true) return
        showTip(tips)
    }

    /**
     * Cancelling job lets a later start begin a new rotation from the first tip.
     */
    fun stop() {
        if (job?.isActive == true) {
            job?.cancel()
        }

    }

    fun stopCountDown() {
        if (countJob?.isActive == true) {
            countJob?.cancel()
        }

    }

    /**
     * On success the server value replaces cloudShareInfoVo. On failure the previous value,
     * initially empty, stays.
     */
    fun obtainCloudShareInfo(phoneId: String?) {
        launchResult2(
            { cloudVmRepository.obtainCloudShareInfo(phoneId) },
            { },
            { it.adapterUiFromResponseSingle2({ info -> cloudShareInfoVo.postValue(info) }, { _, _ -> }) },
        )
    }

    @Keep
    data class VMMenuTips(
        val date: Long,
        val tips: Array<String>
    ) : Parcelable {
        /**
         * Reads fields in the order writeToParcel writes them, date then tips. A null array from
         * the parcel throws at the !!.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.createStringArray()!!
        )

        /**
         * Overridden because a data class compares array properties by reference. Here two
         * instances are equal when they have the same date and the same strings in the same order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as VMMenuTips

            if (date != other.date) return false
            if (!tips.contentEquals(other.tips)) return false

            return true
        }

        /**
         * Uses contentHashCode so that instances which are equal by equals also hash alike.
         */
        override fun hashCode(): Int {
            var result = date.hashCode()
            result = 31 * result + tips.contentHashCode()
            return result
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(date)
            parcel.writeStringArray(tips)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the Android Parcelable lookup finds it as a static field.
         */
        companion object CREATOR : Parcelable.Creator<VMMenuTips> {
            override fun createFromParcel(parcel: Parcel): VMMenuTips {
                return VMMenuTips(parcel)
            }

            override fun newArray(size: Int): Array<VMMenuTips?> {
                return arrayOfNulls(size)
            }
        }
    }
}

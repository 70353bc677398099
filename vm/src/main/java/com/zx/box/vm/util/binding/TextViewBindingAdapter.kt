package com.zx.box.vm.util.binding

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.zx.box.vm.R

import com.zx.box.common.util.ResourceUtils

object TextViewBindingAdapter {

    /**
     * 云设备使用时长
     */
    @JvmStatic
    @BindingAdapter("cloudDeviceTime")
    fun setCloudDeviceTime(view: TextView, cloudDeviceTime: Long) {
        // Set in the same pass as the card's name: a grid card bound again to another phone shows
        // that phone's time at once, not the time of the phone it showed before.
        run {
            var text = ""
            val time = cloudDeviceTime / 1000
            when {
                // Above one day, this shows days and leftover whole hours: 90,000 s gives 1 day, 1
                // hour. Exactly 86,400 s falls to the next branch as 24 h 0 min.
                time > 86400L -> {
                    val day = time / 86400
                    val remainingTime = time - day * 86400
                    val tmpHour = remainingTime / 3600
                    text = view.context.resources.getString(R.string.vm_cloud_time, day, tmpHour)
                }
                time > 0 -> {
                    val tmpHour = time / 3600
                    val tmpMin = (time - tmpHour * 3600) / 60
                    text = view.context.resources.getString(R.string.vm_cloud_time_h, tmpHour, tmpMin)
                }
                else -> {
                    text = view.context.resources.getString(R.string.vm_cloud_time, 0L, 0L)
                }
            }
            view.text = text
        }
    }

    /**
     * 设置过期时间
     */
    @JvmStatic
    @BindingAdapter(value = ["cloudExpiredTime", "formatExpiredTime"], requireAll = true)
    fun setCloudExpiredTime(view: TextView, cloudExpiredTime: Long, formatExpiredTime: String) {
        // Set in the bind, as the card's time: a text set later asked the grid for another layout pass,
        // in which its cards were bound again (and set it later again).
        run {
            var text = ""
            var tmpHour = 0L
            var tmpMin = 0L
            if (cloudExpiredTime > 0) {
                // Input is milliseconds: 5,400,000 gives 1 h 30 min. formatExpiredTime must take
                // two Long arguments, and non-positive input formats as 0 and 0.
                tmpHour = cloudExpiredTime / 3600000
                tmpMin = (cloudExpiredTime - tmpHour * 3600000) / 60 / 1000
            }
            text = String.format(formatExpiredTime, tmpHour, tmpMin)
            view.text = text
        }

    }

    /**
     * 云设备剩余时长，剩余不超过 3 天时显示为红色
     */
    @JvmStatic
    @BindingAdapter("cloudTime")
    fun setCloudTime(view: TextView, cloudTime: Long) {
        run {
            var text = ""
            val time = cloudTime / 1000
            // days holds whole days only above one day and is otherwise 0. So red applies to
            // anything under 4 full days (345,600 s), including zero or negative input.
            val days = when {
                time > 86400L -> {
                    val tmpDays = time / 86400
                    text = view.context.resources.getString(R.string.vm_cloud_remaining_time, tmpDays)
                    tmpDays
                }
                time > 0 -> {
                    val tmpHour = time / 3600
                    val tmpMin = (time - tmpHour * 3600) / 60
                    text = view.context.resources.getString(R.string.vm_cloud_remaining_time_h, tmpHour, tmpMin)
                    0L
                }
                else -> {
                    text = view.context.resources.getString(R.string.vm_cloud_remaining_time, 0L)
                    0L
                }
            }
            var color = ResourceUtils.getColor(R.color.cl_98989E)
            when {
                days <= 3L -> {
                    color = ResourceUtils.getColor(R.color.cl_EF5F5D)
                }
            }
            run {
                view.setTextColor(color)
                view.text = text
            }
        }
    }
}

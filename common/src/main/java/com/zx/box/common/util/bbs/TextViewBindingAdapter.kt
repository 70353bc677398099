/*
 * Turns a post timestamp in epoch milliseconds into a display label on a TextView through data
 * binding. setPostTime tests four cases in order: today, yesterday, same year as now, and anything
 * older. Only the today case computes elapsed time itself. The other three take a string resource
 * and pass it with postTime to DateUtil.getDateFormatString.
 */
package com.zx.box.common.util.bbs

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zx.box.base.utils.DateUtil
import com.zx.box.common.R
import java.util.Date

/**
 * TextView相关绑定
 */
object TextViewBindingAdapter {
    /**
     * Hourly interval after release：Published x hours ago
     * If it is published on the previous day：Released Yesterday
     * Published this year：Published on xx month xx
     */
    @JvmStatic
    @BindingAdapter("postTime")
    fun setPostTime(view: TextView, postTime: Long) {
        val current = System.currentTimeMillis()
        val date = Date(postTime)
        val res = view.context.resources
        var text: String
        // Order matters: isToday is checked first, so a post from today always gets the relative
        // seconds, minutes or hours text and never the dated forms.
        when {
            DateUtil.isToday(date) -> {
                // Difference between the current time and the post time, in seconds.
                val sub: Long = (current - postTime) / 1000
                // A post time later than now gives a negative difference and is shown as 0
                // seconds.
                text = if (sub < 0) {
                    res.getString(R.string.bbs_post_time_s, 0)
                } else if (sub < 60) {
                    res.getString(R.string.bbs_post_time_s, sub.toInt())
                } else {
                    if (sub < 3600) {
                        // Integer division truncates, e.g. sub = 3599 gives 59 minutes.
                        res.getString(R.string.bbs_post_time_min, (sub / 60).toInt())
                    } else {
                        // E.g. sub = 7199 gives 1 hour.
                        res.getString(R.string.bbs_post_time_h, (sub / 3600).toInt())
                    }
                }
            }
            DateUtil.isYesterday(date) -> {
                text = res.getString(R.string.bbs_post_time_yesterday)
                // The resource text is passed with postTime to DateUtil, and its result becomes
                // the label.
                text = DateUtil.getDateFormatString(postTime, text)
            }
            DateUtil.isSameYear(Date(current), date) -> {
                text = res.getString(R.string.bbs_post_time_month)
                text = DateUtil.getDateFormatString(postTime, text)
            }
            else -> {
                text = res.getString(R.string.bbs_post_time_year)
                text = DateUtil.getDateFormatString(postTime, text)
            }
        }
        view.text = text
    }

}

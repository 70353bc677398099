/*
 * Shows a year, month and day picker at the bottom of the screen, limited to dates from 1900 up to
 * today as TimeManager reports it. initView builds the three lists and then selects the date
 * stored by setCurrDate(String), so that call must come before the dialog's views are created.
 * Choosing a year rebuilds the month list, and choosing a month rebuilds the day list. Each list
 * is capped at the current month or day when the current year or month is picked. Confirm passes
 * the selected labels as strings to the OnListener and closes the dialog.
 */
package com.zx.box.common.widget.dialog

import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.zx.box.common.R
import com.zx.box.common.databinding.DialogTimePickerBinding
import com.zx.box.common.model.DateBean
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.picker.PickerView
import com.zx.box.common.widget.picker.TimeManager

class DatePickerDialog : BaseDialog<DialogTimePickerBinding>() {

    /**
     * This is the earliest selectable year, and year positions in the picker are offsets from it.
     */
    private val minYear = 1900
    private var year = 0
    private var month = 0
    private var yearList: List<DateBean>? = null
    private var monthList: List<DateBean>? = null
    private var dayList: List<DateBean>? = null
    private var pickerViewYear: PickerView? = null
    private var pickerViewMonth: PickerView? = null
    private var pickerViewDay: PickerView? = null
    private var tvCancel: AppCompatTextView? = null
    private var tvConfirm: AppCompatTextView? = null

    private var mOnListener: OnListener? = null
    /**
     * This fallback date is used when setCurrDate(String) is not called before initView.
     */
    private var currYear = 1980
    private var currMonth = 1
    private var currDay = 1

    override fun setLayout(): Any {
        return R.layout.dialog_time_picker
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun animtionsBottom(): Boolean {
        return true
    }

    override fun getHeight(): Int {
        return DensityUtil.dp2pxInt(dpValue = 220f)
    }

    override fun getWidth(): Int {
        return DensityUtil.getScreenWidth()
    }

    override fun initView(view: View?) {
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        pickerViewYear = view?.findViewById(R.id.pickerView_year)
        pickerViewMonth = view?.findViewById(R.id.pickerView_month)
        pickerViewDay = view?.findViewById(R.id.pickerView_day)
        tvCancel?.setOnClickListener(this)
        tvConfirm?.setOnClickListener(this)
        setYear()
        // The initial month and day lists are built for the year and month TimeManager reports,
        // not for currYear and currMonth.
        setMonth(TimeManager.getYear())
        setDay(TimeManager.getYear(), TimeManager.getMonth())
        setCurrDate(currYear, currMonth, currDay)
    }

    fun setOnListener(l: OnListener): DatePickerDialog {
        mOnListener = l
        return this
    }

    private fun setYear() {
        yearList = getYear()
        pickerViewYear?.setItems(yearList) { itemObject ->
            year = itemObject.date
            // Rebuilds the month list for the chosen year, so picking the current year limits the
            // months to TimeManager.getMonth().
            setMonth(year)
        }
        pickerViewYear?.notifyDataSetChanged()
    }

    private fun getYear(): List<DateBean> {
        /** 最大年份 */
        val maxYear = TimeManager.getYear()
        val list = ArrayList<DateBean>()
        for (i in minYear..maxYear) {
            list.add(DateBean(i.toString(), i))
        }
        return list
    }

    private fun setMonth(year: Int) {
        monthList = getMonth(year)
        pickerViewMonth?.setItems(monthList) { itemObject ->
            month = itemObject.date
            // Uses the year captured when this month list was built, so the day list matches the
            // year that produced it.
            setDay(year, month)
        }
        pickerViewMonth?.notifyDataSetChanged()
    }

    private fun getMonth(year: Int): List<DateBean> {
        /** 最大月份 */
        val maxMonth = if (year == TimeManager.getYear()) {
            TimeManager.getMonth()
        } else {
            12
        }
        val list = ArrayList<DateBean>()
        for (i in 1..maxMonth) {
            list.add(DateBean(i.toString(), i))
        }
        return list
    }

    private fun setDay(year: Int, month: Int) {
        dayList = getDay(year, month)
        pickerViewDay?.setItems(dayList) {

        }
        pickerViewDay?.notifyDataSetChanged()
    }

    private fun getDay(year: Int, month: Int): List<DateBean> {
        /** 最大天数 */
        val maxDay = if (year == TimeManager.getYear() && month == TimeManager.getMonth()) {
            TimeManager.getDay()
        } else {
            TimeManager.getDaysByYearMonth(year, month)
        }
        val list = ArrayList<DateBean>()
        for (i in 1..maxDay) {
            // Days below 10 get a leading zero, so day 5 is labelled "05", while month labels stay
            // unpadded ("5").
            if (i <= 9) {
                list.add(DateBean("0$i", i))
            } else {
                list.add(DateBean("$i", i))
            }
        }
        return list
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_confirm -> {
                // With no listener set, confirm does nothing and the dialog stays open.
                if (mOnListener != null) {
                    val DateBeanY: DateBean? =
                        pickerViewYear?.getSelectedItem(DateBean::class.java)
                    val DateBeanM: DateBean? =
                        pickerViewMonth?.getSelectedItem(DateBean::class.java)
                    val DateBeanD: DateBean? =
                        pickerViewDay?.getSelectedItem(DateBean::class.java)
                    // Missing selections are sent as empty strings rather than null.
                    mOnListener!!.dialogDetermine(
                        DateBeanY?.text ?: "",
                        DateBeanM?.text ?: "",
                        DateBeanD?.text ?: ""
                    )
                    dismiss()
                }
            }
        }
    }

    /**
     * 设置当前日期
     *
     * year：年<br></br>
     * month：月<br></br>
     * day：天<br></br>
     */
    private fun setCurrDate(
        year: Int = 1980,
        month: Int = 1,
        day: Int = 1
    ): DatePickerDialog {
        // Positions are list indexes: for 1990-05-12 the year index is 1990 - 1900 = 90, the month
        // index is 4 and the day index is 11.
        pickerViewYear?.selectedItemPosition = year - this.minYear
        pickerViewMonth?.selectedItemPosition = month - 1
        pickerViewDay?.selectedItemPosition = day - 1
        return this
    }

    override fun getFragmentTag(): String {
        return DatePickerDialog::class.java.simpleName
    }

    /**
     * Expects "year-month-day" with numeric parts, so "1990-05-12" gives 1990, 5 and 12. A null
     * date leaves the defaults, a non-numeric part makes toInt throw, and fewer than three parts
     * fails on indexing.
     */
    fun setCurrDate(date: String?): DatePickerDialog {
        val array = date?.split("-")
        array?.let {
            this.currYear = array[0].toInt()
            this.currMonth = array[1].toInt()
            this.currDay = array[2].toInt()
        }
        return this
    }

    /** 监听类  */
    interface OnListener {
        /**
         * 确认事件
         *
         * @param year  当前年份
         * @param month 当前月份
         * @param day   当前号
         */
        fun dialogDetermine(year: String, month: String, day: String)
    }

    companion object {
        /**
         * @return 时间选择器
         */
        fun create(): DatePickerDialog {
            return DatePickerDialog()
        }
    }

}

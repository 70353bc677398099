/*
 * Shows a bottom-anchored, screen-wide picker with three sex options and reports the chosen label
 * to a listener. Callers chain createDialog, setSex and setListener before showing. When the view
 * is created, initView wires the cancel and confirm buttons, and setupPicker fills the PickerView
 * with three DateBean entries and selects the stored position. Confirm reads the picker's current
 * item and passes its text, not its number, to the listener.
 */
package com.zx.box.common.widget.dialog

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogSexPickerBinding
import com.zx.box.common.model.DateBean
import com.zx.box.common.widget.picker.PickerView
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils

class SexPickerDialog : BaseDialog<DialogSexPickerBinding>() {

    interface SexPickerListener {
        fun onSexSelected(sexText: String)
    }

    private var cancelView: AppCompatTextView? = null
    private var confirmView: AppCompatTextView? = null
    private var pickerView: PickerView? = null

    private var listener: SexPickerListener? = null
    // 默认选中第一个：未知保密
    private var sex: Int = 0

    companion object {
        fun createDialog(): SexPickerDialog {
            return SexPickerDialog()
        }
    }


    override fun initView(view: View?) {
        cancelView = view?.findViewById(R.id.tv_cancel)
        confirmView = view?.findViewById(R.id.tv_confirm)
        pickerView = view?.findViewById(R.id.pickerView_sex)

        cancelView?.setOnClickListener(this)
        confirmView?.setOnClickListener(this)

        // setup sex list
        setupPicker()
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.tv_cancel -> {
                dismiss()
            }

            R.id.tv_confirm -> {
                // Without a listener, confirm neither reports nor dismisses, so the dialog stays
                // open.
                if (listener != null) {
                    // An empty string is sent if the picker or its selected item is missing.
                    listener?.onSexSelected(pickerView?.getSelectedItem(DateBean::class.java)?.text ?: "")
                    dismiss()
                }
            }
        }
    }


    override fun setLayout(): Any {
        return R.layout.dialog_sex_picker
    }

    override fun getHeight(): Int {
        return DensityUtil.dp2pxInt(dpValue = 220f)
    }

    override fun getWidth(): Int {
        return DensityUtil.getScreenWidth()
    }

    private var dateList: List<DateBean>? = null


    override fun getFragmentTag(): String {
        return SexPickerDialog::class.java.simpleName
    }

    /**
     * The list order sets the picker positions: 0 private, 1 man, 2 woman, each paired with the
     * same number.
     */
    private fun createSexList(): List<DateBean> {
        val list: ArrayList<DateBean> = ArrayList()
        list.add(DateBean(ResourceUtils.getString(R.string.sex_private), 0))
        list.add(DateBean(ResourceUtils.getString(R.string.sex_man), 1))
        list.add(DateBean(ResourceUtils.getString(R.string.sex_woman), 2))
        return list
    }

    /**
     * Stores a picker position that is read only when setupPicker runs, so it must be called
     * before the view is created. Values other than 0, 1 or 2 keep the current position.
     */
    fun setSex(sex: Int): SexPickerDialog {
        when(sex) {
            0 -> { this@SexPickerDialog.sex = 2 }
            1 -> { this@SexPickerDialog.sex = 1 }
            2 -> { this@SexPickerDialog.sex = 0 }
        }

        return this
    }

    fun setListener(l: SexPickerListener): SexPickerDialog {
        listener = l
        return this
    }

    private fun setupPicker() {
        dateList = createSexList()
        pickerView?.setItems(dateList!!) { onBeanPicked(it) }
        pickerView?.refresh()
        pickerView?.setSelectedItemPosition(sex)
    }

    private fun onBeanPicked(dateBean: DateBean) {
        // NOTHING
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun animtionsBottom(): Boolean {
        return true
    }
}

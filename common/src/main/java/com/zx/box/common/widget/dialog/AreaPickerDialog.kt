/*
 * A bottom-anchored two-column picker lets the user choose a province and then one of its cities,
 * read through GetJsonDataUtil from province.json. initView wires the two buttons and calls
 * getCity. getCity parses the JSON through parseData into two index-aligned lists, fills the
 * province column and preselects the entry given by setCurr. Choosing a province rebuilds the city
 * column from the list at the same index. On confirm, the selected texts go to the OnListener
 * registered with setOnListener, and the dialog closes.
 */
package com.zx.box.common.widget.dialog

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogAreaPickerBinding
import com.zx.box.common.model.DateBean
import com.zx.box.common.model.JsonBean
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.GetJsonDataUtil
import com.zx.box.common.widget.picker.PickerView
import org.json.JSONArray

class AreaPickerDialog : BaseDialog<DialogAreaPickerBinding>() {
    private var tvCancel: AppCompatTextView? = null
    private var tvConfirm: AppCompatTextView? = null
    private var pickerViewProvince: PickerView? = null
    private var pickerViewCity: PickerView? = null
    /**
     * Province names in file order; entry i lines up with cityData[i], which getCity relies on
     * when the province column reports a position.
     */
    var provinceData: MutableList<String>? = ArrayList()
    var cityData: MutableList<MutableList<JsonBean.CityBean>> = ArrayList()
    /**
     * Becomes -1 in getCity when the current province is not among provinceData.
     */
    private var currProvinceIndex = 0
    private var currCityIndex = 0
    private var currProvince: String? = ""
    private var currCity: String? = ""


    override fun getFragmentTag(): String {
        return AreaPickerDialog::class.java.simpleName
    }

    override fun setLayout(): Any {
        return R.layout.dialog_area_picker
    }

    override fun initView(view: View?) {
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        pickerViewProvince = view?.findViewById(R.id.pickerView_province)
        pickerViewCity = view?.findViewById(R.id.pickerView_city)
        tvCancel?.setOnClickListener(this)
        tvConfirm?.setOnClickListener(this)
        getCity()
    }

    override fun getHeight(): Int {
        return DensityUtil.dp2pxInt(dpValue = 220f)
    }

    override fun getWidth(): Int {
        return DensityUtil.getScreenWidth()
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun animtionsBottom(): Boolean {
        return true
    }

    /**
     * These values are read only by getCity, which runs from initView, so they affect preselection
     * only if set before that runs.
     */
    fun setCurr(province: String?, city: String?): AreaPickerDialog {
        currProvince = province
        currCity = city
        return this
    }

    private fun getCity() {
        val getJsonDataUtil = GetJsonDataUtil()
        val parseData = parseData(getJsonDataUtil.getJson(context!!, "province.json"))
        val dataProvinceList = ArrayList<DateBean>()
        val dataCityList = ArrayList<DateBean>()

        provinceData?.clear()
        cityData.clear()
        // add(index, …) inserts at the current size, so it appends and keeps both lists the same
        // length; a province with no city list gets an empty one.
        for ((index, item) in parseData.withIndex()) {
            provinceData?.add(item.name ?: "")
            cityData.add(index, item.cityList?.toMutableList() ?: mutableListOf())
        }

        provinceData?.let {
            for ((index, item) in it.withIndex()) {
                dataProvinceList.add(DateBean(item, index))
            }
        }
        // Each DateBean carries its list position in date, so picking the third province (date 2)
        // fills the city column from cityData[2].
        pickerViewProvince?.setItems(dataProvinceList) { bean ->
            //选中的第几个
            dataCityList.clear()
            val position = bean.date
            val cityBeanList = cityData[position]
            for ((index, cityBean) in cityBeanList.withIndex()) {
                // Cities without a name are skipped, and the rest keep their original index in
                // date.
                cityBean.name?.let { dataCityList.add(DateBean(it, index)) }
            }
            pickerViewCity?.setItems(dataCityList) { }
            pickerViewCity?.notifyDataSetChanged()
        }
        pickerViewProvince?.notifyDataSetChanged()


        //选择当前位置
        val indexOf = provinceData!!.indexOf(currProvince)
        // indexOf gives -1 for a null or unknown province, and then no position is preselected.
        currProvinceIndex = indexOf
        if (indexOf != -1) {
            // If several cities match, the last one wins; if none matches, currCityIndex keeps its
            // previous value, 0 at first.
            for ((index, item) in cityData[currProvinceIndex].withIndex()) {
                if (item.name == currCity) {
                    currCityIndex = index
                }
            }
            pickerViewProvince?.selectedItemPosition = currProvinceIndex
            pickerViewCity?.selectedItemPosition = currCityIndex
        }
    }

    private var mOnListener: OnListener? = null

    fun setOnListener(l: OnListener): AreaPickerDialog {
        mOnListener = l
        return this
    }

    companion object {
        fun create(): AreaPickerDialog {
            return AreaPickerDialog()
        }
    }

    interface OnListener {
        fun dialogDetermine(city: String, area: String)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            // With no listener set, confirm does nothing, not even dismiss; a missing selection is
            // reported as an empty string.
            R.id.tv_confirm -> if (null != mOnListener) {
                val selectedProvince = pickerViewProvince?.getSelectedItem(DateBean::class.java)
                val selectedCity = pickerViewCity?.getSelectedItem(DateBean::class.java)
                mOnListener!!.dialogDetermine(
                    selectedProvince?.text ?: "",
                    selectedCity?.text ?: ""
                )
                dismiss()
            }
        }
    }

    /**
     * Any exception, such as from malformed or null input, is caught and logged, and the beans
     * parsed before it are returned, so the result may be empty or partial.
     */
    fun parseData(result: String?): ArrayList<JsonBean> {
        val detail = java.util.ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            val length = data.length()
            for (i in 0 until length) {
                // Each array element is turned back into text so Gson can map it onto JsonBean.
                val jsonBean = gson.fromJson(
                    data.optJSONObject(i).toString(),
                    JsonBean::class.java
                )
                detail.add(jsonBean)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return detail
    }
}

/*
 * Models one guild label that can be selected, and supplies a data binding adapter that restyles a
 * GradientTextView according to that selection. Both constructors blank the same string fields,
 * and the second also sets name and the selected flag. The adapter is static and keyed by the
 * isSelected attribute, so a layout can bind a label's isSelected field straight to the view.
 */
package com.zx.box.mine.model

import androidx.databinding.BindingAdapter
import com.zx.box.common.R
import com.zx.box.common.widget.GradientTextView
import com.zx.box.common.util.ResourceUtils

/**
 * 公会标签
 */
class GuildLabelVo {

    var createBy: String = ""
    var createTime: String = ""
    var createUserId = 0
    var deleteFlag = 0

    var id: Long = 0

    var name: String = ""

    var status: Int = 0

    var updateBy: String = ""
    var updateTime: String = ""
    var updateUserId = 0
    var beginTime: String = ""
    var endTime: String = ""
    var remark: String = ""
    var params: GuildLabelParamsVo? = null
    var searchValue: String = ""

    /**
     * Defaults to false, and is the value a layout would hand to the isSelected adapter below.
     */
    var isSelected: Boolean = false


    constructor() {
        searchValue = ""
        createBy = ""
        createTime = ""
        updateBy = ""
        updateTime = ""
        beginTime = ""
        endTime = ""
        remark = ""
        name = ""
    }

    /**
     * name is set blank and then overwritten by the argument, so only the argument remains;
     * GuildLabelVo("x") is unselected because isSelected defaults to false.
     */
    constructor(name: String, isSelected: Boolean = false) {
        searchValue = ""
        createBy = ""
        createTime = ""
        updateBy = ""
        updateTime = ""
        beginTime = ""
        endTime = ""
        remark = ""
        this.name = ""
        this.name = name
        this.isSelected = isSelected
    }

    class GuildLabelParamsVo

    companion object {

        @JvmStatic
        @BindingAdapter(value = ["isSelected"])
        fun isSelected(view: GradientTextView, isSelected: Boolean) {
            val color = ResourceUtils.getColor(R.color.cl_98989E)

            val colorStartCheck = ResourceUtils.getColor(R.color.cl_C3C3C8)

            val colorStartNoCheckTwo = ResourceUtils.getColor(R.color.cl_FD904A)

            val colorEndNoCheckTwo = ResourceUtils.getColor(R.color.cl_EF5F5D)

            val colorSolidCheckTwo = ResourceUtils.getColor(R.color.cl_10F0534B)

            val colorSolidNoCheckTwo = ResourceUtils.getColor(R.color.cl_10FB7E3A)

            val colorSolidFalse = ResourceUtils.getColor(R.color.cl_white)
            val colorStrokeCheckTwo = ResourceUtils.getColor(R.color.cl_20FC8139)

            // When selected, the text runs cl_FD904A to cl_EF5F5D and the fill cl_10F0534B to
            // cl_10FB7E3A with a cl_20FC8139 stroke. When not selected, the text is flat cl_98989E
            // with white fill and a cl_C3C3C8 stroke.
            view.setTextColorStart(if (isSelected) colorStartNoCheckTwo else color)
            view.setTextColorEnd(if (isSelected) colorEndNoCheckTwo else color)
            // Stroke width dp_1 and corner radius dp_4 stay the same in both states, and the chain
            // ends with build().
            view.shapeBuilder().setStartColor(if (isSelected) colorSolidCheckTwo else colorSolidFalse)
                .setEndColor(if (isSelected) colorSolidNoCheckTwo else colorSolidFalse)
                .setStrokeColor(if (isSelected) colorStrokeCheckTwo else colorStartCheck)
                .setStrokeWidth(ResourceUtils.getDimen(R.dimen.dp_1)).setCornerRadius(ResourceUtils.getDimen(R.dimen.dp_4))
                .build()
        }
    }
}

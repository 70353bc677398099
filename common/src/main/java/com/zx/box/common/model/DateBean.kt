/*
 * Pairs a display label with an integer date, exposing the label through the PickerView.TextItem
 * getText.
 */
package com.zx.box.common.model

import com.zx.box.common.widget.picker.PickerView

class DateBean(@JvmField var text: String, var date: Int) : PickerView.TextItem {
    override fun getText(): String = text


    override fun toString(): String {
        return "DateBean{" +
                "text='" + text + '\''.toString() +
                ", date=" + date +
                '}'.toString()
    }
}

package com.zx.box.common.widget.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zx.box.common.R
import com.zx.box.common.bean.PhoneModelVo
import com.zx.box.common.databinding.MineItemPopPhoneModelBinding

/** The phone model menu: the models, the current one marked. */
class PhoneModelPop(context: Context, data: MutableList<PhoneModelVo>) :
    MorePopList<PhoneModelVo>(context, data, PhoneModelAdapter()) {

    class PhoneModelAdapter :
        BaseQuickAdapter<PhoneModelVo, BaseDataBindingHolder<MineItemPopPhoneModelBinding>>(R.layout.mine_item_pop_phone_model) {
        override fun convert(holder: BaseDataBindingHolder<MineItemPopPhoneModelBinding>, item: PhoneModelVo) {
            holder.dataBinding?.run {
                setPhoneModelVo(item)
                executePendingBindings()
            }
        }
    }

    companion object {
        /** Marks the model of current's type (none when current is null) and shows the menu at the view. */
        @Synchronized
        fun show(
            context: Context,
            view: View,
            data: MutableList<PhoneModelVo>,
            current: PhoneModelVo?,
            gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
            horizontalPadding: Int = 0,
            verticalPadding: Int = 0,
        ): PhoneModelPop {
            data.forEach { it.isSelected = current != null && it.type == current.type }
            val pop = PhoneModelPop(context, data)
            pop.showPopupWindow(view, gravity, horizontalPadding, verticalPadding)
            return pop
        }
    }
}

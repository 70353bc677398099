/*
 * Builds a bottom bar that shows a name, a formatted time and a warning row, and posts the
 * COULD_VM_CP_AUTH_SAFE bus event on any click. The child views are inflated through a data
 * binding when the object is created. Both constructors then attach the click listener and hand
 * the binding an ObservableInt that starts at 0. The static binding adapter fills the texts and
 * then resizes the background, icon, texts and warning icons. It uses one of three size sets,
 * chosen by the layout type: 1, 2, or anything else.
 */
package com.zx.box.vm.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableInt
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.ext.formatTime
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmLayoutCpAuthBottomInfoBinding
import kotlin.jvm.JvmStatic

/**
 * CP 授权底部信息栏，点击时发送 COULD_VM_CP_AUTH_SAFE 事件
 */
class CpAuthBottomInfoLayout : ConstraintLayout {


    /**
     * Inflated in the property initializer with attachToRoot true. The children therefore already
     * belong to this layout before either constructor body runs, and those bodies rely on that.
     */
    var mBinding: VmLayoutCpAuthBottomInfoBinding = VmLayoutCpAuthBottomInfoBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Passed to the binding's layoutType variable in both constructors.
     */
    private var layoutType = ObservableInt(0)

    companion object {
        @JvmStatic
        @BindingAdapter(
            value = ["cp_auth_bottom_name", "cp_auth_bottom_time", "cp_auth_bottom_layout_type", "cp_auth_bottom_is_owner"],
            requireAll = true
        )
        // Because requireAll is true, data binding calls this only when an XML element sets all
        // four attributes. The name may be null and is passed straight into the format string.
        fun setBottomInfo(
            layout: CpAuthBottomInfoLayout,
            cp_auth_bottom_name: String?,
            cp_auth_bottom_time: Long?,
            cp_auth_bottom_layout_type: Int?,
            cp_auth_bottom_is_owner: Boolean
        ) {

            val binding = layout.mBinding

            // An owner gets vm_cp_auth_bottom_info, and anyone else gets vm_cp_auth_bottom_info2;
            // both take the name as their argument.
            binding.tvTitle.text = if (cp_auth_bottom_is_owner) {
                ResourceUtils.getString(R.string.vm_cp_auth_bottom_info, cp_auth_bottom_name)
            } else {
                ResourceUtils.getString(R.string.vm_cp_auth_bottom_info2, cp_auth_bottom_name)
            }

            binding.tvRemainTime.text = ResourceUtils.getString(
                R.string.vm_cp_auth_bottom_info_time, if (cp_auth_bottom_time != null) {
                    cp_auth_bottom_time.formatTime("MM-dd HH:mm")
                } else null
            )

            // These casts assume that ivBg, icon, tvTitle and tvRemainTime sit directly in a
            // ConstraintLayout and tvWarn in a LinearLayoutCompat. A different parent throws
            // ClassCastException.
            val params = layout.mBinding.ivBg.layoutParams as LayoutParams
            val imgParams = layout.mBinding.icon.layoutParams as LayoutParams
            val nameParams = layout.mBinding.tvTitle.layoutParams as LayoutParams
            val scTimeParams = layout.mBinding.tvRemainTime.layoutParams as LayoutParams
            val warnParams = layout.mBinding.tvWarn.layoutParams as LinearLayoutCompat.LayoutParams
            // Type 1 and type 2 are handled explicitly, and null, 0 and any other value fall
            // through to the two-row sizes.
            when (cp_auth_bottom_layout_type) {
                1 -> {
                    //横向一行
                    params.height = DensityUtil.dp2px(dpValue = 30f + 30f + 9f + 11f).toInt()  //80dp
                    imgParams.height = DensityUtil.dp2px(dpValue = 30f).toInt()
                    imgParams.width = DensityUtil.dp2px(dpValue = 24f).toInt()
                    // The left margin is 3+6+3 = 12 dp and the top margin is 8 dp.
                    imgParams.setMargins(DensityUtil.dp2px(dpValue = 3f + 6f + 3f).toInt() , DensityUtil.dp2px(dpValue = 8f).toInt(), 0, 0)
                    nameParams.setMargins(DensityUtil.dp2px(dpValue = 8f).toInt(), 0, 0, 0)
                    layout.mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
                    layout.mBinding.tvRemainTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f)
                    warnParams.setMargins(DensityUtil.dp2px(dpValue = 3f).toInt(), 0, 0, 0)
                    layout.mBinding.tvWarn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
                    // The ivWarn and ivMore params are edited in place rather than reassigned
                    // below.
                    layout.mBinding.ivWarn.layoutParams.width = DensityUtil.dp2px(dpValue = 9f).toInt()
                    layout.mBinding.ivWarn.layoutParams.height = DensityUtil.dp2px(dpValue = 9f).toInt()
                    layout.mBinding.ivMore.layoutParams.width = DensityUtil.dp2px(dpValue = 9f).toInt()
                    layout.mBinding.ivMore.layoutParams.height = DensityUtil.dp2px(dpValue = 9f).toInt()
                }
                2 -> {
                    //两列一行
                    params.height = DensityUtil.dp2px(dpValue = 21f + 8f + 16f + 7f).toInt()
                    imgParams.height = DensityUtil.dp2px(dpValue = 21f).toInt()
                    imgParams.width = DensityUtil.dp2px(dpValue = 16f).toInt()
                    // The left margin is 2+2+2 = 6 dp and the top margin is 8 dp.
                    imgParams.setMargins(DensityUtil.dp2px(dpValue = 2f + 2f + 2f).toInt(), DensityUtil.dp2px(dpValue = 8f).toInt(), 0, 0)
                    nameParams.setMargins(DensityUtil.dp2px(dpValue = 5f).toInt(), 0, 0, 0)
                    layout.mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 6f)
                    layout.mBinding.tvRemainTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 6f)
                    warnParams.setMargins(DensityUtil.dp2px(dpValue = 2f).toInt(), 0, 0, 0)
                    layout.mBinding.tvWarn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 6f)
                    layout.mBinding.ivWarn.layoutParams.width = DensityUtil.dp2px(dpValue = 6f).toInt()
                    layout.mBinding.ivWarn.layoutParams.height = DensityUtil.dp2px(dpValue = 6f).toInt()
                    layout.mBinding.ivMore.layoutParams.width = DensityUtil.dp2px(dpValue = 6f).toInt()
                    layout.mBinding.ivMore.layoutParams.height = DensityUtil.dp2px(dpValue = 6f).toInt()
                }
                else -> {
                    //横向上下两行
                    params.height = DensityUtil.dp2px(dpValue = 44f + 35f + 15f + 17f).toInt()  //111dp
                    imgParams.height = DensityUtil.dp2px(dpValue = 44f).toInt()
                    imgParams.width = DensityUtil.dp2px(dpValue = 46f).toInt()
                    // The left margin is 6+10+5 = 21 dp and the top margin is 15 dp.
                    imgParams.setMargins(DensityUtil.dp2px(dpValue = 6f + 10f + 5f).toInt(), DensityUtil.dp2px(dpValue = 15f).toInt(), 0, 0)
                    nameParams.setMargins(DensityUtil.dp2px(dpValue = 10f).toInt(), 0, 0, 0)
                    layout.mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    layout.mBinding.tvRemainTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    warnParams.setMargins(DensityUtil.dp2px(dpValue = 4f).toInt(), 0, 0, 0)
                    layout.mBinding.tvWarn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    layout.mBinding.ivWarn.layoutParams.width = DensityUtil.dp2px(dpValue = 14f).toInt()
                    layout.mBinding.ivWarn.layoutParams.height = DensityUtil.dp2px(dpValue = 14f).toInt()
                    layout.mBinding.ivMore.layoutParams.width = DensityUtil.dp2px(dpValue = 14f).toInt()
                    layout.mBinding.ivMore.layoutParams.height = DensityUtil.dp2px(dpValue = 14f).toInt()
                }
            }

            // Set after the branch, so all three types fill the parent's width.
            params.width = LayoutParams.MATCH_PARENT

            // Reassigning layoutParams asks the views for a new layout pass, which applies the
            // sizes set above; scTimeParams is assigned back unchanged.
            layout.mBinding.ivBg.layoutParams = params
            layout.mBinding.icon.layoutParams = imgParams
            layout.mBinding.tvTitle.layoutParams = nameParams
            layout.mBinding.tvRemainTime.layoutParams = scTimeParams
            layout.mBinding.tvWarn.layoutParams = warnParams

        }

    }

    /**
     * A click anywhere on the bar posts Unit and ignores the clicked view; the attribute
     * constructor below does the same.
     */
    constructor(context: Context) : super(context) {
        setOnClickListener { view: View? ->
            BoxBus.get().of(BoxBusVmEventISubject::class.java).COULD_VM_CP_AUTH_SAFE().post(Unit)
        }
        mBinding.layoutType = layoutType
    }

    /**
     * This constructor is the one used when the view is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setOnClickListener { view: View? ->
            BoxBus.get().of(BoxBusVmEventISubject::class.java).COULD_VM_CP_AUTH_SAFE().post(Unit)
        }
        mBinding.layoutType = layoutType
    }

}

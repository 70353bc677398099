/*
 * Binds install records to list rows: each row gets its record through data binding, a 12 dp
 * rounded icon, and an icon bitmap decoded from the record's base64 text off the main thread. The
 * retry view is registered for child clicks, so the adapter's child click listener receives taps
 * on it. A binding adapter in the nested object turns the record's numeric state and phone name
 * into the status text.
 */
package com.zx.box.vm.cloud.adapter

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.ScopeUtil
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.vm.R
import com.zx.box.vm.cloud.upload.InstallRecordVo
import com.zx.box.vm.databinding.VmItemInstallRecordBinding

class InstallRecordAdapter :
    BaseQuickAdapter<InstallRecordVo, BaseViewHolder>(R.layout.vm_item_install_record) {

    /**
     * Built once on first use and shared by every row's shape model; DensityUtil converts 12 dp to
     * pixels.
     */
    private val cornerSize by lazy {
        AbsoluteCornerSize(DensityUtil.dp2px(dpValue = 12f))
    }

    init {
        addChildClickViewIds(R.id.tv_retry)
    }

    override fun convert(holder: BaseViewHolder, item: InstallRecordVo) {
        // bind gives null when the item view has no binding, and then the row is left as it is.
        val binding = DataBindingUtil.bind<VmItemInstallRecordBinding>(holder.itemView)
        binding ?: return
        binding.installRecord = item

        val model = ShapeAppearanceModel.builder()
            .setAllCornerSizes(cornerSize)
            .build()
        binding.ivIcon.shapeAppearanceModel = model

        // The first block decodes the base64 icon and the second puts the resulting bitmap on this
        // row's binding if the row still shows this record.
        binding.ivIcon.setTag(R.id.iv_icon, item)
        // Decoding can finish after the row has been recycled for another record. That rebind
        // replaces the tag, so the identity check drops the late bitmap and the row never shows
        // another record's icon.
        ScopeUtil.launchIO({
            BitmapUtil.base64ToBitmap(item.icon)
        }) {
            if (binding.ivIcon.getTag(R.id.iv_icon) === item) {
                binding.ivIcon.setImageBitmap(it)
            }
        }
        // Applies the new installRecord value at once rather than on the next frame, so a reused
        // row does not briefly show the previous record's text.
        binding.executePendingBindings()
    }

    object Adapter {

        /**
         * Runs only when the layout sets both installState and phoneName (requireAll). Only state
         * 4 formats phoneName into its string. Any code not listed, such as 5 or -2, falls to the
         * last branch.
         */
        @JvmStatic
        @BindingAdapter(value = ["installState", "phoneName"], requireAll = true)
        fun setInstallRecordStateText(textView: TextView, state: Int, phoneName: String) {
            textView.text = when (state) {
                0 -> {
                    AppCore.getResources().getString(R.string.vm_cloud_upload_state_waiting)
                }

                1 -> {
                    AppCore.getResources().getString(R.string.vm_cloud_upload_state_uploading)
                }
                // 出错
                -1 -> {
                    AppCore.getResources().getString(R.string.vm_cloud_upload_state_upload_failed)
                }

                2 -> {
                    AppCore.getResources().getString(R.string.vm_cloud_upload_state_upload_success)
                }

                3 -> {
                    // 等待上传成功同步到云机
                    AppCore.getResources().getString(R.string.vm_cloud_upload_state_sync)
                }

                4 -> {
                    AppCore.getResources().getString(R.string.vm_cloud_upload_state_success, phoneName)
                }
                // 同步失败
                else -> {
                    AppCore.getResources().getString(R.string.vm_cloud_upload_state_sync_failed)
                }
            }
        }


    }
}

/*
 * Fills a report dialog's header and body from the info LiveData of a ReportContentViewModel,
 * whose value is a ReportContentInfoVo. The avatar URL, frame icon, guild name, nickname and time
 * go to their views, and the whole object goes to the ReportContentView. The guild text is shown
 * only when guildName is non-null, and the frame only when frameIcon is non-null and non-empty.
 * Bits 0x1 (info changed), 0x2 (model set) and 0x4 (full rebind) all fall in mask 0x7. Bits 0x8
 * and 0x10 exist only within one pass, to record which side of the frameIcon null test was taken.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.vm.ReportContentViewModel;

public class BbsDialogReportContentBindingImpl extends BbsDialogReportContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Unbound views take slots 7 to 10; slots 1 to 6 are the bound views cast in the private
        // constructor, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_report_view_title, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.v_avatar_divider, 9);
        sViewsWithIds.put(R.id.sv_content, 10);
    }
    // views
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView0;

    public BbsDialogReportContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, one more than the highest slot (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BbsDialogReportContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, slot 0, holds the info LiveData; the casts must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (com.zx.box.bbs.widget.ReportContentView) bindings[5]
                , (com.zx.box.common.widget.MaxNestedScrollView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[9]
        );
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.mboundView0 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rdvContent.setTag(null);
        this.tvGuild.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and sits inside mask 0x7, so the first pass fills every
            // bound view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((ReportContentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ReportContentViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            // Setting a new model re-reads info from it and moves the slot-0 observer to the new
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataInfo((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.ReportContentInfoVo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataInfo(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.ReportContentInfoVo> DataInfo, int fieldId) {
        // Any whole-value change to the info LiveData sets 0x1, so each new ReportContentInfoVo
        // rewrites all bound views.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock so that changes arriving mid-pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.vm.ReportContentViewModel data = mData;

        java.lang.String dataInfoFrameIcon = null;
        java.lang.String dataInfoIcon = null;
        java.lang.String dataInfoGuildName = null;
        java.lang.String dataInfoNickName = null;
        long dataInfoTime = 0;
        com.zx.box.bbs.model.ReportContentInfoVo dataInfo = null;
        androidx.lifecycle.LiveData<com.zx.box.bbs.model.ReportContentInfoVo> dataInfo1 = null;
        boolean dataInfoGuildNameNotNull = false;
        boolean dataInfoFrameIconNotNull = false;
        boolean dataInfoFrameIconLengthGreaterThan0 = false;
        boolean ivFrameShow = false;
        int defaultAvatar = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // This drawable is passed only to the avatar's setImageUrl call; the frame's call gets
            // null in that position.
            defaultAvatar = R.drawable.ic_defaultavatar_neutral;

                // read data != null ? data.getInfo() : null
                dataInfo1 = null;
            if (data != null) {
                // read data.getInfo()
                dataInfo1 = data.getInfo();
            }
            // Slot 0 is registered even with a null LiveData, which detaches the observer on a
            // previous model.
            updateLiveDataRegistration(0, dataInfo1);


            if (dataInfo1 != null) {
                // read data.getInfo().getValue()
                dataInfo = dataInfo1.getValue();
            }


            // With a null model, LiveData or value, every string stays null and time stays 0:
            // names get null text, isShow gets false for guild and frame, and setPostTime receives
            // 0.
            if (dataInfo != null) {
                // read data.info.icon
                dataInfoIcon = dataInfo.getIcon();
                // read data.info.guildName
                dataInfoGuildName = dataInfo.getGuildName();
                // read data.info.time
                dataInfoTime = dataInfo.getTime();
                // read data.info.nickName
                dataInfoNickName = dataInfo.getNickName();
                // read data.info.frameIcon
                dataInfoFrameIcon = dataInfo.getFrameIcon();
            }


                // read data.info.guildName != null
                dataInfoGuildNameNotNull = dataInfoGuildName != null;
                // read data.info.frameIcon != null
                dataInfoFrameIconNotNull = dataInfoFrameIcon != null;
                // The frameIcon null test is recorded as 0x10 for non-null or 0x8 for null; only
                // 0x10 lets the length check below run.
                if((dirtyFlags & 0x7L) != 0) {
                    if(dataInfoFrameIconNotNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // Example: frameIcon "" sets 0x10, length 0 is not > 0, so the frame is hidden; frameIcon
        // null sets 0x8, this block is skipped and ivFrameShow stays false.
        if ((dirtyFlags & 0x10L) != 0) {
            // read data.info.frameIcon.length() > 0
            dataInfoFrameIconLengthGreaterThan0 = (dataInfoFrameIcon != null ? dataInfoFrameIcon.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read data.info.frameIcon != null ? data.info.frameIcon.length() > 0 : false
            ivFrameShow = dataInfoFrameIconNotNull ? dataInfoFrameIconLengthGreaterThan0 : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataInfoIcon, defaultAvatar, null, null, null, null, null, true, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, ivFrameShow);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataInfoFrameIcon, null, null, null, null, null, null, null, null, null, null);
            // The whole info object, null included, is handed to the custom view on every pass.
            this.rdvContent.setReportContentInfoVo(dataInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuild, dataInfoGuildName);
            // Only null hides the guild text; an empty guild name still counts as shown.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvGuild, dataInfoGuildNameNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataInfoNickName);
            // The time is formatted by this module's own TextViewBindingAdapter, not the androidx
            // one used for the names.
            com.zx.box.bbs.util.TextViewBindingAdapter.setPostTime(this.tvTime, dataInfoTime);
        }
    }
    // dirty flag: 0x1 info, 0x2 data, 0x4 full rebind, 0x8/0x10 frameIcon null/non-null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

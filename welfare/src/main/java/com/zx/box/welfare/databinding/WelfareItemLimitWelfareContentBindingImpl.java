package com.zx.box.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

/**
 * Binds one time-limited gift: icon, name, term, what is left and its page icons. The countdown
 * is ticked by the adapter.
 */
public class WelfareItemLimitWelfareContentBindingImpl extends WelfareItemLimitWelfareContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_get, 1);
        sViewsWithIds.put(R.id.tv_grade_time, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

    public WelfareItemLimitWelfareContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WelfareItemLimitWelfareContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.CommonButtonView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivIcon.setTag(null);
        this.rcvPage.setTag(null);
        this.tvGiftName.setTag(null);
        this.tvGiftTerm.setTag(null);
        this.tvSurplus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.model.LimitTimeGift) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.model.LimitTimeGift Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.welfare.model.LimitTimeGift data = mData;
        java.lang.String dataIcon = null;
        java.lang.String dataGiftName = null;
        java.lang.String dataGiftTerm = null;
        int dataSurplusNum = 0;
        java.util.List<com.zx.box.welfare.model.PageIcon> dataPageIcons = null;
        java.lang.String surplusText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.icon, data.giftName, data.giftTerm, data.surplusNum, data.pageIcons
                dataIcon = data.getIcon();
                dataGiftName = data.getGiftName();
                dataGiftTerm = data.getGiftTerm();
                dataSurplusNum = data.getSurplusNum();
                dataPageIcons = data.getPageIcons();
            }
            surplusText = java.lang.String.format(tvSurplus.getResources().getString(R.string.welfare_stock_num), dataSurplusNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivIcon, dataIcon, Integer.valueOf(R.drawable.common_ic_default_8), null, null, null, null, null, null, null, null, null);
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvPage, dataPageIcons);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftName, dataGiftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftTerm, dataGiftTerm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurplus, surplusText);
        }
    }
}

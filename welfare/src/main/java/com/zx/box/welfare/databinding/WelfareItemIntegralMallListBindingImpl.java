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
 * Binds one item of a points mall tab: picture, name, price in points and stock.
 */
public class WelfareItemIntegralMallListBindingImpl extends WelfareItemIntegralMallListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

    public WelfareItemIntegralMallListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WelfareItemIntegralMallListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivPic.setTag(null);
        this.tvIntegral.setTag(null);
        this.tvNum.setTag(null);
        this.tvTitle.setTag(null);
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
            setData((com.zx.box.welfare.model.IntegralMallVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.model.IntegralMallVo Data) {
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
        com.zx.box.welfare.model.IntegralMallVo data = mData;
        java.lang.String dataIcon = null;
        java.lang.String dataGiftName = null;
        int dataIntegral = 0;
        int dataSurplusNum = 0;
        java.lang.String integralText = null;
        java.lang.String stockText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.icon, data.giftName, data.integral, data.surplusNum
                dataIcon = data.getIcon();
                dataGiftName = data.getGiftName();
                dataIntegral = data.getIntegral();
                dataSurplusNum = data.getSurplusNum();
            }
            integralText = java.lang.String.format(tvIntegral.getResources().getString(R.string.welfare_integral_num), dataIntegral);
            stockText = java.lang.String.format(tvNum.getResources().getString(R.string.welfare_stock_num), dataSurplusNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivPic, dataIcon, Integer.valueOf(R.drawable.common_ic_default_8), null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegral, integralText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, stockText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGiftName);
        }
    }
}

/*
 * Binds a gift info row to a GiftInfoList: title, description, remaining count, and which of four
 * action views (tvGet, tvSee, tvExpired, tvOver) is visible for the gift's state. No observable is
 * registered, so views change only through setData (bit 0x1) or invalidateAll (bit 0x2).
 * executeBindings takes and clears those bits under a lock and rewrites every bound view when
 * either is set. Edits made inside the data object show only after setData is called again.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;
import com.zx.box.welfare.model.GiftInfoList;

public class WelfareItemGiftInfoBindingImpl extends WelfareItemGiftInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids 8 and 9 carry no expression and are listed so mapBindings can place them in the
        // 10-slot array.
        sViewsWithIds.put(R.id.iv_pic, 8);
        sViewsWithIds.put(R.id.cl_btn, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    private final android.widget.TextView tvSurplusNum;

    public WelfareItemGiftInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WelfareItemGiftInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero listener slots, which is why onFieldChange never requests a rebind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.zx.box.common.widget.CommonButtonView) bindings[5]
            , (com.zx.box.common.widget.CommonButtonView) bindings[3]
            , (com.zx.box.common.widget.CommonButtonView) bindings[6]
            , (com.zx.box.common.widget.CommonButtonView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvSurplusNum = (android.widget.TextView) bindings[7];
        this.tvSurplusNum.setTag(null);
        this.tvDesc.setTag(null);
        this.tvExpired.setTag(null);
        this.tvGet.setTag(null);
        this.tvOver.setTag(null);
        this.tvSee.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings covers it and the
                // data bit alike.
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
            setData((com.zx.box.welfare.model.GiftInfoList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No registration happens here; only bit 0x1 marks the new object for the next pass.
     */
    @Override
    public void setData(@Nullable com.zx.box.welfare.model.GiftInfoList Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a setData during the pass schedule a
        // fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftInfoList data = mData;
        java.lang.String dataGiftName = null;
        int dataIntegral = 0;
        java.lang.String dataGiftContent = null;
        boolean dataIntegralEquals0 = false;
        java.lang.String dataSurplusNumText = null;
        boolean dataStateEquals1 = false;
        boolean dataStateEquals0 = false;
        boolean dataStateEquals3 = false;
        boolean dataStateEquals2 = false;
        java.lang.String integralNumText = null;

        // Null data leaves integral, state and surplusNum at 0. The row then shows tvGet with the
        // plain get text and a count of "0".
        if ((dirtyFlags & 0x3L) != 0) {
                int dataSurplusNum = 0;
                int dataState = 0;

                if (data != null) {
                    // read data.giftName
                    dataGiftName = data.getGiftName();
                    // read data.integral
                    dataIntegral = data.getIntegral();
                    // read data.surplusNum
                    dataSurplusNum = data.getSurplusNum();
                    // read data.state
                    dataState = data.getState();
                    // read data.giftContent
                    dataGiftContent = data.getGiftContent();
                }


                // read data.integral == 0
                dataIntegralEquals0 = (dataIntegral) == (0);


                // read String.valueOf(data.surplusNum)
                dataSurplusNumText = java.lang.String.valueOf(dataSurplusNum);
                // read data.state == 1
                dataStateEquals1 = (dataState) == (1);
                // read data.state == 0
                dataStateEquals0 = (dataState) == (0);
                // read data.state == 3
                dataStateEquals3 = (dataState) == (3);
                // read data.state == 2
                dataStateEquals2 = (dataState) == (2);
            // 0x8 marks a free gift (integral 0); 0x4 marks a paid one and gates the formatted
            // cost string.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIntegralEquals0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: integral 50 formats welfare_integral_num with 50; integral 0 skips the format
        // and leaves integralNumText null.
        if ((dirtyFlags & 0x4L) != 0) {

                // read String.format(tvGet.getResources().getString(R.string.welfare_integral_num), data.integral)
                integralNumText = java.lang.String.format(tvGet.getResources().getString(R.string.welfare_integral_num), java.lang.Integer.valueOf(dataIntegral));
        }
        // free gifts show the plain "get" text, others show the integral cost
        java.lang.String tvGetText = ((dirtyFlags & 0x3L) != 0) ? ((dataIntegralEquals0) ? (tvGet.getResources().getString(R.string.welfare_get)) : (integralNumText)) : null;

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvSurplusNum, dataSurplusNumText);
            TextViewBindingAdapter.setText(this.tvDesc, dataGiftContent);
            // State picks the visible action: 0 get, 1 see, 2 expired, 3 over; any other value
            // passes false for all four.
            CommonBindingAdapter.isShow(this.tvExpired, dataStateEquals2);
            TextViewBindingAdapter.setText(this.tvGet, tvGetText);
            CommonBindingAdapter.isShow(this.tvGet, dataStateEquals0);
            CommonBindingAdapter.isShow(this.tvOver, dataStateEquals3);
            CommonBindingAdapter.isShow(this.tvSee, dataStateEquals1);
            TextViewBindingAdapter.setText(this.tvTitle, dataGiftName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

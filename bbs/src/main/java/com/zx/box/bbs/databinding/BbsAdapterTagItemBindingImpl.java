/*
 * Binds one tag chip to a BBSTagVo: the name goes into the inner TextView, and the selected state
 * picks that view's text color and background drawable. No LiveData or observable field is
 * registered, since the superclass is given zero local fields and onFieldChange always returns
 * false, so the views refresh only after setData or invalidateAll. Changing isSelect on the same
 * object therefore takes another setData call before it shows. setData and invalidateAll set bits
 * under the instance lock, and executeBindings takes and clears them in one locked step.
 */
package com.zx.box.bbs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.common.bean.BBSTagVo;

public class BbsAdapterTagItemBindingImpl extends BbsAdapterTagItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because both views are bound and looked up in the bindings array; none is
        // referenced by id only.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    // dirty flags: 0x1 data, 0x2 invalidate all; higher bits mark the isSelect branch taken
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BbsAdapterTagItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root in slot 0 and the text view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BbsAdapterTagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so no change on the data object itself schedules a rebind.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside mask 0x3, so it alone re-runs the whole bind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the data variable exists here; any other id returns false.
        if (BR.data == variableId) {
            setData((BBSTagVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable BBSTagVo Data) {
        // Null is accepted and renders as an unselected chip with no text.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setData arriving during the bind sets bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        boolean dataIsSelect = false;
        String dataName = null;
        BBSTagVo data = mData;
        int dataIsSelectTextViewAndroidColorCl323238TextViewAndroidColorCl98989E = 0;
        Drawable dataIsSelectTextViewAndroidBackgroundDrawableBgBbsTagItemTextViewAndroidBackgroundDrawableBgBbsTagItemUnselect = null;

        // Mask 0x3 covers a new data object or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data, isSelect stays false and the name null, giving the unselected color
            // and background.
            if (data != null) {
                // read data.isSelect
                dataIsSelect = data.isSelect();
                // read data.name
                dataName = data.getName();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                // Branch bits recorded for this call only: 0x8 and 0x20 for selected, 0x4 and 0x10
                // for unselected.
                if (dataIsSelect) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // read data.isSelect ? @color/cl_323238 : @color/cl_98989E
            dataIsSelectTextViewAndroidColorCl323238TextViewAndroidColorCl98989E = ((dataIsSelect) ? (getColorFromResource(mboundView1, R.color.cl_323238)) : (getColorFromResource(mboundView1, R.color.cl_98989E)));
            // read data.isSelect ? @drawable/bg_bbs_tag_item : @drawable/bg_bbs_tag_item_unselect
            dataIsSelectTextViewAndroidBackgroundDrawableBgBbsTagItemTextViewAndroidBackgroundDrawableBgBbsTagItemUnselect = ((dataIsSelect) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_bbs_tag_item)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_bbs_tag_item_unselect)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text, color and background always change together, so the chip never mixes a
            // selected color with an unselected background.
            TextViewBindingAdapter.setText(this.mboundView1, dataName);
            this.mboundView1.setTextColor(dataIsSelectTextViewAndroidColorCl323238TextViewAndroidColorCl98989E);
            ViewBindingAdapter.setBackground(this.mboundView1, dataIsSelectTextViewAndroidBackgroundDrawableBgBbsTagItemTextViewAndroidBackgroundDrawableBgBbsTagItemUnselect);
        }
    }
}

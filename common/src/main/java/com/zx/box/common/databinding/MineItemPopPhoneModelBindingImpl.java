/*
 * Binds one PhoneModelVo to a list-item layout: its selected flag drives the selected state of
 * shapeView, and its name becomes the text of title. Setting the model or invalidating sets a
 * dirty bit and asks for a rebind. executeBindings later takes and clears the bits under the
 * object's lock, reads the model once and writes both views. The three binding slots hold the
 * ConstraintLayout root at 0, shapeView at 1 and title at 2.
 */
package com.zx.box.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.bean.PhoneModelVo;

import com.zx.box.common.BR;

public class MineItemPopPhoneModelBindingImpl extends MineItemPopPhoneModelBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0: phoneModelVo changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;

    public MineItemPopPhoneModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root and the two bound views. With no includes and no id table,
        // views are found only by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MineItemPopPhoneModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.shape.ShapeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shapeView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first bind, so before any model is set the views get selected=false and null
        // text.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.phoneModelVo == variableId) {
            setPhoneModelVo((PhoneModelVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneModelVo(@Nullable com.zx.box.common.bean.PhoneModelVo PhoneModelVo) {
        // The model is stored before bit 0 is set, so a bind started by that flag reads the new
        // value.
        this.mPhoneModelVo = PhoneModelVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.phoneModelVo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phoneModelVoName = null;
        boolean phoneModelVoSelected = false;
        com.zx.box.common.bean.PhoneModelVo phoneModelVo = mPhoneModelVo;

        // Mask 0x3 joins both bits, so either a new model or a full invalidation refreshes both
        // views. For example, flags 0x1 after setPhoneModelVo pass this test just as 0x2 from
        // invalidateAll does.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the defaults in place, so the views are cleared to
                // unselected and null text rather than left untouched.
                if (phoneModelVo != null) {
                    // read phoneModelVo.selected
                    phoneModelVoSelected = phoneModelVo.isSelected();
                    // read phoneModelVo.name
                    phoneModelVoName = phoneModelVo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zx.box.common.util.binding.ViewBindingAdapter2.setSelected(this.shapeView, phoneModelVoSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, phoneModelVoName);
        }
    }
}

/*
 * Fills a payment-type row from a PayTypeVo: its icon id, its name, and a selected or unselected
 * check image. setPayType marks bit 0x1 and requests a rebind; executeBindings swaps the flags out
 * under the lock and, when 0x1 or the full-refresh bit 0x2 is set, reads the value once and writes
 * all three views. No observable fields are registered, so changes made inside an already bound
 * PayTypeVo appear only after setPayType is called again or the binding is invalidated.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.R;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.vm.pay.model.PayTypeVo;

import com.zx.box.vm.BR;

public class VmItemPayTypeBindingImpl extends VmItemPayTypeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // 0x1: payType, 0x2: invalidateAll, 0x4/0x8: unselected/selected
    public long mDirtyFlags = -1L;

    public VmItemPayTypeBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // Four slots: root at 0, icon at 1, name text at 2 and check image at 3, all located
        // through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    public VmItemPayTypeBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            0,
            (ConstraintLayout) bindings[0],
            (ImageView) bindings[1],
            (ImageView) bindings[3],
            (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.checkView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Runs a first full bind so the check view gets the unselected image before any PayTypeVo
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(
        int variableId,
        @Nullable Object variable
    ) {
        boolean variableSet = true;
        // The pay type is bound under BR.item; other ids return false.
        if (BR.item == variableId) {
            setPayType((PayTypeVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayType(@Nullable PayTypeVo payType) {
        this.mPayType = payType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // With no observable fields registered there is nothing to react to, so false keeps field
        // changes from triggering a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int checkViewImageRes = 0;
        PayTypeVo payType;
        boolean payTypeIsSelected = false;
        String payTypeGetName = null;
        int payTypeGetIconId = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        payType = mPayType;

        if ((dirtyFlags & 0x3L) != 0) {
            if (payType != null) {
                payTypeIsSelected = payType.isSelected();
                payTypeGetIconId = payType.getIconId();
                payTypeGetName = payType.getName();
            }
            // The selection is encoded as a flag bit so the drawable choice below can test 0x8 or
            // 0x4 instead of the boolean.
            if ((dirtyFlags & 0x3L) != 0) {
                if (payTypeIsSelected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: isSelected true sets 0x8, so checkViewIcSelected is ic_selected,
        // checkViewIcUnselected stays 0, and the ternary below picks ic_selected; a null payType
        // counts as unselected and gets ic_unselected.
        int checkViewIcUnselected = (dirtyFlags & 0x4L) != 0 ? R.drawable.ic_unselected : 0;
        int checkViewIcSelected = (dirtyFlags & 0x8L) != 0 ? R.drawable.ic_selected : 0;
        if ((dirtyFlags & 0x3L) != 0) {
            checkViewImageRes = payTypeIsSelected ? checkViewIcSelected : checkViewIcUnselected;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both images go through ImageBindingAdapter.setImageRes with a resource id, so an
            // icon id of 0 from a null payType is passed on as is.
            ImageBindingAdapter.setImageRes(iconView, payTypeGetIconId);
            ImageBindingAdapter.setImageRes(checkView, checkViewImageRes);
            TextViewBindingAdapter.setText(nameText,
                    payTypeGetName);
        }
    }
}

/*
 * Binds one owned frame to its row: the icon, name and description go to their views, and the
 * frame's wearType decides which of two buttons is visible. setFrame stores the frame, sets dirty
 * bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 and does the same. executeBindings
 * later takes the pending bits and pushes every value to the views in one pass. mDirtyFlags is the
 * only state shared between these methods, and each read or write of it happens inside
 * synchronized(this).
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;

import com.zx.box.mine.BR;
import com.zx.box.common.util.binding.CommonBindingAdapter;

/**
 * Binding for an owned-frame item. The frame is bound through the BR.item variable, and wearType
 * decides which of the two buttons is shown.
 */
public class MineItemFrameOwnBindingImpl extends MineItemFrameOwnBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cl_btn is found by its id rather than by a layout tag, and mapBindings stores it at
        // index 6. That slot is passed as the first view argument to the superclass constructor.
        sViewsWithIds.put(R.id.cl_btn, 6);
    }

    public MineItemFrameOwnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index from 0 to 6 that the next
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public MineItemFrameOwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are registered, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.zx.box.common.widget.CommonButtonView) bindings[4]
                , (com.zx.box.common.widget.CommonButtonView) bindings[5]
        );
        // These calls clear the layout tags that mapBindings used to find these views. cl_btn was
        // found by id instead, so it gets no such call.
        this.rootLayout.setTag(null);
        this.frameIcon.setTag(null);
        this.description.setTag(null);
        this.frameName.setTag(null);
        this.actionButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Because of this, the first executeBindings binds the placeholder and default values even
        // if setFrame is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any pending bits. That is harmless because
            // executeBindings treats bit 0x1 and bit 0x2 alike through the 0x3 mask.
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
        // BR.item is the only id accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.item == variableId) {
            setFrame((com.zx.box.common.model.FrameVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFrame(@Nullable com.zx.box.common.model.FrameVo Frame) {
        this.mFrame = Frame;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for BR.item are notified before the rebind is scheduled, and the views only
        // change once executeBindings runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setFrame racing with this pass
            // sets its bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.zx.box.common.model.FrameVo frame = this.mFrame;
        java.lang.String frameFrameIcon = null;
        int framePlaceholder = 0;
        java.lang.String frameDescription = null;
        int frameWearType = 0;
        java.lang.String frameName = null;
        boolean actionButtonVisible = false;
        boolean secondaryButtonVisible = false;

        // Either pending bit passes the 0x3 mask, so every rebind reads all fields of the frame
        // again.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // The default avatar drawable goes to setImageUrl together with the icon URL. It
                // is passed even when the frame is null and the URL stays null.
                framePlaceholder = R.drawable.common_ic_default_avatar;
            }
            if (frame != null) {
                // read frame.frameIcon
                frameFrameIcon = frame.getFrameIcon();
                // read frame.wearType
                frameWearType = frame.getWearType();
                // read frame.description
                frameDescription = frame.getDescription();
                // read frame.name
                frameName = frame.getName();
            }


            // read frame.wearType == 0
            actionButtonVisible = (frameWearType) == (0);
            // read frame.wearType == 1
            secondaryButtonVisible = (frameWearType) == (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.frameIcon, frameFrameIcon, framePlaceholder, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, frameDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frameName, frameName);
            CommonBindingAdapter.isShow(this.actionButton, actionButtonVisible);
            CommonBindingAdapter.isShow(this.secondaryButton, secondaryButtonVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frame
        flag 1 (0x2L): null
    flag mapping end*/
}

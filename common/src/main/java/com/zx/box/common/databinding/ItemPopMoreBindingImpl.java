/*
 * Binds a PopMoreVo to the row's padding, icon, title and divider. Setters and invalidateAll only
 * record bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock, reads the model once and pushes every value to the views. Bit 0x1
 * marks a new model and 0x2 a full rebind, and either one leads to the same full update. A null
 * model falls back to zero padding, a hidden icon and divider, and a null title.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.model.PopMoreVo;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.widget.TextDrawable;

import com.zx.box.common.BR;
import com.zx.box.common.util.binding.ViewBindingAdapter2;

public class ItemPopMoreBindingImpl extends ItemPopMoreBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings finds the four views by their binding tags and puts them in slots 0 to 3.
     * Because sViewsWithIds is null, no view is looked up by id.
     */
    public ItemPopMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPopMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextDrawable) bindings[2]
            , (View) bindings[3]
            );
        // Clears the tags used for the lookup so the views' tag slots are free again.
        this.root.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Schedules the first binding, so the views show the model, or its null defaults, even if
        // setPopMoreVo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value, so only the full-rebind bit stays pending.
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
        // Only the BR.data id is accepted. A value that is not a PopMoreVo fails the cast with
        // ClassCastException, and any other id returns false without changing anything.
        if (BR.data == variableId) {
            setPopMoreVo((PopMoreVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopMoreVo(@Nullable PopMoreVo popMoreVo) {
        this.mPopMoreVo = popMoreVo;
        synchronized(this) {
            // The bit is ORed in so a pending full rebind (0x2) is kept: after invalidateAll and
            // then this call, the flags are 0x3 until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under one lock means a setter that runs meanwhile
        // sets its bit again and gets another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean popMoreVoShowDivider = false;
        String popMoreVoToContent = null;
        int popMoreVoPaddingEnd = 0;
        boolean popMoreVoIconInt0 = false;
        int popMoreVoIcon = 0;
        int popMoreVoIconSizeToIconSizeIconView = 0;
        PopMoreVo popMoreVo = mPopMoreVo;
        int popMoreVoPaddingStart = 0;
        int popMoreVoPaddingBottom = 0;
        int popMoreVoPaddingTop = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (popMoreVo != null) {
                    popMoreVoPaddingStart = popMoreVo.getPaddingStart();
                    // A single size feeds both width and height below, so the icon is square.
                    popMoreVoIconSizeToIconSizeIconView = popMoreVo.getIconSize();
                    popMoreVoShowDivider = popMoreVo.isShowDivider();
                    popMoreVoPaddingBottom = popMoreVo.getPaddingBottom();
                    popMoreVoPaddingTop = popMoreVo.getPaddingTop();
                    popMoreVoToContent = popMoreVo.getContent();
                    popMoreVoPaddingEnd = popMoreVo.getPaddingEnd();
                    popMoreVoIcon = popMoreVo.getIcon();
                }

                // the icon is only shown when a resource is set
                popMoreVoIconInt0 = popMoreVoIcon != 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setPaddingStart(this.root, popMoreVoPaddingStart);
            ViewBindingAdapter.setPaddingTop(this.root, popMoreVoPaddingTop);
            ViewBindingAdapter.setPaddingEnd(this.root, popMoreVoPaddingEnd);
            ViewBindingAdapter.setPaddingBottom(this.root, popMoreVoPaddingBottom);
            // Visibility and image are set independently. With icon 0 the view is hidden, but
            // setImageUrl below is still called with 0.
            ViewBindingAdapter2.setVisible(this.icon, popMoreVoIconInt0);
            ImageBindingAdapter.setLayout(this.icon, popMoreVoIconSizeToIconSizeIconView, popMoreVoIconSizeToIconSizeIconView);
            ImageBindingAdapter.setImageUrl(this.icon, popMoreVoIcon, null, null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.title, popMoreVoToContent);
            ViewBindingAdapter2.setVisible(this.divider, popMoreVoShowDivider);
        }
    }
    // 0x1: popMoreVo changed, 0x2: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

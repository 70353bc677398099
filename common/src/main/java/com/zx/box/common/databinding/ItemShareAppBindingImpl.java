/*
 * Binds a ShareApp to its tile: the icon image and its visibility, a shaped background coloured
 * from the model, and the name text. setShareApp and invalidateAll set dirty bits 0x1 and 0x2 and
 * request a rebind. executeBindings clears the bits under the lock and, for either bit, reads the
 * model once and updates all four bound values. A null model leaves the icon hidden, the
 * background colour null and the name null.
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

import com.zx.box.common.R;
import com.zx.box.common.model.ShareApp;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.shape.ShapeView;

import com.zx.box.common.BR;
import com.zx.box.common.util.binding.ShapeBindingAdapter;
import com.zx.box.common.util.binding.ViewBindingAdapter2;

public class ItemShareAppBindingImpl extends ItemShareAppBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemShareAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from the parameter order: slot 1 is the background and slot 2 the icon,
     * so each cast must follow the slot, not the argument list.
     */
    public ItemShareAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ShapeView) bindings[1]
            , (TextDrawable) bindings[3]
            );
        this.root.setTag(null);
        this.icon.setTag(null);
        this.background.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Forces an initial pass so the views show the null-model defaults before any ShareApp is
        // set.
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
        // Casting a value that is not a ShareApp here throws ClassCastException. Any other id
        // returns false.
        if (BR.data == variableId) {
            setShareApp((ShareApp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareApp(@Nullable ShareApp shareApp) {
        this.mShareApp = shareApp;
        synchronized(this) {
            // ORing the bit keeps any pending full-rebind bit, so a set followed by invalidateAll
            // still gives a single pass with flags 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareApp shareApp = mShareApp;
        String shareAppName = null;
        Integer shareAppBgColor = null;
        boolean shareAppIconNotNull = false;
        Integer shareAppIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Null model: name, colour and icon all stay null.
                if (shareApp != null) {
                    shareAppName = shareApp.getName();
                    shareAppBgColor = shareApp.getBgColor();
                    shareAppIcon = shareApp.getIcon();
                }

                // The icon is a boxed Integer, so the check is for null, not for zero: an icon of
                // 0 still makes the view visible.
                shareAppIconNotNull = shareAppIcon != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter2.setVisible(this.icon, shareAppIconNotNull);
            ImageBindingAdapter.setImageUrl(this.icon, shareAppIcon, null, null, null, null, null, null, null, null, null, null);
            ShapeView viewBackgroundView = this.background;
            // getDimension returns the dp_24 resource already converted to pixels, read through
            // the background view's own resources. The colour is null when the model is null.
            ShapeBindingAdapter.setShapeBackground(viewBackgroundView, viewBackgroundView.getResources().getDimension(R.dimen.dp_24), shareAppBgColor);
            TextViewBindingAdapter.setText(this.name, shareAppName);
        }
    }
    // 0x1: shareApp changed, 0x2: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

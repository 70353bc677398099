/*
 * Binds one network-option row: the row's text shows the item's network name, and its checked
 * state switches the name's background drawable, text style and the visibility of a check mark.
 * Setting the item, a change in its observable checked flag, or a full invalidation each set a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views the set bits affect. Bit 0x1 marks the checked flag, 0x2 the
 * item itself and 0x4 a full refresh.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmItemCpNetworkConfigBindingImpl extends VmItemCpNetworkConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView checkedMark;
    // variables
    private long mDirtyFlags = -1L;

    public VmItemCpNetworkConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped from the layout: index 0 is the root constraint layout, 1 the
        // network-name text view handed to the superclass, and 2 the check mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VmItemCpNetworkConfigBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // The 1 tells the superclass there is one observable slot, slot 0, which holds the item's
        // checked flag.
        super(bindingComponent, root, 1
                , (com.zx.box.common.widget.shape.ShapeTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to find these views while mapping, so they are cleared once
        // the fields hold the views.
        this.rootLayout.setTag(null);
        this.checkedMark = (android.widget.TextView) bindings[2];
        this.checkedMark.setTag(null);
        this.tvNetworkName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone is enough because both masks tested in
            // executeBindings (0x7 and 0x6) include it, so every view is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false so the caller knows it
        // was not set here.
        if (BR.item == variableId) {
            setItem((com.zx.box.vm.cloud.model.CpNetworkInfoVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zx.box.vm.cloud.model.CpNetworkInfoVo Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 falls inside both masks, so a new item refreshes the checked-state views and
            // the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the checked flag registered in executeBindings, is watched; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeItemIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemIsChecked(androidx.databinding.ObservableBoolean ItemIsChecked, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so that is the only id handled; other ids
        // return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Sets only 0x1, so a toggle re-runs the checked-state views but skips the 0x6
                // block that rereads the name.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.vm.cloud.model.CpNetworkInfoVo item = mItem;
        java.lang.String itemNetworkName = null;
        androidx.databinding.ObservableBoolean itemIsChecked = null;
        boolean itemIsCheckedGet = false;
        android.graphics.drawable.Drawable tvNetworkNameAndroidDrawableBgNetworkNotSelectedTvNetworkNameAndroidDrawableBgNetworkSelected = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (item != null) {
                // read item.isChecked
                itemIsChecked = item.isChecked();
            }
            // Re-registers slot 0 each pass so the listener follows the current item's flag and
            // drops the previous one; null is passed when the item or flag is missing.
            updateRegistration(0, itemIsChecked);

            // A null item or null flag leaves itemIsCheckedGet false, so the row draws as not
            // checked.
            if (itemIsChecked != null) {
                // read item.isChecked.get()
                itemIsCheckedGet = itemIsChecked.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemIsCheckedGet) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // Example: checked true picks bg_network_selected; false or missing picks
            // bg_network_not_selected.
            if (itemIsCheckedGet) {
                tvNetworkNameAndroidDrawableBgNetworkNotSelectedTvNetworkNameAndroidDrawableBgNetworkSelected = AppCompatResources.getDrawable(tvNetworkName.getContext(), R.drawable.bg_network_selected);
            } else {
                tvNetworkNameAndroidDrawableBgNetworkNotSelectedTvNetworkNameAndroidDrawableBgNetworkSelected = AppCompatResources.getDrawable(tvNetworkName.getContext(), R.drawable.bg_network_not_selected);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The name is read only when bit 0x2 or 0x4 is set; a checked-flag change alone (0x1)
            // keeps the text already shown.
            if (item != null) {
                // read item.networkName
                itemNetworkName = item.getNetworkName();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.checkedMark, itemIsCheckedGet);
            // Passes style 1 when checked and 0 otherwise to the shared text-style adapter.
            com.zx.box.common.util.binding.TextBindingAdapter.setTextStyle(this.tvNetworkName, itemIsCheckedGet ? 1 : 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvNetworkName, tvNetworkNameAndroidDrawableBgNetworkNotSelectedTvNetworkNameAndroidDrawableBgNetworkSelected);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null item the name passed here stays null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetworkName, itemNetworkName);
        }
    }
}

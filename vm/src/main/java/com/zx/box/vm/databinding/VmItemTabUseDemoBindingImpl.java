/*
 * Binds a single text-view tab to a TabInfo: the observable select flag decides the view's
 * background and text color, and the name fills its text. setData ORs 0x2, a change of the select
 * flag ORs 0x1 and invalidateAll sets 0x4. executeBindings takes and clears the bits under the
 * lock; it rewrites the styling on any bit but rereads the name only for 0x2 or 0x4. The text view
 * is both the layout root and the only mapped view.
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

public class VmItemTabUseDemoBindingImpl extends VmItemTabUseDemoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // variables
    private long mDirtyFlags = -1L;

    public VmItemTabUseDemoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: index 0, the title text view, which is also the layout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private VmItemTabUseDemoBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // One observable slot, slot 0, which holds the select flag.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[0]
        );
        this.itemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 hits both the 0x7 and the 0x6 masks, so styling and text are both rewritten.
            mDirtyFlags = 0x4L;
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
        // Only the data variable is accepted; any other id returns false.
        if (BR.data == variableId) {
            setData((com.zx.box.common.model.TabInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.common.model.TabInfo Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x2 lies in both masks, so a new TabInfo refreshes the background, color and
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the select flag, is watched; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeDataIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataIsSelect(androidx.databinding.ObservableBoolean DataIsSelect, int fieldId) {
        // ObservableBoolean.set notifies with BR._all; setting only 0x1 updates the background and
        // color but keeps the text shown.
        if (fieldId == BR._all) {
            synchronized (this) {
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
            // Copying and clearing under the lock lets changes made during this pass set new bits
            // and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIsSelectItemTitleAndroidColorWhiteItemTitleAndroidColorMainColor = 0;
        com.zx.box.common.model.TabInfo data = mData;
        java.lang.String dataName = null;
        androidx.databinding.ObservableBoolean dataIsSelect = null;
        android.graphics.drawable.Drawable itemTitleAndroidDrawableVmUseDemoItemSelectBgItemTitleAndroidDrawableVmUseDemoItemUnselectBg = null;
        boolean dataIsSelectGet = false;
        android.content.Context itemTitleContext = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (data != null) {
                // read data.isSelect
                dataIsSelect = data.isSelect();
            }
            // Re-registers slot 0 to the current flag, dropping the listener on the previous
            // object; null is passed when the data or flag is missing.
            updateRegistration(0, dataIsSelect);

            // Null data or a null flag leaves dataIsSelectGet false, giving the unselected
            // background and cl_main_color text.
            if (dataIsSelect != null) {
                // read data.isSelect.get()
                dataIsSelectGet = dataIsSelect.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (dataIsSelectGet) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // Selected uses cl_white and unselected uses cl_main_color, both resolved against the
            // title view.
            dataIsSelectItemTitleAndroidColorWhiteItemTitleAndroidColorMainColor = dataIsSelectGet ? getColorFromResource(itemTitle, R.color.cl_white) : getColorFromResource(itemTitle, R.color.cl_main_color);

            // Example: selected picks vm_use_demo_item_select_bg; otherwise
            // vm_use_demo_item_unselect_bg, both resolved with the title's context.
            if (dataIsSelectGet) {
                itemTitleContext = itemTitle.getContext();
                itemTitleAndroidDrawableVmUseDemoItemSelectBgItemTitleAndroidDrawableVmUseDemoItemUnselectBg = AppCompatResources.getDrawable(itemTitleContext, R.drawable.vm_use_demo_item_select_bg);
            } else {
                itemTitleContext = itemTitle.getContext();
                itemTitleAndroidDrawableVmUseDemoItemSelectBgItemTitleAndroidDrawableVmUseDemoItemUnselectBg = AppCompatResources.getDrawable(itemTitleContext, R.drawable.vm_use_demo_item_unselect_bg);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The name is reread only for bit 0x2 or 0x4; with null data it stays null.
            if (data != null) {
                // read data.name
                dataName = data.getName();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemTitle, itemTitleAndroidDrawableVmUseDemoItemSelectBgItemTitleAndroidDrawableVmUseDemoItemUnselectBg);
            // The value is an already resolved color int rather than a resource id, so it goes
            // straight to setTextColor.
            this.itemTitle.setTextColor(dataIsSelectItemTitleAndroidColorWhiteItemTitleAndroidColorMainColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only when data is set or everything is invalidated, so a select toggle never
            // resets the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, dataName);
        }
    }
}

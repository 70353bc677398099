/*
 * Binds a tab header to a TabInfo: its observable select flag drives the container background and
 * the title's text size, its name sets the title text, and a code of 4 shows an extra tag image.
 * Setting data ORs 0x2, a change of the select flag ORs 0x1 and invalidateAll sets 0x4.
 * executeBindings clears the bits under the lock and reruns only the parts whose mask they hit. A
 * flag-only change restyles the tab without rereading the name or code.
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

public class VmItemTabBindingImpl extends VmItemTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView ivTag;
    // variables
    private long mDirtyFlags = -1L;

    public VmItemTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: 0 the root, 1 the container, 2 the title, all handed to the
        // superclass, and 3 the tag image kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VmItemTabBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // One observable slot, slot 0, which holds the select flag.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.clRoot.setTag(null);
        // The tags were only needed to locate the views while mapping and are cleared afterwards.
        this.container.setTag(null);
        this.ivTag = (android.widget.ImageView) bindings[3];
        this.ivTag.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 hits both the 0x7 and the 0x6 masks, so every view is rewritten.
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
            // Bit 0x2 lies in both masks, so a new TabInfo refreshes the selection styling, the
            // title text and the tag image.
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
        // ObservableBoolean.set notifies with BR._all; setting only 0x1 restyles the tab while
        // leaving the name and tag image untouched.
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
        float dataIsSelectGetDataIsSelectPlayOrSelectedTitleAndroid005f1005f16TitleAndroid005f1005f15 = 0;
        com.zx.box.common.model.TabInfo data = mData;
        java.lang.String dataName = null;
        androidx.databinding.ObservableBoolean dataIsSelect = null;
        int dataCode = 0;
        android.content.res.Resources titleResources = null;
        boolean dataIsSelectGet = false;
        android.graphics.drawable.Drawable containerAndroidDrawableBgTabCloudBuyTabTitleSelectedContainerAndroidDrawableBgTabCloudBuyTabTitleUnselect = null;
        boolean dataCodeCode4 = false;

        if ((dirtyFlags & 0x7L) != 0) {

            if (data != null) {
                // read data.isSelect
                dataIsSelect = data.isSelect();
            }
            // Re-registers slot 0 to the current flag, dropping the listener on the previous
            // object; null is passed when the data or flag is missing.
            updateRegistration(0, dataIsSelect);

            // Null data or a null flag leaves dataIsSelectGet false, so the tab draws as
            // unselected.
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

            // Example: selected picks bg_tab_cloud_buy_tab_title_selected; otherwise
            // bg_tab_cloud_buy_tab_title_unselect, both resolved with the container's context.
            if (dataIsSelectGet) {
                containerAndroidDrawableBgTabCloudBuyTabTitleSelectedContainerAndroidDrawableBgTabCloudBuyTabTitleUnselect = AppCompatResources.getDrawable(container.getContext(), R.drawable.bg_tab_cloud_buy_tab_title_selected);
            } else {
                containerAndroidDrawableBgTabCloudBuyTabTitleSelectedContainerAndroidDrawableBgTabCloudBuyTabTitleUnselect = AppCompatResources.getDrawable(container.getContext(), R.drawable.bg_tab_cloud_buy_tab_title_unselect);
            }

            // getDimension returns the dimension converted to pixels as a float: sp_16 when
            // selected, sp_15 when not.
            if (dataIsSelectGet) {
                titleResources = title.getResources();
                dataIsSelectGetDataIsSelectPlayOrSelectedTitleAndroid005f1005f16TitleAndroid005f1005f15 = titleResources.getDimension(R.dimen.sp_16);
            } else {
                titleResources = title.getResources();
                dataIsSelectGetDataIsSelectPlayOrSelectedTitleAndroid005f1005f16TitleAndroid005f1005f15 = titleResources.getDimension(R.dimen.sp_15);
            }
            // Nested inside the 0x7 block, which is safe because every bit in 0x6 is also in 0x7;
            // bit 0x1 alone skips this read.
            if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.code
                    dataCode = data.getCode();
                    // read data.name
                    dataName = data.getName();
                }

                // With null data the code stays 0, so the tag image is hidden; only an exact code
                // of 4 gives true and shows it.
                dataCodeCode4 = dataCode == 4;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, containerAndroidDrawableBgTabCloudBuyTabTitleSelectedContainerAndroidDrawableBgTabCloudBuyTabTitleUnselect);
            // The size came from getDimension in pixels, and the text-size adapter applies it as a
            // pixel size.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.title, dataIsSelectGetDataIsSelectPlayOrSelectedTitleAndroid005f1005f16TitleAndroid005f1005f15);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The tag image and title text change only when data is set or everything is
            // invalidated, not on a select toggle.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivTag, dataCodeCode4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataName);
        }
    }
}

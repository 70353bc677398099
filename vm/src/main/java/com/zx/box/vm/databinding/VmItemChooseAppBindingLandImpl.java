/*
 * Shows a PackageInfoVo in a choose-app row, writing its name into nameText and letting its
 * observable selected flag choose the container background and the name colour. Three dirty bits
 * feed executeBindings: 0x1 from onFieldChange when the selected flag changes, 0x2 from
 * setPackageInfo or setVariable, and 0x4 from invalidateAll. Each pass copies and clears the bits
 * under the lock, recomputes only the values they cover, re-registers the selected observable and
 * writes the results to the views.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.R;

import com.zx.box.vm.BR;

public class VmItemChooseAppBindingLandImpl extends VmItemChooseAppBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // iv_icon is located by its id, with no binding tag, and goes into slot 3 of the four
        // slots that mapBindings fills.
        sViewsWithIds.put(R.id.iv_icon, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VmItemChooseAppBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VmItemChooseAppBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 hold the container and the name text, and 0 holds the root; the 1 counts
        // the one observed field, the selected flag at registration id 0.
        super(bindingComponent, root, 1
            , (com.zx.box.common.widget.roundedimageview.RoundedImageView) bindings[3]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the mapping tags leaves the views' tags unset; setRootTag then records this
        // binding on the root.
        this.itemContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings (0x7 and 0x6) include 0x4, so this single bit
                // re-applies the name, background and text colour; it replaces any earlier bits.
                mDirtyFlags = 0x4L;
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
        // Any id other than BR.item returns false; a value of another type fails the PackageInfoVo
        // cast.
        if (BR.item == variableId) {
            setPackageInfo((com.zx.box.vm.local.model.PackageInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageInfo(@Nullable com.zx.box.vm.local.model.PackageInfoVo PackageInfo) {
        this.mPackageInfo = PackageInfo;
        synchronized(this) {
            // 0x2 is inside both masks, so replacing the item rebinds everything and moves the
            // selected registration to the new item's observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePackageInfoSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePackageInfoSelected(androidx.databinding.ObservableBoolean PackageInfoSelected, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, the only id that marks 0x1; true tells the
        // base class to schedule executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under one lock means a change arriving during binding
            // leaves new bits behind for another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean packageInfoSelected = null;
        com.zx.box.vm.local.model.PackageInfoVo packageInfo = mPackageInfo;
        int androidxDatabindingViewDataBindingSafeUnboxPackageInfoSelectedInt0ViewBackgroundColor = 0;
        int packageInfoSelectedViewNameTextAndroidColorClFF6611ViewNameTextAndroidColorCl323238 = 0;
        java.lang.String packageInfoName = null;
        boolean packageInfoSelected1 = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (packageInfo != null) {
                    // read packageInfo.selected
                    packageInfoSelected = packageInfo.getSelected();
                }
                // Passing the current observable, or null when the item is null, drops the
                // listener on any earlier item's flag.
                updateRegistration(0, packageInfoSelected);


                // A null item or flag leaves selected false, which picks the transparent
                // background and cl_323238 text.
                if (packageInfoSelected != null) {
                    // read packageInfo.selected.get()
                    packageInfoSelected1 = packageInfoSelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(packageInfoSelected1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read packageInfo.selected.get() ? @color/cl_FFE8DC : @color/transparent
                androidxDatabindingViewDataBindingSafeUnboxPackageInfoSelectedInt0ViewBackgroundColor = ((packageInfoSelected1) ? (getColorFromResource(itemContainer, R.color.cl_FFE8DC)) : (getColorFromResource(itemContainer, R.color.transparent)));
                // read packageInfo.selected.get() ? @color/cl_FF6611 : @color/cl_323238
                packageInfoSelectedViewNameTextAndroidColorClFF6611ViewNameTextAndroidColorCl323238 = ((packageInfoSelected1) ? (getColorFromResource(nameText, R.color.cl_FF6611)) : (getColorFromResource(nameText, R.color.cl_323238)));
            // The name is re-read only for a new item or full invalidation (0x6); a flip of the
            // flag (0x1) alone keeps the old text.
            if ((dirtyFlags & 0x6L) != 0) {
                if (packageInfo != null) {
                    // read packageInfo.name
                    packageInfoName = packageInfo.getName();
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, packageInfoName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked case: a selected item gives the container cl_FFE8DC with the dp_10 dimension
            // in pixels, and nameText gets cl_FF6611.
            com.zx.box.common.util.binding.ShapeViewBindingAdapter.setBgNormal(this.itemContainer, this.itemContainer.getResources().getDimension(R.dimen.dp_10), androidxDatabindingViewDataBindingSafeUnboxPackageInfoSelectedInt0ViewBackgroundColor);
            this.nameText.setTextColor(packageInfoSelectedViewNameTextAndroidColorClFF6611ViewNameTextAndroidColorCl323238);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}

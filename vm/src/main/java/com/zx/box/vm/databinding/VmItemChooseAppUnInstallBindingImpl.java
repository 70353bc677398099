/*
 * Binds a PackageInfoVo to an uninstall choose-app row: the name and path go to two text views,
 * and the observable selected flag picks the drawable of the select icon. setPackageInfo or
 * setVariable sets the item bit, onFieldChange sets the selected bit when the flag flips, and
 * invalidateAll sets a bit that forces a full rebind. executeBindings takes and clears these bits
 * under the lock, re-reads only what they cover, re-registers the selected observable and updates
 * the views.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.R;

import com.zx.box.vm.BR;

public class VmItemChooseAppUnInstallBindingImpl extends VmItemChooseAppUnInstallBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // iv_icon and tv_size have ids but no bound values, so they are found by id into slots 4
        // and 5 and become appIcon and sizeText, which executeBindings does not write.
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_size, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VmItemChooseAppUnInstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VmItemChooseAppUnInstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six slots are 0 for the root, 1 for nameText, 2 for pathText, 3 for selectIcon, 4
        // for appIcon and 5 for sizeText; the 1 counts the single observed field, the selected
        // flag.
        super(bindingComponent, root, 1
            , (com.zx.box.common.widget.roundedimageview.RoundedImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tagged views have their mapping tags cleared; setRootTag links the root view to
        // this binding.
        this.selectIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pathText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks tested below (0x7 and 0x6), so it alone re-applies the
                // texts and the icon; it overwrites any earlier bits.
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
        // Only BR.item is accepted; other ids return false, and a value that is not a
        // PackageInfoVo fails the cast.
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
            // Bit 0x2 lies in both masks, so a new item refreshes all bound views and moves the
            // selected registration to its observable.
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
        // Only the BR._all notification from ObservableBoolean.set marks bit 0x1; true asks the
        // base class to schedule a rebind.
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
            // The flags are copied and reset under the lock, so a flip during binding leaves fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean packageInfoSelected = null;
        com.zx.box.vm.local.model.PackageInfoVo packageInfo = mPackageInfo;
        android.graphics.drawable.Drawable selectIconDrawable = null;
        java.lang.String packageInfoPathName = null;
        boolean packageInfoSelected1 = false;
        java.lang.String packageInfoName = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (packageInfo != null) {
                    // read packageInfo.selected
                    packageInfoSelected = packageInfo.getSelected();
                }
                // Registering the current observable, or null for a null item, drops the listener
                // on a replaced item's flag.
                updateRegistration(0, packageInfoSelected);


                if (packageInfoSelected != null) {
                    // read packageInfo.selected.get()
                    packageInfoSelected1 = packageInfoSelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(packageInfoSelected1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read packageInfo.selected.get() ? @drawable/vm_ic_choose_app_selected : @drawable/vm_ic_choose_app_un_selected
                selectIconDrawable = ((packageInfoSelected1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(selectIcon.getContext(), R.drawable.vm_ic_choose_app_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(selectIcon.getContext(), R.drawable.vm_ic_choose_app_un_selected)));
            // A selection flip alone (0x1) skips this block, leaving the name and path as they
            // were; a new item or full invalidation re-reads both.
            if ((dirtyFlags & 0x6L) != 0) {


                if (packageInfo != null) {
                    // read packageInfo.name
                    packageInfoName = packageInfo.getName();
                    // read packageInfo.pathName
                    packageInfoPathName = packageInfo.getPathName();
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pathText, packageInfoPathName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, packageInfoName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null item, selected stays false, so the icon shows
            // vm_ic_choose_app_un_selected.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectIcon, selectIconDrawable);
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

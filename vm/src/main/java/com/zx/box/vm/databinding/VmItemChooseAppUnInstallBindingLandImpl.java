/*
 * Binds a PackageInfoVo to one row of a package list: its name and path go into two text views,
 * and its observable selected flag picks the check icon. Setters and observable callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and writes just the views whose inputs changed. Bit 0x1 means the selected
 * observable fired, 0x2 means a new packageInfo was set, and 0x4 means a full refresh.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.widget.roundedimageview.RoundedImageView;
import com.zx.box.vm.R;
import com.zx.box.vm.local.model.PackageInfoVo;

import com.zx.box.vm.BR;

public class VmItemChooseAppUnInstallBindingLandImpl extends VmItemChooseAppUnInstallBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views with these ids carry no binding tag, so they are found by id and placed at indices
        // 4 and 5 of the bindings array. The icon and size text are handed to the base class but
        // never written here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_size, 5);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public VmItemChooseAppUnInstallBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public VmItemChooseAppUnInstallBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for packageInfo.selected. Bindings indices 1 to
        // 3 are the tagged views this class writes.
        super(bindingComponent, root, 1
                , (RoundedImageView) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
        );
        // Each bound view's tag is cleared once the view has been located, which frees the tag for
        // other use.
        this.selectIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pathText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first pass fills the icon and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both the 0x7 and 0x6 masks of executeBindings, so a full refresh
            // rewrites the icon and both texts.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller that sets a variable by id can tell this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.packageInfo == variableId) {
            setPackageInfo((PackageInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageInfo(@Nullable PackageInfoVo PackageInfo) {
        // 0x2 falls in both the 0x7 and 0x6 masks, so a new object rewrites the texts and the icon
        // and re-registers on its selected observable.
        this.mPackageInfo = PackageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.packageInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot and any other slot is ignored. A true result makes
        // the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePackageInfoSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePackageInfoSelected(ObservableBoolean PackageInfoSelected, int fieldId) {
        // Only a BR._all notification marks 0x1. Other field ids return false and leave the flags
        // unchanged.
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
        // The flags are taken and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PackageInfoVo packageInfo = this.mPackageInfo;
        String packageInfoName = null;
        Drawable selectIconDrawable = null;
        String packageInfoPathName = null;

        if ((dirtyFlags & 0x7L) != 0) {
                ObservableBoolean packageInfoSelected = null;
                boolean selected = false;

                if (packageInfo != null) {
                    // read packageInfo.selected
                    packageInfoSelected = packageInfo.getSelected();
                }
                // Moves the slot-0 listener onto the current selected observable, or drops it when
                // packageInfo or its selected field is null, so later toggles reach
                // onChangePackageInfoSelected.
                updateRegistration(0, packageInfoSelected);
                if (packageInfoSelected != null) {
                    selected = packageInfoSelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // A null packageInfo or a null observable leaves selected false, so the unselected
                // drawable is shown.
                selectIconDrawable = AppCompatResources.getDrawable(this.selectIcon.getContext(),
                        selected ? R.drawable.vm_ic_choose_app_selected : R.drawable.vm_ic_choose_app_un_selected);

                // A toggle alone sets only 0x1, which fails this mask. For example, flags 0x1 give
                // 0x1 & 0x6 = 0, so the name and path are neither reread nor rewritten.
                if ((dirtyFlags & 0x6L) != 0 && packageInfo != null) {
                    // read packageInfo.name
                    packageInfoName = packageInfo.getName();
                    // read packageInfo.pathName
                    packageInfoPathName = packageInfo.getPathName();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.selectIcon, selectIconDrawable);
        }
        // When packageInfo is null but 0x2 or 0x4 is set, both texts are set to null, which clears
        // the row's labels.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.pathText, packageInfoPathName);
            TextViewBindingAdapter.setText(this.nameText, packageInfoName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

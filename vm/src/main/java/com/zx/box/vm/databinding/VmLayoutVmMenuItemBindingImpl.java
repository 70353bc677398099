/*
 * Binds one menu item row. An ObservableBoolean controls the visibility of the left image, the
 * right image and a plain View, and a VmAppVo supplies the icon bitmap plus the name and origin
 * name for the name text. Each setter records a dirty bit and schedules a rebind. executeBindings
 * snapshots and clears the bits under a lock, reads only the values whose bits are set, then calls
 * the binding adapters. Changes inside the ObservableBoolean reach the row through the observer
 * that setIsShow registers in local field slot 0.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.vm.local.ui.widget.VMMenuItemLayout;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmLayoutVmMenuItemBindingImpl extends VmLayoutVmMenuItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the surface view is found by id, in slot 6; slots 1 to 5 come from views tagged in
        // the layout.
        sViewsWithIds.put(R.id.float_surface_view, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final android.view.View mboundView1;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VmLayoutVmMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public VmLayoutVmMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zx.box.vm.local.ui.widget.FloatMenuSurfaceView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.leftImage.setTag(null);
        this.iconImage.setTag(null);
        this.rightImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The field named mboundView1 takes slot 3, not slot 1.
        this.mboundView1 = (android.view.View) bindings[3];
        this.mboundView1.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces both value groups to rebind, because executeBindings tests the
                // masks 0x5 and 0x6.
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
        if (BR.isShow == variableId) {
            setIsShow((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.appVo == variableId) {
            setAppVo((com.zx.box.vm.local.model.VmAppVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShow(@Nullable androidx.databinding.ObservableBoolean IsShow) {
        // Moves the change listener from the previous observable to this one, so later set calls
        // on it mark bit 0x1 through onChangeIsShow.
        updateRegistration(0, IsShow);
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }
    @Override
    public void setAppVo(@Nullable com.zx.box.vm.local.model.VmAppVo AppVo) {
        // No observer is registered on the model, so changes inside it show only after another
        // setAppVo or invalidateAll.
        this.mAppVo = AppVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.appVo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIsShow(androidx.databinding.ObservableBoolean IsShow, int fieldId) {
        // Only the whole-object change id is accepted; a true result makes the base class schedule
        // a rebind.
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
            // Snapshots and then clears under the lock, so bits set by another thread after this
            // point start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isShow = mIsShow;
        com.zx.box.vm.local.model.VmAppVo appVo = mAppVo;
        java.lang.String appVoOriginName = null;
        android.graphics.Bitmap appVoIcon = null;
        java.lang.String appVoName = null;
        boolean isShowGet = false;

        // The mask 0x5 means isShow or a full rebind; for example, setAppVo alone leaves 0x2, so
        // this block and the visibility calls below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null observable leaves isShowGet false.
                if (isShow != null) {
                    // read isShow.get()
                    isShowGet = isShow.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (appVo != null) {
                    // read appVo.name
                    appVoName = appVo.getName();
                    // read appVo.originName
                    appVoOriginName = appVo.getOriginName();
                    // read appVo.icon
                    appVoIcon = appVo.getIcon();
                }
        }
        // Applies one shared value to the left image, the right image and the slot 3 view.
        if ((dirtyFlags & 0x5L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.leftImage, isShowGet);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.rightImage, isShowGet);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView1, isShowGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With appVo null these receive a null bitmap and null strings.
            ImageBindingAdapter.setImageBitmap(this.iconImage, appVoIcon);
            VMMenuItemLayout.setNameText(this.nameText, appVoName, appVoOriginName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShow
        flag 1 (0x2L): appVo
        flag 2 (0x4L): full rebind requested
    flag mapping end*/
}

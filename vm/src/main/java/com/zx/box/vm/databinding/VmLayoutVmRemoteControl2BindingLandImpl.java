/*
 * Binds a landscape remote-control menu layout to a CloudControlViewModel and restyles it from one
 * Boolean LiveData the view model exposes. When that value is true, every menu icon switches to
 * its _box_store drawable and the device label turns cl_F9DD4A; otherwise the plain icons and
 * cl_FF6611 are used. The setters and the LiveData callback only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits under a lock, clears them, then
 * recomputes and applies all the styling in one pass. The constructor must run mapBindings first
 * so that every view field is filled before the first bind.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudControlViewModel;

import com.zx.box.vm.BR;

public class VmLayoutVmRemoteControl2BindingLandImpl extends VmLayoutVmRemoteControl2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to fixed slots 12 to 22 of the bindings array. Slots 0 to 11 are left for
        // the views that carry binding expressions, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_phone, 12);
        sViewsWithIds.put(R.id.tv_device, 13);
        sViewsWithIds.put(R.id.ll_switch_cloud_phone, 14);
        sViewsWithIds.put(R.id.control_home, 15);
        sViewsWithIds.put(R.id.control_back, 16);
        sViewsWithIds.put(R.id.control_pixel, 17);
        sViewsWithIds.put(R.id.control_close, 18);
        sViewsWithIds.put(R.id.control_restart, 19);
        sViewsWithIds.put(R.id.control_switch, 20);
        sViewsWithIds.put(R.id.control_problem, 21);
        sViewsWithIds.put(R.id.control_box, 22);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView10;
    @NonNull
    public final ImageView mboundView11;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final ImageView mboundView5;
    @NonNull
    public final ImageView mboundView6;
    @NonNull
    public final ImageView mboundView7;
    @NonNull
    public final ImageView mboundView8;
    @NonNull
    public final ImageView mboundView9;

    /**
     * mapBindings walks the view tree under root and fills a 23-element array, so every slot index
     * used below must stay under 23.
     */
    public VmLayoutVmRemoteControl2BindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 reserves observable slot 0, which executeBindings fills with the
     * visible LiveData. Each cast must match the view type in the layout at that slot, or
     * construction fails with a ClassCastException.
     */
    public VmLayoutVmRemoteControl2BindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (ImageView) bindings[1]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[13]
            );
        // Clearing the tags after mapping stops these views being mistaken for binding markers
        // later.
        this.controlEdit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links this binding to the root view so the binding can be found again from
        // the view. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 alone already falls inside the 0x7 mask that
                // executeBindings tests, so a full rebind follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field starts as all ones, so a binding is pending
            // even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel so the caller knows this layout has no
        // such variable. A non-null value of the wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CloudControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CloudControlViewModel ViewModel) {
        // The reference is stored outside the lock. Only the flag update is synchronized, and the
        // rebind that reads mViewModel happens later through requestRebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the visible LiveData that updateLiveDataRegistration(0, ...) registers,
        // so every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelVisibleLiveData(MutableLiveData<Boolean> ViewModelVisibleLiveData, int fieldId) {
        // Only changes reported with the catch-all id, as LiveData reports them, mark the binding
        // dirty. Returning false for anything else skips a rebind.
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
        // Snapshotting and clearing the flags under the lock means a change that arrives while
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloudControlViewModel viewModel = mViewModel;
        int deviceTextColor = 0;
        Drawable editDrawable = null;
        Drawable problemDrawable = null;
        Drawable boxDrawable = null;
        Drawable changeDrawable = null;
        Drawable homeDrawable = null;
        Drawable backDrawable = null;
        Drawable pixelDrawable = null;
        Drawable closeDrawable = null;
        Drawable restartDrawable = null;
        Drawable switchDrawable = null;
        LiveData<Boolean> viewModelVisibleLiveData = null;
        Boolean viewModelVisibleValue;

        // 0x7L: the view model or its visible LiveData changed, or everything was invalidated
        if ((dirtyFlags & 0x7L) != 0) {
                // With no view model the LiveData stays null, and registering null in slot 0 drops
                // any observer left on a previous view model's LiveData.
                if (viewModel != null) {
                    viewModelVisibleLiveData = viewModel.getVisibleLiveData();
                }
                // Registering on every pass moves the observer when the view model is replaced, so
                // changes from the old LiveData no longer mark this binding dirty.
                updateLiveDataRegistration(0, viewModelVisibleLiveData);

                if (viewModelVisibleLiveData != null) {
                    viewModelVisibleValue = viewModelVisibleLiveData.getValue();
                }
                else {
                    viewModelVisibleValue = null;
                }

                // safeUnbox turns a null value into false. A missing view model or a LiveData with
                // no value yet therefore gives the default icons and cl_FF6611.
                boolean viewModelVisible = ViewDataBinding.safeUnbox(viewModelVisibleValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelVisible) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                }
            }

                // Each drawable is loaded through its own view's context so theme attributes
                // resolve for that view. For example, visible true puts
                // vm_cp_icon_menu_home_box_store on mboundView4, and false puts
                // vm_cp_icon_menu_home there.
                homeDrawable = AppCompatResources.getDrawable(mboundView4.getContext(), (viewModelVisible) ? (R.drawable.vm_cp_icon_menu_home_box_store) : (R.drawable.vm_cp_icon_menu_home));
                restartDrawable = AppCompatResources.getDrawable(mboundView8.getContext(), (viewModelVisible) ? (R.drawable.vm_cp_icon_menu_restart_box_store) : (R.drawable.vm_cp_icon_menu_restart));
                problemDrawable = AppCompatResources.getDrawable(mboundView10.getContext(), (viewModelVisible) ? (R.drawable.vm_cp_icon_menu_problem_box_store) : (R.drawable.vm_cp_icon_menu_problem));
                backDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), (viewModelVisible) ? (R.drawable.vm_cp_icon_menu_back_box_store) : (R.drawable.vm_cp_icon_menu_back));
                editDrawable = AppCompatResources.getDrawable(controlEdit.getContext(), (viewModelVisible) ? (R.drawable.vm_cp_icon_menu_edit_box_store) : (R.drawable.vm_cp_icon_menu_edit));
                // getColorFromResource resolves the color through mboundView3's context. True
                // gives cl_F9DD4A and false gives cl_FF6611.
                deviceTextColor = getColorFromResource(mboundView3, (viewModelVisible) ? (R.color.cl_F9DD4A) : (R.color.cl_FF6611));
                pixelDrawable = AppCompatResources.getDrawable(mboundView6.getContext(), (viewModelVisible) ? (R.drawable.vm_cp_icon_menu_pixel_box_store) : (R.drawable.vm_cp_icon_menu_pixel));
                changeDrawable = (viewModelVisible) ? (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.vm_cp_icon_menu_change_box_store)) : (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.vm_cp_icon_menu_change))
                ;
                switchDrawable = AppCompatResources.getDrawable(mboundView9.getContext(), (viewModelVisible) ? (R.drawable.vm_cp_icon_menu_switch_box_store) : (R.drawable.vm_cp_icon_menu_switch));
                closeDrawable = (viewModelVisible) ? (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.vm_cp_icon_menu_close_box_store)) : (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.vm_cp_icon_menu_close))
                ;
                boxDrawable = AppCompatResources.getDrawable(mboundView11.getContext(), (viewModelVisible) ? (R.drawable.vm_cp_icon_menu_box_box_store) : (R.drawable.vm_cp_icon_menu_box));
        }
        // Uses the same mask as the computation block, so values are only applied on passes where
        // they were just computed. A pass with none of bits 0x1, 0x2 or 0x4 set leaves the views
        // untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.controlEdit, editDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, problemDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView11, boxDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, changeDrawable);
            this.mboundView3.setTextColor(deviceTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, homeDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, backDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, pixelDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, closeDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, restartDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, switchDrawable);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visible.liveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Switches the remote control menu between two visual styles. Each of ten icons and one text
 * colour is picked from a pair of resources according to the Boolean LiveData from the view
 * model's getBoxStoreStyle. Setting the view model marks bit 0x2, and every pass of
 * executeBindings subscribes local field slot 0 to that LiveData, so a new LiveData value marks
 * bit 0x1 and triggers another pass. A pass with any of the low three bits set resolves all eleven
 * resources again and writes them to their views; a null view model or a null value picks the
 * default set.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;


import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmLayoutVmRemoteControl2BindingImpl extends VmLayoutVmRemoteControl2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids for views that no expression writes to; their slots 12 to 22 follow the tagged views
        // in slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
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
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundView field holds the slot whose number is in its name; slots 2 and 4 to 11 are
     * styled icons, and slot 3 is the TextView whose colour changes.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView10;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView11;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView2;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView3;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView4;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView5;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView6;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView7;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView8;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView9;

    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudControlViewModel ViewModel) {
        // Only the dirty bit changes here; the LiveData subscription moves to the new view model's
        // LiveData in the next executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    public VmLayoutVmRemoteControl2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 23 slots, indices 0 to 22: the root, eleven tagged views and eleven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public VmLayoutVmRemoteControl2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the box store style LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Each view that an expression writes to has its binding tag cleared after mapping.
        this.controlEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x4 and schedules a pass, so the views get
        // styled even if setViewModel is never called, which gives the default style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies the 0x7 test in executeBindings, forcing a full restyle.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // bit 0x4 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves state
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.CloudControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; updateLiveDataRegistration registers it in
                // executeBindings.
                return onChangeBoxStoreStyle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBoxStoreStyle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> boxStoreStyle, int fieldId) {
        // A LiveData change arrives with the whole-object id; marking 0x1 and returning true
        // schedules the next pass. Updates are delivered only while a lifecycle owner is set on
        // the binding.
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
            // Snapshots and then clears under the lock, so bits set during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.vm.cloud.vm.CloudControlViewModel viewModel = mViewModel;
        // These defaults never reach the views when the 0x7 test fails, because the apply block
        // below uses the same test.
        int textColor = 0;
        Drawable editDrawable = null;
        Drawable homeDrawable = null;
        Drawable restartDrawable = null;
        Drawable problemDrawable = null;
        Drawable backDrawable = null;
        Drawable pixelDrawable = null;
        Drawable changeDrawable = null;
        Drawable switchDrawable = null;
        Drawable closeDrawable = null;
        Drawable boxDrawable = null;

        // Runs when the LiveData changed, the view model was set, or a full rebind was asked for:
        // bits 0x1, 0x2 or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> boxStoreStyle = null;
            if (viewModel != null) {
                // Fetched again on each pass, so if getBoxStoreStyle returns a different LiveData,
                // that one is followed.
                boxStoreStyle = viewModel.getBoxStoreStyle();
            }
            // Points the slot 0 observer at this LiveData, or drops it when the view model is
            // null.
            updateLiveDataRegistration(0, boxStoreStyle);
            // true selects the box store icons and text colour
            boolean boxStore = ViewDataBinding.safeUnbox(boxStoreStyle != null ? boxStoreStyle.getValue() : null);
            // Records the chosen branch only in the local copy: true sets the bits 0x10 to
            // 0x1000000 and false sets the bits 0x8 to 0x800000; neither set is written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(boxStore) {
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

            // Each drawable is resolved from its own view's context; for example, boxStore true
            // gives mboundView4 vm_cp_icon_menu_home_box_store and false gives
            // vm_cp_icon_menu_home.
            homeDrawable = AppCompatResources.getDrawable(mboundView4.getContext(),
                    boxStore ? R.drawable.vm_cp_icon_menu_home_box_store : R.drawable.vm_cp_icon_menu_home);
            restartDrawable = AppCompatResources.getDrawable(mboundView8.getContext(),
                    boxStore ? R.drawable.vm_cp_icon_menu_restart_box_store : R.drawable.vm_cp_icon_menu_restart);
            problemDrawable = AppCompatResources.getDrawable(mboundView10.getContext(),
                    boxStore ? R.drawable.vm_cp_icon_menu_problem_box_store : R.drawable.vm_cp_icon_menu_problem);
            backDrawable = AppCompatResources.getDrawable(mboundView5.getContext(),
                    boxStore ? R.drawable.vm_cp_icon_menu_back_box_store : R.drawable.vm_cp_icon_menu_back);
            editDrawable = AppCompatResources.getDrawable(controlEdit.getContext(),
                    boxStore ? R.drawable.vm_cp_icon_menu_edit_box_store : R.drawable.vm_cp_icon_menu_edit);
            // Colour for the slot 3 TextView, read from that view's resources: cl_F9DD4A for box
            // store and cl_FF6611 otherwise.
            textColor = ViewDataBinding.getColorFromResource(mboundView3, boxStore ? R.color.cl_F9DD4A : R.color.cl_FF6611);
            pixelDrawable = AppCompatResources.getDrawable(mboundView6.getContext(),
                    boxStore ? R.drawable.vm_cp_icon_menu_pixel_box_store : R.drawable.vm_cp_icon_menu_pixel);
            changeDrawable = AppCompatResources.getDrawable(mboundView2.getContext(),
                    boxStore ? R.drawable.vm_cp_icon_menu_change_box_store : R.drawable.vm_cp_icon_menu_change);
            switchDrawable = AppCompatResources.getDrawable(mboundView9.getContext(),
                    boxStore ? R.drawable.vm_cp_icon_menu_switch_box_store : R.drawable.vm_cp_icon_menu_switch);
            closeDrawable = AppCompatResources.getDrawable(mboundView7.getContext(),
                    boxStore ? R.drawable.vm_cp_icon_menu_close_box_store : R.drawable.vm_cp_icon_menu_close);
            boxDrawable = AppCompatResources.getDrawable(mboundView11.getContext(),
                    boxStore ? R.drawable.vm_cp_icon_menu_box_box_store : R.drawable.vm_cp_icon_menu_box);
        }
        // Uses the same mask as above, so whenever the resources are resolved they are all
        // applied; the text colour is set directly instead of through an adapter.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.controlEdit, editDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, problemDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView11, boxDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, changeDrawable);
            this.mboundView3.setTextColor(textColor);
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
        flag 0 (0x1L): viewModel box store style
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind requested
        higher flags: branch taken on the box store style value
    flag mapping end*/
}

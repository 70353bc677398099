/*
 * Binds a settings panel layout's views to state from a control view model and an observable
 * OS-name field, redrawing only what has changed. The constructor locates every view once, then
 * sets the full-invalidate bit so the first binding pass fills them all. Setters and change
 * callbacks each OR one bit into a shared dirty-flag word, always under the object's lock, and
 * request a rebind. executeBindings takes a snapshot of that word, clears it, reads only the
 * values whose bits are set, and writes them to the matching views. Observable slots 0 to 4 link
 * each watched field or LiveData to one bit.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

/**
 * Holds one bit per bindable source in a long dirty-flag word: 0x1 remain time, 0x2 play-type
 * name, 0x4 authing state, 0x8 OS name, 0x10 auth-menu visibility, 0x20 the control view model
 * itself, and 0x80 full invalidation.
 */
public class VmMenuSettingFragmentBindingLandImpl extends VmMenuSettingFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 6 to 39 of the bindings array, so those views can be reached
     * without a binding expression; slots 0 to 5 hold the views found through binding tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_device, 6);
        sViewsWithIds.put(R.id.tv_vm_name, 7);
        sViewsWithIds.put(R.id.ll_devices_info, 8);
        sViewsWithIds.put(R.id.ll_exchange_new_device, 9);
        sViewsWithIds.put(R.id.tv_cloud_pay, 10);
        sViewsWithIds.put(R.id.iv_cloud_pay_icon, 11);
        sViewsWithIds.put(R.id.tv_change_tips, 12);
        sViewsWithIds.put(R.id.cl_resolution_root, 13);
        sViewsWithIds.put(R.id.tv_screen_size, 14);
        sViewsWithIds.put(R.id.rv_resolution, 15);
        sViewsWithIds.put(R.id.tv_capacity_mode, 16);
        sViewsWithIds.put(R.id.tv_capacity_mode_tips, 17);
        sViewsWithIds.put(R.id.tv_show_net_state, 18);
        sViewsWithIds.put(R.id.tv_show_phone_menu, 19);
        sViewsWithIds.put(R.id.tv_nav_tips, 20);
        sViewsWithIds.put(R.id.sw_capacity_mode, 21);
        sViewsWithIds.put(R.id.sw_show_net_state, 22);
        sViewsWithIds.put(R.id.sw_cloud_bottom_bar, 23);
        sViewsWithIds.put(R.id.tv_root_menu, 24);
        sViewsWithIds.put(R.id.tv_root_tips, 25);
        sViewsWithIds.put(R.id.sw_root, 26);
        sViewsWithIds.put(R.id.view_sw_root, 27);
        sViewsWithIds.put(R.id.tv_auth_menu, 28);
        sViewsWithIds.put(R.id.tv_auth_tips, 29);
        sViewsWithIds.put(R.id.bottom_view, 30);
        sViewsWithIds.put(R.id.bottom_layout, 31);
        sViewsWithIds.put(R.id.view_restart_click, 32);
        sViewsWithIds.put(R.id.icon_menu_restart, 33);
        sViewsWithIds.put(R.id.tv_restart, 34);
        sViewsWithIds.put(R.id.cl_renew, 35);
        sViewsWithIds.put(R.id.icon_menu_switch, 36);
        sViewsWithIds.put(R.id.tv_renew_cloud, 37);
        sViewsWithIds.put(R.id.view_switch_version, 38);
        sViewsWithIds.put(R.id.ic_menu_switch_version, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Separate view whose visibility follows the control view model's authing state.
     */
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeTextView mboundView5;

    public VmMenuSettingFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 40-slot array, so every index
        // passed to the private constructor must stay below 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private VmMenuSettingFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, which must match the cases 0 to 4 in
        // onFieldChange; the casts must follow the exact parameter order of the parent
        // constructor, or views land in the wrong fields or fail the cast.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[31]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.Switch) bindings[21]
            , (android.widget.Switch) bindings[23]
            , (android.widget.Switch) bindings[26]
            , (android.widget.Switch) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            );
        // Clears the binding tags that were used to locate these views, so they no longer carry
        // binding markers once they are held in fields.
        this.cpAuthContainer.setTag(null);
        this.ivPanelBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.zx.box.common.widget.shape.ShapeTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDevicesSystem.setTag(null);
        this.tvPlayType.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Must come last so the first binding pass sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x80 appears in every mask that executeBindings
                // tests, so this single bit forces every branch to run, and any other bits add
                // nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writers use, so a bit set on another thread
            // is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so the caller can tell the
        // variable was not accepted.
        boolean variableSet = true;
        if (BR.remainTime == variableId) {
            // Each cast throws ClassCastException if the caller passes an object of the wrong type
            // for that id.
            setRemainTime((androidx.databinding.ObservableLong) variable);
        }
        else if (BR.currentSystemOsName == variableId) {
            setCurrentSystemOsName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.controlViewModel == variableId) {
            setControlViewModel((com.zx.box.vm.cloud.vm.CPControlViewModel2) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.CloudMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemainTime(@Nullable androidx.databinding.ObservableLong RemainTime) {
        // Only stores the reference; it sets no dirty bit, registers no observer and requests no
        // rebind.
        this.mRemainTime = RemainTime;
    }
    @Override
    public void setCurrentSystemOsName(@Nullable androidx.databinding.ObservableField<java.lang.String> CurrentSystemOsName) {
        // Points observable slot 3 at the new field before storing it, so later changes to the
        // field arrive as onFieldChange id 3.
        updateRegistration(3, CurrentSystemOsName);
        this.mCurrentSystemOsName = CurrentSystemOsName;
        synchronized(this) {
            // Example: with flags at 0, this makes them 0x8, and the next pass then runs only the
            // 0x88 branches and updates the OS-name text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.currentSystemOsName);
        super.requestRebind();
    }
    @Override
    public void setControlViewModel(@Nullable com.zx.box.vm.cloud.vm.CPControlViewModel2 ControlViewModel) {
        // The model is not observed as a whole; values read through its plain getters, such as the
        // play type, refresh only when this setter or invalidateAll runs again.
        this.mControlViewModel = ControlViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.controlViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudMenuViewModel ViewModel) {
        // Only stores the reference, with no dirty bit and no rebind request.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given when the observer was registered, and returns false
        // for any other slot so no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeRemainTime((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeControlViewModelPlayTypeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeControlViewModelIsAuthing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCurrentSystemOsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeControlViewModelIsShowAuthMenu((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemainTime(androidx.databinding.ObservableLong ViewModelRemainTime, int fieldId) {
        // Only a whole-object change counts; a notification for any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlViewModelPlayTypeName(androidx.lifecycle.MutableLiveData<java.lang.String> ControlViewModelPlayTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlViewModelIsAuthing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlViewModelIsAuthing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentSystemOsName(androidx.databinding.ObservableField<java.lang.String> CurrentSystemOsName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlViewModelIsShowAuthMenu(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlViewModelIsShowAuthMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the flags and resets them inside one lock, so a change arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable playTypeProTopBgControlViewModelPlayType = null;
        int controlViewModelPlayType = 0;
        int playTypeNewBgColorControlViewModelPlayType = 0;
        java.lang.Boolean controlViewModelIsAuthingGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> currentSystemOsName = mCurrentSystemOsName;
        java.lang.String controlViewModelPlayTypeNameGetValue = null;
        com.zx.box.vm.cloud.vm.CPControlViewModel2 controlViewModel = mControlViewModel;
        java.lang.String currentSystemOsNameGet = null;
        java.lang.Boolean controlViewModelIsShowAuthMenuGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsAuthingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> controlViewModelPlayTypeName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsShowAuthMenuGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlViewModelIsAuthing = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlViewModelIsShowAuthMenu = null;

        // 0x88 is the OS-name bit plus the full-invalidate bit.
        if ((dirtyFlags & 0x88L) != 0) {



                // If the field is null, the text stays null and the view is given null text.
                if (currentSystemOsName != null) {
                    // read currentSystemOsName.get()
                    currentSystemOsNameGet = currentSystemOsName.get();
                }
        }
        // 0xb6 is the union of every control-view-model bit (0x2, 0x4, 0x10, 0x20) plus 0x80; each
        // inner check narrows this down. Example: if only the authing LiveData fires, the flags
        // are 0x4, so of the inner blocks only the 0xa4 one runs.
        if ((dirtyFlags & 0xb6L) != 0) {


                // The play type has no bit of its own, so it is re-read only when the view model
                // is replaced (0x20) or on full invalidation.
                if ((dirtyFlags & 0xa0L) != 0) {

                        if (controlViewModel != null) {
                            // read controlViewModel.getPlayType()
                            controlViewModelPlayType = controlViewModel.getPlayType();
                        }


                        // read PlayType.INSTANCE.getPlayTypeNewBgColor(controlViewModel.getPlayType())
                        playTypeNewBgColorControlViewModelPlayType = com.zx.box.common.model.PlayType.INSTANCE.getPlayTypeNewBgColor(controlViewModelPlayType);
                        // read PlayType.INSTANCE.getProTopBg(controlViewModel.getPlayType())
                        playTypeProTopBgControlViewModelPlayType = com.zx.box.common.model.PlayType.INSTANCE.getProTopBg(controlViewModelPlayType);
                }
                // Runs when the name LiveData changes (0x2), the view model is replaced, or on
                // full invalidation.
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (controlViewModel != null) {
                            // read controlViewModel.getPlayTypeName()
                            controlViewModelPlayTypeName = controlViewModel.getPlayTypeName();
                        }
                    // Rebinds slot 1 to whatever LiveData the current model returns, so after the
                    // model is replaced, updates arrive from the new model's LiveData.
                    updateLiveDataRegistration(1, controlViewModelPlayTypeName);


                    if (controlViewModelPlayTypeName != null) {
                        // read controlViewModel.getPlayTypeName().getValue()
                        controlViewModelPlayTypeNameGetValue = controlViewModelPlayTypeName.getValue();
                    }
                }
                if ((dirtyFlags & 0xa4L) != 0) {

                        if (controlViewModel != null) {
                            // read controlViewModel.isAuthing()
                            controlViewModelIsAuthing = controlViewModel.isAuthing();
                        }
                    // Slot 2 follows the current model's authing LiveData in the same way.
                    updateLiveDataRegistration(2, controlViewModelIsAuthing);


                    if (controlViewModelIsAuthing != null) {
                        // read controlViewModel.isAuthing().getValue()
                        controlViewModelIsAuthingGetValue = controlViewModelIsAuthing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(controlViewModel.isAuthing().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsAuthingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(controlViewModelIsAuthingGetValue);
                }
                // Same pattern for auth-menu visibility on slot 4; a null result also becomes
                // false.
                if ((dirtyFlags & 0xb0L) != 0) {

                        if (controlViewModel != null) {
                            // read controlViewModel.isShowAuthMenu()
                            controlViewModelIsShowAuthMenu = controlViewModel.isShowAuthMenu();
                        }
                    updateLiveDataRegistration(4, controlViewModelIsShowAuthMenu);


                    if (controlViewModelIsShowAuthMenu != null) {
                        // read controlViewModel.isShowAuthMenu().getValue()
                        controlViewModelIsShowAuthMenuGetValue = controlViewModelIsShowAuthMenu.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(controlViewModel.isShowAuthMenu().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsShowAuthMenuGetValue = androidx.databinding.ViewDataBinding.safeUnbox(controlViewModelIsShowAuthMenuGetValue);
                }
        }
        // View writes are kept apart from the reads above and use the same masks, so each view is
        // touched only when one of its sources is dirty.
        if ((dirtyFlags & 0xb0L) != 0) {

            // The auth container follows isShowAuthMenu.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.cpAuthContainer, androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsShowAuthMenuGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The banner drawable and the play-type label background both come from the one
            // play-type value read above.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPanelBanner, playTypeProTopBgControlViewModelPlayType);
            // The second argument is null; only the colour from PlayType is supplied.
            com.zx.box.common.util.binding.ShapeViewBindingAdapter.setBgNormal(this.tvPlayType, null, playTypeNewBgColorControlViewModelPlayType);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // mboundView5 follows isAuthing, and a null value passes false.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsAuthingGetValue);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Receives the snapshot of the OS-name field taken in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevicesSystem, currentSystemOsNameGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Receives the current value of the play-type name LiveData, which may be null before
            // any value has been posted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayType, controlViewModelPlayTypeNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remainTime
        flag 1 (0x2L): controlViewModel.playTypeName
        flag 2 (0x4L): controlViewModel.isAuthing
        flag 3 (0x8L): currentSystemOsName
        flag 4 (0x10L): controlViewModel.isShowAuthMenu
        flag 5 (0x20L): controlViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

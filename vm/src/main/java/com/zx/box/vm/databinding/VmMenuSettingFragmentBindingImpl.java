/*
 * Binds the settings menu layout to a control view model with LiveData properties, an observable
 * OS name, and two variables that are only stored. Setters and observer callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits, reads
 * only the values whose bits are set, and pushes them into the auth container, banner image,
 * play-type label, status text and system text. onFieldChange routes each observer callback by its
 * registration id to a handler that sets the matching bit; the flag map at the end of the class
 * lists what each bit means.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

/**
 * 设置 DataBinder
 * DataBinding实现抽象方法{@link VmMenuSettingFragmentBinding}
 */
@SuppressWarnings("unchecked")
public class VmMenuSettingFragmentBindingImpl extends VmMenuSettingFragmentBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 6 through 39 come from this
        // table, while slots 0 through 5 are views found by their binding tags, which is why the
        // constructor clears those tags.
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
     * Holds slot 5 of the bindings array; executeBindings shows or hides it from the isAuthing
     * LiveData.
     */
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeTextView mboundView5;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an array of 40 slots, indexes 0 to 39, using the
     * tag-found views and the id table above, then hands it to the private constructor.
     */
    public VmMenuSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private VmMenuSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can register, matching local ids 0
        // to 4 in onFieldChange. Each cast must match the view type at that slot in the inflated
        // layout, or construction throws ClassCastException.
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
        // Tag-found views have their tags cleared once they are mapped.
        this.cpAuthContainer.setTag(null);
        this.ivPanelBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.zx.box.common.widget.shape.ShapeTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDevicesSystem.setTag(null);
        this.tvPlayType.setTag(null);
        // invalidateAll comes last so that the first pass reads every variable once the fields
        // above are assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The field starts at -1; this sets only bit 7 (0x80), which every mask in executeBindings
        // includes, so the next pass refreshes every bound view.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // This schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever variable it belongs to.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration, and
        // ids 0 to 4 equal flag bits 0 to 4. An unknown id returns false, so no rebind is
        // requested.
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
    private boolean onChangeRemainTime(androidx.databinding.ObservableLong ViewModel_remainTime, int fieldId) {
        // Only a BR._all notification marks the bit; returning true tells the base class to
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlViewModelPlayTypeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlayTypeName, int fieldId) {
        // Bit 1 (0x2) selects the play-type name text block, under mask 0xa2, in the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlViewModelIsAuthing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAuthing, int fieldId) {
        // Bit 2 (0x4) selects the isAuthing block, under mask 0xa4, which drives the visibility of
        // mboundView5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentSystemOsName(androidx.databinding.ObservableField<java.lang.String> ViewModel_currentSystemOsName, int fieldId) {
        // Bit 3 (0x8) matches mask 0x88, so the system text is re-read on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlViewModelIsShowAuthMenu(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowAuthMenu, int fieldId) {
        // Bit 4 (0x10) matches mask 0xb0, which drives the visibility of cpAuthContainer.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRemainTime(@Nullable androidx.databinding.ObservableLong ViewModel_remainTime) {
        // Only the reference is stored. No observer is registered, no bit is set and no rebind is
        // requested.
        this.mRemainTime = ViewModel_remainTime;
    }
    @Override
    public void setCurrentSystemOsName(@Nullable androidx.databinding.ObservableField<java.lang.String> ViewModel_currentSystemOsName) {
        // Registration id 3 moves the observer to the new field before it is stored, so its later
        // set() calls reach onChangeCurrentSystemOsName.
        updateRegistration(3, ViewModel_currentSystemOsName);
        this.mCurrentSystemOsName = ViewModel_currentSystemOsName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // This notifies listeners on this binding's own property; requestRebind then schedules a
        // pass with bit 3 set.
        notifyPropertyChanged(BR.currentSystemOsName);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudMenuViewModel ViewModel) {
        // Like setRemainTime, this only stores the reference without marking anything dirty.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setControlViewModel(@Nullable com.zx.box.vm.cloud.vm.CPControlViewModel2 ControlViewModel) {
        this.mControlViewModel = ControlViewModel;
        synchronized(this) {
            // Bit 5 (0x20) appears in masks 0xa0, 0xa2, 0xa4 and 0xb0. Swapping the control view
            // model therefore re-reads the play type, its name, isAuthing and isShowAuthMenu, and
            // re-registers all three LiveData, but leaves the OS name alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.controlViewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for an id this layout does not declare. A
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.remainTime == variableId) {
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set by another thread during
        // this pass stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentSystemOsNameGet = null;
        int ControlViewModelGetPlayType = 0;
        com.zx.box.common.widget.shape.ShapeTextView tvPlayTypeFloat = null;
        android.graphics.drawable.Drawable PlayTypeProTopBg = null;
        java.lang.String ControlViewModelPlayTypeNameGetValue = null;
        boolean ControlViewModelIsAuthingGetValue = false;
        boolean ControlViewModelIsShowAuthMenuGetValue = false;
        // The fields are read into locals once, so the whole pass works with the same instances
        // even if a setter runs meanwhile.
        androidx.databinding.ObservableField<java.lang.String> CurrentSystemOsName = mCurrentSystemOsName;
        com.zx.box.vm.cloud.vm.CPControlViewModel2 ControlViewModel = mControlViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlViewModelIsAuthing = null;
        int PlayTypeNewBgColor = 0;
        java.lang.Boolean ControlViewModelIsShowAuthMenuGet = null;
        java.lang.Boolean ControlViewModelIsAuthingGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ControlViewModelPlayTypeName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlViewModelIsShowAuthMenu = null;

        // 0x88 is bit 3 plus bit 7. If the field is null, the text stays null.
        if ((dirtyFlags & 0x88L) != 0) {



                if (CurrentSystemOsName != null) {
                    // read CurrentSystemOsName.get()
                    currentSystemOsNameGet = CurrentSystemOsName.get();
                }
        }
        // 0xb6 is the union of the four inner masks, bits 1, 2, 4, 5 and 7. A pass triggered only
        // by bit 3 skips every control view model read.
        if ((dirtyFlags & 0xb6L) != 0) {


                // The play type comes from a plain getter that is not observed, so a change in it
                // shows only after controlViewModel is set again or everything is invalidated.
                // With a null control view model the type stays 0 and is still passed to PlayType.
                if ((dirtyFlags & 0xa0L) != 0) {

                        if (ControlViewModel != null) {
                            // read ControlViewModel.getPlayType()
                            ControlViewModelGetPlayType = ControlViewModel.getPlayType();
                        }
                        // background color and banner both depend on the play type
                        com.zx.box.common.model.PlayType playType = com.zx.box.common.model.PlayType.INSTANCE;
                        PlayTypeNewBgColor = playType.getPlayTypeNewBgColor(ControlViewModelGetPlayType);
                        PlayTypeProTopBg = playType.getProTopBg(ControlViewModelGetPlayType);
                }
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (ControlViewModel != null) {
                            // read ControlViewModel.getPlayTypeName()
                            ControlViewModelPlayTypeName = ControlViewModel.getPlayTypeName();
                        }
                        // This registers the current LiveData under id 1, so a later value change
                        // arrives as onFieldChange(1) and sets bit 1.
                        updateLiveDataRegistration(1, ControlViewModelPlayTypeName);


                        if (ControlViewModelPlayTypeName != null) {
                            // read ControlViewModel.getPlayTypeName().getValue()
                            ControlViewModelPlayTypeNameGetValue = ControlViewModelPlayTypeName.getValue();
                        }
                }
                // Example: when isAuthing changes, the flags are 0x4. 0x4 & 0xb6 is nonzero and
                // 0x4 & 0xa4 is nonzero, while 0xa0, 0xa2 and 0xb0 give zero. So only this block
                // and the mboundView5 update below run.
                if ((dirtyFlags & 0xa4L) != 0) {

                        if (ControlViewModel != null) {
                            // read ControlViewModel.isAuthing()
                            ControlViewModelIsAuthing = ControlViewModel.isAuthing();
                        }
                        updateLiveDataRegistration(2, ControlViewModelIsAuthing);


                        // safeUnbox turns a null Boolean into false, so a missing view model or an
                        // unset LiveData hides mboundView5.
                        if (ControlViewModelIsAuthing != null) {
                            // read ControlViewModel.isAuthing().getValue()
                            ControlViewModelIsAuthingGet = ControlViewModelIsAuthing.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ControlViewModel.isAuthing().getValue())
                        ControlViewModelIsAuthingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ControlViewModelIsAuthingGet);
                }
                // Same pattern under registration id 4; a null value unboxes to false and hides
                // cpAuthContainer.
                if ((dirtyFlags & 0xb0L) != 0) {

                        if (ControlViewModel != null) {
                            // read ControlViewModel.isShowAuthMenu()
                            ControlViewModelIsShowAuthMenu = ControlViewModel.isShowAuthMenu();
                        }
                        updateLiveDataRegistration(4, ControlViewModelIsShowAuthMenu);


                        if (ControlViewModelIsShowAuthMenu != null) {
                            // read ControlViewModel.isShowAuthMenu().getValue()
                            ControlViewModelIsShowAuthMenuGet = ControlViewModelIsShowAuthMenu.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ControlViewModel.isShowAuthMenu().getValue())
                        ControlViewModelIsShowAuthMenuGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ControlViewModelIsShowAuthMenuGet);
                }
        }
        // Views are updated only after all reads, and each update uses the same mask as its read,
        // so a view is touched only when its value was computed in this pass.
        if ((dirtyFlags & 0xb0L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.cpAuthContainer, ControlViewModelIsShowAuthMenuGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The banner drawable is chosen by the play type read in the 0xa0 block.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPanelBanner, PlayTypeProTopBg);

            tvPlayTypeFloat = this.tvPlayType;

            // The background uses the dp_2 dimension in pixels as its radius and the color from
            // the play type. A change to the name alone does not repaint it.
            com.zx.box.common.util.binding.ShapeViewBindingAdapter.setBgNormal(tvPlayTypeFloat, tvPlayTypeFloat.getResources().getDimension(R.dimen.dp_2), PlayTypeNewBgColor);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // This is the visibility derived from the unboxed isAuthing value.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView5, ControlViewModelIsAuthingGetValue);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // This is the OS name read under mask 0x88, or null when no field is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevicesSystem, currentSystemOsNameGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The label text follows the playTypeName LiveData, while its background follows the
            // unobserved play type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayType, ControlViewModelPlayTypeNameGetValue);
        }
    }
    /* flag mapping
        flag bit 0 = androidx.databinding.ObservableLong remainTime;
        flag bit 1 = androidx.lifecycle.MutableLiveData<java.lang.String> controlViewModel.playTypeName;
        flag bit 2 = androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlViewModel.isAuthing;
        flag bit 3 = androidx.databinding.ObservableField<java.lang.String> currentSystemOsName;
        flag bit 4 = androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlViewModel.isShowAuthMenu;
        flag bit 5 = com.zx.box.vm.cloud.vm.CPControlViewModel2 controlViewModel;
        flag bit 7 = invalidateAll;
    flag mapping end*/
}

/*
 * Binds the choose-app dialog's confirm button to two LiveData values of ChooseAppViewModel:
 * getButtonType drives setBtnType and getButtonEnable drives setEnabled. The state is a set of
 * dirty bits guarded by the object lock. Bit 0x1 marks a changed button-type LiveData, 0x2 a
 * changed enabled LiveData, 0x4 a new view model and 0x8 a full invalidate. setViewModel and the
 * LiveData change handlers set bits. executeBindings takes and clears them, re-registers the
 * LiveData observers in slots 0 and 1, then writes only the button properties whose inputs
 * changed.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

import com.zx.box.vm.BR;

public class VmDialogChooseAppBindingImpl extends VmDialogChooseAppBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are found by view id. Slot 1, the confirm button, is found through its
        // binding tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.viewPager2, 5);
    }

    // views
    @NonNull
    public final com.zx.box.common.widget.shape.ShapeConstraintLayout rootLayout;

    // runtime flag
    public long dirtyFlags = -1;

    public VmDialogChooseAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 slots: the root, the confirm button and the four id-mapped views.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public VmDialogChooseAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for the button-type LiveData and slot 1
        // for the enabled LiveData. These match the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2, (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (android.view.View) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (com.zx.box.common.widget.CommonButtonView) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        this.rootLayout = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing the tags of the root and the confirm button removes the markers mapBindings
        // used to locate them.
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit. It falls inside both the 0xd and 0xe masks, so the
            // first pass evaluates both button properties.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.local.viewmodel.ChooseAppViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.vm.local.viewmodel.ChooseAppViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 marks the view model as replaced. It lies in both masks, so both LiveData are
            // fetched again from the new model and re-registered.
            dirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs callbacks registered on this binding for BR.viewModel.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBtnTypeData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelEnabledData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelBtnTypeData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBtnTypeData,
            int fieldId) {
        // Only fieldId BR._all sets bit 0x1, and any other fieldId is ignored. Returning true
        // tells the caller that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelEnabledData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabledData,
            int fieldId) {
        // The same rule for the enabled LiveData, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and zeroed in one locked step. Bits set by a change during the
            // view updates then survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBtnTypeData = null;
        boolean viewModelEnabled = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBtnTypeData = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabledData = null;
        com.zx.box.vm.local.viewmodel.ChooseAppViewModel viewModel = mViewModel;

        // 0xf covers all four bits. If none is set, nothing is recomputed and both view writes
        // below are skipped as well.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8: the button type is recomputed when its LiveData changed, the
            // model was replaced or everything was invalidated. Example: setViewModel on a clean
            // binding leaves 0x4, and 0x4 & 0xd = 0x4, so getButtonType is read. 0x4 & 0xe is also
            // nonzero, so enablement is read too.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelBtnTypeData = viewModel.getButtonType();
                }
                // This runs even when the LiveData is null, so an observer left in slot 0 from an
                // earlier model is dropped. A non-null LiveData is observed in its place.
                updateLiveDataRegistration(0, viewModelBtnTypeData);


                if (viewModelBtnTypeData != null) {
                    // safeUnbox turns a null Integer into 0, so a LiveData without a value gives
                    // button type 0. A null view model also leaves the default 0.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBtnTypeData = ViewDataBinding.safeUnbox(viewModelBtnTypeData.getValue());
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the same rule applied to the enabled LiveData in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelEnabledData = viewModel.getButtonEnable();
                    }
                    updateLiveDataRegistration(1, viewModelEnabledData);


                    if (viewModelEnabledData != null) {
                        // A null Boolean unboxes to false, so the button is disabled until the
                        // LiveData holds true.
                        viewModelEnabled = ViewDataBinding.safeUnbox(viewModelEnabledData.getValue());
                    }
            }
        }
        // Views are written only after both values are computed, each under its own mask, so a
        // change to one LiveData leaves the other property untouched. Example: with only 0x2 set,
        // 0x2 & 0xd = 0, so setBtnType is skipped.
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvConfirm.setEnabled(viewModelEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvConfirm.setBtnType(androidxDatabindingViewDataBindingSafeUnboxViewModelBtnTypeData);
        }
    }
}

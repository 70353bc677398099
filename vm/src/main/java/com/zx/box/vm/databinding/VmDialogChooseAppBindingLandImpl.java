/*
 * Binds the same choose-app dialog as VmDialogChooseAppBindingImpl, but for a layout whose root is
 * a plain ConstraintLayout. The slot layout and flag logic are identical. The confirm button's
 * type comes from getButtonType and its enabled state from getButtonEnable. The dirty bits are 0x1
 * for the button-type LiveData, 0x2 for the enabled LiveData, 0x4 for a set view model and 0x8 for
 * invalidate all. executeBindings reads and clears them together and re-registers both LiveData
 * observers before touching the button.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

import com.zx.box.vm.BR;

public class VmDialogChooseAppBindingLandImpl extends VmDialogChooseAppBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 to 5. The confirm button at slot 1 and the root at slot 0 come from
        // layout tags, and the casts in the constructor depend on these indexes.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.viewPager2, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // runtime flag
    public long dirtyFlags = -1;

    public VmDialogChooseAppBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 is the total slot count: root, confirm button and four id-mapped views.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public VmDialogChooseAppBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count of 2 reserves observer slots for the two LiveData values.
        // onFieldChange dispatches on the same slot numbers.
        super(bindingComponent, root, 2, (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (android.view.View) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (com.zx.box.common.widget.CommonButtonView) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tag cleared on tvConfirm is the one mapBindings used to place it at slot 1.
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Starting from 0x8 alone makes both mask tests in executeBindings succeed on the
            // first pass.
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
            // Setting 0x4 forces both LiveData to be looked up again, because the new model may
            // return different LiveData objects.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The property notification runs before the rebind request, so BR.viewModel listeners hear
        // of the new model before the views refresh.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the button-type LiveData and slot 1 is the enabled LiveData. An unknown slot
        // returns false and triggers no rebind.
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
        // A change reported with BR._all marks bit 0x1 and returns true to request a rebind. Other
        // field ids return false.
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
        // The counterpart for slot 1, marking bit 0x2.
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
            // Taking a local copy lets the view writes run outside the lock while new changes set
            // fresh bits.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBtnTypeData = null;
        boolean viewModelEnabled = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBtnTypeData = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabledData = null;
        com.zx.box.vm.local.viewmodel.ChooseAppViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after invalidateAll the flags are 0x8, and 0x8 & 0xd = 0x8, so the button
            // type is read from the model. 0x8 & 0xe is also nonzero, so enablement is read as
            // well.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelBtnTypeData = viewModel.getButtonType();
                }
                // Re-registering slot 0 on every recompute swaps the observer to whichever
                // LiveData the current model returns. Passing null removes the old one.
                updateLiveDataRegistration(0, viewModelBtnTypeData);


                if (viewModelBtnTypeData != null) {
                    // A missing value or a null model yields button type 0.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBtnTypeData = ViewDataBinding.safeUnbox(viewModelBtnTypeData.getValue());
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelEnabledData = viewModel.getButtonEnable();
                }
                // Slot 1 is kept in step with the current model's enabled LiveData in the same
                // way.
                updateLiveDataRegistration(1, viewModelEnabledData);


                if (viewModelEnabledData != null) {
                    // A missing value unboxes to false, which disables the confirm button.
                    viewModelEnabled = ViewDataBinding.safeUnbox(viewModelEnabledData.getValue());
                }
            }
        }
        // Example: a change to the enabled LiveData sets 0x2. 0x2 & 0xe = 0x2, so setEnabled runs,
        // while 0x2 & 0xd = 0, so setBtnType is left as is.
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvConfirm.setEnabled(viewModelEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvConfirm.setBtnType(androidxDatabindingViewDataBindingSafeUnboxViewModelBtnTypeData);
        }
    }
}

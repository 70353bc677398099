/*
 * Binds two ClearEditText fields two-way to the String LiveData returned by a
 * CertificationViewModel's getIdNumber and getRealName. setViewModel, onFieldChange and
 * invalidateAll mark bits in mDirtyFlags. requestRebind then schedules executeBindings, which
 * re-reads and re-observes the affected LiveData and pushes its value into etCode or etName. In
 * the other direction, text watchers installed on the first pass run the inverse listeners, which
 * write typed text back into the same LiveData.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class VmLayoutRealIdBindingImpl extends VmLayoutRealIdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions, and listing them here makes mapBindings still
        // store them: iv_close in slot 3 and btn_confirm in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the etCode text watcher. Setting the LiveData marks flag bit 0 and rebinds,
        // and TextViewBindingAdapter.setText leaves the field alone when its text already matches,
        // so the echo does not loop. Nothing is written when the view model or its LiveData is
        // null.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.idNumLiveData
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            com.zx.box.mine.vm.CertificationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdNumLiveData = viewModel.getIdNumber();
                if (viewModelIdNumLiveData != null) {
                    viewModelIdNumLiveData.setValue(textString);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the etCode listener but for etName and getRealName, whose change marks flag
        // bit 1.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.nameLiveData
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            com.zx.box.mine.vm.CertificationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameLiveData = viewModel.getRealName();
                if (viewModelNameLiveData != null) {
                    viewModelNameLiveData.setValue(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a five-slot array: slot 0 holds the root
     * ConstraintLayout, slots 1 and 2 the ClearEditText fields, slot 3 the ImageView and slot 4
     * the TextView.
     */
    public VmLayoutRealIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VmLayoutRealIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots, matching ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (com.zx.box.common.widget.ClearEditText) bindings[2]
            , (com.zx.box.common.widget.ClearEditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.etCode.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 3 alone, which also overwrites the all-ones start
                // value. Both read masks 0xd and 0xe contain bit 3, so this one bit re-reads both
                // LiveData and reinstalls the text watchers.
                mDirtyFlags = 0x8L;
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

    /**
     * Accepts only BR.viewModel and returns false for any other id; a variable of another type
     * throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.mine.vm.CertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zx.box.mine.vm.CertificationViewModel ViewModel) {
        // The field is set before flag bit 2, which is in both read masks, so the next pass
        // re-observes both LiveData of the new model and drops the old ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the id-number
        // LiveData and 1 for the name. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdNumLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIdNumLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdNumLiveData, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change made during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdNumLiveDataGet = null;
        java.lang.String viewModelNameLiveDataGet = null;
        com.zx.box.mine.vm.CertificationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdNumLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameLiveData = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Bits 0, 2 and 3 select the id-number side, and bits 1, 2 and 3 the name side. With
            // flags 0x2, 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so only etName is re-read; 0x4 after
            // setViewModel hits both.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idNumLiveData
                        viewModelIdNumLiveData = viewModel.getIdNumber();
                    }
                    // Called even with null, so a null or replaced view model stops observation of
                    // the previous LiveData; observing needs a lifecycle owner on the binding.
                    updateLiveDataRegistration(0, viewModelIdNumLiveData);


                    if (viewModelIdNumLiveData != null) {
                        // read viewModel.idNumLiveData.getValue()
                        viewModelIdNumLiveDataGet = viewModelIdNumLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameLiveData
                        viewModelNameLiveData = viewModel.getRealName();
                    }
                    updateLiveDataRegistration(1, viewModelNameLiveData);


                    if (viewModelNameLiveData != null) {
                        // read viewModel.nameLiveData.getValue()
                        viewModelNameLiveDataGet = viewModelNameLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelIdNumLiveDataGet);
        }
        // Bit 3 comes from invalidateAll, so the watchers are attached on the first pass and not
        // on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameLiveDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.idNumLiveData
        flag 1 (0x2L): viewModel.nameLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

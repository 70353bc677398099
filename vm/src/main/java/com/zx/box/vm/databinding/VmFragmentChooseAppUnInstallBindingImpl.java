/*
 * Shows or hides a ProgressBar from a ChooseAppViewModel's getShowLoading LiveData, while a
 * FadeRecyclerView is exposed without any bound expression. setViewModel and LiveData updates mark
 * bits in mDirtyFlags and request a rebind. executeBindings then re-observes the current LiveData
 * in slot 0, unboxes its value with null read as false, and passes the result to
 * CommonBindingAdapter.isShow for the ProgressBar.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.R;

import com.zx.box.vm.BR;

public class VmFragmentChooseAppUnInstallBindingImpl extends VmFragmentChooseAppUnInstallBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices 0 and 1 go to the tagged root and ProgressBar, so the id-only RecyclerView takes
        // index 2 and mapBindings needs an array of 3.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar mboundView1;
    // bit 0: loading state changed, bit 1: view model set, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public VmFragmentChooseAppUnInstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VmFragmentChooseAppUnInstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the loading LiveData.
        super(bindingComponent, root, 1
            , (com.zx.box.common.widget.FadeRecyclerView) bindings[2]
            );
        // The tags on the root and the ProgressBar are cleared once they are found.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-rebind bit and schedules the
                // first bind.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.local.viewmodel.ChooseAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.vm.local.viewmodel.ChooseAppViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass fetch the new model's loading LiveData, or clear the flag
            // when the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData change arrives as BR._all, marks bit 0 and returns true so a rebind is
        // requested.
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
            // The flags are swapped out under the lock so a change during binding gets its own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.vm.local.viewmodel.ChooseAppViewModel viewModel = mViewModel;
        boolean viewModelLoadingGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelLoading = viewModel.getShowLoading();
                }
                // Slot 0 follows the current loading LiveData; a null model passes null, which
                // stops observing the old one.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // safeUnbox turns a missing value into false: no model, no LiveData or a null
                // value all give false, while Boolean.TRUE gives true.
                viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The ProgressBar's flag is refreshed on any of the three bits.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView1, viewModelLoadingGetValueBoolean);
        }
    }
}

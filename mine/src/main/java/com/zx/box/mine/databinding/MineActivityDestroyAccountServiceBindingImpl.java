/*
 * Binds the destroy-account service screen to a DestroyAccountServiceViewModel, whose qqNumber
 * LiveData is shown in contactText. The LiveData is observed in local slot 0. Its change sets bit
 * 0x1, a new view model sets 0x2 and invalidateAll sets 0x4, and each of these schedules
 * executeBindings. That pass copies and clears the flags, re-registers the LiveData and writes its
 * current value.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineActivityDestroyAccountServiceBindingImpl extends MineActivityDestroyAccountServiceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids 2 to 5 belong to views with no expression. contactText takes slot 1 through its binding
     * tag, and slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb_nav, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.tv_qq_hint, 4);
        sViewsWithIds.put(R.id.tv_service_contact, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineActivityDestroyAccountServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, contactText and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MineActivityDestroyAccountServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single LiveData slot. bindings[1] goes to the third view parameter,
        // contactText, so this order must track the base parameter order.
        super(bindingComponent, root, 1
            , (com.zx.box.common.widget.TitleBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.zx.box.common.widget.CommonButtonView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contactText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with 0x4, which the 0x7
                // mask in executeBindings still matches.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.mine.vm.DestroyAccountServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.mine.vm.DestroyAccountServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings checks 0x7 for every step, so this bit alone re-reads qqNumber from
            // the new view model. A null view model unregisters slot 0 and passes null to setText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the qqNumber LiveData. Only a BR._all notification, which LiveData changes
     * carry, marks bit 0x1.
     */
    public final boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQqNumber, int fieldId) {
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
        // Taking and clearing the flags under the lock lets a change during this pass mark a fresh
        // bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQqNumberGetValue = null;
        com.zx.box.mine.vm.DestroyAccountServiceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQqNumber = null;
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.qqNumber
                    viewModelQqNumber = viewModel.getQqNumber();
                }
                // Called even with null, so a previous view model's LiveData stops triggering
                // rebinds.
                updateLiveDataRegistration(0, viewModelQqNumber);


                if (viewModelQqNumber != null) {
                    // read viewModel.qqNumber.getValue()
                    viewModelQqNumberGetValue = viewModelQqNumber.getValue();
                }
        }
        // Uses the same 0x7 mask as above, so the text is written on every pass that had any bit
        // set.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactText, viewModelQqNumberGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.qqNumber
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

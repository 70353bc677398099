package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.BR;
import com.zx.box.common.R;

/**
 * Binds the list dialog: the positive button is enabled while isDisableStatus is false (or unset).
 */
public class DialogListBindingImpl extends DialogListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1, the positive button, carries an expression and is found by its tag; the views
        // below are found by id. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.cl_expand, 4);
        sViewsWithIds.put(R.id.rcv, 5);
        sViewsWithIds.put(R.id.layout_all_select, 6);
        sViewsWithIds.put(R.id.iv_all_select, 7);
        sViewsWithIds.put(R.id.tv_all_select, 8);
        sViewsWithIds.put(R.id.btn_negative, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes isDisableStatus.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.zx.box.common.widget.CommonButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.zx.box.common.widget.MaxRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.btnPositive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.isDisableStatus == variableId) {
            setIsDisableStatus((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDisableStatus(@Nullable ObservableBoolean IsDisableStatus) {
        updateRegistration(0, IsDisableStatus);
        this.mIsDisableStatus = IsDisableStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isDisableStatus);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsDisableStatus((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIsDisableStatus(ObservableBoolean IsDisableStatus, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean isDisableStatus = mIsDisableStatus;
        boolean isDisableStatusGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (isDisableStatus != null) {
                    // read isDisableStatus.get()
                    isDisableStatusGet = isDisableStatus.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnPositive.setEnabled(!isDisableStatusGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDisableStatus
        flag 1 (0x2L): isDisableStatus (variable)
        flag 2 (0x4L): null
    flag mapping end*/
}

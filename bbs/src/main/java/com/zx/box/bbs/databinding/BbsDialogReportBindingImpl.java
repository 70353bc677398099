/*
 * Binds a report dialog's confirm button to the isActive LiveData of a ReportViewModel. Setting
 * the model sets bit 0x2, an isActive change sets 0x1, and invalidateAll sets 0x4. executeBindings
 * uses the single mask 0x7, which covers every bit, so any of these re-reads isActive,
 * re-registers its observer and rewrites the button.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.vm.ReportViewModel;

public class BbsDialogReportBindingImpl extends BbsDialogReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Unbound views take slots 2 to 6; slot 0 is the root ConstraintLayout and slot 1 is tvOk,
        // the only view written by executeBindings.
        sViewsWithIds.put(R.id.tv_nav_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.view_title_divide, 4);
        sViewsWithIds.put(R.id.tv_report_wrong_hint, 5);
        sViewsWithIds.put(R.id.rcv_report_reason, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsDialogReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, one more than the highest slot (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BbsDialogReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 holds isActive, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (com.zx.box.common.widget.CommonButtonView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; it lies inside the 0x7 mask, so the first pass writes
            // tvOk.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((ReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ReportViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x2 makes the next pass read isActive from the new model and move the slot-0
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataIsActive((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataIsActive(androidx.lifecycle.MutableLiveData<Boolean> DataIsActive, int fieldId) {
        // Only a whole-value LiveData change (BR._all) marks isActive dirty; other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so that changes during binding are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.vm.ReportViewModel data = mData;

        androidx.lifecycle.LiveData<Boolean> dataIsActive = null;
        boolean dataIsActiveGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


                // read data != null ? data.isActive() : null
                dataIsActive = null;
            if (data != null) {
                // read data.isActive()
                dataIsActive = data.isActive();
            }
            // Registration runs even when data is null, which drops the observer on a previous
            // model's LiveData.
            updateLiveDataRegistration(0, dataIsActive);


            if (dataIsActive != null) {
                // read data.isActive().getValue()
                dataIsActiveGet = androidx.databinding.ViewDataBinding.safeUnbox(dataIsActive.getValue());
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.tvOk, dataIsActiveGet);
        }
    }
    // dirty flag: 0x1 isActive, 0x2 data, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

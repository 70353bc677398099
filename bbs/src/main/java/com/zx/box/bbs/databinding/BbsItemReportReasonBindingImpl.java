/*
 * Binds one report-reason row whose root is a RadioButton, setting its text and checked state from
 * a ReportReasonVo. setReportReason (or setVariable with BR.data) stores the reason, sets dirty
 * bit 0x1 and schedules a rebind. executeBindings then copies content and checked onto the button
 * whenever 0x1 or 0x2 is set. A null reason binds null text and unchecked.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.bbs.BR;

public class BbsItemReportReasonBindingImpl extends BbsItemReportReasonBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray SPARSE_INDEXES;
    static {
        // No views need id lookup, because the single binding slot is the root itself.
        SPARSE_INDEXES = null;
    }

    public BbsItemReportReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0, the root RadioButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, SPARSE_INDEXES));
    }
    private BbsItemReportReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[0]
            );
        // The root keeps the tag "0" instead of having it cleared like the views in the other
        // bindings.
        this.rbReportReason.setTag("0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits. 0x2 alone forces the full bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones initial value before invalidateAll runs in the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is recognised. Other ids return false, and a wrong value type fails the
        // cast.
        if (BR.data == variableId) {
            setReportReason((com.zx.box.bbs.model.ReportReasonVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportReason(@Nullable com.zx.box.bbs.model.ReportReasonVo Data) {
        // The field is written outside the lock, and only the dirty bit is synchronized.
        this.mReportReason = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock so that concurrent setReportReason calls
            // are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.model.ReportReasonVo data = mReportReason;
        boolean dataChecked = false;
        java.lang.String dataContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
        // A null reason leaves content null and checked false.
        if (data != null) {
            // read data.content
            dataContent = data.getContent();
            // read data.checked
            dataChecked = data.isChecked();
        }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.rbReportReason, dataContent);
                // Calling setChecked on each pass means the button shows the model's checked
                // value, replacing any state the user toggled before this pass.
                CompoundButtonBindingAdapter.setChecked(this.rbReportReason, dataChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
     flag mapping end*/
}

/*
 * Fills the sort screen's total text from TelriBexSortViewModel by formatting the size of its
 * device list into the vm_sort_cloud_phone_total string and setting it on telriBexTotal. No
 * observable fields are registered, so a rebind happens only through setViewModel or
 * invalidateAll. Each of those sets a bit in mDirtyFlags and requests a rebind, which
 * executeBindings carries out after taking and clearing the bits.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmActivityTelriBexSortBindingImpl extends VmActivityTelriBexSortBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 2 to 4. Slot 0 is the root and slot 1 is telriBexTotal, which
        // carries the expression.
        sViewsWithIds.put(R.id.tb, 2);
        sViewsWithIds.put(R.id.rv_cloud_phone_group, 3);
        sViewsWithIds.put(R.id.tv_add_group, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VmActivityTelriBexSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, telriBexTotal at 1, and the three id-only views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VmActivityTelriBexSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because deviceList is read as a plain List and never observed.
        super(bindingComponent, root, 0
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zx.box.common.widget.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the mapping tag on the one expression-bound view and on the root.
        this.telriBexTotal.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag, and with it alone the 0x3 mask in
                // executeBindings still passes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.TelriBexSortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.TelriBexSortViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed and falls inside the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout registers nothing to observe, so this returns false. Later edits to the
        // device list are not shown until setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means changes arriving mid-bind queue
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxIntegerValueOfViewModelDeviceListSize = null;
        int androidxDatabindingViewDataBindingSafeUnboxIntegerValueOfViewModelDeviceListSize1 = 0;
        java.lang.Integer integerValueOfViewModelDeviceListSize = null;
        java.util.List<com.zx.box.common.model.CloudDeviceVo> viewModelDeviceList = null;
        com.zx.box.vm.cloud.vm.TelriBexSortViewModel viewModel = mViewModel;
        int viewModelDeviceListSize = 0;

        // 0x3 covers both the model bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceList
                    viewModelDeviceList = viewModel.getDeviceList();
                }

                // A null model or null list counts as 0. Example: a list of 3 devices gives 3,
                // which is boxed, unboxed again and passed to String.format, so the total text is
                // built from 3.
                viewModelDeviceListSize = ((viewModelDeviceList)!= null) ? viewModelDeviceList.size() : 0;
            // read (viewModel.deviceList)?.size()
            integerValueOfViewModelDeviceListSize = java.lang.Integer.valueOf(viewModelDeviceListSize);

                // read androidx.databinding.ViewDataBinding.safeUnbox((viewModel.deviceList)?.size())
                androidxDatabindingViewDataBindingSafeUnboxIntegerValueOfViewModelDeviceListSize1 = androidx.databinding.ViewDataBinding.safeUnbox(integerValueOfViewModelDeviceListSize);

                // read String.format(telriBexTotal.getResources().getString(R.string.vm_sort_cloud_phone_total), androidx.databinding.ViewDataBinding.safeUnbox((viewModel.deviceList)?.size()))
                androidxDatabindingViewDataBindingSafeUnboxIntegerValueOfViewModelDeviceListSize = java.lang.String.format(telriBexTotal.getResources().getString(R.string.vm_sort_cloud_phone_total), androidxDatabindingViewDataBindingSafeUnboxIntegerValueOfViewModelDeviceListSize1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telriBexTotal, androidxDatabindingViewDataBindingSafeUnboxIntegerValueOfViewModelDeviceListSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

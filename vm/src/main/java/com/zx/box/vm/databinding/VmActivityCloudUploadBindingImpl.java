/*
 * Binds vm_activity_cloud_upload to an OBSViewModel. Setting the view model, or a change in its
 * install record LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * reads the current list and hands it to RecyclerViewBindingAdapter.data for recordList. LiveData
 * slot 0 holds the observed list, so replacing the view model moves the observer to the new
 * model's LiveData. LiveData changes only arrive once a lifecycle owner is set on the binding.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.upload.InstallRecordVo;
import com.zx.box.vm.cloud.vm.OBSViewModel;

import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.vm.BR;

import java.util.ArrayList;

public class VmActivityCloudUploadBindingImpl extends VmActivityCloudUploadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the TitleBar and tip are found by id, in slots 2 and 3; the root in slot 0 and the
        // list in slot 1 are found by their binding tags, because the list is bound to an
        // expression.
        sViewsWithIds.put(R.id.tb, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false so the caller can tell the
        // variable was not set.
        if (BR.viewModel == variableId) {
            setViewModel((OBSViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OBSViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks the view model itself; the mask in executeBindings includes it, so
            // the list LiveData is re-read from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;
    public VmActivityCloudUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VmActivityCloudUploadBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // One observed field: slot 0, for the install record LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (TitleBar) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the root and the bound list after mapping.
        this.recordList.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the only observed field; any other slot id returns false.
            return onChangeData((MutableLiveData<ArrayList<InstallRecordVo>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(MutableLiveData<ArrayList<InstallRecordVo>> Data, int fieldId) {
        // A whole-value change arrives as BR._all and sets flag 0x1; returning true makes
        // ViewDataBinding request a rebind, while other ids are ignored.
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
            // Flags are copied and cleared under the same lock the setters use, so a change that
            // lands during binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OBSViewModel viewModel = mViewModel;
        LiveData<ArrayList<InstallRecordVo>> viewModelInstallRecords = null;
        ArrayList<InstallRecordVo> viewModelData = null;

        // 0x7 covers the list, the view model and invalidate all, so any of them re-reads the
        // list; for example a new view model sets 0x2, 0x2 & 0x7 = 0x2, and the branch runs.
        if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            // read viewModel.installRecords
            viewModelInstallRecords = viewModel.getInstallRecordList();
        }
        // Registering null when there is no view model drops the old observer, so a detached model
        // stops causing rebinds.
        updateLiveDataRegistration(0, viewModelInstallRecords);
        if(viewModelInstallRecords != null) {
            viewModelData = viewModelInstallRecords.getValue();
        }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // viewModelData stays null when the view model, its LiveData or the value is null, and
            // that null is passed to the adapter.
            RecyclerViewBindingAdapter.data(this.recordList, viewModelData);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.installRecords
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

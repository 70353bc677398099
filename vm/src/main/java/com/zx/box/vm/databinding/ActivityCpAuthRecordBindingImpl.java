/*
 * Binds activity_cp_auth_record to a CpAuthRecordViewModel. It keeps a bit set of pending changes
 * and observes the model's authRecord LiveData; in executeBindings it pushes the current list into
 * rvList through RecyclerViewBindingAdapter.data. setViewModel, a LiveData change and
 * invalidateAll each set one bit. executeBindings takes and clears all the bits under the object's
 * lock before it reads the model. Because it reads authRecord there, it also re-registers the
 * observer, so swapping the model moves observation to the new LiveData.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.CpAuthRecord;
import com.zx.box.vm.cloud.vm.CpAuthRecordViewModel;

import java.util.List;

public class ActivityCpAuthRecordBindingImpl extends ActivityCpAuthRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar is found by id and placed at index 2. Index 0 is the root and index 1 is
        // rvList, which is not in this table; together they make the count of 3 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tb_nav, 2);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ActivityCpAuthRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCpAuthRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0, which holds the authRecord
        // LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (TitleBar) bindings[2]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, which the 0x7 test in executeBindings accepts, so the first
        // pass runs even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with the single
                // bit 0x4.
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
            setViewModel((CpAuthRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than BR.viewModel, including BR.mViewModel (49), yields false and
            // leaves the binding unchanged.
            return variableSet;
    }

    public void setViewModel(@Nullable CpAuthRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the new model; notifyPropertyChanged informs this binding's
            // listeners, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object arriving here is the LiveData registered at slot 0 by
                // updateLiveDataRegistration in executeBindings.
                return onChangeViewModelAuthRecord((MutableLiveData<List<CpAuthRecord>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthRecord(MutableLiveData<List<CpAuthRecord>> ViewModelAuthRecord, int fieldId) {
        // LiveData changes are reported with BR._all. Any other id returns false and sets no bit,
        // so it causes no rebind.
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
            // Copying and then zeroing under the lock means a change arriving during the rest of
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        CpAuthRecordViewModel viewModel = mViewModel;
        List<CpAuthRecord> viewModelAuthRecordGetValue = null;
        MutableLiveData<List<CpAuthRecord>> viewModelAuthRecord = null;

        // The mask 0x7 covers all three bits, so any pending change re-reads the whole chain. For
        // example, a LiveData update alone (0x1) still calls viewModel.getAuthRecord() again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.authRecord
                    viewModelAuthRecord = viewModel.getAuthRecord();
                }
                // This also runs when viewModelAuthRecord is null, which removes the observer from
                // a previous model's LiveData.
                updateLiveDataRegistration(0, viewModelAuthRecord);

                if (viewModelAuthRecord != null) {
                    // read viewModel.authRecord.getValue()
                    viewModelAuthRecordGetValue = viewModelAuthRecord.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, a null LiveData or a LiveData with no value all pass null here; how
            // that is shown is up to RecyclerViewBindingAdapter.data.
            RecyclerViewBindingAdapter.data(this.rvList, viewModelAuthRecordGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.authRecord
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

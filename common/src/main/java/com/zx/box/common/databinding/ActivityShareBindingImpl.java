/*
 * Keeps a RecyclerView's items in step with ShareViewModel.getShareTypes(). setViewModel, a
 * LiveData change reported through onFieldChange, or invalidateAll each sets a dirty bit and asks
 * for a rebind. executeBindings then re-reads the LiveData, re-registers it as local field 0, and
 * passes its current list to RecyclerViewBindingAdapter.setItems. Each method reads or writes the
 * dirty flags under the binding's own lock.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

import com.zx.box.common.BR;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;

public class ActivityShareBindingImpl extends ActivityShareBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two plain views get ids here. The RecyclerView at slot 1 is absent, so it is
        // located through its view tag rather than an id; with the root at slot 0 the array needs
        // 4 slots.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }
    // bit 0: share types changed, bit 1: view model changed, bit 2: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves local field 0 for the share-types LiveData that executeBindings
        // registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that located the RecyclerView during mapping, as is done for the root.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, yet executeBindings tests the mask 0x7, so a full invalidation
                // still re-reads the model and resets the list.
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
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout did not take it.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.common.share.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.common.share.ShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in so a pending LiveData bit or full-rebind bit is kept until the next
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.ShareApp>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.ShareApp>> ViewModelShareTypes, int fieldId) {
        // A change of the LiveData (reported as BR._all) marks bit 0. Any other field id is ignored and returns
        // false.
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
            // Flags are copied and cleared together under the lock, so a bit set while bindings
            // run is not lost but triggers the next pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.zx.box.common.model.ShareApp> viewModelShareTypesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.ShareApp>> viewModelShareTypes = null;
        // A local copy keeps one model reference for the whole pass even if setViewModel runs
        // meanwhile.
        com.zx.box.common.share.ShareViewModel viewModel = mViewModel;

        // Any of bits 0 to 2 forces a full re-read. For example, after construction dirtyFlags is
        // 0x4, and 0x4 & 0x7 = 4, so the list is fetched and bound.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shareTypes
                    viewModelShareTypes = viewModel.getShareTypes();
                }
                // Called even with null, which drops any earlier LiveData observer at field 0. A
                // non-null value is observed, so its changes reach onChangeData.
                updateLiveDataRegistration(0, viewModelShareTypes);

                if (viewModelShareTypes != null) {
                    // read viewModel.shareTypes.getValue()
                    viewModelShareTypesGetValue = viewModelShareTypes.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs under the same mask, so a null model or a LiveData holding no value hands null
            // to setItems.
            RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelShareTypesGetValue);
        }
    }
}

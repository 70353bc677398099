/*
 * Shows a GuildSearchViewModel's list from getGuildNameList in a RecyclerView that is also the
 * layout root. A list change sets bit 0x1, a new view model 0x2, and invalidateAll 0x4.
 * executeBindings tests them together with mask 0x7, then re-reads the list, re-registers its
 * observer in slot 0 and sends the value to RecyclerViewBindingAdapter.setItems.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.mine.model.GuildInfoVo;
import com.zx.box.mine.vm.GuildSearchViewModel;

import com.zx.box.mine.BR;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;

import java.util.List;

public class MineFragmentGuildSearchNameBindingImpl extends MineFragmentGuildSearchNameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Dirty flags
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public MineFragmentGuildSearchNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single tagged view, the RecyclerView, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public MineFragmentGuildSearchNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holding the observed name list.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within mask 0x7, so the first pass binds the list.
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
            setViewModel((GuildSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuildSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls within mask 0x7, so getGuildNameList is called on the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGuildList((MutableLiveData<List<GuildInfoVo>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelGuildList(MutableLiveData<List<GuildInfoVo>> ViewModelGuildList, int fieldId) {
        // Only whole-value changes (BR._all) mark bit 0x1.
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
            // Flags are taken and zeroed under the lock so concurrent changes set bits for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<GuildInfoVo>> viewModelGuildList = null;
        GuildSearchViewModel viewModel = mViewModel;
        List<GuildInfoVo> viewModelGuildListGetValue = null;

        // Any of the three bits causes the full read; for example, dirty = 0x1 after a list
        // change, and 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getGuildNameList()
                    viewModelGuildList = viewModel.getGuildNameList();
                }
                // With a null view model this registers null, removing the observer from the
                // earlier view model.
                updateLiveDataRegistration(0, viewModelGuildList);


                if (viewModelGuildList != null) {
                    viewModelGuildListGetValue = viewModelGuildList.getValue();
                }
        }
        // Matches the read mask, so setItems receives the list read just now, or null.
        if ((dirtyFlags & 0x7L) != 0) {

            RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelGuildListGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getGuildNameList()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

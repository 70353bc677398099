package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.model.FrameVo;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.FrameListViewModel;

import java.util.List;

/**
 * Binds the view model's exclusive frames to recyclerView and its rare frames to
 * secondRecyclerView. The section titles, the empty image and the empty text are looked up by id
 * only.
 */
public class MineFragmentFrameListBindingImpl extends MineFragmentFrameListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 are the bound lists, found through their tags; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_exclusive_title, 3);
        sViewsWithIds.put(R.id.tv_rare_title, 4);
        sViewsWithIds.put(R.id.iv_empty, 5);
        sViewsWithIds.put(R.id.tv_empty, 6);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.exclusiveFrames
        flag 1 (0x2L): viewModel.rareFrames
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public MineFragmentFrameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MineFragmentFrameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 the exclusive frames, slot 1 the rare frames.
        super(bindingComponent, root, 2
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextDrawable) bindings[3]
            , (TextDrawable) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.secondRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setViewModel((FrameListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FrameListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExclusiveFrames((MutableLiveData<List<FrameVo>>) object, fieldId);
            case 1 :
                return onChangeViewModelRareFrames((MutableLiveData<List<FrameVo>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelExclusiveFrames(MutableLiveData<List<FrameVo>> ViewModelExclusiveFrames, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRareFrames(MutableLiveData<List<FrameVo>> ViewModelRareFrames, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        FrameListViewModel viewModel = mViewModel;
        List<FrameVo> exclusiveFramesValue = null;
        List<FrameVo> rareFramesValue = null;

        if ((dirtyFlags & 0xdL) != 0) {
                LiveData<List<FrameVo>> exclusiveFrames = null;
                if (viewModel != null) {
                    exclusiveFrames = viewModel.getExclusiveFrames();
                }
                updateLiveDataRegistration(0, exclusiveFrames);
                if (exclusiveFrames != null) {
                    exclusiveFramesValue = exclusiveFrames.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                LiveData<List<FrameVo>> rareFrames = null;
                if (viewModel != null) {
                    rareFrames = viewModel.getRareFrames();
                }
                updateLiveDataRegistration(1, rareFrames);
                if (rareFrames != null) {
                    rareFramesValue = rareFrames.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            RecyclerViewBindingAdapter.setItems(this.recyclerView, exclusiveFramesValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            RecyclerViewBindingAdapter.setItems(this.secondRecyclerView, rareFramesValue);
        }
    }
}

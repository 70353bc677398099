package com.zx.box.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

/**
 * Binds the gifts by game page: viewModel.gameList fills the row of games.
 */
public class WelfareFragmentWelfare3BindingImpl extends WelfareFragmentWelfare3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_more_game, 1);
        sViewsWithIds.put(R.id.fragmentFrame, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gameList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public WelfareFragmentWelfare3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WelfareFragmentWelfare3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.gameRcv.setTag(null);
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.welfare.vm.WelfareViewModel3) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.welfare.vm.WelfareViewModel3 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData marks its own flag when its value changes.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.welfare.vm.WelfareViewModel3 viewModel = mViewModel;
        java.util.List<com.zx.box.welfare.model.WelfareGameData> gameList = null;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<java.util.List<com.zx.box.welfare.model.WelfareGameData>> gameListLiveData = null;
            if (viewModel != null) {
                // read viewModel.gameList
                gameListLiveData = viewModel.getGameList();
            }
            updateLiveDataRegistration(0, gameListLiveData);
            if (gameListLiveData != null) {
                gameList = gameListLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.gameRcv, gameList);
        }
    }
}

package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zx.box.game.BR;
import com.zx.box.game.R;

/**
 * Binds the sort page of the game home: viewModel.sortList fills the sort options on the left and
 * viewModel.gameList the games of the chosen option.
 */
public class GameFragmentGameSortBindingImpl extends GameFragmentGameSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sortList
        flag 1 (0x2L): viewModel.gameList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public GameFragmentGameSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GameFragmentGameSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.sortRcv.setTag(null);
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
            setViewModel((com.zx.box.game.vm.GameSortViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.game.vm.GameSortViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData marks its own flag when its value changes.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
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
        com.zx.box.game.vm.GameSortViewModel viewModel = mViewModel;
        java.util.List<com.zx.box.game.vo.GameSortVo> sortList = null;
        java.util.List<com.zx.box.common.bean.GameVo> gameList = null;
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<java.util.List<com.zx.box.game.vo.GameSortVo>> sortListLiveData = null;
            if (viewModel != null) {
                // read viewModel.sortList
                sortListLiveData = viewModel.getSortList();
            }
            updateLiveDataRegistration(0, sortListLiveData);
            if (sortListLiveData != null) {
                sortList = sortListLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<java.util.List<com.zx.box.common.bean.GameVo>> gameListLiveData = null;
            if (viewModel != null) {
                // read viewModel.gameList
                gameListLiveData = viewModel.getGameList();
            }
            updateLiveDataRegistration(1, gameListLiveData);
            if (gameListLiveData != null) {
                gameList = gameListLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.sortRcv, sortList);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.recyclerView, gameList);
        }
    }
}

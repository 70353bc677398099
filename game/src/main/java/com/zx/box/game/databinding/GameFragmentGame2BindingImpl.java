/*
 * Binds a GameTabViewModel to a refresh layout and a RecyclerView: allGameList feeds the list,
 * pageTool goes to the refresh layout, and loadState flows both ways. setViewModel marks 0x8, and
 * the three LiveData fields, registered in slots 0 to 2 inside executeBindings, mark 0x1, 0x2 and
 * 0x4 when they change. 0x10 is invalidate-all, and only passes with that bit install
 * loadStateListener. That listener copies the layout's current load state back into
 * viewModel.loadState.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameFragmentGame2BindingImpl extends GameFragmentGame2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // bgView has no bound value but is found by its id at slot 3, so the superclass can hold
        // it.
        sViewsWithIds.put(R.id.bgView, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.zx.box.common.widget.SmartRefreshStateLayout refreshLayout;
    // writes the refresh layout's load state back into viewModel.loadState
    private androidx.databinding.InverseBindingListener loadStateListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the state the layout reports right now and stores it into viewModel.loadState
            // through MutableLiveData.setValue, which Android requires to run on the main thread.
            com.zx.box.common.model.LoadState refreshLoadState = com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(refreshLayout);
            // viewModel.loadState != null
            boolean viewModelLoadStateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loadState
            androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> viewModelLoadState = null;
            // viewModel
            com.zx.box.common.base.RefreshLoadMoreViewModel viewModel = mViewModel;



            // If the view model or its loadState is null, the layout's change is dropped without
            // error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // read viewModel.loadState
                viewModelLoadState = viewModel.getLoadState();

                viewModelLoadStateJavaLangObjectNull = (viewModelLoadState) != (null);
                if (viewModelLoadStateJavaLangObjectNull) {




                    // This binding observes the same LiveData in slot 1, so this update can mark
                    // 0x2 and lead to setLoadState being called with the value just written.
                    viewModelLoadState.setValue(refreshLoadState);
                }
            }
        }
    };

    // pending rebind flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    public GameFragmentGame2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: 0 is the root, 1 the refresh layout, 2 the RecyclerView and 3 bgView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameFragmentGame2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the observable slot count. bgView (slot 3) and the RecyclerView (slot 2) go to
        // the superclass, while slots 0 and 1 are kept in this class's fields.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings and is the only bit that
                // reinstalls loadStateListener.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted, and it is cast to GameTabViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.game.vm.GameTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.game.vm.GameTabViewModel ViewModel) {
        // The view model itself is not observed. Its LiveData fields are registered in
        // executeBindings after 0x8 triggers a pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateLiveDataRegistration calls: 0 is allGameList, 1 is loadState
        // and 2 is pageTool.
        switch (localFieldId) {
            case 0 :
                return onAllGameListChange((androidx.lifecycle.MutableLiveData<java.util.concurrent.CopyOnWriteArrayList<com.zx.box.game.vo.Game2Vo>>) object, fieldId);
            case 1 :
                return onLoadStateChange((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 2 :
                return onPageToolChange((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
        }
        return false;
    }
    private boolean onAllGameListChange(androidx.lifecycle.MutableLiveData<java.util.concurrent.CopyOnWriteArrayList<com.zx.box.game.vo.Game2Vo>> ViewModelAllGameList, int fieldId) {
        // A LiveData change is reported as BR._all. Any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadStateChange(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> ViewModelLoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPageToolChange(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> ViewModelPageTool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one step lets changes that arrive during the pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.game.vm.GameTabViewModel viewModel = mViewModel;
        java.util.concurrent.CopyOnWriteArrayList<com.zx.box.game.vo.Game2Vo> viewModelAllGameListGet = null;
        androidx.lifecycle.LiveData<com.zx.box.common.model.LoadState> viewModelLoadState = null;
        com.zx.box.common.model.LoadState viewModelLoadStateGet = null;
        com.zx.box.common.model.PageTool viewModelPageToolGet = null;
        androidx.lifecycle.LiveData<com.zx.box.common.model.PageTool> viewModelPageTool = null;
        androidx.lifecycle.LiveData<java.util.concurrent.CopyOnWriteArrayList<com.zx.box.game.vo.Game2Vo>> viewModelAllGameList = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is allGameList, viewModel and invalidate-all.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.allGameList
                    viewModelAllGameList = viewModel.getAllGameList();
                }
                // Re-registering moves slot 0 onto the current view model's LiveData. A null view
                // model clears it, so the old list stops causing rebinds.
                updateLiveDataRegistration(0, viewModelAllGameList);

                // A null LiveData or a null current value passes null to the RecyclerView adapter.
                if (viewModelAllGameList != null) {
                    // read viewModel.allGameList.getValue()
                    viewModelAllGameListGet = viewModelAllGameList.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadState
                    viewModelLoadState = viewModel.getLoadState();
                }
                // Slot 1 is the same LiveData that loadStateListener writes into.
                updateLiveDataRegistration(1, viewModelLoadState);

                if (viewModelLoadState != null) {
                    // read viewModel.loadState.getValue()
                    viewModelLoadStateGet = viewModelLoadState.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.pageTool
                    viewModelPageTool = viewModel.getPageTool();
                }
                updateLiveDataRegistration(2, viewModelPageTool);

                if (viewModelPageTool != null) {
                    // read viewModel.pageTool.getValue()
                    viewModelPageToolGet = viewModelPageTool.getValue();
                }
            }
        }
        // 0x1a is loadState, viewModel and invalidate-all. For example, a new view model (0x8)
        // re-reads loadState and pushes its value, which may be null.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.refreshLayout, viewModelLoadStateGet);
        }
        // The listener instance never changes and reads mViewModel each time it fires, so
        // installing it once per full rebind is enough, and it follows a replaced view model.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.refreshLayout, loadStateListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // 0x1c is pageTool, viewModel and invalidate-all. A null pageTool value is passed
            // through as null.
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.refreshLayout, viewModelPageToolGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // This shares mask 0x19 with the allGameList read, so the list passed here is always
            // from the current pass.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.recyclerView, viewModelAllGameListGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.allGameList
        flag 1 (0x2L): viewModel.loadState
        flag 2 (0x4L): viewModel.pageTool
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
      flag mapping end*/
}

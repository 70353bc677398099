/*
 * Binds a MyLikeViewModel to the like-list screen. It observes three LiveData values of the model:
 * the like list, load state and page info. Changes are recorded as bits in mDirtyFlags, and
 * executeBindings later re-reads only the changed values and pushes them into the RecyclerView and
 * the refresh layout. onFieldChange sets the bits, setViewModel marks every group dirty, and
 * loadStateListener writes the refresh layout's own load state back into the model.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;
import com.zx.box.mine.vm.MyLikeViewModel;

import com.zx.box.mine.BR;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.util.binding.RefreshLayoutBindingAdapter;

public class MineActivityMyLikeBindingImpl extends MineActivityMyLikeBinding {

  /**
   * Always null, so no included layouts are looked up.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Only the title bar is found by id, in slot 3. Slots 0 to 2 hold the root, refreshLayout and
   * recyclerView, which are found by their binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_nav, 3);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty bits: 0x1 likeList, 0x2 loadState, 0x4 pageInfo, 0x8 viewModel,
  // 0x10 full rebind (also binds the load state listener)
  public long mDirtyFlags = -1L;

  public MineActivityMyLikeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, indexes 0 to 3, are filled by mapBindings for the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public MineActivityMyLikeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 observed slots: 0 for likeList, 1 for loadState, 2 for pageInfo, matching the cases of
    // onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[1]
        , (com.zx.box.common.widget.TitleBar) bindings[3]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 16 (0x10) lies in every mask of executeBindings, so the first pass reads every value and
      // attaches loadStateListener.
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MyLikeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MyLikeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // 0x8 is part of all three group masks (0x19, 0x1a, 0x1c), so a new model re-reads and
      // re-registers every LiveData.
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A true result asks the base class for a rebind; a slot outside 0 to 2 returns false.
    switch (localFieldId) {
      case 0:
        return onLikeListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.MyLikeVo>>) object, fieldId);
      case 1:
        return onLoadStateChanged((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
      case 2:
        return onPageToolChanged((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
    }
    return false;
  }
  public final boolean onLikeListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.MyLikeVo>> ViewModelLikeList, int fieldId) {
    // Only a whole-value change (BR._all) sets a bit and returns true. The other two handlers do
    // the same for bits 0x2 and 0x4.
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLoadStateChanged(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> ViewModelLoadState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onPageToolChanged(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> ViewModelPageInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under one lock keeps changes that arrive mid-pass for the next
    // pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.zx.box.mine.model.MyLikeVo> viewModelLikeListGetValue = null;
    com.zx.box.mine.vm.MyLikeViewModel viewModel = mViewModel;
    com.zx.box.common.model.LoadState viewModelLoadStateGetValue = null;
    com.zx.box.common.model.PageTool viewModelPageInfoGetValue = null;
    androidx.lifecycle.LiveData<java.util.List<com.zx.box.mine.model.MyLikeVo>> viewModelLikeList = null;
    java.util.List<com.zx.box.mine.model.MyLikeVo> viewModelLikeListGetValueOne = null;
    androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> viewModelLoadState = null;
    androidx.lifecycle.LiveData<com.zx.box.common.model.PageTool> viewModelPageInfo = null;

    // 0x1f is every bit; each view write below still checks its own mask.
    if ((dirtyFlags & 0x1fL) != 0) {


        // Worked example: a load state change alone gives 0x2. 0x2 & 0x19 is zero but 0x2 & 0x1a
        // is not, so only the load state is re-read and setLoadState runs.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.likeList
                    viewModelLikeList = viewModel.getLikeList();
                }
                // Registering before reading keeps slot 0 observed. A null LiveData, from a null
                // model, drops the earlier registration, and setItems then receives null.
                updateLiveDataRegistration(0, viewModelLikeList);


                if (viewModelLikeList != null) {
                    // read viewModel.likeList.getValue()
                    viewModelLikeListGetValueOne = viewModelLikeList.getValue();
                }


                // read viewModel.likeList.getValue()
                viewModelLikeListGetValue = viewModelLikeListGetValueOne;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadState
                    viewModelLoadState = viewModel.getLoadState();
                }
                updateLiveDataRegistration(1, viewModelLoadState);


                if (viewModelLoadState != null) {
                    // read viewModel.loadState.getValue()
                    viewModelLoadStateGetValue = viewModelLoadState.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageInfo
                    viewModelPageInfo = viewModel.getPageInfo();
                }
                updateLiveDataRegistration(2, viewModelPageInfo);


                if (viewModelPageInfo != null) {
                    // read viewModel.pageInfo.getValue()
                    viewModelPageInfoGetValue = viewModelPageInfo.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelLikeListGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        RefreshLayoutBindingAdapter.setLoadState(this.refreshLayout, viewModelLoadStateGetValue);
    }
    // Set only on a full rebind, since onChange looks up mViewModel each time it fires.
    if ((dirtyFlags & 0x10L) != 0) {

        RefreshLayoutBindingAdapter.setLoadStateListener(this.refreshLayout, loadStateListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        RefreshLayoutBindingAdapter.setPageTool(this.refreshLayout, viewModelPageInfoGetValue);
    }
  }
  // writes the refresh layout's load state back into viewModel.loadState
  public androidx.databinding.InverseBindingListener loadStateListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the refresh layout's state into the current model's loadState, and drops it
            // when the model or its loadState is null.
            com.zx.box.common.model.LoadState loadState = RefreshLayoutBindingAdapter.getLoadState(refreshLayout);
            // viewModel
            com.zx.box.common.base.RefreshLoadMoreViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loadState
            androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> viewModelLoadState = null;
            // viewModel.loadState != null
            boolean viewModelLoadStateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoadState = viewModel.getLoadState();

                viewModelLoadStateJavaLangObjectNull = (viewModelLoadState) != (null);
                if (viewModelLoadStateJavaLangObjectNull) {




                    // setValue must be called on the main thread. The write can come back through
                    // onLoadStateChanged as bit 0x2 and a rebind.
                    viewModelLoadState.setValue(loadState);
                }
            }
        }
    };
}

/*
 * Binds a MyIntegralViewModel to the integral screen. It observes four LiveData values of the
 * model: the integral list, page info, integral info and load state. Each change is recorded as a
 * bit in mDirtyFlags, and on the next rebind only the changed values are pushed into the
 * RecyclerView, the refresh layout and the integral text. Change callbacks arrive through
 * onFieldChange, setViewModel marks the model itself dirty, and executeBindings consumes all bits
 * in one pass. The refresh layout's load state also flows back the other way, through
 * loadStateListener, into the model's loadState LiveData.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;
import com.zx.box.mine.vm.MyIntegralViewModel;

import com.zx.box.mine.BR;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.util.binding.RefreshLayoutBindingAdapter;

public class MineActivityMyIntegralBindingImpl extends MineActivityMyIntegralBinding {

  /**
   * Always null, so mapBindings looks for no included layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each layout id to its slot in the array that mapBindings fills. Slots 0 to 3 are left for
   * the root, integralText, refreshLayout and recyclerView, which are found by their binding tags
   * instead.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sv_bg, 4);
    sViewsWithIds.put(R.id.titleBar, 5);
    sViewsWithIds.put(R.id.tv_num_tip, 6);
    sViewsWithIds.put(R.id.tv_get, 7);
    sViewsWithIds.put(R.id.tv_exchange, 8);
    sViewsWithIds.put(R.id.tv_detail, 9);
    sViewsWithIds.put(R.id.view_line, 10);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty bits: 0x1 integralList, 0x2 pageInfo, 0x4 integralInfo, 0x8 loadState,
  // 0x10 viewModel, 0x20 full rebind (also binds the load state listener)
  public long mDirtyFlags = -1L;

  /**
   * mapBindings walks root and fills an array of 11 slots, one for each index 0 to 10 used below,
   * before the three-argument constructor picks the views out of it.
   */
  public MineActivityMyIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public MineActivityMyIntegralBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of LiveData slots observed, matching cases 0 to 3 of onFieldChange. Each
    // index must match the slot given in sViewsWithIds; for example, shapeView comes from slot 4,
    // the slot of R.id.sv_bg.
    super(bindingComponent, root, 4
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[2]
        , (com.zx.box.common.widget.shape.ShapeView) bindings[4]
        , (com.zx.box.common.widget.TitleBar) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (com.zx.box.common.widget.CommonButtonView) bindings[8]
        , (com.zx.box.common.widget.CommonButtonView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (View) bindings[10]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags on the root and the bound views only served mapBindings in finding them, so they
    // are cleared here.
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    this.integralText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than ORing into them. 0x20 lies inside every mask in
      // executeBindings, so every value is re-read and the listener is attached again.
      mDirtyFlags = 32L;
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
    // Only BR.viewModel is accepted. Any other id stores nothing and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((MyIntegralViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MyIntegralViewModel ViewModel) {
    // Bit 0x10 sits in all four group masks, so a new model, null included, makes every LiveData
    // be looked up and registered again.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 16L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. A true
    // result tells the base class a rebind is needed, and unknown slots return false.
    switch (localFieldId) {
      case 0:
        return onIntegralListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.IntegralListVo>>) object, fieldId);
      case 1:
        return onPageToolChanged((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
      case 2:
        return onIntegralInfoChanged((androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.IntegralInfoVo>) object, fieldId);
      case 3:
        return onLoadStateChanged((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
    }
    return false;
  }
  public final boolean onIntegralListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.IntegralListVo>> ViewModelIntegralList, int fieldId) {
    // Only a whole-value change (BR._all) marks bit 0x1 and reports true. Any other field id is
    // ignored, and the three handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onPageToolChanged(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> ViewModelPageInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onIntegralInfoChanged(androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.IntegralInfoVo> ViewModelIntegralInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLoadStateChanged(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> ViewModelLoadState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Snapshots and clears the flags under the lock, so a change arriving while this pass runs
    // sets fresh bits for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.zx.box.mine.model.IntegralListVo> viewModelIntegralListGetValue = null;
    com.zx.box.mine.vm.MyIntegralViewModel viewModel = mViewModel;
    java.lang.String viewModelIntegralInfoGetValueOne = null;
    com.zx.box.common.model.PageTool viewModelPageInfoGetValue = null;
    com.zx.box.common.model.LoadState viewModelLoadStateGetValue = null;
    androidx.lifecycle.LiveData<java.util.List<com.zx.box.mine.model.IntegralListVo>> viewModelIntegralList = null;
    java.util.List<com.zx.box.mine.model.IntegralListVo> viewModelIntegralListGetValueOne = null;
    androidx.lifecycle.LiveData<com.zx.box.common.model.PageTool> viewModelPageInfo = null;
    com.zx.box.mine.model.IntegralInfoVo viewModelIntegralInfoGetValue = null;
    androidx.lifecycle.LiveData<com.zx.box.mine.model.IntegralInfoVo> viewModelIntegralInfo = null;
    androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> viewModelLoadState = null;

    // 0x3f covers all six bits. It guards only the reads; each view write below tests its own
    // mask.
    if ((dirtyFlags & 0x3fL) != 0) {


        // Each group runs when its own bit, the model bit 0x10 or the full bit 0x20 is set. For
        // example, a list change alone gives 0x1, and 0x1 & 0x31 is nonzero, so only this group
        // and setItems run.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.integralList
                    viewModelIntegralList = viewModel.getIntegralList();
                }
                // Registers the observer for slot 0 before reading, so later list changes reach
                // onIntegralListChanged. A null LiveData drops any earlier registration, and a
                // null model leaves the value null.
                updateLiveDataRegistration(0, viewModelIntegralList);


                if (viewModelIntegralList != null) {
                    // read viewModel.integralList.getValue()
                    viewModelIntegralListGetValueOne = viewModelIntegralList.getValue();
                }


                // read viewModel.integralList.getValue()
                viewModelIntegralListGetValue = viewModelIntegralListGetValueOne;
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageInfo
                    viewModelPageInfo = viewModel.getPageInfo();
                }
                updateLiveDataRegistration(1, viewModelPageInfo);


                if (viewModelPageInfo != null) {
                    // read viewModel.pageInfo.getValue()
                    viewModelPageInfoGetValue = viewModelPageInfo.getValue();
                }
        }
        // Here the value is turned into text for integralText; an integral of 250 arrives as
        // "250".
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.integralInfo
                    viewModelIntegralInfo = viewModel.getIntegralInfo();
                }
                updateLiveDataRegistration(2, viewModelIntegralInfo);


                if (viewModelIntegralInfo != null) {
                    // read viewModel.integralInfo.getValue()
                    viewModelIntegralInfoGetValue = viewModelIntegralInfo.getValue();
                }


                // read viewModel.integralInfo.getValue().getIntegral(), shown as 0 without info
                viewModelIntegralInfoGetValueOne = String.valueOf(viewModelIntegralInfoGetValue != null ? viewModelIntegralInfoGetValue.getIntegral() : 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadState
                    viewModelLoadState = viewModel.getLoadState();
                }
                updateLiveDataRegistration(3, viewModelLoadState);


                if (viewModelLoadState != null) {
                    // read viewModel.loadState.getValue()
                    viewModelLoadStateGetValue = viewModelLoadState.getValue();
                }
        }
    }
    // All writes come after all reads. A null list is passed to setItems unchanged.
    if ((dirtyFlags & 0x31L) != 0) {

        RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelIntegralListGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        RefreshLayoutBindingAdapter.setLoadState(this.refreshLayout, viewModelLoadStateGetValue);
    }
    // Attached only on a full rebind (0x20), because the listener object never changes and
    // onChange reads mViewModel at the time it is called.
    if ((dirtyFlags & 0x20L) != 0) {

        RefreshLayoutBindingAdapter.setLoadStateListener(this.refreshLayout, loadStateListener);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        RefreshLayoutBindingAdapter.setPageTool(this.refreshLayout, viewModelPageInfoGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integralText, viewModelIntegralInfoGetValueOne);
    }
  }
  // writes the refresh layout's load state back into viewModel.loadState
  public androidx.databinding.InverseBindingListener loadStateListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the state back from the refresh layout. If the model or its loadState is null,
            // the change is dropped.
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




                    // LiveData's setValue must run on the main thread. If the binding's observer
                    // is active, the write comes back through onLoadStateChanged as bit 0x8 and a
                    // rebind that pushes the same state to the layout.
                    viewModelLoadState.setValue(loadState);
                }
            }
        }
    };
}

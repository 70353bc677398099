/*
 * Feeds the cloud device list LiveData of CloudListViewModel into the RecyclerView through
 * RecyclerViewBindingAdapter.data. The view-model setter and the LiveData callback only set bits
 * in mDirtyFlags under the lock and request a rebind. executeBindings snapshots and clears them,
 * re-registers the LiveData and pushes its current value.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.vm.BR;

public class VmActivityCloudListBindingImpl extends VmActivityCloudListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the title bar is found by id (slot 2); the root in slot 0 and the RecyclerView in slot
    // 1 are found through layout tags, which the constructor clears.
    sViewsWithIds.put(R.id.tb, 2);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 device list LiveData changed, 0x2 new view model, 0x4 full refresh; the initial -1
   * marks everything dirty until the constructor's invalidateAll sets 0x4.
   */
  public long mDirtyFlags = -1L;

  
  public VmActivityCloudListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  public VmActivityCloudListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the device list LiveData observed in slot 0.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.zx.box.common.widget.TitleBar) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
          setViewModel((com.zx.box.vm.cloud.vm.CloudListViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the only observed field; any other id returns false.
      case 0 :
        return onChangeViewModelDeviceList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.CloudDeviceVo>>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelDeviceList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.CloudDeviceVo>> ViewModelDeviceList, int fieldId) {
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
    // Snapshot and clear in one lock, so an update arriving during the pass sets a bit for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.util.List<com.zx.box.common.model.CloudDeviceVo>> viewModelDeviceList = null;
    com.zx.box.vm.cloud.vm.CloudListViewModel viewModel = mViewModel;
    java.util.List<com.zx.box.common.model.CloudDeviceVo> viewModelDeviceListGetValue = null;

    // The mask 0x7 covers all three bits, so any change, such as 0x1 from a list update or 0x2
    // from a new model, re-reads and re-submits the whole list.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.deviceList
                    viewModelDeviceList = viewModel.getCloudDeviceList();
                }
                // Replaces the LiveData observed in slot 0, so a new model stops updates from the
                // old list; null clears the slot.
                updateLiveDataRegistration(0, viewModelDeviceList);


                if (viewModelDeviceList != null) {
                    // read viewModel.deviceList.getValue()
                    viewModelDeviceListGetValue = viewModelDeviceList.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // A missing model, LiveData or value passes null to the adapter.
        RecyclerViewBindingAdapter.data(this.recyclerView, viewModelDeviceListGetValue);
    }
  }
}

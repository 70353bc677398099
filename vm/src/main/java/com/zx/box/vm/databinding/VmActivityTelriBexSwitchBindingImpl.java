package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

/**
 * Binding of vm_activity_cloud_phone_switch, the switch model / region page: the system list, the
 * server route list (shown while the chosen system offers places), the data sync options, the
 * upgrade entry and the confirm button.
 */
public class VmActivityTelriBexSwitchBindingImpl extends VmActivityTelriBexSwitchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb, 3);
    sViewsWithIds.put(R.id.rcv, 4);
    sViewsWithIds.put(R.id.sync_rcv, 5);
    sViewsWithIds.put(R.id.btn_upgrade, 6);
    sViewsWithIds.put(R.id.tv_confirm, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /** Bit i is set by the setter of variable i (in declaration order); bit 1 marks the first bind. */
  private long mDirtyFlags = -1L;

  public VmActivityTelriBexSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private VmActivityTelriBexSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.zx.box.common.widget.TitleBar) bindings[3]
        , (com.zx.box.common.widget.CommonButtonView) bindings[7]
        , (android.widget.TextView) bindings[1]
        );
    this.tvServerRouteTitle.setTag(null);
    this.serverRouteRcv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.zx.box.vm.cloud.vm.TelriBexSwitchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.TelriBexSwitchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 observes viewModel.showPlaceView.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
    com.zx.box.vm.cloud.vm.TelriBexSwitchViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelShowPlaceView = null;
    boolean showPlaceView = false;
    // 0x1 viewModel, 0x2 first bind, 0x4 viewModel.showPlaceView changed.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        viewModelShowPlaceView = viewModel.getShowPlaceView();
      }
      updateRegistration(0, viewModelShowPlaceView);
      showPlaceView = viewModelShowPlaceView != null && viewModelShowPlaceView.get();
      com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvServerRouteTitle, showPlaceView);
      com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.serverRouteRcv, showPlaceView);
    }
  }
}

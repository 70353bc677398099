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
 * Binding of vm_fragment2, the local VM tab page that hosts the VM pages: the status bar, the tab
 * strip, the pager and the Android 12 warning entry, shown from vmViewModel as on vm_fragment.
 */
public class VmFragment2BindingImpl extends VmFragment2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusView, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.viewPager2, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /** Bit i is set by the setter of variable i (in declaration order); bit 1 marks the first bind. */
  private long mDirtyFlags = -1L;

  public VmFragment2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private VmFragment2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        , (com.zx.box.common.widget.StatusView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    this.ivWarning.setTag(null);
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
    if (BR.vmViewModel == variableId) {
      setVmViewModel((com.zx.box.vm.viewmodel.VMViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVmViewModel(@Nullable com.zx.box.vm.viewmodel.VMViewModel VmViewModel) {
    this.mVmViewModel = VmViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vmViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 observes vmViewModel.isShowToSetMaxProcess, slot 1 vmViewModel.isActivation.
    if (fieldId != BR._all) {
      return false;
    }
    if (localFieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    if (localFieldId == 1) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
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
    com.zx.box.vm.viewmodel.VMViewModel vmViewModel = mVmViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmViewModelIsShowToSetMaxProcess = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmViewModelIsActivation = null;
    boolean showWarning = false;
    // 0x1 vmViewModel, 0x2 first bind, 0x4 isShowToSetMaxProcess, 0x8 isActivation. As on the VM
    // tab, the warning shows on Android 12 while neither the max-process tip nor activation is.
    if ((dirtyFlags & 0xfL) != 0) {
      if (vmViewModel != null) {
        vmViewModelIsShowToSetMaxProcess = vmViewModel.isShowToSetMaxProcess();
        vmViewModelIsActivation = vmViewModel.isActivation();
      }
      updateLiveDataRegistration(0, vmViewModelIsShowToSetMaxProcess);
      updateLiveDataRegistration(1, vmViewModelIsActivation);
      boolean maxProcessTip = safeUnbox(vmViewModelIsShowToSetMaxProcess != null ? vmViewModelIsShowToSetMaxProcess.getValue() : null);
      boolean activation = safeUnbox(vmViewModelIsActivation != null ? vmViewModelIsActivation.getValue() : null);
      showWarning = vmViewModel != null && !maxProcessTip && !activation && vmViewModel.isAndroid12OrLater();
      com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivWarning, showWarning);
    }
  }
}

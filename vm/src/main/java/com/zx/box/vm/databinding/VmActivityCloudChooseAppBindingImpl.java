/*
 * Drives the confirm button from two LiveData values of ChooseAppViewModel: an Integer button type
 * and a Boolean enabled flag. Setting the model, or a LiveData callback, only ORs a bit into
 * mDirtyFlags under the lock and requests a rebind. executeBindings snapshots and clears the bits,
 * re-reads and re-registers only the LiveData whose bits are set, then pushes the values to
 * tvConfirm.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zx.box.vm.R;

import com.zx.box.vm.BR;

public class VmActivityCloudChooseAppBindingImpl extends VmActivityCloudChooseAppBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 2 to 7 are views found by id; slot 0 (the root) and slot 1 (the confirm button) are
    // found through layout tags, which the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.line, 4);
    sViewsWithIds.put(R.id.viewPager2, 5);
    sViewsWithIds.put(R.id.choose_app_banner, 6);
    sViewsWithIds.put(R.id.choose_app_indicator, 7);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 button type LiveData, 0x2 enabled LiveData, 0x4 new view model, 0x8 full refresh;
   * the initial -1 marks everything dirty until the constructor's invalidateAll sets 0x8.
   */
  public long mDirtyFlags = -1L;

  
  public VmActivityCloudChooseAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 slots cover indices 0 to 7 above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  
  public VmActivityCloudChooseAppBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The two local fields match the two LiveData slots observed in executeBindings; tvConfirm
    // comes from slot 1.
    super(bindingComponent, root, 2
        , (com.zx.box.common.banner.MBanner) bindings[6]
        , (com.zx.box.common.banner.MBannerIndicator) bindings[7]
        , (android.view.View) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (com.zx.box.common.widget.TitleBar) bindings[2]
        , (com.zx.box.common.widget.CommonButtonView) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    this.tvConfirm.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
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
          setViewModel((com.zx.box.vm.local.viewmodel.ChooseAppViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zx.box.vm.local.viewmodel.ChooseAppViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the button type LiveData and slot 1 the enabled LiveData, matching the
    // registrations in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBtnType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelBtnType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBtnType, int fieldId) {
    // Only whole-value notifications set the flag; other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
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
    // Snapshot and clear under one lock, so a change arriving mid-pass sets a bit for the next
    // pass instead of being dropped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zx.box.vm.local.viewmodel.ChooseAppViewModel viewModel = mViewModel;
    int viewModelBtnTypeGetValue = 0;
    boolean viewModelEnabledGetValue = false;

    // Example: a button type update alone gives 0x1, so 0x1 & 0xd runs the type branch while 0x1 &
    // 0xe is 0 and the enabled state is left as is; a new model (0x4) or a full refresh (0x8) runs
    // both.
    if ((dirtyFlags & 0xfL) != 0) {
        // button type: flag 0x1 (live data) | 0x4 (view model)
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Integer> viewModelBtnType = null;
            if (viewModel != null) {
                viewModelBtnType = viewModel.getButtonType();
            }
            // Replaces the LiveData observed in slot 0, so a new model stops updates from the old
            // one; null clears the slot.
            updateLiveDataRegistration(0, viewModelBtnType);
            // A missing model, LiveData or value unboxes to 0.
            viewModelBtnTypeGetValue = ViewDataBinding.safeUnbox(viewModelBtnType != null ? viewModelBtnType.getValue() : null);
        }
        // enabled state: flag 0x2 (live data) | 0x4 (view model)
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Boolean> viewModelEnabled = null;
            if (viewModel != null) {
                viewModelEnabled = viewModel.getButtonEnable();
            }
            updateLiveDataRegistration(1, viewModelEnabled);
            // Here a missing value unboxes to false, which disables the button.
            viewModelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
        }
    }
    // Each value is applied only under the mask used to compute it, so untouched defaults never
    // reach the button.
    if ((dirtyFlags & 0xeL) != 0) {
        this.tvConfirm.setEnabled(viewModelEnabledGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.tvConfirm.setBtnType(viewModelBtnTypeGetValue);
    }
  }
}

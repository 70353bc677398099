/*
 * Shows or hides parts of the cloud desktop layout from two Boolean LiveData values of
 * CPControlViewModel. The setter and the LiveData callbacks only set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later snapshots and clears the bits, re-reads
 * only the values whose bits are set, and applies them through CommonBindingAdapter.isShow. It
 * also owns an included vm_cloud_loading binding and forwards invalidation, pending checks,
 * binding passes and the lifecycle owner to it.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zx.box.vm.R;

import com.zx.box.vm.BR;

public class VmActivityCloudDesktopBindingImpl extends VmActivityCloudDesktopBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight binding slots: slot 1 holds one include of vm_cloud_loading whose binding lands in
    // slot 4, slots 5 to 7 are views found by id, and slots 0 to 3 are found through layout tags,
    // which the constructor then clears.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
        new String[] {"vm_cloud_loading"},
        new int[] {4},
        new int[] {R.layout.vm_cloud_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.surfaceView, 5);
    sViewsWithIds.put(R.id.content_view, 6);
    sViewsWithIds.put(R.id.ll_content_view, 7);
  }

  @Nullable
  public final com.zx.box.vm.databinding.VmCloudLoadingBinding mboundView1;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final ImageView toolbar;

  /**
   * Bit map: 0x1 visible LiveData changed, 0x2 playing LiveData changed, 0x4 new view model, 0x8
   * full refresh; the initial -1 marks everything dirty until the constructor's invalidateAll sets
   * it to 0x8.
   */
  public long mDirtyFlags = -1L;

  
  public VmActivityCloudDesktopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  
  public VmActivityCloudDesktopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot mapping into the parent: topLayout is slot 2, middleLayout slot 6, bottomLayout slot 1
    // (the view holding the loading include), contentContainer slot 7 and surfaceView slot 5; the
    // 2 local fields match the two LiveData observers.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.view.SurfaceView) bindings[5]
        );
    this.bottomLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.zx.box.vm.databinding.VmCloudLoadingBinding) bindings[4];
    setContainedBinding(this.mboundView1);
    this.toolbar = (ImageView) bindings[3];
    this.toolbar.setTag(null);
    this.topLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
    }
    // The included binding is invalidated too, so a full refresh also rebinds the loading view.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are clear.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      if (BR.viewModel == variableId) {
          setViewModel((com.zx.box.vm.cloud.vm.CPControlViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CPControlViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the visible LiveData and slot 1 the playing LiveData, matching the registrations
    // in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
    // Only a whole-value change counts; any other field id returns false and leaves the flags
    // untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPlaying, int fieldId) {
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
    // Reading and clearing the flags together under the lock means changes that arrive while views
    // are being updated set fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelVisibleGetValue = false;
    com.zx.box.vm.cloud.vm.CPControlViewModel viewModel = mViewModel;
    boolean viewModelPlayingGetValue = false;

    // Example: after setViewModel the snapshot is 0x4, and since 0x4 & 0xd and 0x4 & 0xe are both
    // non-zero, both branches run; if only playing changes the snapshot is 0x2, 0x2 & 0xd is 0,
    // and only the loading view is updated. A full refresh (0x8) also passes both masks.
    if ((dirtyFlags & 0xfL) != 0) {
        // visible state: flag 0x1 (live data) | 0x4 (view model)
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Boolean> viewModelVisible = null;
            if (viewModel != null) {
                viewModelVisible = viewModel.getVisible();
            }
            // Replaces the LiveData observed in slot 0, so switching view models stops updates
            // from the old one; null clears the slot.
            updateLiveDataRegistration(0, viewModelVisible);
            // safeUnbox turns a missing model, a missing LiveData or a null value into false.
            viewModelVisibleGetValue = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
        }
        // playing state: flag 0x2 (live data) | 0x4 (view model)
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Boolean> viewModelPlaying = null;
            if (viewModel != null) {
                viewModelPlaying = viewModel.getPlaying();
            }
            updateLiveDataRegistration(1, viewModelPlaying);
            viewModelPlayingGetValue = ViewDataBinding.safeUnbox(viewModelPlaying != null ? viewModelPlaying.getValue() : null);
        }
    }
    // Each apply mask matches its compute mask, so a value still at its default false is never
    // written to a view.
    if ((dirtyFlags & 0xdL) != 0) {
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.topLayout, viewModelVisibleGetValue);
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.toolbar, viewModelVisibleGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(mboundView1.getRoot(), viewModelPlayingGetValue);
    }
    // Runs the included binding's pending work in the same pass, after its root visibility is set.
    executeBindingsOn(mboundView1);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so its LiveData observers follow the same
    // lifecycle.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }
}

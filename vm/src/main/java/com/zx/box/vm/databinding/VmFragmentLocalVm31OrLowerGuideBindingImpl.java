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
 * Binding of vm_fragment_local_vm_31_or_lower_guide, the activation guide for Android 11 and
 * lower: a step bar, pager and open button for phones with wireless debugging and another set for
 * phones without, the phone model picker and the scroll root.
 */
public class VmFragmentLocalVm31OrLowerGuideBindingImpl extends VmFragmentLocalVm31OrLowerGuideBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_select_more, 1);
    sViewsWithIds.put(R.id.nsv_root, 2);
    sViewsWithIds.put(R.id.step_view, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
    sViewsWithIds.put(R.id.tv_open, 5);
    sViewsWithIds.put(R.id.step_view_no_has_wireless_debug, 6);
    sViewsWithIds.put(R.id.view_pager_no_has_wireless_debug, 7);
    sViewsWithIds.put(R.id.tv_open_no_has_wireless_debug, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /** Bit i is set by the setter of variable i (in declaration order); bit 1 marks the first bind. */
  private long mDirtyFlags = -1L;

  public VmFragmentLocalVm31OrLowerGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private VmFragmentLocalVm31OrLowerGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (com.zx.box.vm.local.ui.widget.VMGuideStepView) bindings[3]
        , (com.zx.box.vm.local.ui.widget.VMGuideStepView) bindings[6]
        , (com.zx.box.common.widget.CommonButtonView) bindings[5]
        , (com.zx.box.common.widget.CommonButtonView) bindings[8]
        , (com.zx.box.common.widget.WrapViewPager) bindings[4]
        , (com.zx.box.common.widget.WrapViewPager) bindings[7]
        );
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
    if (BR.model == variableId) {
      setModel((com.zx.box.vm.local.viewmodel.VM31GuideViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.zx.box.vm.local.viewmodel.VM31GuideViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}

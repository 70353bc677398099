/*
 * Connects the my-grade layout to its abstract binding. A static table puts the included banner at
 * slot 1 and the id-mapped views at slots 2 to 4 of the array that mapBindings fills, and the
 * constructor hands those slots to the superclass. In mDirtyFlags, 0x4 marks a full refresh and
 * 0x1 a change reported by the banner. executeBindings clears the flags and runs the banner's
 * pending bindings.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zx.box.mine.R;

import com.zx.box.mine.BR;

public class MineActivityMyGradeBindingImpl extends MineActivityMyGradeBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The table has five slots: the root at 0, the include at 1 and three id-mapped views. The
    // constructor passes the same count to mapBindings.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"mine_my_grade_banner"},
            new int[] {1},
            new int[] {R.layout.mine_my_grade_banner});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.sv_bg, 2);
    sViewsWithIds.put(R.id.titleBar, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MineActivityMyGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public MineActivityMyGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The value 1 is the local field count; its single id, 0, is the one onFieldChange routes to
    // the banner binding.
    super(bindingComponent, root, 1
        , (com.zx.box.mine.databinding.MineMyGradeBannerBinding) bindings[1]
        , (com.zx.box.common.widget.shape.ShapeView) bindings[2]
        , (com.zx.box.common.widget.TitleBar) bindings[3]
        , (com.zx.box.common.widget.ViewPagerWithTabLayout) bindings[4]
        );
    setContainedBinding(this.bannerBinding);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared first and then set by setRootTag, so the root view refers back to
    // this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting the flags to exactly 0x4 replaces any partial bits. The banner is invalidated as
    // well, so both layouts are refreshed on the next rebind.
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    bannerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included banner counts as pending here, even when this binding's own
    // flags are zero.
    if (bannerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included banner binding uses the same lifecycle owner as this binding.
    bannerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.viewModel returns false, telling the caller the variable was not
    // taken.
    if (BR.viewModel == variableId) {
      setViewModel((com.zx.box.mine.vm.MyGradeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zx.box.mine.vm.MyGradeViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBanner((com.zx.box.mine.databinding.MineMyGradeBannerBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeBanner(com.zx.box.mine.databinding.MineMyGradeBannerBinding Banner, int fieldId) {
    // Only a whole-object change (BR._all) marks the banner dirty. Other field ids are ignored
    // and return false.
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
    synchronized(this) {
      // The flags are cleared under the lock before the banner is bound, so a change reported
      // during binding sets new bits for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(bannerBinding);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Resolves the message screen's title bar, tab layout, divider and ViewPager2 from the inflated
 * tree and keeps the model passed to setViewModel. No values are bound to views, so each rebind
 * only clears the dirty flags.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;
import com.zx.box.mine.vm.MyMessageViewModel;

import com.zx.box.mine.BR;

public class MineActivityMyMessageBindingImpl extends MineActivityMyMessageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_nav, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.title_view_line, 3);
    sViewsWithIds.put(R.id.vp, 4);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public MineActivityMyMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills five slots: the root in 0 and the four id views in 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public MineActivityMyMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed slots, so no field change is ever reported to onFieldChange.
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (com.zx.box.common.widget.TitleBar) bindings[1]
        , (android.view.View) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Marks a pending bind, so hasPendingBindings is true until executeBindings clears it.
      mDirtyFlags = 2L;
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
    // The id matched is BR.viewModel, the id of the variable that setViewModel stores.
    if (BR.viewModel == variableId) {
      setViewModel((MyMessageViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the model. No dirty bit is set and no rebind is requested, since executeBindings
   * reads nothing from it.
   */
  public void setViewModel(@Nullable MyMessageViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no views to update; clearing the flags under the lock is the whole pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

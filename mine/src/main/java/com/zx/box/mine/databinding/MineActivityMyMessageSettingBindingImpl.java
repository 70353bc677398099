/*
 * Resolves the message settings views from the inflated tree. mapBindings fills ten slots, the
 * root plus nine views found by id, and the constructor hands four row layouts, four switches and
 * the title bar to the base class. No variables and no observed values exist, so a rebind only
 * clears the dirty flag.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;

public class MineActivityMyMessageSettingBindingImpl extends MineActivityMyMessageSettingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is the slot of that view in the array the three-argument constructor reads, from
    // 1 to 9, with 0 for the root.
    sViewsWithIds.put(R.id.tb_nav, 1);
    sViewsWithIds.put(R.id.layout_reply, 2);
    sViewsWithIds.put(R.id.sw_reply, 3);
    sViewsWithIds.put(R.id.layout_like, 4);
    sViewsWithIds.put(R.id.sw_like, 5);
    sViewsWithIds.put(R.id.layout_follow, 6);
    sViewsWithIds.put(R.id.sw_follow, 7);
    sViewsWithIds.put(R.id.layout_system, 8);
    sViewsWithIds.put(R.id.sw_system, 9);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public MineActivityMyMessageSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public MineActivityMyMessageSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order differs from the slot order; for example, layoutFollow is slot 6. A wrong
    // index hands a row the wrong view or fails the cast.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.Switch) bindings[7]
        , (android.widget.Switch) bindings[5]
        , (android.widget.Switch) bindings[3]
        , (android.widget.Switch) bindings[9]
        , (com.zx.box.common.widget.TitleBar) bindings[1]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 is the only bit set, and it keeps hasPendingBindings true until executeBindings clears
      // it.
      mDirtyFlags = 1L;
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

  /**
   * Returns true for any id and stores nothing, because the base class has no variable field to
   * store into.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can arrive.
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no bound values, so a pass just clears the flag under the lock.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

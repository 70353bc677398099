/*
 * Implements the DialogJumpWechatBinding contract for its layout: mapBindings gathers the root
 * ConstraintLayout and four id'd views into a five-slot array, and the constructor hands them to
 * the base class. The four views are two CommonButtonView buttons and two TextViews. No
 * expressions are bound, so mDirtyFlags only records whether a rebind is pending. invalidateAll
 * sets it and schedules a pass, and executeBindings clears it.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

public class DialogJumpWechatBindingImpl extends DialogJumpWechatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.btn_negative, 3);
    sViewsWithIds.put(R.id.btn_positive, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogJumpWechatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the root in slot 0 plus the four ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogJumpWechatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Buttons come first to match the base constructor: btnNegative is slot 3 and btnPositive slot
    // 4, then tvContent slot 2 and tvTitle slot 1.
    super(bindingComponent, root, 0
        , (com.zx.box.common.widget.CommonButtonView) bindings[3]
        , (com.zx.box.common.widget.CommonButtonView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidate flag
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Starts true from the all-ones initial value and stays so until the first
        // executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

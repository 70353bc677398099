/*
 * Implements the dialog_cp_common_confirm binding: a single mapBindings pass over the inflated
 * tree fills a nine-slot array with the root ConstraintLayout and the eight id'd views. Those
 * views go to DialogCpCommonConfirmBinding. The layout has no bound expressions, so the class only
 * keeps a pending-rebind bit in mDirtyFlags. invalidateAll sets that bit and executeBindings
 * clears it, both under the instance lock.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

public class DialogCpCommonConfirmBindingLandImpl extends DialogCpCommonConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots start at 1 because slot 0 holds the root; a new id'd view needs the next slot and a
    // larger array size below.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.ns_content, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.cl_expand, 4);
    sViewsWithIds.put(R.id.btn_negative, 5);
    sViewsWithIds.put(R.id.btn_positive, 6);
    sViewsWithIds.put(R.id.cl_tip, 7);
    sViewsWithIds.put(R.id.tv_tip, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogCpCommonConfirmBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogCpCommonConfirmBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the base constructor, so slots are picked out of order: btnNegative is slot 5
    // and tvTitle is slot 1.
    super(bindingComponent, root, 0
        , (com.zx.box.common.widget.CommonButtonView) bindings[5]
        , (com.zx.box.common.widget.CommonButtonView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.zx.box.common.widget.MaxNestedScrollView) bindings[2]
        , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root so the binding can later be looked up from it.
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
        // Any nonzero bit counts as pending, including the all-ones starting value.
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
    // Clearing is the whole pass, because there are no view values to compute.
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

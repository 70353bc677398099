/*
 * Implements the activity_web_view binding: one mapBindings pass over the inflated tree collects
 * the root ConstraintLayout and eight id'd views and hands them to ActivityWebViewBinding. After
 * that the class only tracks whether a rebind is pending. The layout binds no expressions, so
 * executeBindings just clears mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings
 * all read or write that field under the instance lock.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to its slot in the bindings array; slot 0 is the root, so slots 1 to 8 plus the
    // root make the 9 passed to mapBindings.
    sViewsWithIds.put(R.id.state_view, 1);
    sViewsWithIds.put(R.id.tb_nav, 2);
    sViewsWithIds.put(R.id.webView_container, 3);
    sViewsWithIds.put(R.id.x5_webView, 4);
    sViewsWithIds.put(R.id.layout_webView, 5);
    sViewsWithIds.put(R.id.ll_service_contact, 6);
    sViewsWithIds.put(R.id.tv_service_contact, 7);
    sViewsWithIds.put(R.id.rl_service_contact, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: layoutWebView is
    // slot 5 and x5WebView is slot 4.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.zx.box.common.widget.StatusView) bindings[1]
        , (com.zx.box.common.widget.TitleBar) bindings[2]
        , (com.zx.box.common.widget.CommonButtonView) bindings[7]
        , (android.widget.FrameLayout) bindings[3]
        , (com.tencent.smtt.sdk.WebView) bindings[4]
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
        // 0x1L is the only flag and stands for everything, so assigning rather than OR-ing loses
        // nothing.
        mDirtyFlags = 0x1L;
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
    // There is nothing to write to the views, so clearing the flags is what ends the pending
    // state.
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

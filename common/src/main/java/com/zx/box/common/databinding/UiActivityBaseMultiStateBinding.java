/*
 * Declares the binding for a base activity layout that holds a content FrameLayout, a
 * MultiStateView and a TitleBar, all passed in by a subclass.
 */
package com.zx.box.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.MultiStateView;
import com.zx.box.common.widget.TitleBar;

public abstract class UiActivityBaseMultiStateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseContent;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Arguments come in the order content, state view, title bar, which need not match the layout's
   * slot numbers.
   */
  public UiActivityBaseMultiStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout baseContent, MultiStateView stateView,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContent = baseContent;
    this.stateView = stateView;
    this.titleBar = titleBar;
  }
}

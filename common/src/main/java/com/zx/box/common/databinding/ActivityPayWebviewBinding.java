/*
 * Exposes the one WebView of its layout as a final field. A subclass constructor sets it once and
 * also hands the base class its binding component, root view and observed-field count.
 */
package com.zx.box.common.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPayWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  public ActivityPayWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }
}

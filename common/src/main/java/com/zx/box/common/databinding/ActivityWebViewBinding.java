/*
 * Holds typed references to the eight views of the activity_web_view layout and offers static
 * factories that either inflate that layout or bind an already inflated root. A subclass such as
 * ActivityWebViewBindingImpl finds the views and passes them to the constructor, where each final
 * field is set once. Factories without a component argument forward to their overloads with
 * DataBindingUtil.getDefaultComponent(). Those overloads call inflateInternal with
 * R.layout.activity_web_view or, for bind, ViewDataBinding.bind on an existing view, so every path
 * uses the same layout id.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;
import com.zx.box.common.R;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.StatusView;
import com.zx.box.common.widget.TitleBar;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutWebView;

  @NonNull
  public final LinearLayout llServiceContact;

  @NonNull
  public final RelativeLayout rlServiceContact;

  @NonNull
  public final StatusView stateView;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final CommonButtonView tvServiceContact;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Typed as the Tencent X5 SDK WebView rather than android.webkit.WebView, so callers must use
   * that SDK's API on it.
   */
  @NonNull
  public final WebView x5WebView;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observable-field tracking; the views
   * arrive already cast by the subclass and are never reassigned.
   */
  public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutWebView, LinearLayout llServiceContact, RelativeLayout rlServiceContact,
      StatusView stateView, TitleBar tbNav, CommonButtonView tvServiceContact,
      FrameLayout webViewContainer, WebView x5WebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutWebView = layoutWebView;
    this.llServiceContact = llServiceContact;
    this.rlServiceContact = rlServiceContact;
    this.stateView = stateView;
    this.tbNav = tbNav;
    this.tvServiceContact = tvServiceContact;
    this.webViewContainer = webViewContainer;
    this.x5WebView = x5WebView;
  }

  /**
   * The default component is whatever was set through DataBindingUtil.setDefaultComponent, and it
   * may be null.
   */
  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params and the root is returned
    // unattached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use the <code>DataBindingUtil</code> class to retrieve the Binding.
   */
  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_web_view layout for the cast to this type to hold.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityWebViewBinding)ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent-derived layout params.
    return (ActivityWebViewBinding)ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }
}

/*
 * Holds final references to a close button, title text, divider and a WebView, plus a rule String.
 * A subclass sets the String through setRule, and getRule returns the stored value, which is null
 * before the first set.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MineDialogGuildRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final WebView ruleWebView;

  /**
   * Mutable, unlike the view fields; getRule returns it exactly as stored.
   */
  @Bindable
    public String mRule;

  public MineDialogGuildRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView titleText, View divider, WebView ruleWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.divider = divider;
    this.ruleWebView = ruleWebView;
  }

  public abstract void setRule(@Nullable String rule);

    @Nullable
    public String getRule() {
        return mRule;
    }
}

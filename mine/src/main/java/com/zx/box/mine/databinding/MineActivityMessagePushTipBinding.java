package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;

/**
 * Holds the views of the notification permission screen: the title bar and the open button.
 */
public abstract class MineActivityMessagePushTipBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView btnOpen;

  @NonNull
  public final TitleBar tbNav;

  public MineActivityMessagePushTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonView btnOpen,
      TitleBar tbNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.tbNav = tbNav;
  }

  @NonNull
  public static MineActivityMessagePushTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMessagePushTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMessagePushTipBinding>inflateInternal(inflater, R.layout.mine_activity_message_push_tip, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMessagePushTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMessagePushTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMessagePushTipBinding>inflateInternal(inflater, R.layout.mine_activity_message_push_tip, null, false, component);
  }

  public static MineActivityMessagePushTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMessagePushTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityMessagePushTipBinding)bind(component, view, R.layout.mine_activity_message_push_tip);
  }
}

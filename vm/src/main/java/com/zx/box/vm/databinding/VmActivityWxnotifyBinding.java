package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeImageView;
import com.zx.box.vm.R;

/**
 * Binding of vm_activity_wxnotify, the page that explains how to turn on WeChat notifications: two
 * steps with texts and a picture, and an explanation.
 */
public abstract class VmActivityWxnotifyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeImageView ivWxMenu;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvExplainContent;

  @NonNull
  public final TextView tvStep1Content;

  @NonNull
  public final TextView tvStep1Title;

  @NonNull
  public final TextView tvStep2Content;

  @NonNull
  public final TextView tvStep2Title;

  protected VmActivityWxnotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeImageView ivWxMenu,
      TitleBar tb,
      TextView tvExplain,
      TextView tvExplainContent,
      TextView tvStep1Content,
      TextView tvStep1Title,
      TextView tvStep2Content,
      TextView tvStep2Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWxMenu = ivWxMenu;
    this.tb = tb;
    this.tvExplain = tvExplain;
    this.tvExplainContent = tvExplainContent;
    this.tvStep1Content = tvStep1Content;
    this.tvStep1Title = tvStep1Title;
    this.tvStep2Content = tvStep2Content;
    this.tvStep2Title = tvStep2Title;
  }

  @NonNull
  public static VmActivityWxnotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityWxnotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityWxnotifyBinding>inflateInternal(inflater, R.layout.vm_activity_wxnotify, root, attachToRoot, component);
  }

  @NonNull
  public static VmActivityWxnotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityWxnotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmActivityWxnotifyBinding>inflateInternal(inflater, R.layout.vm_activity_wxnotify, null, false, component);
  }

  public static VmActivityWxnotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityWxnotifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityWxnotifyBinding)bind(component, view, R.layout.vm_activity_wxnotify);
  }
}

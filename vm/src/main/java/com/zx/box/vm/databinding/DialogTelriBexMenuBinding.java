package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.model.CloudDeviceVo;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.R;

/**
 * Binding of dialog_cloud_phone_menu, the bottom menu of one cloud phone: its name and play type
 * over the list of actions.
 */
public abstract class DialogTelriBexMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final View splitLine;

  @NonNull
  public final ShapeTextView stPlay;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @Bindable
  protected CloudDeviceVo mData;

  protected DialogTelriBexMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      RecyclerView rcv,
      View splitLine,
      ShapeTextView stPlay,
      AppCompatTextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.rcv = rcv;
    this.splitLine = splitLine;
    this.stPlay = stPlay;
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setData(@Nullable CloudDeviceVo data);

  @Nullable
  public CloudDeviceVo getData() {
    return mData;
  }

  @NonNull
  public static DialogTelriBexMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTelriBexMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTelriBexMenuBinding>inflateInternal(inflater, R.layout.dialog_cloud_phone_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTelriBexMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTelriBexMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTelriBexMenuBinding>inflateInternal(inflater, R.layout.dialog_cloud_phone_menu, null, false, component);
  }

  public static DialogTelriBexMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTelriBexMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTelriBexMenuBinding)bind(component, view, R.layout.dialog_cloud_phone_menu);
  }
}

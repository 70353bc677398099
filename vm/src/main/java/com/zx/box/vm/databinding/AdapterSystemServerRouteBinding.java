package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.PlaceInfoVo;

/**
 * Binding of adapter_system_server_route: one selectable row; data and its state are bound by the subclass.
 */
public abstract class AdapterSystemServerRouteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tvRtt;

  @Bindable
  protected PlaceInfoVo mData;

  protected AdapterSystemServerRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent,
      ConstraintLayout clRoot,
      TextView content,
      TextView tvRtt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.content = content;
    this.tvRtt = tvRtt;
  }

  public abstract void setData(@Nullable PlaceInfoVo data);

  @Nullable
  public PlaceInfoVo getData() {
    return mData;
  }

  @NonNull
  public static AdapterSystemServerRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSystemServerRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSystemServerRouteBinding>inflateInternal(inflater, R.layout.adapter_system_server_route, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSystemServerRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSystemServerRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterSystemServerRouteBinding>inflateInternal(inflater, R.layout.adapter_system_server_route, null, false, component);
  }

  public static AdapterSystemServerRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSystemServerRouteBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSystemServerRouteBinding)bind(component, view, R.layout.adapter_system_server_route);
  }
}

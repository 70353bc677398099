/*
 * Describes the system select dialog: typed references to its ten views plus three bindable
 * inputs, which are an observable appointed OS, the current OS and a type code. The setters are
 * abstract, so writing the inputs goes through the subclass, which marks them dirty and schedules
 * a rebind. The getters just return the stored fields. As with the group name binding, inflate and
 * bind resolve the layout dialog_system_select through ViewDataBinding and hand back this abstract
 * type.
 */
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.vm.R;

public abstract class DialogSystemSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clUpgradeTelriBex;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView syncRcv;

  @NonNull
  public final TextView tvImproveThePerformanceOfTelriBex;

  @NonNull
  public final TextView tvSyncData;

  @NonNull
  public final TextView tvSystemSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public so the binding machinery can reach it, but assign it through setAppointOs so the
   * observable is registered and a rebind is queued; a direct write does not by itself schedule a
   * rebind.
   */
  @Bindable
  public ObservableInt mAppointOs;

  /**
   * Null is read as 0 when the views are bound, so with type 2 an unset OS matches an unset
   * appointed OS.
   */
  @Bindable
  public Integer mOs;

  /**
   * Type 1 and type 2 select different dialog content; any other value, null included, gets the
   * same texts and colours as type 2 but hides the upgrade section.
   */
  @Bindable
  public Integer mType;

  public DialogSystemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, ConstraintLayout clBottom,
      ConstraintLayout clUpgradeTelriBex, RecyclerView rcv, RecyclerView syncRcv,
      TextView tvImproveThePerformanceOfTelriBex, TextView tvSyncData, TextView tvSystemSelect,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clBottom = clBottom;
    this.clUpgradeTelriBex = clUpgradeTelriBex;
    this.rcv = rcv;
    this.syncRcv = syncRcv;
    this.tvImproveThePerformanceOfTelriBex = tvImproveThePerformanceOfTelriBex;
    this.tvSyncData = tvSyncData;
    this.tvSystemSelect = tvSystemSelect;
    this.tvTitle = tvTitle;
  }

  public abstract void setAppointOs(@Nullable ObservableInt appointOs);

  @Nullable
  public ObservableInt getAppointOs() {
    return mAppointOs;
  }

  public abstract void setOs(@Nullable Integer os);

  @Nullable
  public Integer getOs() {
    return mOs;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static DialogSystemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSystemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSystemSelectBinding>inflateInternal(inflater, R.layout.dialog_system_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSystemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSystemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller attaches the root view.
    return ViewDataBinding.<DialogSystemSelectBinding>inflateInternal(inflater, R.layout.dialog_system_select, null, false, component);
  }

  public static DialogSystemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSystemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSystemSelectBinding)bind(component, view, R.layout.dialog_system_select);
  }
}

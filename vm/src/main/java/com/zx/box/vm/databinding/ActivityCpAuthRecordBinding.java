/*
 * Declares the typed handle for the activity_cp_auth_record layout: its RecyclerView and TitleBar,
 * plus a bindable CpAuthRecordViewModel. Static inflate and bind factories create the binding from
 * the layout id through ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil's default component, and the deprecated ones forward whatever component they
 * receive.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CpAuthRecordViewModel;

public abstract class ActivityCpAuthRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar tbNav;

  /**
   * Only setViewModel in the subclass writes this field, so getViewModel returns null until a
   * model has been set.
   */
  @Bindable
  public CpAuthRecordViewModel mViewModel;

  public ActivityCpAuthRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TitleBar tbNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tbNav = tbNav;
  }

  @Nullable
  public CpAuthRecordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * An implementation must also mark the binding dirty and request a rebind, as
   * ActivityCpAuthRecordBindingImpl does; otherwise the list is not refreshed for the new model.
   */
  public abstract void setViewModel(@Nullable CpAuthRecordViewModel viewModel);

  @NonNull
  public static ActivityCpAuthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpAuthRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root gets no layout
    // params from any container.
    return ViewDataBinding.<ActivityCpAuthRecordBinding>inflateInternal(inflater, R.layout.activity_cp_auth_record, null, false, component);
  }

  @NonNull
  public static ActivityCpAuthRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpAuthRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpAuthRecordBinding>inflateInternal(inflater, R.layout.activity_cp_auth_record, root, attachToRoot, component);
  }

  public static ActivityCpAuthRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpAuthRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to activity_cp_auth_record.
    return (ActivityCpAuthRecordBinding)bind(component, view, R.layout.activity_cp_auth_record);
  }
}

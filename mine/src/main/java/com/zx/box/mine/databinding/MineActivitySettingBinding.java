/*
 * Declares the settings-screen binding type: final references to the layout's views, the bindable
 * variables data and config, and static factories that inflate or bind the mine_activity_setting
 * layout. Each factory without a component argument passes DataBindingUtil's default component to
 * its deprecated counterpart, which does the work through ViewDataBinding. A concrete subclass
 * supplies the setters, which decide whether a change marks bindings dirty and schedules a rebind.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.base.utils.BuildConfigHelper;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.UpGradeViewModel;
import com.zx.box.mine.widget.PersonInfoItemView;

public abstract class MineActivitySettingBinding extends ViewDataBinding {
  /**
   * Field definitions.
   */
  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final TextView tvFilings;

  @NonNull
  public final TextView tvViewUpdate;

  @NonNull
  public final AppCompatTextView tvViewUpdateTag;

  @NonNull
  public final PersonInfoItemView viewClear;

  @NonNull
  public final PersonInfoItemView viewCommunity;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final TextView viewLogout;

  @NonNull
  public final PersonInfoItemView viewPrivate;

  @NonNull
  public final PersonInfoItemView viewReportLog;

  @NonNull
  public final PersonInfoItemView viewSecurity;

  @NonNull
  public final PersonInfoItemView viewService;

  @NonNull
  public final ConstraintLayout viewUpdate;

  /**
   * Written by the subclass's setData and returned unchanged by getData().
   */
  @Bindable
  public UpGradeViewModel mData;

  /**
   * Written by the subclass's setConfig and returned unchanged by getConfig().
   */
  @Bindable
  public BuildConfigHelper mConfig;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; each view argument is
   * stored unchanged in the final field of the same name.
   */
  public MineActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar tbNav, TextView tvFilings, TextView tvViewUpdate, AppCompatTextView tvViewUpdateTag,
      PersonInfoItemView viewClear, PersonInfoItemView viewCommunity, View viewLine,
      View viewLine1, View viewLine3, TextView viewLogout, PersonInfoItemView viewPrivate,
      PersonInfoItemView viewReportLog, PersonInfoItemView viewSecurity,
      PersonInfoItemView viewService, ConstraintLayout viewUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbNav = tbNav;
    this.tvFilings = tvFilings;
    this.tvViewUpdate = tvViewUpdate;
    this.tvViewUpdateTag = tvViewUpdateTag;
    this.viewClear = viewClear;
    this.viewCommunity = viewCommunity;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine3 = viewLine3;
    this.viewLogout = viewLogout;
    this.viewPrivate = viewPrivate;
    this.viewReportLog = viewReportLog;
    this.viewSecurity = viewSecurity;
    this.viewService = viewService;
    this.viewUpdate = viewUpdate;
  }

  /**
   * Abstract so the concrete binding can mark its own dirty bits and request a rebind when the
   * variable changes.
   */
  public abstract void setData(@Nullable UpGradeViewModel data);

  public abstract void setConfig(@Nullable BuildConfigHelper config);

  @Nullable
  public UpGradeViewModel getData() {
    return mData;
  }

  @Nullable
  public BuildConfigHelper getConfig() {
    return mConfig;
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.mine_activity_setting, attaching to root only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<MineActivitySettingBinding>inflateInternal(inflater, R.layout.mine_activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<MineActivitySettingBinding>inflateInternal(inflater, R.layout.mine_activity_setting, null, false, component);
  }

  public static MineActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for view; the cast relies on that binding
    // being of this type.
    return (MineActivitySettingBinding)bind(component, view, R.layout.mine_activity_setting);
  }
}

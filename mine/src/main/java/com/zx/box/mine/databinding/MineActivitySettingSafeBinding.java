/*
 * Holds final references to a title bar, a divider line and five PersonInfoItemView rows, all set
 * once in the constructor. It declares no bindable variable, so binding never writes anything into
 * these views.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.widget.PersonInfoItemView;

public abstract class MineActivitySettingSafeBinding extends ViewDataBinding {
  @NonNull
  public final PersonInfoItemView onlineDevicesManager;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final PersonInfoItemView viewBindPhone;

  @NonNull
  public final PersonInfoItemView viewCertification;

  @NonNull
  public final PersonInfoItemView viewDestroyAccount;

  @NonNull
  public final View viewLine;

  @NonNull
  public final PersonInfoItemView viewPasswordUpdate;

  /**
   * The order of the view parameters must match the subclass's super call, which passes them by
   * slot number rather than in layout order.
   */
  public MineActivitySettingSafeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PersonInfoItemView onlineDevicesManager, TitleBar tbNav, PersonInfoItemView viewBindPhone,
      PersonInfoItemView viewCertification, PersonInfoItemView viewDestroyAccount, View viewLine,
      PersonInfoItemView viewPasswordUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onlineDevicesManager = onlineDevicesManager;
    this.tbNav = tbNav;
    this.viewBindPhone = viewBindPhone;
    this.viewCertification = viewCertification;
    this.viewDestroyAccount = viewDestroyAccount;
    this.viewLine = viewLine;
    this.viewPasswordUpdate = viewPasswordUpdate;
  }
}

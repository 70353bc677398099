/*
 * Declares one RadioButton for a reason row and the LogoutReasonVo bound to it. A subclass passes
 * the button in and implements setLogoutReason; getLogoutReason returns the field as last
 * assigned.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.model.LogoutReasonVo;

public abstract class MineItemDestroyReasonBinding extends ViewDataBinding {

  @NonNull
  public final RadioButton reasonButton;
  /**
   * Written by the subclass's setLogoutReason; null is allowed.
   */
  @Bindable
    public LogoutReasonVo mLogoutReason;
  public MineItemDestroyReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton reasonButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonButton = reasonButton;
  }
  public abstract void setLogoutReason(@Nullable LogoutReasonVo logoutReason);

    @Nullable
    public LogoutReasonVo getLogoutReason() {
        return mLogoutReason;
    }
}

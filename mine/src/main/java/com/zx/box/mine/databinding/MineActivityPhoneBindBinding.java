/*
 * Holds final references to the phone-binding screen's two edit fields, clear icon, title bar, two
 * buttons and countdown text, plus the current MineViewModel. The constructor fixes the view
 * references. The view model can change later through setViewModel, which a subclass must
 * implement so that it stores the value and schedules a rebind. getViewModel only reads the stored
 * field.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.mine.vm.MineViewModel;

public abstract class MineActivityPhoneBindBinding extends ViewDataBinding {
  @NonNull
  public final EditText verifyCodeEdit;

  @NonNull
  public final EditText phoneNumEdit;

  @NonNull
  public final ImageView clearPhoneIcon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView submitButton;

  @NonNull
  public final CommonButtonView confirmButton;

  @NonNull
  public final TextView countdownText;

  /**
   * The subclass reads this when it rebinds. It stays null until setViewModel is called, and
   * getViewModel returns it as is.
   */
  @Bindable
    public MineViewModel mViewModel;

  public MineActivityPhoneBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText verifyCodeEdit, EditText phoneNumEdit, ImageView clearPhoneIcon, TitleBar titleBar,
      ShapeTextView submitButton, CommonButtonView confirmButton, TextView countdownText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyCodeEdit = verifyCodeEdit;
    this.phoneNumEdit = phoneNumEdit;
    this.clearPhoneIcon = clearPhoneIcon;
    this.titleBar = titleBar;
    this.submitButton = submitButton;
    this.confirmButton = confirmButton;
    this.countdownText = countdownText;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }
}

/*
 * Holds the first step's icon and title and the second step's title of the on-hook tip dialog as
 * final fields taken from the constructor. No variables are declared and no fields are observed.
 */
package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VmDialogOnHookTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView step1Icon;

  @NonNull
  public final TextView step1Title;

  @NonNull
  public final TextView step2Title;

  public VmDialogOnHookTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView step1Icon, TextView step1Title, TextView step2Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.step1Icon = step1Icon;
    this.step1Title = step1Title;
    this.step2Title = step2Title;
  }
}

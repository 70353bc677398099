/*
 * Abstract binding for a dialog layout that exposes two views, the button btOk and the view vTop,
 * as final fields supplied once through the constructor.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;

public abstract class VmDialogVmGuideBinding extends ViewDataBinding {

  @NonNull
  public final CommonButtonView btOk;

  @NonNull
  public final View vTop;

  public VmDialogVmGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonView btOk, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.vTop = vTop;
  }
}

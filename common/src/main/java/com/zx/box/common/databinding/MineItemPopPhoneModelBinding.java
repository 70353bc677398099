/*
 * Declares a row with a ShapeView and a title TextView, along with a bindable PhoneModelVo. The
 * constructor stores the two views, and setPhoneModelVo is abstract, so writing the model into the
 * row is left to the subclass.
 */
package com.zx.box.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.PhoneModelVo;
import com.zx.box.common.widget.shape.ShapeView;

public abstract class MineItemPopPhoneModelBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final TextView title;

  @Bindable
  public PhoneModelVo mPhoneModelVo;

  public MineItemPopPhoneModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeView shapeView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeView = shapeView;
    this.title = title;
  }

  public abstract void setPhoneModelVo(@Nullable PhoneModelVo phoneModelVo);
}

/*
 * Declares the views of an SMS code input area: an EditText, a delete icon, a ShapeLinearLayout
 * container and a SmsCodeTextView. It also declares three bindable values: a
 * MutableLiveData<String> code, a View.OnClickListener for the delete action and a plain String
 * text. Each value has an abstract setter, and implementing it is left to the subclass; the
 * constructor only stores the four views.
 */
package com.zx.box.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.widget.SmsCodeTextView;
import com.zx.box.common.widget.shape.ShapeLinearLayout;

public abstract class LayoutEditSmsCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView delIcon;

  @NonNull
  public final ShapeLinearLayout container;

  @NonNull
  public final SmsCodeTextView smsCodeTextView;

  /**
   * The code is held as a MutableLiveData, while mText is a plain String.
   */
  @Bindable
  public MutableLiveData<String> mCode;

  @Bindable
  public View.OnClickListener mDelClick;

  @Bindable
  public String mText;

  public LayoutEditSmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, ImageView delIcon, ShapeLinearLayout container, SmsCodeTextView smsCodeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.delIcon = delIcon;
    this.container = container;
    this.smsCodeTextView = smsCodeTextView;
  }

  public abstract void setCode(@Nullable MutableLiveData<String> code);

  public abstract void setDelClick(@Nullable View.OnClickListener delClick);

  public abstract void setText(@Nullable String text);
}

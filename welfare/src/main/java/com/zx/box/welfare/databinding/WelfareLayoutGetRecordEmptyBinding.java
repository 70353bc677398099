package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;

/**
 * Binding for the empty claim record: a picture, a message and the button that leads to the gifts.
 */
public abstract class WelfareLayoutGetRecordEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * 去领取
   */
  @NonNull
  public final CommonButtonView tvGet;

  @NonNull
  public final TextView messageView;

  public WelfareLayoutGetRecordEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, CommonButtonView tvGet, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvGet = tvGet;
    this.messageView = messageView;
  }
}

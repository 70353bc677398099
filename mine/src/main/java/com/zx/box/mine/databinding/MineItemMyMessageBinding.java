/*
 * Holds the views of one message row and the MessageVo shown in it. setMessageItem is left to a
 * concrete subclass, which stores the item and writes its fields into the views. The constructor
 * hands the binding component, root and local field count to ViewDataBinding and then stores the
 * five views, which stay fixed for the life of the binding.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.MessageVo;
import com.zx.box.common.widget.shape.ShapeView;

public abstract class MineItemMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  /**
   * The subclass ties this view's visibility to the item's checked value being 0.
   */
  @NonNull
  public final ShapeView dotView;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Null until the subclass setter runs; getMessageItem returns it as stored.
   */
  @Bindable
    public MessageVo mMessageItem;

  /**
   * The subclass fills these from binding slots 1, 4, 2, 5 and 3 in parameter order.
   */
  public MineItemMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, AppCompatTextView subtitleText, ShapeView dotView,
      AppCompatTextView timeText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.dotView = dotView;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  public abstract void setMessageItem(@Nullable MessageVo messageItem);

    @Nullable
    public MessageVo getMessageItem() {
        return mMessageItem;
    }
}

/*
 * Holds the views of one liked-item row and the MyLikeVo shown in it. A concrete subclass
 * implements setLikeItem to store the item and write its fields into those views. The constructor
 * passes the binding component, root view and local field count to ViewDataBinding before storing
 * the views, so the view fields are set once and never change.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.model.MyLikeVo;

public abstract class MineItemMyLikeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final HtmlTagTextView contentText;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final AppCompatImageView levelImage;

  @NonNull
  public final AppCompatTextView nickNameText;

  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Found by its id rather than by a binding tag, and the row's bindings never write to it.
   */
  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Only the subclass setter writes this field, and getLikeItem returns it unchanged, so it stays
   * null until an item is set.
   */
  @Bindable
    public MyLikeVo mLikeItem;

  /**
   * The parameter order differs from the field order. The subclass fills these from binding slots
   * 1, 2, 4, 5, 8, 7, 6 and 3 in that order, so any reordering here must be matched there.
   */
  public MineItemMyLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, ImageView frameImage, AppCompatImageView levelImage,
      HtmlTagTextView contentText, AppCompatTextView tvDesc, ShapeView shapeView,
      AppCompatTextView timeText, AppCompatTextView nickNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.frameImage = frameImage;
    this.levelImage = levelImage;
    this.contentText = contentText;
    this.tvDesc = tvDesc;
    this.shapeView = shapeView;
    this.timeText = timeText;
    this.nickNameText = nickNameText;
  }

  public abstract void setLikeItem(@Nullable MyLikeVo likeItem);

    @Nullable
    public MyLikeVo getLikeItem() {
        return mLikeItem;
    }
}

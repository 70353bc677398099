package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.ForumInfoVo;

/**
 * It has the same fields and ForumInfoVo type as BbsItemForumOtherBinding. Neither class extends
 * the other, so they are not interchangeable.
 */
public abstract class BbsItemForumGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @Bindable
  public ForumInfoVo mForumInfo;

  /**
   * iconImage comes before nameText. Both fields are final.
   */
  public BbsItemForumGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  /**
   * Null is a permitted argument.
   */
  public abstract void setForumInfo(@Nullable ForumInfoVo forumInfo);
}

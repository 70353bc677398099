package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.TopicVo;
import com.zx.box.common.widget.TextDrawable;

/**
 * Ranked hot-topic row in search, which adds hotTopicRankText to the plain topic row.
 */
public abstract class BbsItemSearchTopicHotBinding extends ViewDataBinding {

  @NonNull
  public final ImageView hotTopicImage;

  @NonNull
  public final TextDrawable hotTopicNameText;

  @NonNull
  public final TextView hotTopicCountText;

  @NonNull
  public final TextView hotTopicRankText;

  @Bindable
  public TopicVo mHotTopic;

  /**
   * hotTopicCountText and hotTopicRankText are both TextView, so swapping these two arguments
   * compiles but shows count and rank in each other's place.
   */
  public BbsItemSearchTopicHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView hotTopicImage, TextDrawable hotTopicNameText,
                                         TextView hotTopicCountText, TextView hotTopicRankText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotTopicImage = hotTopicImage;
    this.hotTopicNameText = hotTopicNameText;
    this.hotTopicCountText = hotTopicCountText;
    this.hotTopicRankText = hotTopicRankText;
  }

  public abstract void setHotTopic(@Nullable TopicVo hotTopic);
}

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
 * Hot-topic row with a background image behind the topic image, plus count and rank texts.
 */
public abstract class BbsItemTopicHotBinding extends ViewDataBinding {

  @NonNull
  public final ImageView topicBgImage;

  @NonNull
  public final ImageView topicImage;

  @NonNull
  public final TextDrawable topicNameText;

  @NonNull
  public final TextView topicCountText;

  @NonNull
  public final TextView topicRankText;

  @Bindable
  public TopicVo mTopic;

  /**
   * topicImage comes before topicBgImage here, the reverse of field order. Both are ImageView, so
   * a swap compiles and puts the background in the foreground slot. The count and rank texts can
   * be swapped the same way.
   */
  public BbsItemTopicHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView topicImage, ImageView topicBgImage, TextDrawable topicNameText,
                                   TextView topicCountText, TextView topicRankText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicImage = topicImage;
    this.topicBgImage = topicBgImage;
    this.topicNameText = topicNameText;
    this.topicCountText = topicCountText;
    this.topicRankText = topicRankText;
  }

  public abstract void setTopic(@Nullable TopicVo topic);
}

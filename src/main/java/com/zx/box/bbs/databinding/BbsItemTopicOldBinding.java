package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.TopicVo;
import com.zx.box.common.widget.TextDrawable;

/**
 * Compact topic row with only name and count and no image. It is bound to the same TopicVo as the
 * other topic rows.
 */
public abstract class BbsItemTopicOldBinding extends ViewDataBinding {

  @NonNull
  public final TextDrawable topicNameText;

  @NonNull
  public final TextView topicCountText;

  @Bindable
  public TopicVo mTopic;

  public BbsItemTopicOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextDrawable topicNameText, TextView topicCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicNameText = topicNameText;
    this.topicCountText = topicCountText;
  }

  public abstract void setTopic(@Nullable TopicVo topic);
}

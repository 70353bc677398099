package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.TopicLeaderRank;

/**
 * Row binding for one topic leader: avatar and badge. Both are ImageView, so leaderAvatarImage
 * must be passed before leaderBadgeImage.
 */
public abstract class BbsItemTopicLeaderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView leaderAvatarImage;

  @NonNull
  public final ImageView leaderBadgeImage;

  @Bindable
  public TopicLeaderRank mTopicLeader;

  public BbsItemTopicLeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leaderAvatarImage, ImageView leaderBadgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaderAvatarImage = leaderAvatarImage;
    this.leaderBadgeImage = leaderBadgeImage;
  }

  public abstract void setTopicLeader(@Nullable TopicLeaderRank topicLeader);
}

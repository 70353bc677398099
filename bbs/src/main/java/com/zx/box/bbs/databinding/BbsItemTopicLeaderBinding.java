package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.TopicLeaderRank;

/**
 * Row binding for one topic leader: the avatar and its frame. Both are ImageView, so ivAvatar
 * must be passed before ivFrame.
 */
public abstract class BbsItemTopicLeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivFrame;

    @Bindable
    public TopicLeaderRank mTopicLeader;

    public BbsItemTopicLeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, ImageView ivFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivFrame = ivFrame;
    }

    public abstract void setTopicLeader(@Nullable TopicLeaderRank topicLeader);

    @Nullable
    public TopicLeaderRank getTopicLeader() {
        return mTopicLeader;
    }
}

/*
 * Holds the avatar, rank image, rank text, name and tvHot views of one hot-topic row and the
 * TopicVo bound to them. The constructor puts each view in a final field, setTopic is abstract,
 * and getTopic reads mTopic back.
 */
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

public abstract class BbsItemTopicHotBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final TextDrawable tvHot;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTopicRank;

    /**
     * Named topic here, unlike the search hot-topic row's hotTopic, so this row is bound through
     * setTopic.
     */
    @Bindable
    public TopicVo mTopic;

    /**
     * ivAvatar and ivRank are both ImageView, and tvName and tvTopicRank are both TextView, so
     * their positions alone decide which field each view fills.
     */
    public BbsItemTopicHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, ImageView ivRank, TextDrawable tvHot, TextView tvName,
        TextView tvTopicRank) {
        // Passes the root view and observed-field count to ViewDataBinding before any final field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivRank = ivRank;
        this.tvHot = tvHot;
        this.tvName = tvName;
        this.tvTopicRank = tvTopicRank;
    }

    public abstract void setTopic(@Nullable TopicVo topic);

    @Nullable
    public TopicVo getTopic() {
        // Null until a topic has been bound.
        return mTopic;
    }
}

/*
 * Holds the avatar, name and tvHot views of one topic result in search, plus the TopicVo they
 * display. The constructor keeps each view in a final field for the life of the binding. setTopic
 * is abstract, and getTopic returns mTopic as it currently stands.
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

public abstract class BbsItemSearchTopicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextDrawable tvHot;

    @NonNull
    public final TextView tvName;

    @Bindable
    public TopicVo mTopic;

    public BbsItemSearchTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, TextDrawable tvHot, TextView tvName) {
        // ViewDataBinding takes the root view and observed-field count first; then the three views
        // are stored in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvHot = tvHot;
        this.tvName = tvName;
    }

    public abstract void setTopic(@Nullable TopicVo topic);

    @Nullable
    public TopicVo getTopic() {
        // Returns the field's current reference without copying it.
        return mTopic;
    }
}

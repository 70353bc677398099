/*
 * Keeps the rank image, rank text, name and tvHot views of one ranked topic result, and binds them
 * to a TopicVo under the property name hotTopic. Views arrive through the constructor into final
 * fields, setHotTopic is abstract, and getHotTopic reads the field back.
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

/**
 * Ranked hot-topic row in search, which adds tvTopicRank to the plain topic row.
 */
public abstract class BbsItemSearchTopicHotBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final TextDrawable tvHot;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTopicRank;

    /**
     * Uses the same TopicVo type as the other topic rows but a different property name, so callers
     * must bind it through setHotTopic, not setTopic.
     */
    @Bindable
    public TopicVo mHotTopic;

    /**
     * The two TextView parameters, tvName and tvTopicRank, are told apart only by position.
     */
    public BbsItemSearchTopicHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivRank, TextDrawable tvHot, TextView tvName, TextView tvTopicRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRank = ivRank;
        this.tvHot = tvHot;
        this.tvName = tvName;
        this.tvTopicRank = tvTopicRank;
    }

    public abstract void setHotTopic(@Nullable TopicVo hotTopic);

    @Nullable
    public TopicVo getHotTopic() {
        // Null until a hot topic is bound.
        return mHotTopic;
    }
}

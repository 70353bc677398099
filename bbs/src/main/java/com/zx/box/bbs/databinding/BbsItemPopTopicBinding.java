/*
 * Binds a TopicVo to the single TextView of a topic pop-up entry through androidx data binding;
 * the view is set once by the constructor and the topic through the abstract setTopic.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.TopicVo;

public abstract class BbsItemPopTopicBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    @Bindable
    public TopicVo mTopic;

    public BbsItemPopTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    public abstract void setTopic(@Nullable TopicVo topic);

    /**
     * Returns mTopic as stored, null before any topic is.
     */
    @Nullable
    public TopicVo getTopic() {
        return mTopic;
    }
}

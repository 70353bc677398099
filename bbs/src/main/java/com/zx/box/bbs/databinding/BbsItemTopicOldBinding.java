/*
 * Binds a TopicVo to the smallest topic row, with only a name and tvHot and no avatar or rank
 * views. setTopic is abstract, and getTopic returns mTopic unchanged.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.TopicVo;
import com.zx.box.common.widget.TextDrawable;

public abstract class BbsItemTopicOldBinding extends ViewDataBinding {
    @NonNull
    public final TextDrawable tvHot;

    @NonNull
    public final TextView tvName;

    @Bindable
    public TopicVo mTopic;

    public BbsItemTopicOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextDrawable tvHot, TextView tvName) {
        // ViewDataBinding gets the root view and observed-field count before tvHot and tvName are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHot = tvHot;
        this.tvName = tvName;
    }

    public abstract void setTopic(@Nullable TopicVo topic);

    @Nullable
    public TopicVo getTopic() {
        // Returns the field's current reference.
        return mTopic;
    }
}

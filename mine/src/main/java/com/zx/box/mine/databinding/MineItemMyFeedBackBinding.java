/*
 * Declares the views and the bindable FeedBackVo for one feedback entry: a content text, a reply
 * label, a time text, an image list and a divider. getFeedBack returns the stored field, while a
 * subclass supplies setFeedBack so that a change leads to a rebind.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.mine.model.FeedBackVo;

public abstract class MineItemMyFeedBackBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    /**
     * Typed as a plain View because the subclass passes in the id-mapped divider and nothing binds
     * data to it.
     */
    @NonNull
    public final View divider;
    /**
     * Written by the subclass's setFeedBack and read back in its executeBindings. It may be null,
     * in which case every derived value falls back to null, 0 or false.
     */
    @Bindable
    public FeedBackVo mFeedBack;
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.zx.box.common.widget.shape.ShapeTextView replyText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;

    /**
     * The parameter order is the order the subclass passes slots from its bindings array, not the
     * order in which the fields are declared, so both must change together.
     */
    public MineItemMyFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , RecyclerView rvImage
        , androidx.appcompat.widget.AppCompatTextView contentText
        , com.zx.box.common.widget.shape.ShapeTextView replyText
        , androidx.appcompat.widget.AppCompatTextView timeText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.rvImage = rvImage;
        this.contentText = contentText;
        this.replyText = replyText;
        this.timeText = timeText;
        this.divider = divider;
    }
    public abstract void setFeedBack(@Nullable FeedBackVo feedBack);

    @Nullable
    public FeedBackVo getFeedBack() {
        return mFeedBack;
    }
}

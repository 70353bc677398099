package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.PostInfoVo;
import com.zx.box.bbs.widget.PostContentView;
import com.zx.box.common.widget.TextDrawable;

/**
 * Binding for a new-post row in a game list. The view fields are final, so a recycled row keeps
 * the same view instances and only the bound post changes.
 */
public abstract class BbsItemGameNewPostBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final ImageView pictureImage;

    @NonNull
    public final PostContentView contentView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView replyText;

    /**
     * There are exactly three badge slots. A fourth needs a new field and a new constructor
     * argument.
     */
    @NonNull
    public final TextDrawable badgeFirst;

    @NonNull
    public final TextDrawable badgeSecond;

    @NonNull
    public final TextDrawable badgeThird;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final View dividerView;

    @Bindable
    public PostInfoVo mPostInfo;

    /**
     * Many parameters share a type: five ImageView-like views, three TextDrawable and four
     * TextView. Swapping two of them still compiles but wires the wrong view, so callers must keep
     * this order.
     */
    public BbsItemGameNewPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, LinearLayout bodyLayout, ImageView avatarImage, ImageView thumbImage,
        ImageView pictureImage, PostContentView contentView, TextView nameText, TextView timeText,
        TextView replyText, TextDrawable badgeFirst, TextDrawable badgeSecond, TextDrawable badgeThird,
        TextView summaryText, View dividerView) {
        // _localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.bodyLayout = bodyLayout;
        this.avatarImage = avatarImage;
        this.thumbImage = thumbImage;
        this.pictureImage = pictureImage;
        this.contentView = contentView;
        this.nameText = nameText;
        this.timeText = timeText;
        this.replyText = replyText;
        this.badgeFirst = badgeFirst;
        this.badgeSecond = badgeSecond;
        this.badgeThird = badgeThird;
        this.summaryText = summaryText;
        this.dividerView = dividerView;
    }

    /**
     * Null is allowed, so expressions bound to post fields must handle a missing post.
     */
    public abstract void setPostInfo(@Nullable PostInfoVo postInfo);
}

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
 * Binding for a recommended post row. It mirrors BbsItemPostBinding view for view, yet edits to
 * either class do not carry over.
 */
public abstract class BbsItemPostRecommendBinding extends ViewDataBinding {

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
    public final TextDrawable tagDrawable;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    /**
     * Exactly three badge slots exist. A fourth requires a new field and a constructor argument.
     */
    @NonNull
    public final TextDrawable badgeFirst;

    @NonNull
    public final TextDrawable badgeSecond;

    @NonNull
    public final TextDrawable badgeThird;

    @NonNull
    public final TextView replyText;

    @Bindable
    public PostInfoVo mPostInfo;

    /**
     * Arguments of the same type (TextDrawable, TextView, ImageView) are told apart only by
     * position. A reordered call compiles but binds the wrong views.
     */
    public BbsItemPostRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, LinearLayout bodyLayout, ImageView avatarImage, ImageView thumbImage,
        ImageView pictureImage, PostContentView contentView, TextDrawable tagDrawable, TextView nameText,
        TextView timeText, TextDrawable badgeFirst, TextDrawable badgeSecond, TextDrawable badgeThird,
        TextView replyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.bodyLayout = bodyLayout;
        this.avatarImage = avatarImage;
        this.thumbImage = thumbImage;
        this.pictureImage = pictureImage;
        this.contentView = contentView;
        this.tagDrawable = tagDrawable;
        this.nameText = nameText;
        this.timeText = timeText;
        this.badgeFirst = badgeFirst;
        this.badgeSecond = badgeSecond;
        this.badgeThird = badgeThird;
        this.replyText = replyText;
    }

    /**
     * Null is accepted, so post expressions must handle a missing post.
     */
    public abstract void setPostInfo(@Nullable PostInfoVo postInfo);
}

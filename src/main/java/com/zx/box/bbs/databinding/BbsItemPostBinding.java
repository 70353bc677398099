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
 * Binding for a standard post row. Its views match the attention and recommend post bindings one
 * for one, but the classes share no code.
 */
public abstract class BbsItemPostBinding extends ViewDataBinding {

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
     * Three fixed badge slots. Adding one means a new field and a constructor argument.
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
     * Same types repeat here: four TextDrawable, three TextView and three ImageView. Order is the
     * only guard, and a swap compiles silently.
     */
    public BbsItemPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
     * Accepts null, so expressions over post fields must cope with it.
     */
    public abstract void setPostInfo(@Nullable PostInfoVo postInfo);
}

/*
 * Holds the fifteen views of a post row and the PostInfoVo behind it, for androidx data binding.
 * Its fields, types and constructor match BbsItemPostBinding and BbsItemPostRecommendBinding one
 * for one. All three extend only ViewDataBinding, so code serving the three rows must handle each
 * type by itself.
 */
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
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TextDrawable;

public abstract class BbsItemPostAttentionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clInfo;

    @NonNull
    public final LinearLayout clOperating;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivFrame;

    @NonNull
    public final ImageView ivLevelIcon;

    @NonNull
    public final PostContentView pcvContent;

    @NonNull
    public final CommonButtonView tvAttention;

    @NonNull
    public final TextView tvForumName;

    @NonNull
    public final TextDrawable tvForumTag;

    @NonNull
    public final TextView tvFrom;

    @NonNull
    public final TextView tvName;

    /**
     * The comment, like and view counters are LinearLayout containers here, while
     * BbsItemGameNewPostBinding types the same-named fields as TextDrawable.
     */
    @NonNull
    public final LinearLayout tvPostComment;

    @NonNull
    public final LinearLayout tvPostLike;

    @NonNull
    public final LinearLayout tvPostViews;

    @NonNull
    public final TextView tvTime;

    @Bindable
    public PostInfoVo mPostInfo;

    /**
     * Views are bound by position only: the four TextView, four LinearLayout and three ImageView
     * parameters can each be reordered among themselves without a compile error, silently crossing
     * views.
     */
    public BbsItemPostAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clInfo, LinearLayout clOperating, ImageView ivAvatar, ImageView ivFrame,
        ImageView ivLevelIcon, PostContentView pcvContent, CommonButtonView tvAttention,
        TextView tvForumName, TextDrawable tvForumTag, TextView tvFrom, TextView tvName,
        LinearLayout tvPostComment, LinearLayout tvPostLike, LinearLayout tvPostViews,
        TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInfo = clInfo;
        this.clOperating = clOperating;
        this.ivAvatar = ivAvatar;
        this.ivFrame = ivFrame;
        this.ivLevelIcon = ivLevelIcon;
        this.pcvContent = pcvContent;
        this.tvAttention = tvAttention;
        this.tvForumName = tvForumName;
        this.tvForumTag = tvForumTag;
        this.tvFrom = tvFrom;
        this.tvName = tvName;
        this.tvPostComment = tvPostComment;
        this.tvPostLike = tvPostLike;
        this.tvPostViews = tvPostViews;
        this.tvTime = tvTime;
    }

    public abstract void setPostInfo(@Nullable PostInfoVo postInfo);

    @Nullable
    public PostInfoVo getPostInfo() {
        return mPostInfo;
    }
}

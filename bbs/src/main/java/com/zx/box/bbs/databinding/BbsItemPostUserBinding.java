/*
 * Holds direct references to the views of one post row, which shows the author, the post body and
 * the comment, like and view counts, together with the PostInfoVo bound to them. The constructor
 * receives every view already resolved and keeps each in a final field, so callers reach the views
 * without lookups. Binding a post goes through the abstract setPostInfo, and getPostInfo reads the
 * mPostInfo field back.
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
import com.zx.box.common.widget.TextDrawable;

public abstract class BbsItemPostUserBinding extends ViewDataBinding {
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
    public final TextDrawable tvForumName;

    @NonNull
    public final TextView tvGuild;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextDrawable tvPostComment;

    @NonNull
    public final TextDrawable tvPostLike;

    @NonNull
    public final TextDrawable tvPostViews;

    @NonNull
    public final TextView tvTime;

    @Bindable
    public PostInfoVo mPostInfo;

    /**
     * Views are matched by position, and several share a type: three ImageView, three TextView and
     * four TextDrawable. Swapping two same-typed arguments still compiles but stores the wrong
     * view in a field.
     */
    public BbsItemPostUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clInfo, LinearLayout clOperating, ImageView ivAvatar, ImageView ivFrame,
        ImageView ivLevelIcon, PostContentView pcvContent, TextDrawable tvForumName,
        TextView tvGuild, TextView tvName, TextDrawable tvPostComment, TextDrawable tvPostLike,
        TextDrawable tvPostViews, TextView tvTime) {
        // ViewDataBinding takes the root view and the number of observed local fields, and Java
        // requires this call before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clInfo = clInfo;
        this.clOperating = clOperating;
        this.ivAvatar = ivAvatar;
        this.ivFrame = ivFrame;
        this.ivLevelIcon = ivLevelIcon;
        this.pcvContent = pcvContent;
        this.tvForumName = tvForumName;
        this.tvGuild = tvGuild;
        this.tvName = tvName;
        this.tvPostComment = tvPostComment;
        this.tvPostLike = tvPostLike;
        this.tvPostViews = tvPostViews;
        this.tvTime = tvTime;
    }

    public abstract void setPostInfo(@Nullable PostInfoVo postInfo);

    @Nullable
    public PostInfoVo getPostInfo() {
        // Returns the same reference the field holds, with no copy, or null when no post has been
        // bound yet.
        return mPostInfo;
    }
}

/*
 * Keeps the views of one post row in a game's new-post list and the PostInfoVo behind it, for
 * androidx data binding. All fourteen views arrive through the constructor and stay fixed for the
 * binding's life. The post itself can be swapped through setPostInfo, whose body a subclass
 * supplies, and getPostInfo reads it back from mPostInfo.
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

public abstract class BbsItemGameNewPostBinding extends ViewDataBinding {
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
    public final TextView tvGuild;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPlateType;

    /**
     * The comment, like and view counters are TextDrawable here, whereas BbsItemPostBinding and
     * its two twins type the same-named fields as LinearLayout, so code shared between these rows
     * cannot treat the fields alike.
     */
    @NonNull
    public final TextDrawable tvPostComment;

    @NonNull
    public final TextDrawable tvPostLike;

    @NonNull
    public final TextDrawable tvPostViews;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View vGuild;

    @Bindable
    public PostInfoVo mPostInfo;

    /**
     * Views are matched to fields only by position; if two of the many TextView or ImageView
     * parameters were swapped, the call would still compile and the data would show in the wrong
     * place.
     */
    public BbsItemGameNewPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clInfo, LinearLayout clOperating, ImageView ivAvatar, ImageView ivFrame,
        ImageView ivLevelIcon, PostContentView pcvContent, TextView tvGuild, TextView tvName,
        TextView tvPlateType, TextDrawable tvPostComment, TextDrawable tvPostLike,
        TextDrawable tvPostViews, TextView tvTime, View vGuild) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInfo = clInfo;
        this.clOperating = clOperating;
        this.ivAvatar = ivAvatar;
        this.ivFrame = ivFrame;
        this.ivLevelIcon = ivLevelIcon;
        this.pcvContent = pcvContent;
        this.tvGuild = tvGuild;
        this.tvName = tvName;
        this.tvPlateType = tvPlateType;
        this.tvPostComment = tvPostComment;
        this.tvPostLike = tvPostLike;
        this.tvPostViews = tvPostViews;
        this.tvTime = tvTime;
        this.vGuild = vGuild;
    }

    public abstract void setPostInfo(@Nullable PostInfoVo postInfo);

    @Nullable
    public PostInfoVo getPostInfo() {
        return mPostInfo;
    }
}

/*
 * Keeps the views of one entry in a user's reply list: avatar, frame, level icon, forum name, like
 * count, name and time, with the body in a UserReplyDetailView. The entry binds a
 * UserCommentReplyVo through the abstract setUserCommentReply, and getUserCommentReply reads the
 * field back.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.UserCommentReplyVo;
import com.zx.box.bbs.widget.UserReplyDetailView;
import com.zx.box.common.widget.TextDrawable;

public abstract class BbsItemUserReplyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivFrame;

    @NonNull
    public final ImageView ivLevelIcon;

    @NonNull
    public final UserReplyDetailView rdvContent;

    @NonNull
    public final TextDrawable tvForumName;

    @NonNull
    public final TextDrawable tvLike;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @Bindable
    public UserCommentReplyVo mUserCommentReply;

    /**
     * ivAvatar, ivFrame and ivLevelIcon are all ImageView, and tvForumName and tvLike are both
     * TextDrawable, so only their order tells them apart. rdvContent takes a UserReplyDetailView,
     * not the ReplyDetailView of the plain reply row.
     */
    public BbsItemUserReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, ImageView ivFrame, ImageView ivLevelIcon,
        UserReplyDetailView rdvContent, TextDrawable tvForumName, TextDrawable tvLike,
        TextView tvName, TextView tvTime) {
        // ViewDataBinding receives the root view and observed-field count before any view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivFrame = ivFrame;
        this.ivLevelIcon = ivLevelIcon;
        this.rdvContent = rdvContent;
        this.tvForumName = tvForumName;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    public abstract void setUserCommentReply(@Nullable UserCommentReplyVo userCommentReply);

    @Nullable
    public UserCommentReplyVo getUserCommentReply() {
        // Returns the current field value, possibly null.
        return mUserCommentReply;
    }
}

/*
 * Gives one row for a forum outside the game list typed access to its avatar image and name text,
 * and carries a ForumInfoVo in the bindable mForumInfo. Its members mirror the game forum row
 * binding. The info is supplied through the abstract setForumInfo, and getForumInfo returns the
 * field unchanged.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.ForumInfoVo;

public abstract class BbsItemForumOtherBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvName;

    @Bindable
    public ForumInfoVo mForumInfo;

    public BbsItemForumOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }

    public abstract void setForumInfo(@Nullable ForumInfoVo forumInfo);

    @Nullable
    public ForumInfoVo getForumInfo() {
        return mForumInfo;
    }
}

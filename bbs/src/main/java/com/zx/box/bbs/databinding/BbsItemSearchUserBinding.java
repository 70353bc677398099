/*
 * Holds the views of one user in search results and the SearchUserVo they display: follow button,
 * avatar, frame, level icon, age, guild name and name. The avatar and the two text fields use
 * AppCompat view types, while the frame and level icon are plain ImageView. The constructor
 * parameters follow the same types. Binding goes through the abstract setSearchUser, and
 * getSearchUser reads mSearchUser back.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.SearchUserVo;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TextDrawable;

public abstract class BbsItemSearchUserBinding extends ViewDataBinding {
    @NonNull
    public final CommonButtonView btnFollow;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final ImageView ivFrame;

    @NonNull
    public final ImageView ivLevelIcon;

    @NonNull
    public final TextDrawable tvAge;

    @NonNull
    public final AppCompatTextView tvGuildName;

    @NonNull
    public final AppCompatTextView tvName;

    @Bindable
    public SearchUserVo mSearchUser;

    /**
     * ivFrame and ivLevelIcon share the ImageView type, and tvGuildName and tvName share
     * AppCompatTextView, so order within each pair decides which view each field gets.
     */
    public BbsItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonButtonView btnFollow, AppCompatImageView ivAvatar, ImageView ivFrame,
        ImageView ivLevelIcon, TextDrawable tvAge, AppCompatTextView tvGuildName,
        AppCompatTextView tvName) {
        // Passes the root view and observed-field count to ViewDataBinding before storing the
        // seven final view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollow = btnFollow;
        this.ivAvatar = ivAvatar;
        this.ivFrame = ivFrame;
        this.ivLevelIcon = ivLevelIcon;
        this.tvAge = tvAge;
        this.tvGuildName = tvGuildName;
        this.tvName = tvName;
    }

    public abstract void setSearchUser(@Nullable SearchUserVo searchUser);

    @Nullable
    public SearchUserVo getSearchUser() {
        // Returns the current field value, which may be null.
        return mSearchUser;
    }
}

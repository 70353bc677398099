/*
 * Keeps nine final view references and a bindable CommentReleaseViewModel, with the views fixed at
 * construction after ViewDataBinding receives its three arguments. The concrete subclass
 * implements setData, and getData reads mData back. BbsDialogReplyReleaseBinding holds a similar
 * editor, emoji panel and button set, but binds a CommentReplyViewModel under mViewModel instead.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yuruiyin.richeditor.RichEditText;
import com.zx.box.bbs.vm.CommentReleaseViewModel;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.emoji.EmojiListView;

/**
 * Binding for the comment release dialog (CommentReleaseDialog): the rich editor in its scroll
 * view, the emoji panel, the picture, emoji, unfold and close buttons and the release button.
 */
public abstract class BbsDialogCommentReleaseBinding extends ViewDataBinding {
    @NonNull
    public final EmojiListView emojiView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivReleaseEmoji;

    @NonNull
    public final ImageView ivReleasePic;

    @NonNull
    public final ImageView ivUnfold;

    /**
     * A RichEditText from the richeditor library, held inside the NestedScrollView svEt. This
     * class reads and writes none of its content.
     */
    @NonNull
    public final RichEditText richEditText;

    @NonNull
    public final NestedScrollView svEt;

    @NonNull
    public final CommonButtonView tvRelease;

    @NonNull
    public final View viewReleaseDivide;

    /**
     * Public and mutable. It stays null until assigned, and a direct write does not run setData.
     */
    @Bindable
    public CommentReleaseViewModel mData;

    /**
     * Four ImageViews are adjacent arguments, so their order must match or icons bind to the wrong
     * fields.
     */
    public BbsDialogCommentReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmojiListView emojiView, ImageView ivClose, ImageView ivReleaseEmoji, ImageView ivReleasePic,
        ImageView ivUnfold, RichEditText richEditText, NestedScrollView svEt,
        CommonButtonView tvRelease, View viewReleaseDivide) {
        // The super call comes first, then every view is stored as passed without null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiView = emojiView;
        this.ivClose = ivClose;
        this.ivReleaseEmoji = ivReleaseEmoji;
        this.ivReleasePic = ivReleasePic;
        this.ivUnfold = ivUnfold;
        this.richEditText = richEditText;
        this.svEt = svEt;
        this.tvRelease = tvRelease;
        this.viewReleaseDivide = viewReleaseDivide;
    }

    /**
     * Implemented by the concrete subclass. Null is allowed.
     */
    public abstract void setData(@Nullable CommentReleaseViewModel data);

    /**
     * Returns mData, which is null until a model is stored.
     */
    @Nullable
    public CommentReleaseViewModel getData() {
        return mData;
    }
}

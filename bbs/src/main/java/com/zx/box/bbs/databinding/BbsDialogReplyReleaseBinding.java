/*
 * Keeps eight final view references and a bindable CommentReplyViewModel stored under mViewModel,
 * so callers use setViewModel and getViewModel here, not setData. The constructor sets up
 * ViewDataBinding, then assigns each view once. setViewModel is abstract and implemented by the
 * concrete subclass.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yuruiyin.richeditor.RichEditText;
import com.zx.box.bbs.vm.CommentReplyViewModel;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.emoji.EmojiListView;

public abstract class BbsDialogReplyReleaseBinding extends ViewDataBinding {
    @NonNull
    public final EmojiListView emojiView;

    @NonNull
    public final ImageView ivReleaseEmoji;

    @NonNull
    public final RichEditText richEditText;

    @NonNull
    public final NestedScrollView svEt;

    /**
     * tvReply is a CommonButtonView, while tvReplyName and tvReplyTitle are plain TextViews.
     */
    @NonNull
    public final CommonButtonView tvReply;

    @NonNull
    public final TextView tvReplyName;

    @NonNull
    public final TextView tvReplyTitle;

    @NonNull
    public final View viewReplyDivide;

    /**
     * Public and non-final. It is null until assigned, and a direct write bypasses setViewModel.
     */
    @Bindable
    public CommentReplyViewModel mViewModel;

    /**
     * tvReplyName and tvReplyTitle are adjacent TextView arguments, so swapping them compiles but
     * swaps their content.
     */
    public BbsDialogReplyReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmojiListView emojiView, ImageView ivReleaseEmoji, RichEditText richEditText,
        NestedScrollView svEt, CommonButtonView tvReply, TextView tvReplyName,
        TextView tvReplyTitle, View viewReplyDivide) {
        // The super call is first, then the views are stored as given with no null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiView = emojiView;
        this.ivReleaseEmoji = ivReleaseEmoji;
        this.richEditText = richEditText;
        this.svEt = svEt;
        this.tvReply = tvReply;
        this.tvReplyName = tvReplyName;
        this.tvReplyTitle = tvReplyTitle;
        this.viewReplyDivide = viewReplyDivide;
    }

    /**
     * Implemented by the concrete subclass. Null is accepted.
     */
    public abstract void setViewModel(@Nullable CommentReplyViewModel viewModel);

    /**
     * Returns mViewModel, null until a model is stored.
     */
    @Nullable
    public CommentReplyViewModel getViewModel() {
        return mViewModel;
    }
}

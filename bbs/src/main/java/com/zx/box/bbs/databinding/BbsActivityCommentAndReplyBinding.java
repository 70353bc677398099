package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.CommentAndReplyViewModel;
import com.zx.box.common.widget.CommonButtonView;

/**
 * Binding for the comment-and-reply screen: the forum bar on top, then the comment and one reply
 * to it, each shown by its included info layout. Like the post-and-comment screen it is bound to
 * a view model that holds both items.
 */
public abstract class BbsActivityCommentAndReplyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clNav;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final BbsLayoutCommentInfoBinding layoutCommentInfo;

    @NonNull
    public final BbsLayoutReplyInfoBinding layoutReplyInfo;

    @NonNull
    public final TextView tvBbsName;

    @NonNull
    public final CommonButtonView tvViewOriginalPost;

    @Bindable
    public CommentAndReplyViewModel mData;

    public BbsActivityCommentAndReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clNav, ImageView ivBack, BbsLayoutCommentInfoBinding layoutCommentInfo,
        BbsLayoutReplyInfoBinding layoutReplyInfo, TextView tvBbsName,
        CommonButtonView tvViewOriginalPost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNav = clNav;
        this.ivBack = ivBack;
        this.layoutCommentInfo = layoutCommentInfo;
        this.layoutReplyInfo = layoutReplyInfo;
        this.tvBbsName = tvBbsName;
        this.tvViewOriginalPost = tvViewOriginalPost;
    }

    public abstract void setData(@Nullable CommentAndReplyViewModel data);

    @Nullable
    public CommentAndReplyViewModel getData() {
        return mData;
    }
}

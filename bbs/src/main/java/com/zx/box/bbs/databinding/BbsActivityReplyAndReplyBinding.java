/*
 * Declares the abstract binding for the reply-to-reply screen: a nav bar, two included reply-info
 * layouts of the same type, and a CommonButtonView. The constructor forwards three arguments to
 * ViewDataBinding and stores six fields. The ReplyAndReplyViewModel is kept in mData.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.ReplyAndReplyViewModel;
import com.zx.box.common.widget.CommonButtonView;

public abstract class BbsActivityReplyAndReplyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clNav;

    @NonNull
    public final ImageView ivBack;

    /**
     * layoutRepliedReplyInfo and layoutReplyInfo are both BbsLayoutReplyInfoBinding and differ
     * only by name. Code must pick the right field, because the type cannot tell them apart.
     */
    @NonNull
    public final BbsLayoutReplyInfoBinding layoutRepliedReplyInfo;

    @NonNull
    public final BbsLayoutReplyInfoBinding layoutReplyInfo;

    @NonNull
    public final TextView tvBbsName;

    @NonNull
    public final CommonButtonView tvViewOriginalPost;

    @Bindable
    public ReplyAndReplyViewModel mData;

    /**
     * The two BbsLayoutReplyInfoBinding arguments share a type, so swapping them compiles but
     * exchanges the two blocks. Order decides which is which.
     */
    public BbsActivityReplyAndReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clNav, ImageView ivBack, BbsLayoutReplyInfoBinding layoutRepliedReplyInfo,
        BbsLayoutReplyInfoBinding layoutReplyInfo, TextView tvBbsName,
        CommonButtonView tvViewOriginalPost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNav = clNav;
        this.ivBack = ivBack;
        this.layoutRepliedReplyInfo = layoutRepliedReplyInfo;
        this.layoutReplyInfo = layoutReplyInfo;
        this.tvBbsName = tvBbsName;
        this.tvViewOriginalPost = tvViewOriginalPost;
    }

    public abstract void setData(@Nullable ReplyAndReplyViewModel data);

    /**
     * Plain read of mData, null before any assignment.
     */
    @Nullable
    public ReplyAndReplyViewModel getData() {
        return mData;
    }
}

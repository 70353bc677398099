/*
 * Holds the views of a screen, together with the CommentPraiseViewModel bound to it. The views are
 * a ConstraintLayout, an ImageView, an included BbsLayoutCommentInfoBinding, a TextView and a
 * CommonButtonView. The constructor passes three values to ViewDataBinding and keeps the rest in
 * final fields.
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

import com.zx.box.bbs.vm.CommentPraiseViewModel;
import com.zx.box.common.widget.CommonButtonView;

public abstract class BbsActivityCommentPraiseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clNav;

    @NonNull
    public final ImageView ivBack;

    /**
     * This is a nested binding rather than a view. The comment's own views are reached through
     * this object's fields, not through fields of this class.
     */
    @NonNull
    public final BbsLayoutCommentInfoBinding layoutCommentInfo;

    @NonNull
    public final TextView tvBbsName;

    @NonNull
    public final CommonButtonView tvViewOriginalPost;

    /**
     * This is null until a view model is set, so anything reading getData must allow for that.
     */
    @Bindable
    public CommentPraiseViewModel mData;

    public BbsActivityCommentPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clNav, ImageView ivBack, BbsLayoutCommentInfoBinding layoutCommentInfo,
        TextView tvBbsName, CommonButtonView tvViewOriginalPost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNav = clNav;
        this.ivBack = ivBack;
        this.layoutCommentInfo = layoutCommentInfo;
        this.tvBbsName = tvBbsName;
        this.tvViewOriginalPost = tvViewOriginalPost;
    }

    public abstract void setData(@Nullable CommentPraiseViewModel data);

    @Nullable
    public CommentPraiseViewModel getData() {
        return mData;
    }
}

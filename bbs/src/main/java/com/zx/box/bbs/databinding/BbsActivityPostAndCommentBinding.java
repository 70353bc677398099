/*
 * Declares the abstract binding for the post-and-comment screen: a nav bar (clNav, ivBack,
 * tvBbsName), a CommonButtonView, and two included layouts held as their own binding objects. The
 * constructor passes three arguments to ViewDataBinding and stores the rest. The
 * PostAndCommentViewModel sits in mData for getData.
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

import com.zx.box.bbs.vm.PostAndCommentViewModel;
import com.zx.box.common.widget.CommonButtonView;

/**
 * Holds two nested bindings, layoutCommentInfo and layoutPostInfo, for included layouts. Their views are
 * reached through those objects, not through fields here.
 */
public abstract class BbsActivityPostAndCommentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clNav;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as BbsLayoutCommentInfoBinding rather than View, so callers work through that object's
     * own fields and setData, not through this binding's.
     */
    @NonNull
    public final BbsLayoutCommentInfoBinding layoutCommentInfo;

    @NonNull
    public final BbsLayoutPostInfoBinding layoutPostInfo;

    @NonNull
    public final TextView tvBbsName;

    @NonNull
    public final CommonButtonView tvViewOriginalPost;

    @Bindable
    public PostAndCommentViewModel mData;

    /**
     * layoutCommentInfo and layoutPostInfo have different types, so the compiler rejects them in
     * swapped positions. The ImageView and TextView arguments have no such protection.
     */
    public BbsActivityPostAndCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clNav, ImageView ivBack, BbsLayoutCommentInfoBinding layoutCommentInfo,
        BbsLayoutPostInfoBinding layoutPostInfo, TextView tvBbsName,
        CommonButtonView tvViewOriginalPost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNav = clNav;
        this.ivBack = ivBack;
        this.layoutCommentInfo = layoutCommentInfo;
        this.layoutPostInfo = layoutPostInfo;
        this.tvBbsName = tvBbsName;
        this.tvViewOriginalPost = tvViewOriginalPost;
    }

    public abstract void setData(@Nullable PostAndCommentViewModel data);

    /**
     * Reads mData directly, so it is null until the field has been assigned.
     */
    @Nullable
    public PostAndCommentViewModel getData() {
        return mData;
    }
}

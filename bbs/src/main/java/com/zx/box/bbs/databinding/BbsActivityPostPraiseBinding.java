/*
 * Declares the abstract binding for the post praise screen: a nav bar, one included post-info
 * layout and a CommonButtonView. The constructor forwards three arguments to ViewDataBinding and
 * stores five fields. The PostPraiseViewModel is kept in mData.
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

import com.zx.box.bbs.vm.PostPraiseViewModel;
import com.zx.box.common.widget.CommonButtonView;

/**
 * Praise screen binding. layoutPostInfo is its own nested binding instance, separate from the layoutPostInfo
 * held by BbsActivityPostAndCommentBinding, even though both share a type.
 */
public abstract class BbsActivityPostPraiseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clNav;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final BbsLayoutPostInfoBinding layoutPostInfo;

    @NonNull
    public final TextView tvBbsName;

    @NonNull
    public final CommonButtonView tvViewOriginalPost;

    @Bindable
    public PostPraiseViewModel mData;

    /**
     * Only ivBack and tvBbsName are plain framework views; the other arguments have distinct
     * types, so the compiler rejects them if misplaced.
     */
    public BbsActivityPostPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clNav, ImageView ivBack, BbsLayoutPostInfoBinding layoutPostInfo,
        TextView tvBbsName, CommonButtonView tvViewOriginalPost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNav = clNav;
        this.ivBack = ivBack;
        this.layoutPostInfo = layoutPostInfo;
        this.tvBbsName = tvBbsName;
        this.tvViewOriginalPost = tvViewOriginalPost;
    }

    public abstract void setData(@Nullable PostPraiseViewModel data);

    /**
     * Reads mData directly, null until assigned.
     */
    @Nullable
    public PostPraiseViewModel getData() {
        return mData;
    }
}

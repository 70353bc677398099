/*
 * Keeps four view references and one nested layout binding, all fixed at construction, next to a
 * bindable ReplyPraiseViewModel. setData is left to a concrete subclass, and getData reads mData
 * back.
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

import com.zx.box.bbs.vm.ReplyPraiseViewModel;
import com.zx.box.common.widget.CommonButtonView;

/**
 * Binding for the reply praise screen. layoutReplyInfo is the binding of a nested layout rather than a
 * plain view, so its own views are reached through it.
 */
public abstract class BbsActivityReplyPraiseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clNav;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final BbsLayoutReplyInfoBinding layoutReplyInfo;

    @NonNull
    public final TextView tvBbsName;

    /**
     * This is a CommonButtonView rather than a TextView, so TextView-only calls do not apply to
     * it.
     */
    @NonNull
    public final CommonButtonView tvViewOriginalPost;

    /**
     * Null until assigned. Assigning it directly bypasses setData.
     */
    @Bindable
    public ReplyPraiseViewModel mData;

    /**
     * All five arguments are stored unchanged after the super call, with no null checks.
     */
    public BbsActivityReplyPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clNav, ImageView ivBack, BbsLayoutReplyInfoBinding layoutReplyInfo,
        TextView tvBbsName, CommonButtonView tvViewOriginalPost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNav = clNav;
        this.ivBack = ivBack;
        this.layoutReplyInfo = layoutReplyInfo;
        this.tvBbsName = tvBbsName;
        this.tvViewOriginalPost = tvViewOriginalPost;
    }

    /**
     * The implementing subclass decides what storing a model triggers. Null is accepted.
     */
    public abstract void setData(@Nullable ReplyPraiseViewModel data);

    /**
     * Returns mData as it stands, which may be null.
     */
    @Nullable
    public ReplyPraiseViewModel getData() {
        return mData;
    }
}

/*
 * Holds a reply navigation bar inside clRoot: a TabLayout, three TextView labels and three plain
 * View fields. The bar is bound to a PostDetailViewModel rather than a row model. setData is
 * abstract, and getData returns mData.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.bbs.vm.PostDetailViewModel;

public abstract class BbsLayoutCommentNavBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final TabLayout tabReply;

    @NonNull
    public final TextView tvReplyHot;

    @NonNull
    public final TextView tvReplyNew;

    @NonNull
    public final TextView tvReplyOld;

    /**
     * Declared only as View, like vReplyNew and vReplyOld, so nothing beyond the base View API is
     * reachable without a cast.
     */
    @NonNull
    public final View vMiReplyDivider;

    @NonNull
    public final View vReplyNew;

    @NonNull
    public final View vReplyOld;

    @Bindable
    public PostDetailViewModel mData;

    /**
     * Three TextView and then three View parameters follow one another, so their order alone fixes
     * which label or divider view lands in each field.
     */
    public BbsLayoutCommentNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clRoot, TabLayout tabReply, TextView tvReplyHot, TextView tvReplyNew,
        TextView tvReplyOld, View vMiReplyDivider, View vReplyNew, View vReplyOld) {
        // Passes the root view and observed-field count to ViewDataBinding before storing the
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.tabReply = tabReply;
        this.tvReplyHot = tvReplyHot;
        this.tvReplyNew = tvReplyNew;
        this.tvReplyOld = tvReplyOld;
        this.vMiReplyDivider = vMiReplyDivider;
        this.vReplyNew = vReplyNew;
        this.vReplyOld = vReplyOld;
    }

    public abstract void setData(@Nullable PostDetailViewModel data);

    @Nullable
    public PostDetailViewModel getData() {
        // Returns the bound view model, or null if none has been set.
        return mData;
    }
}

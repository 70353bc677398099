/*
 * Binds a BBSViewModel and a ForumForumViewModel to a layout that nests an entire
 * BbsFragmentForumDetailBinding as layoutForumDetail, alongside two RecyclerViews and two
 * TextDrawables. The outer and nested bindings each keep their own mBbs and mData fields, so in
 * this class values set here are not copied into layoutForumDetail. Code that needs the nested
 * views filled must also set that binding's variables.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.bbs.vm.BBSViewModel;
import com.zx.box.bbs.vm.ForumForumViewModel;
import com.zx.box.common.widget.TextDrawable;

public abstract class BbsFragmentForumForumBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBbs;

    /**
     * The nested binding; reach its views as layoutForumDetail followed by the field name, for
     * example layoutForumDetail.vp.
     */
    @NonNull
    public final BbsFragmentForumDetailBinding layoutForumDetail;

    @NonNull
    public final RecyclerView rcvGame;

    @NonNull
    public final RecyclerView rcvRecommend;

    @NonNull
    public final TextDrawable tvGame;

    @NonNull
    public final TextDrawable tvRecommend;

    @Bindable
    public BBSViewModel mBbs;

    @Bindable
    public ForumForumViewModel mData;

    /**
     * rcvGame/rcvRecommend and tvGame/tvRecommend are same-type pairs, so swapping either pair
     * compiles but crosses the fields.
     */
    public BbsFragmentForumForumBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBbs, BbsFragmentForumDetailBinding layoutForumDetail,
        RecyclerView rcvGame, RecyclerView rcvRecommend, TextDrawable tvGame,
        TextDrawable tvRecommend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBbs = clBbs;
        this.layoutForumDetail = layoutForumDetail;
        this.rcvGame = rcvGame;
        this.rcvRecommend = rcvRecommend;
        this.tvGame = tvGame;
        this.tvRecommend = tvRecommend;
    }

    public abstract void setBbs(@Nullable BBSViewModel bbs);

    @Nullable
    public BBSViewModel getBbs() {
        return mBbs;
    }

    public abstract void setData(@Nullable ForumForumViewModel data);

    @Nullable
    public ForumForumViewModel getData() {
        return mData;
    }
}

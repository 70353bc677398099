/*
 * Stores twenty-one view references of one inflated layout and a bindable BbsSearchViewModel. All
 * view fields are final and set once, in constructor order, after ViewDataBinding receives the
 * component, root and field count. setData is abstract, so the concrete subclass decides how the
 * model reaches the views, and getData only returns mData.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.bbs.vm.BbsSearchViewModel;
import com.zx.box.common.widget.StatusView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.flowlayout.TagFlowLayout;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.common.widget.shape.ShapeView;

public abstract class BbsActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clSearchHistory;

    @NonNull
    public final ConstraintLayout clSearchResult;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivDeleteSearchHistory;

    @NonNull
    public final ImageView ivTopicHotBg;

    /**
     * Both RecyclerViews are bare references. This class attaches no adapter to either.
     */
    @NonNull
    public final RecyclerView rcvSearchHistory;

    @NonNull
    public final RecyclerView rcvTopicHot;

    @NonNull
    public final ShapeLinearLayout slSearch;

    @NonNull
    public final StatusView stateView;

    /**
     * Here the sv prefix marks ShapeView fields, whereas svContent and svEt in the neighbouring
     * bindings are NestedScrollViews. Check the declared type, not the prefix.
     */
    @NonNull
    public final ShapeView svTopicHot;

    @NonNull
    public final ShapeView svTopicHotBg;

    /**
     * tabLayout and vp are separate fields. Nothing in this class links tab selection to pages, so
     * that pairing has to be set up by the code using the binding.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * tflSearchRecommend is a TagFlowLayout, and stateView above is a StatusView. Their content
     * and states are not set by this class.
     */
    @NonNull
    public final TagFlowLayout tflSearchRecommend;

    @NonNull
    public final ConstraintLayout topLayoutContainer;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSearchHistory;

    @NonNull
    public final TextView tvSearchHistoryHot;

    @NonNull
    public final TextDrawable tvTopicHotMore;

    @NonNull
    public final View viewLine;

    @NonNull
    public final ViewPager2 vp;

    /**
     * Public and mutable. It stays null until assigned, and a direct write does not go through
     * setData.
     */
    @Bindable
    public BbsSearchViewModel mData;

    /**
     * Same-typed arguments sit side by side: three ImageViews, two RecyclerViews, two ShapeViews
     * and three TextViews. Reordering them compiles silently yet binds the wrong view.
     */
    public BbsActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clSearchHistory, ConstraintLayout clSearchResult, EditText etSearch,
        ImageView ivDelete, ImageView ivDeleteSearchHistory, ImageView ivTopicHotBg,
        RecyclerView rcvSearchHistory, RecyclerView rcvTopicHot, ShapeLinearLayout slSearch,
        StatusView stateView, ShapeView svTopicHot, ShapeView svTopicHotBg, TabLayout tabLayout,
        TagFlowLayout tflSearchRecommend, ConstraintLayout topLayoutContainer, TextView tvCancel,
        TextView tvSearchHistory, TextView tvSearchHistoryHot, TextDrawable tvTopicHotMore,
        View viewLine, ViewPager2 vp) {
        // Must precede the field assignments, as Java requires for a super constructor call.
        super(_bindingComponent, _root, _localFieldCount);
        // Every argument is kept exactly as passed. No copy is made and no null check is done.
        this.clSearchHistory = clSearchHistory;
        this.clSearchResult = clSearchResult;
        this.etSearch = etSearch;
        this.ivDelete = ivDelete;
        this.ivDeleteSearchHistory = ivDeleteSearchHistory;
        this.ivTopicHotBg = ivTopicHotBg;
        this.rcvSearchHistory = rcvSearchHistory;
        this.rcvTopicHot = rcvTopicHot;
        this.slSearch = slSearch;
        this.stateView = stateView;
        this.svTopicHot = svTopicHot;
        this.svTopicHotBg = svTopicHotBg;
        this.tabLayout = tabLayout;
        this.tflSearchRecommend = tflSearchRecommend;
        this.topLayoutContainer = topLayoutContainer;
        this.tvCancel = tvCancel;
        this.tvSearchHistory = tvSearchHistory;
        this.tvSearchHistoryHot = tvSearchHistoryHot;
        this.tvTopicHotMore = tvTopicHotMore;
        this.viewLine = viewLine;
        this.vp = vp;
    }

    /**
     * Abstract. The subclass supplies the body, and null is a permitted argument.
     */
    public abstract void setData(@Nullable BbsSearchViewModel data);

    /**
     * Returns the current mData, or null if none has been stored.
     */
    @Nullable
    public BbsSearchViewModel getData() {
        return mData;
    }
}

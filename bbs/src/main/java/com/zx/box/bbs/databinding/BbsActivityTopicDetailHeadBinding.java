/*
 * Holds nine final view references and a bindable TopicDetailViewModel, all views fixed by the
 * constructor after ViewDataBinding is set up. setData is abstract, so the concrete subclass
 * handles applying a model, and getData reads mData. Its mData is independent of the one in
 * BbsActivityTopicDetailBinding even though both hold the same model type, so setting one does not
 * set the other.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.bbs.vm.TopicDetailViewModel;

public abstract class BbsActivityTopicDetailHeadBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTopic;

    @NonNull
    public final ConstraintLayout clTopicDesc;

    @NonNull
    public final ConstraintLayout clTopicLeader;

    /**
     * ivSortType and tvSortType are two separate views. Changing one through this class leaves the
     * other as it was.
     */
    @NonNull
    public final ImageView ivSortType;

    @NonNull
    public final RecyclerView rcvLeader;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvSortType;

    @NonNull
    public final TextView tvTopicLabel;

    @NonNull
    public final TextView tvTopicLeaderLabel;

    /**
     * Public and non-final. It is null until assigned, and a direct write skips setData.
     */
    @Bindable
    public TopicDetailViewModel mData;

    /**
     * Three ConstraintLayouts and then four TextViews come in adjacent positions. Reordering them
     * compiles but wires fields to the wrong views.
     */
    public BbsActivityTopicDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clTopic, ConstraintLayout clTopicDesc, ConstraintLayout clTopicLeader,
        ImageView ivSortType, RecyclerView rcvLeader, TextView tvDesc, TextView tvSortType,
        TextView tvTopicLabel, TextView tvTopicLeaderLabel) {
        // Must run before the assignments. Each view is then stored as passed, without null
        // checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTopic = clTopic;
        this.clTopicDesc = clTopicDesc;
        this.clTopicLeader = clTopicLeader;
        this.ivSortType = ivSortType;
        this.rcvLeader = rcvLeader;
        this.tvDesc = tvDesc;
        this.tvSortType = tvSortType;
        this.tvTopicLabel = tvTopicLabel;
        this.tvTopicLeaderLabel = tvTopicLeaderLabel;
    }

    /**
     * The body is in the concrete subclass. Null is permitted.
     */
    public abstract void setData(@Nullable TopicDetailViewModel data);

    /**
     * Returns mData, possibly null.
     */
    @Nullable
    public TopicDetailViewModel getData() {
        return mData;
    }
}

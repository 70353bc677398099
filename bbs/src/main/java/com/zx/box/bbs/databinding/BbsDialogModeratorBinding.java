/*
 * Holds five final view references and a bindable ModeratorViewModel, set in the constructor after
 * ViewDataBinding is initialised. setData is left to the concrete subclass, and getData returns
 * mData.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.bbs.vm.ModeratorViewModel;

/**
 * Binding for the moderator dialog (ModeratorDialog): the officials and the moderators of a forum,
 * each in its own two-column list, under their titles, with a close button.
 */
public abstract class BbsDialogModeratorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rcvModerator;

    @NonNull
    public final RecyclerView rcvOfficial;

    @NonNull
    public final TextView tvModeratorTitle;

    @NonNull
    public final TextView tvOfficialTitle;

    /**
     * Null until assigned. A direct write skips setData.
     */
    @Bindable
    public ModeratorViewModel mData;

    /**
     * rcvModerator and rcvOfficial share a type, as do the two title TextViews. Swapping either
     * pair compiles but crosses the lists or titles.
     */
    public BbsDialogModeratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose, RecyclerView rcvModerator, RecyclerView rcvOfficial,
        TextView tvModeratorTitle, TextView tvOfficialTitle) {
        // Runs first as Java requires. The views are then stored without null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rcvModerator = rcvModerator;
        this.rcvOfficial = rcvOfficial;
        this.tvModeratorTitle = tvModeratorTitle;
        this.tvOfficialTitle = tvOfficialTitle;
    }

    /**
     * The body is in the concrete subclass. Null is permitted.
     */
    public abstract void setData(@Nullable ModeratorViewModel data);

    /**
     * Returns mData, possibly null.
     */
    @Nullable
    public ModeratorViewModel getData() {
        return mData;
    }
}

/*
 * Holds typed references to the views of one data-bound layout together with the
 * ReportContentViewModel it shows, leaving setData to a concrete subclass. The constructor hands
 * the binding component, root view and observed-field count to ViewDataBinding, then stores each
 * view once in a final field, so callers read views straight from these fields instead of looking
 * them up. The model goes in through setData and comes back out through getData.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.ReportContentViewModel;
import com.zx.box.bbs.widget.ReportContentView;
import com.zx.box.common.widget.MaxNestedScrollView;

public abstract class BbsDialogReportContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivFrame;

    @NonNull
    public final ReportContentView rdvContent;

    @NonNull
    public final MaxNestedScrollView svContent;

    @NonNull
    public final TextView tvGuild;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReportViewTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View vAvatarDivider;

    @Bindable
    public ReportContentViewModel mData;

    /**
     * Several parameters share a type (three ImageViews in a row, then four TextViews), so swapped
     * arguments still compile but leave a field holding the wrong view; callers must pass views in
     * the declared order.
     */
    public BbsDialogReportContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, ImageView ivClose, ImageView ivFrame, ReportContentView rdvContent,
        MaxNestedScrollView svContent, TextView tvGuild, TextView tvName,
        TextView tvReportViewTitle, TextView tvTime, View vAvatarDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.ivFrame = ivFrame;
        this.rdvContent = rdvContent;
        this.svContent = svContent;
        this.tvGuild = tvGuild;
        this.tvName = tvName;
        this.tvReportViewTitle = tvReportViewTitle;
        this.tvTime = tvTime;
        this.vAvatarDivider = vAvatarDivider;
    }

    public abstract void setData(@Nullable ReportContentViewModel data);

    @Nullable
    public ReportContentViewModel getData() {
        return mData;
    }
}

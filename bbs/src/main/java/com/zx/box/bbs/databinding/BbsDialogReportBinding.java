/*
 * Holds six final view references and a bindable ReportViewModel, fixed by the constructor after
 * ViewDataBinding is set up. setData is abstract for a concrete subclass to implement, and getData
 * reads mData back.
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

import com.zx.box.bbs.vm.ReportViewModel;
import com.zx.box.common.widget.CommonButtonView;

public abstract class BbsDialogReportBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    /**
     * A bare RecyclerView reference. This class attaches no adapter or items.
     */
    @NonNull
    public final RecyclerView rcvReportReason;

    @NonNull
    public final TextView tvNavTitle;

    /**
     * Declared as CommonButtonView despite the tv prefix, unlike tvNavTitle and tvReportWrongHint,
     * which are TextViews.
     */
    @NonNull
    public final CommonButtonView tvOk;

    @NonNull
    public final TextView tvReportWrongHint;

    @NonNull
    public final View viewTitleDivide;

    /**
     * Null until assigned. Writing it directly skips setData.
     */
    @Bindable
    public ReportViewModel mData;

    public BbsDialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose, RecyclerView rcvReportReason, TextView tvNavTitle,
        CommonButtonView tvOk, TextView tvReportWrongHint, View viewTitleDivide) {
        // Must come first. Every argument is then kept unchanged, without null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rcvReportReason = rcvReportReason;
        this.tvNavTitle = tvNavTitle;
        this.tvOk = tvOk;
        this.tvReportWrongHint = tvReportWrongHint;
        this.viewTitleDivide = viewTitleDivide;
    }

    /**
     * The body is in the concrete subclass. Null is allowed.
     */
    public abstract void setData(@Nullable ReportViewModel data);

    /**
     * Returns mData, possibly null.
     */
    @Nullable
    public ReportViewModel getData() {
        return mData;
    }
}

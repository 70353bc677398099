/*
 * Pairs one radio button with the ReportReasonVo it represents. A subclass supplies
 * setReportReason, while getReportReason only reads the field.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.ReportReasonVo;

/**
 * Binding for one report-reason choice; rbReportReason is its only view and mReportReason the bound
 * reason.
 */
public abstract class BbsItemReportReasonBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbReportReason;

    @Bindable
    public ReportReasonVo mReportReason;

    public BbsItemReportReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton rbReportReason) {
        // Hands the root view and the observed-field count to ViewDataBinding; rbReportReason must
        // be set here because it is final.
        super(_bindingComponent, _root, _localFieldCount);
        this.rbReportReason = rbReportReason;
    }

    public abstract void setReportReason(@Nullable ReportReasonVo reportReason);

    @Nullable
    public ReportReasonVo getReportReason() {
        // Returns null until a reason has been bound.
        return mReportReason;
    }
}
